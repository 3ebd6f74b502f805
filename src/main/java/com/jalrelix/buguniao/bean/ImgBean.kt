/*
 * Mutable image entry with id, path, value and title strings and an edit flag, passed through
 * Android's Parcel mechanism. FarmingBean embeds lists of it inside its own parcel. The Parcel
 * constructor reads the fields in the exact order writeToParcel writes them.
 */
package com.jalrelix.buguniao.bean

import android.os.Parcel
import android.os.Parcelable

class ImgBean() :Parcelable{
    var id: String? = null
    var path: String? = null //以及部分返回的文件名 卸载url 前面

    var value: String? = null
    var title: String? = null
    var isEdit = false

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        path = parcel.readString()
        value = parcel.readString()
        title = parcel.readString()
        // A nonzero byte means true; writeToParcel only writes 1 or 0.
        isEdit = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(path)
        parcel.writeString(value)
        parcel.writeString(title)
        parcel.writeByte(if (isEdit) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImgBean> {
        override fun createFromParcel(parcel: Parcel): ImgBean {
            return ImgBean(parcel)
        }

        override fun newArray(size: Int): Array<ImgBean?> {
            return arrayOfNulls(size)
        }
    }
}
