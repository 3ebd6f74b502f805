package com.jalrelix.buguniao.bean

/**
 * One stock movement; type "1" is a stock-in. name, company, pack and mu are filled in from the
 * stock item.
 */
class InOutBean {
    var ctime: String? = null
    var type: String? = null
    var atype: String? = null
    var num: String? = null
    var cuserName: String? = null
    var name: String? = null
    var company: String? = null
    var pack: String? = null
    var mu: String? = null
}
