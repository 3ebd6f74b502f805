/*
 * Holds one optional Regecode value in regeocode, which starts as null.
 */
package com.jalrelix.buguniao.bean

class AddressBean {
    var regeocode: Regecode? = null
}
