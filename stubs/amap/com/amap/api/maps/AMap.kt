package com.amap.api.maps

import android.content.Context
import android.graphics.Point
import android.location.Location
import android.view.View
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.tan

/*
 * Stand-ins for AMap's AMap, CameraUpdate(Factory), Projection and MapsInitializer (AMap's map needs Android native
 * libraries that can't run here): the camera is where the caller moved it; nothing is drawn and there is no location.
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

    private var camera = CameraPosition(LatLng(0.0, 0.0), 10f)
    private var onLoaded: OnMapLoadedListener? = null
    private var onCameraChange: OnCameraChangeListener? = null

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
}

class CameraUpdate internal constructor(internal val position: CameraPosition)

object CameraUpdateFactory {
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate(CameraPosition(latLng, zoom))
}

/** Web Mercator at the camera's zoom, the camera's target in the view's centre. */
class Projection internal constructor(private val view: View, private val camera: CameraPosition) {
    fun toScreenLocation(latLng: LatLng): Point {
        val scale = 256 * 2.0.pow(camera.zoom.toDouble())
        fun x(p: LatLng) = (p.longitude + 180) / 360 * scale
        fun y(p: LatLng) = (1 - ln(tan(PI / 4 + Math.toRadians(p.latitude) / 2)) / PI) / 2 * scale
        return Point(
            (view.width / 2 + x(latLng) - x(camera.target)).roundToInt(),
            (view.height / 2 + y(latLng) - y(camera.target)).roundToInt()
        )
    }
}

/** The real SDK's privacy consent; the stand-in sends nothing anywhere, so there is nothing to consent to. */
object MapsInitializer {
    fun updatePrivacyShow(context: Context, isContains: Boolean, isShow: Boolean) {}

    fun updatePrivacyAgree(context: Context, isAgree: Boolean) {}
}
