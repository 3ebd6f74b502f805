/*
 * Carries one material line between screens as a Parcelable: the Parcel constructor and
 * writeToParcel move all ten string fields in one fixed order, and CREATOR rebuilds instances from
 * a parcel.
 */
package com.jalrelix.buguniao.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A material used by a farm work: rid is the stock item id ("人工" for labour), wn the quantity
 * and wu its unit.
 */
class MaterialBean() : Parcelable {
    var rid: String? = null
    var type: String? = null
    var wn: String? = null
    var name: String? = null
    var consumable: String? = null
    var wu: String? = null
    var price: String? = null
    var amount: String? = null
    var ord: String? = null
    var company: String? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or swapping a field on
     * only one side would shift every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this() {
        rid = parcel.readString()
        type = parcel.readString()
        wn = parcel.readString()
        name = parcel.readString()
        consumable = parcel.readString()
        wu = parcel.readString()
        price = parcel.readString()
        amount = parcel.readString()
        ord = parcel.readString()
        company = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rid)
        parcel.writeString(type)
        parcel.writeString(wn)
        parcel.writeString(name)
        parcel.writeString(consumable)
        parcel.writeString(wu)
        parcel.writeString(price)
        parcel.writeString(amount)
        parcel.writeString(ord)
        parcel.writeString(company)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The platform uses this to rebuild instances; newArray returns an array of nulls for the
     * caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<MaterialBean> {
        override fun createFromParcel(parcel: Parcel): MaterialBean {
            return MaterialBean(parcel)
        }

        override fun newArray(size: Int): Array<MaterialBean?> {
            return arrayOfNulls(size)
        }
    }
}
