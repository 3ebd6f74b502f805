/*
 * Holds one land record and lets Android pass it between components as a Parcelable. writeToParcel
 * puts each field into the Parcel in a fixed order, and the Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in exactly that order. A field added, removed or moved
 * on one side must change the same way on the other, or every later read picks up the wrong value.
 */
package com.jalrelix.buguniao.bean

import android.os.Parcel
import android.os.Parcelable

class LandBean() : Parcelable {
    var id: String? = null
    var region: String? = null
    var no: String? = null
    var farm: String? = null
    var name: String? = null
    var crop: String? = null
    var map: String? = null
    var pic: String? = null
    var fence: String? = null
    var area: Double? = null
    var ctime: String? = null
    var cuser: String? = null
    var status: String? = null
    var type: String? = null
    var crops: List<CropsBean>? = null

    var typeName: String? = null
    var isSelect = false
    var bitmap: String? = null

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        region = parcel.readString()
        no = parcel.readString()
        farm = parcel.readString()
        name = parcel.readString()
        crop = parcel.readString()
        map = parcel.readString()
        pic = parcel.readString()
        fence = parcel.readString()
        // area goes through writeValue and readValue so that a null survives the trip; readValue
        // returns a boxed value, and as? turns it back into Double?, giving null if anything else
        // came back.
        area = parcel.readValue(Double::class.java.classLoader) as? Double
        ctime = parcel.readString()
        cuser = parcel.readString()
        status = parcel.readString()
        type = parcel.readString()
        // Passes CropsBean's companion as the creator; a null crops list written by writeTypedList
        // comes back as null, not as an empty list.
        crops = parcel.createTypedArrayList(CropsBean)
        typeName = parcel.readString()
        // isSelect travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        isSelect = parcel.readByte() != 0.toByte()
        bitmap = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(region)
        parcel.writeString(no)
        parcel.writeString(farm)
        parcel.writeString(name)
        parcel.writeString(crop)
        parcel.writeString(map)
        parcel.writeString(pic)
        parcel.writeString(fence)
        parcel.writeValue(area)
        parcel.writeString(ctime)
        parcel.writeString(cuser)
        parcel.writeString(status)
        parcel.writeString(type)
        parcel.writeTypedList(crops)
        parcel.writeString(typeName)
        parcel.writeByte(if (isSelect) 1 else 0)
        parcel.writeString(bitmap)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Android finds it as the static CREATOR field;
     * newArray returns an array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<LandBean> {
        override fun createFromParcel(parcel: Parcel): LandBean {
            return LandBean(parcel)
        }

        override fun newArray(size: Int): Array<LandBean?> {
            return arrayOfNulls(size)
        }
    }
}
