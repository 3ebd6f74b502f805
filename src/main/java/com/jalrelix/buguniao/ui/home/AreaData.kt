package com.jalrelix.buguniao.ui.home

/**
 * One row of the planted-area statistics; value is in mu.
 */
data class AreaData(var text: String? = null, var value: Double = 0.0)
