package com.jalrelix.buguniao.bean

/**
 * The page a list request asks for, sent as strings like every other page request of the app.
 */
open class PageBean {
    var limit: String? = "30"
    var offset: String? = "0"
}
