package com.amap.api.services.geocoder

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.services.core.LatLonPoint

/* Stand-ins for AMap's GeocodeSearch and its queries and results (geocoding needs AMap's servers, out of reach here). */

class GeocodeSearch(context: Context) {
    interface OnGeocodeSearchListener {
        fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int)
        fun onGeocodeSearched(result: GeocodeResult?, rCode: Int)
    }

    private var listener: OnGeocodeSearchListener? = null

    fun setOnGeocodeSearchListener(listener: OnGeocodeSearchListener) {
        this.listener = listener
    }

    /** No server to ask: the listener gets no result. */
    fun getFromLocationAsyn(query: RegeocodeQuery) {
        Handler(Looper.getMainLooper()).post { listener?.onRegeocodeSearched(null, -1) }
    }

    companion object {
        const val AMAP = "autonavi"
    }
}

class RegeocodeQuery(val point: LatLonPoint, val radius: Float, val latLonType: String)

class RegeocodeAddress(val formatAddress: String?, val adCode: String?)

class RegeocodeResult(val regeocodeAddress: RegeocodeAddress)

class GeocodeResult
