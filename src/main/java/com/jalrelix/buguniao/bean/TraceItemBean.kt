/*
 * Holds one trace record's details together with nested land info, farm info, a report list and an
 * item list; it has no Parcel support.
 */
package com.jalrelix.buguniao.bean

import com.google.gson.annotations.SerializedName

class TraceItemBean{
    var id: String? = null
    var name: String? = null
    var csmobile: String? = null
    var rank: String? = null

    var land: String? = null
    var pickDate: String? = null
    var plantStandard: String? = null
    var pickWeight: String? = null
    var status: String? = null
    val certList: MutableList<ReportBean>? = null
    /**
     * Gson reads the JSON key ItemList into itemList.
     */
    @SerializedName("ItemList")
    val itemList: MutableList<FarmingTraceBean>? = null
    var landInfo: LandBean? = null
    var farmInfo: AboutFarmBean? = null
}
