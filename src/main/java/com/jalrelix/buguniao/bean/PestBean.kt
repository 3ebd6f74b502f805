/*
 * Describes one pest through text fields and a list of images, and passes it around as a
 * Parcelable. The Parcel constructor must read the fields in the same order that writeToParcel
 * writes them, with the text first and picListFile last.
 */
package com.jalrelix.buguniao.bean

import android.os.Parcel
import android.os.Parcelable

class PestBean() : Parcelable {
    var id: String? = null
    var name: String? = null
    var alias: String? = null
    var source: String? = null
    var symptom: String? = null
    var preventionCure: String? = null
    var happenReason: String? = null
    var touch: String? = null

    /**
     * The list is mutable, so callers can add or remove images in place.
     */
    var picListFile: MutableList<ImgBean>? = null

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        name = parcel.readString()
        alias = parcel.readString()
        source = parcel.readString()
        symptom = parcel.readString()
        preventionCure = parcel.readString()
        happenReason = parcel.readString()
        touch = parcel.readString()
        // Builds the list with ImgBean's companion as the creator; a null list written by
        // writeTypedList comes back null rather than empty.
        picListFile = parcel.createTypedArrayList(ImgBean)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(alias)
        parcel.writeString(source)
        parcel.writeString(symptom)
        parcel.writeString(preventionCure)
        parcel.writeString(happenReason)
        parcel.writeString(touch)
        parcel.writeTypedList(picListFile)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PestBean> {
        override fun createFromParcel(parcel: Parcel): PestBean {
            return PestBean(parcel)
        }

        override fun newArray(size: Int): Array<PestBean?> {
            return arrayOfNulls(size)
        }
    }
}
