/*
 * Carries one trace record, including name, land, dates, weight and status, as a Parcelable whose
 * fields are all nullable strings, so values such as pickWeight or pickDate keep whatever text
 * they arrived with. writeToParcel writes the twelve fields in a set order, and the Parcel
 * constructor reads them back in that same order.
 */
package com.jalrelix.buguniao.bean

import android.os.Parcel
import android.os.Parcelable

class TraceBean() : Parcelable {
    var id: String? = null
    var name: String? = null
    var code: String? = null
    var rank: String? = null
    var land: String? = null

    var pickDate: String? = null
    var ctime: String? = null

    var plantTime: String? = null


    var pic: String? = null
    var plantStandard: String? = null
    var pickWeight: String? = null
    var status: String? = null

    /**
     * readString gives back null for a field that was written as null, so unset fields stay unset
     * after the trip.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        name = parcel.readString()
        code = parcel.readString()
        rank = parcel.readString()
        land = parcel.readString()
        pickDate = parcel.readString()
        ctime = parcel.readString()
        plantTime = parcel.readString()
        pic = parcel.readString()
        plantStandard = parcel.readString()
        pickWeight = parcel.readString()
        status = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(rank)
        parcel.writeString(land)
        parcel.writeString(pickDate)
        parcel.writeString(ctime)
        parcel.writeString(plantTime)
        parcel.writeString(pic)
        parcel.writeString(plantStandard)
        parcel.writeString(pickWeight)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the static CREATOR field that the named companion object
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<TraceBean> {
        override fun createFromParcel(parcel: Parcel): TraceBean {
            return TraceBean(parcel)
        }

        override fun newArray(size: Int): Array<TraceBean?> {
            return arrayOfNulls(size)
        }
    }
}
