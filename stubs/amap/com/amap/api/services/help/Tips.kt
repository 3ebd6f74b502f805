package com.amap.api.services.help

/* Stand-in for AMap's InputtipsQuery (AMap's search needs AMap's servers, out of reach here). */

class InputtipsQuery(val keyword: String?, val city: String?) {
    var cityLimit = false
}
