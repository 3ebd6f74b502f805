/*
 * Holds one answer's code, message and payload; msg and data start null.
 */
package com.jalrelix.buguniao.network

/**
 * 接口返回的外层数据，code < 0 为失败
 */
class Response<T> {
    var code: Int = 0

    var msg: String? = null

    var data: T? = null
}
