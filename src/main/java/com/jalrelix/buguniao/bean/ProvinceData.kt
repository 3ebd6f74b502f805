package com.jalrelix.buguniao.bean

/**
 * A recursive region tree in which every node holds a label, a value and its child nodes.
 */
data class ProvinceData(val label: String,val value: String,val children: List<ProvinceData>)
