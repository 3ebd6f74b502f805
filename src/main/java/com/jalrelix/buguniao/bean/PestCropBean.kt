/*
 * Carries a crop's id, name and picture between screens as a Parcelable, writing and reading the
 * three strings in the same order.
 */
package com.jalrelix.buguniao.bean

import android.os.Parcel
import android.os.Parcelable

class PestCropBean() : Parcelable {
    var id: String? = null
    var name: String? = null
    var pic: String? = null

    /**
     * The order must match writeToParcel: id, then name, then pic. A null string comes back as
     * null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        name = parcel.readString()
        pic = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(pic)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PestCropBean> {
        override fun createFromParcel(parcel: Parcel): PestCropBean {
            return PestCropBean(parcel)
        }

        override fun newArray(size: Int): Array<PestCropBean?> {
            return arrayOfNulls(size)
        }
    }
}
