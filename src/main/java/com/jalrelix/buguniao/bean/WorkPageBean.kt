/*
 * Paging request that adds farm, land, type and start/end filters.
 */
package com.jalrelix.buguniao.bean

class WorkPageBean:PageBean() {
    var farm:String?=null
    var land:String?=null
    var type:String?=null
    var start:String?=null
    var end:String?=null
}
