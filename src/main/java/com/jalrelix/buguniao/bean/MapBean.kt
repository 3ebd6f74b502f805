/*
 * Carries a region's adcode, citycode and coordinates between Android components as a Parcelable,
 * writing the fields in a fixed order that the Parcel constructor reads back in the same order.
 */
package com.jalrelix.buguniao.bean

import android.os.Parcel
import android.os.Parcelable

class MapBean() : Parcelable {
    var adcode: String? = null

    var citycode: String? = null

    var latitude: Double? = null
    var longitude: Double? = null

    constructor(parcel: Parcel) : this() {
        adcode = parcel.readString()
        citycode = parcel.readString()
        // readValue restores a null coordinate, which readDouble could not do; as? casts the boxed
        // result back to Double?.
        latitude = parcel.readValue(Double::class.java.classLoader) as? Double
        longitude = parcel.readValue(Double::class.java.classLoader) as? Double
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adcode)
        parcel.writeString(citycode)
        parcel.writeValue(latitude)
        parcel.writeValue(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MapBean> {
        override fun createFromParcel(parcel: Parcel): MapBean {
            return MapBean(parcel)
        }

        override fun newArray(size: Int): Array<MapBean?> {
            return arrayOfNulls(size)
        }
    }
}
