/*
 * A plain mutable holder of four nullable string fields, with no behavior and no parceling.
 */
package com.jalrelix.buguniao.bean

class PickBean {
    var num: String? = null

    var cropName: String? = null

    var cropPic: String? = null

    var ptime: String? = null
}
