package com.jalrelix.buguniao.bean

/**
 * A farm work as a trace shows it; work is the id of the farm-work record.
 */
class FarmingTraceBean {
    var content: String? = null
    var user: String? = null
    var time: String? = null
    var picFiles: List<ImgBean>? = null
    var work: String? = null
}
