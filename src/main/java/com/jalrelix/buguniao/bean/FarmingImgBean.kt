/*
 * Holds one read-only nullable integer, url, initialized to null.
 */
package com.jalrelix.buguniao.bean

class FarmingImgBean {
    val url: Int? = null
}
