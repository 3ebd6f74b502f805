package com.amap.api.services.help

import com.amap.api.services.core.LatLonPoint

/* Stand-ins for AMap's InputtipsQuery and Tip (AMap's search needs AMap's servers, out of reach here). */

class InputtipsQuery(val keyword: String?, val city: String?) {
    var cityLimit = false
}

/** [point] is null for a tip without a place, such as a bus line. */
class Tip(val name: String, val point: LatLonPoint?)
