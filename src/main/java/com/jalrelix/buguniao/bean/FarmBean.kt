/*
 * Holds only a farm name, which stays null until it is set.
 */
package com.jalrelix.buguniao.bean

class FarmBean {
    var name: String? = null
}
