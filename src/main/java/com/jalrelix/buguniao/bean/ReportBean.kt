/*
 * Carries a test report and its on-screen selection state between screens as a Parcelable; the six
 * strings go first, then the selection flag as one byte.
 */
package com.jalrelix.buguniao.bean

import android.os.Parcel
import android.os.Parcelable

class ReportBean() : Parcelable {
    var id: String? = null
    var name: String? = null
    var org: String? = null
    var no: String? = null
    var time: String? = null
    var pic: String? = null
    var isSelect = false

    /**
     * Reads fields in writeToParcel's order, and the flag byte must stay last on both sides.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        name = parcel.readString()
        org = parcel.readString()
        no = parcel.readString()
        time = parcel.readString()
        pic = parcel.readString()
        // writeToParcel writes the flag as 1 or 0, so any nonzero byte reads back as selected.
        isSelect = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(org)
        parcel.writeString(no)
        parcel.writeString(time)
        parcel.writeString(pic)
        parcel.writeByte(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportBean> {
        override fun createFromParcel(parcel: Parcel): ReportBean {
            return ReportBean(parcel)
        }

        override fun newArray(size: Int): Array<ReportBean?> {
            return arrayOfNulls(size)
        }
    }
}
