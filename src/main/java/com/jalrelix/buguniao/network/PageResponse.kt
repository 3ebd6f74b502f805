/*
 * Holds one page of rows of type T; rows is null until set.
 */
package com.jalrelix.buguniao.network

/**
 * 分页数据，不带外层 code/msg
 */
class PageResponse<T> {
    var rows: List<T>? = null
}
