/*
 * Server addresses: baseUrl is RxHttp's default domain, and fileUrl prefixes attachment paths.
 */
package com.jalrelix.buguniao.network

/**
 * 网址配置
 */
object Url {
    @JvmField
    @rxhttp.wrapper.annotation.DefaultDomain
    var baseUrl = "http://api-host.example/api"
    var fileUrl = "http://api-host.example/attach"
}
