/*
 * Holds a label and two doubles; value2 has no default.
 */
package com.jalrelix.buguniao.ui.home

data class YieldData(var text:String? = null,var value1:Double = 0.0,var value2:Double)
