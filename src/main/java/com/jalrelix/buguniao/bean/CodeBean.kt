/*
 * Carries three nullable strings t, k and v plus a selection flag, and can be passed between
 * components as an Android Parcel. writeToParcel writes the fields in a fixed order and the Parcel
 * constructor reads them back in that same order, so both must change together or every later read
 * shifts. The flag is stored as a single byte.
 */
package com.jalrelix.buguniao.bean

import android.os.Parcel
import android.os.Parcelable

class CodeBean() : Parcelable {
    var t: String? = null

    var k: String? = null

    var v: String? = null

    var isSelect = false

    constructor(parcel: Parcel) : this() {
        t = parcel.readString()
        k = parcel.readString()
        v = parcel.readString()
        isSelect = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(t)
        parcel.writeString(k)
        parcel.writeString(v)
        parcel.writeByte(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CodeBean> {
        override fun createFromParcel(parcel: Parcel): CodeBean {
            return CodeBean(parcel)
        }

        override fun newArray(size: Int): Array<CodeBean?> {
            return arrayOfNulls(size)
        }
    }
}
