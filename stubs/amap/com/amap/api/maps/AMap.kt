package com.amap.api.maps

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.location.Location
import android.view.View
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.PolygonOptions
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.tan

/*
 * Stand-ins for AMap's AMap, CameraUpdate(Factory), Projection, AMapUtils and MapsInitializer (AMap's map needs Android
 * native libraries that can't run here): the camera is where the caller moved it; no tiles, only polygons are drawn;
 * there is no location.
 */

class AMap internal constructor(private val view: View) {
    fun interface OnMapLoadedListener {
        fun onMapLoaded()
    }

    interface OnCameraChangeListener {
        fun onCameraChange(position: CameraPosition?)
        fun onCameraChangeFinish(position: CameraPosition?)
    }

    interface OnMyLocationChangeListener {
        fun onMyLocationChange(location: Location?)
    }

    fun interface OnMapClickListener {
        fun onMapClick(latLng: LatLng?)
    }

    interface OnMapScreenShotListener {
        fun onMapScreenShot(bitmap: Bitmap?)
        fun onMapScreenShot(bitmap: Bitmap?, status: Int)
    }

    private var camera = CameraPosition(LatLng(0.0, 0.0), 10f)
    private var onLoaded: OnMapLoadedListener? = null
    private var onCameraChange: OnCameraChangeListener? = null
    private var onClick: OnMapClickListener? = null
    private val polygons = mutableListOf<Polygon>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setOnMapLoadedListener(listener: OnMapLoadedListener) {
        onLoaded = listener
    }

    internal fun loaded() = onLoaded?.onMapLoaded()

    fun setOnCameraChangeListener(listener: OnCameraChangeListener) {
        onCameraChange = listener
    }

    /** Location needs the map's own location layer, which the stand-in has not: the listener is never called. */
    fun setOnMyLocationChangeListener(listener: OnMyLocationChangeListener) {}

    fun moveCamera(update: CameraUpdate) {
        camera = update.position
        onCameraChange?.onCameraChange(camera)
        onCameraChange?.onCameraChangeFinish(camera)
    }

    fun getCameraPosition() = camera

    fun getProjection() = Projection(view, camera)

    fun addMarker(options: MarkerOptions) = Marker(options)

    fun setOnMapClickListener(listener: OnMapClickListener) {
        onClick = listener
    }

    internal fun click(x: Int, y: Int) = onClick?.onMapClick(getProjection().fromScreenLocation(Point(x, y)))

    /** The map follows a finger moved by [dx], [dy] pixels: the camera moves the other way. */
    internal fun drag(dx: Int, dy: Int) =
        moveCamera(CameraUpdate(CameraPosition(getProjection().fromScreenLocation(Point(view.width / 2 + dx, view.height / 2 + dy)), camera.zoom)))

    fun addPolygon(options: PolygonOptions) = Polygon(options) { view.invalidate() }.also {
        polygons += it
        view.invalidate()
    }

    internal fun draw(canvas: Canvas) {
        val projection = getProjection()
        for (polygon in polygons) {
            val path = Path()
            polygon.points.map(projection::toScreenLocation).forEachIndexed { i, p ->
                if (i == 0) path.moveTo(p.x.toFloat(), p.y.toFloat()) else path.lineTo(p.x.toFloat(), p.y.toFloat())
            }
            path.close()
            paint.style = Paint.Style.FILL
            paint.color = polygon.fillColor
            canvas.drawPath(path, paint)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = polygon.strokeWidth
            paint.color = polygon.strokeColor
            canvas.drawPath(path, paint)
        }
    }

    /** The view as drawn (its background and polygons), once it has run its queue; status 1: fully drawn. */
    fun getMapScreenShot(listener: OnMapScreenShotListener) {
        view.post {
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            listener.onMapScreenShot(bitmap)
            listener.onMapScreenShot(bitmap, 1)
        }
    }
}

class CameraUpdate internal constructor(internal val position: CameraPosition)

object CameraUpdateFactory {
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate(CameraPosition(latLng, zoom))
}

/** Web Mercator at the camera's zoom, the camera's target in the view's centre. */
class Projection internal constructor(private val view: View, private val camera: CameraPosition) {
    private val scale = 256 * 2.0.pow(camera.zoom.toDouble())
    private fun x(p: LatLng) = (p.longitude + 180) / 360 * scale
    private fun y(p: LatLng) = (1 - ln(tan(PI / 4 + Math.toRadians(p.latitude) / 2)) / PI) / 2 * scale

    fun toScreenLocation(latLng: LatLng): Point {
        return Point(
            (view.width / 2 + x(latLng) - x(camera.target)).roundToInt(),
            (view.height / 2 + y(latLng) - y(camera.target)).roundToInt()
        )
    }

    fun fromScreenLocation(point: Point): LatLng {
        val x = x(camera.target) + point.x - view.width / 2
        val y = y(camera.target) + point.y - view.height / 2
        return LatLng(Math.toDegrees(2 * atan(exp(PI * (1 - 2 * y / scale))) - PI / 2), x / scale * 360 - 180)
    }
}

object AMapUtils {
    /** The polygon's area on the sphere, in m². */
    fun calculateArea(points: List<LatLng>): Float {
        var sum = 0.0
        for (i in points.indices) {
            val a = points[i]
            val b = points[(i + 1) % points.size]
            sum += Math.toRadians(b.longitude - a.longitude) * (2 + sin(Math.toRadians(a.latitude)) + sin(Math.toRadians(b.latitude)))
        }
        return abs(sum * 6378137.0 * 6378137.0 / 2).toFloat()
    }
}

/** The real SDK's privacy consent; the stand-in sends nothing anywhere, so there is nothing to consent to. */
object MapsInitializer {
    fun updatePrivacyShow(context: Context, isContains: Boolean, isShow: Boolean) {}

    fun updatePrivacyAgree(context: Context, isAgree: Boolean) {}
}
