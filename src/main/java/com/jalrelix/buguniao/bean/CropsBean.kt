/*
 * Mutable record of string-valued crop details plus a selection flag, a day count and an area,
 * sent through Android's Parcel mechanism. The Parcel constructor and writeToParcel walk the same
 * twenty fields in the same sequence. A field added, removed or moved in one but not the other
 * shifts every later read and yields wrong or failed values.
 */
package com.jalrelix.buguniao.bean

import android.os.Parcel
import android.os.Parcelable

class CropsBean() : Parcelable {

    var id: String? = null
    var land: String? = null
    var crop: String? = null
    var name: String? = null
    var time: String? = null
    var status: String? = null
    var type: String? = null
    var typeName: String? = null
    var breed: String? = null
    var ptime: String? = null
    var rtime: String? = null
    var output: String? = null
    var num: String? = null
    var cuser: String? = null
    var pic: String? = null
    /**
     * Defaults to false and travels in the parcel as one byte between pic and landName, not at the
     * end.
     */
    var isSelect = false

    var landName: String? = null
    var etime: String? = null
    /**
     * Non-null counter that starts at 0 and is written with writeInt, so an unset value arrives as
     * 0 rather than null.
     */
    var dayNum: Int = 0
    var area:String?=null



    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        land = parcel.readString()
        crop = parcel.readString()
        name = parcel.readString()
        time = parcel.readString()
        status = parcel.readString()
        type = parcel.readString()
        typeName = parcel.readString()
        breed = parcel.readString()
        ptime = parcel.readString()
        rtime = parcel.readString()
        output = parcel.readString()
        num = parcel.readString()
        cuser = parcel.readString()
        pic = parcel.readString()
        // Any nonzero byte reads as true, while writeToParcel only emits 1 or 0.
        isSelect = parcel.readByte() != 0.toByte()
        landName = parcel.readString()
        etime = parcel.readString()
        dayNum = parcel.readInt()
        area = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(land)
        parcel.writeString(crop)
        parcel.writeString(name)
        parcel.writeString(time)
        parcel.writeString(status)
        parcel.writeString(type)
        parcel.writeString(typeName)
        parcel.writeString(breed)
        parcel.writeString(ptime)
        parcel.writeString(rtime)
        parcel.writeString(output)
        parcel.writeString(num)
        parcel.writeString(cuser)
        parcel.writeString(pic)
        parcel.writeByte(if (isSelect) 1 else 0)
        parcel.writeString(landName)
        parcel.writeString(etime)
        parcel.writeInt(dayNum)
        parcel.writeString(area)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcel framework can find it; newArray returns an all-null array of the
     * requested size for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<CropsBean> {
        override fun createFromParcel(parcel: Parcel): CropsBean {
            return CropsBean(parcel)
        }

        override fun newArray(size: Int): Array<CropsBean?> {
            return arrayOfNulls(size)
        }
    }
}
