package com.jalrelix.buguniao.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The newest version the server knows: value is its version code, memo the text of the update
 * prompt.
 */
class AppVersionBean() : Parcelable {
    var value: Long = 0
    var memo: String? = null

    constructor(parcel: Parcel) : this() {
        value = parcel.readLong()
        memo = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(value)
        parcel.writeString(memo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppVersionBean> {
        override fun createFromParcel(parcel: Parcel): AppVersionBean {
            return AppVersionBean(parcel)
        }

        override fun newArray(size: Int): Array<AppVersionBean?> {
            return arrayOfNulls(size)
        }
    }
}
