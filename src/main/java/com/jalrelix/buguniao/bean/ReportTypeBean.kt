/*
 * Groups report entries under a type code and name. Only code and name are parcelled, so an
 * instance rebuilt from a Parcel has certList null and isEdit false, whatever values the sender
 * held.
 */
package com.jalrelix.buguniao.bean

import android.os.Parcel
import android.os.Parcelable

class ReportTypeBean() : Parcelable {
    var code: String? = null

    var name: String? = null

    var certList: MutableList<ReportBean>? = null

    var isEdit=false

    constructor(parcel: Parcel) : this() {
        code = parcel.readString()
        name = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportTypeBean> {
        override fun createFromParcel(parcel: Parcel): ReportTypeBean {
            return ReportTypeBean(parcel)
        }

        override fun newArray(size: Int): Array<ReportTypeBean?> {
            return arrayOfNulls(size)
        }
    }
}
