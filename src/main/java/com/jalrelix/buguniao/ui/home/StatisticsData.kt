/*
 * Holds summed output and summed area as nullable strings, defaulting to null.
 */
package com.jalrelix.buguniao.ui.home

data class StatisticsData(
    val sumOutput: String? = null,
    val sumArea: String? = null
)
