package com.jalrelix.buguniao.bean

/**
 * Holds one nullable formatted_address string and nothing else.
 */
class Regecode {
    var formatted_address: String? = null
}
