/*
 * Holds one text label alongside two numeric values, all mutable.
 */
package com.jalrelix.buguniao.ui.home

data class InOutData(
    var text: String,
    var value1: Double,
    var value2: Double
)
