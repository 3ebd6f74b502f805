package com.amap.api.maps.model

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

    fun setPositionByPixels(x: Int, y: Int) {}
}
