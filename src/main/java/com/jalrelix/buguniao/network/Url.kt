package com.jalrelix.buguniao.network

/**
 * 网址配置
 */
object Url {
    @JvmField
    var baseUrl = "http://api-host.example/api"
    var fileUrl = "http://api-host.example/attach"
}
