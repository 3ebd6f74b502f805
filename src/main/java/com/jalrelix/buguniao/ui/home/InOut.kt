/*
 * Holds optional start, end and type strings, all null by default.
 */
package com.jalrelix.buguniao.ui.home

data class InOut(
    var start: String? = null,
    var end: String? = null,
    var type: String? = null,
)
