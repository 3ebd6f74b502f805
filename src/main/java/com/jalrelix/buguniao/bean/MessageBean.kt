/*
 * Holds a single message text, which stays null until it is assigned.
 */
package com.jalrelix.buguniao.bean

class MessageBean {
    var content: String? = null
}
