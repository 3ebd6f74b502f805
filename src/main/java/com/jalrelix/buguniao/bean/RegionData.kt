package com.jalrelix.buguniao.bean

/**
 * Wraps the top-level list of ProvinceData trees.
 */
data class RegionData(val data: List<ProvinceData>)
