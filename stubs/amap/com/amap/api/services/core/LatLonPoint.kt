package com.amap.api.services.core

/** Stand-in for AMap's LatLonPoint (AMap's search needs AMap's servers, out of reach here). */
data class LatLonPoint(val latitude: Double, val longitude: Double)
