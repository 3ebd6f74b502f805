/*
 * Plain map data; setting a Polygon's points copies the list, then calls back.
 */
package com.amap.api.maps.model

import android.graphics.Color

/* Stand-ins for AMap's map model classes (AMap's map needs Android native libraries that can't run here); markers are not drawn. */

data class LatLng(val latitude: Double, val longitude: Double)

class CameraPosition(@JvmField val target: LatLng, @JvmField val zoom: Float)

class BitmapDescriptor internal constructor(val resourceId: Int)

object BitmapDescriptorFactory {
    fun fromResource(resourceId: Int) = BitmapDescriptor(resourceId)
}

class MarkerOptions {
    fun anchor(u: Float, v: Float) = this

    fun icon(icon: BitmapDescriptor) = this
}

class Marker internal constructor(val options: MarkerOptions) {
    var zIndex = 0f

    /**
     * Empty here, whereas AMap's Marker moves to that screen pixel.
     */
    fun setPositionByPixels(x: Int, y: Int) {}
}

class PolygonOptions {
    internal val points = mutableListOf<LatLng>()
    internal var strokeColor = Color.BLACK
    internal var fillColor = Color.BLACK

    fun addAll(points: Iterable<LatLng>) = apply { this.points += points }

    fun strokeColor(color: Int) = apply { strokeColor = color }

    fun fillColor(color: Int) = apply { fillColor = color }
}

/** Its map redraws when its points change. */
class Polygon internal constructor(options: PolygonOptions, private val changed: () -> Unit) {
    internal val strokeColor = options.strokeColor
    internal val fillColor = options.fillColor
    internal val strokeWidth = 10f

    var points: List<LatLng> = options.points.toList()
        set(value) {
            field = value.toList()
            changed()
        }
}
