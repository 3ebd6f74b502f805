/*
 * Mutable operation record that holds identifiers for farm, asset, plot and crop, timing, status,
 * notes, attached material and image lists, and two flags, passed between components as a Parcel.
 * writeToParcel emits the twenty-five fields in one order and the Parcel constructor reads them in
 * exactly that order. Nested lists are rebuilt by the MaterialBean and ImgBean creators. Any
 * change to one side must be mirrored on the other.
 */
package com.jalrelix.buguniao.bean

import android.os.Parcel
import android.os.Parcelable

class FarmingBean() : Parcelable {

    /**
     * 操作ID
     */
    var id: String? = null

    /**
     * 农场ID
     */
    var unit: String? = null

    /**
     * 资产ID
     */
    var farm: String? = null

    /**
     * 地块ID
     */
    var land: String? = null

    /**
     * 庄稼ID
     */
    var cropId: String? = null
    var cropName: String? = null

    var stime: String? = null
    /**
     * 结束时间
     */
    var etime: String? = null

    /**
     * 耕种项id
     */
    var itemCode: String? = null
    var itemName: String? = null
    /**
     * 预计时间
     */
    var wn: Int? = null

    /**
     * 预计时间单位 天 周 月 年
     */
    var wu: String? = null

    /**
     * 停留时间
     */
    var eu: String? = null

    /**
     * 备注
     */
    var memo: String? = null

    /**
     * 创建时间
     */
    var ctime: String? = null

    /**
     * 创建用户
     */
    var cuser: String? = null

    /**
     * 状态 待确认  进行中 已完成 已取消
     */
    var status: String? = null

    /**
     * 语音文件id
     */
    var voice: String? = null
    var resources: List<MaterialBean>? = null

    var name: String? = null
    var landName: String? = null
    var userName: String? = null
    var picFiles: List<ImgBean>? = null

    var isSelect = false

    var landOrUser: Boolean = false//false 为土地列表，true 为员工列表

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        unit = parcel.readString()
        farm = parcel.readString()
        land = parcel.readString()
        cropId = parcel.readString()
        cropName = parcel.readString()
        stime = parcel.readString()
        etime = parcel.readString()
        itemCode = parcel.readString()
        itemName = parcel.readString()
        // readValue is used instead of readInt because wn is nullable: writeValue records a type
        // tag, so a null written earlier comes back as null. The safe cast leaves wn null if the
        // stored value is not an Int.
        wn = parcel.readValue(Int::class.java.classLoader) as? Int
        wu = parcel.readString()
        eu = parcel.readString()
        memo = parcel.readString()
        ctime = parcel.readString()
        cuser = parcel.readString()
        status = parcel.readString()
        voice = parcel.readString()
        // createTypedArrayList returns null when writeTypedList was given a null list, so
        // resources keeps its null-or-list state; each element is rebuilt with
        // MaterialBean.CREATOR.
        resources = parcel.createTypedArrayList(MaterialBean.CREATOR)
        name = parcel.readString()
        landName = parcel.readString()
        userName = parcel.readString()
        // Same handling as resources, but each image goes through ImgBean's own Parcel
        // constructor, so ImgBean's field order also affects this read.
        picFiles = parcel.createTypedArrayList(ImgBean.CREATOR)
        isSelect = parcel.readByte() != 0.toByte()
        // The two flags are the final bytes, and each reads as true for any nonzero value.
        landOrUser = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(unit)
        parcel.writeString(farm)
        parcel.writeString(land)
        parcel.writeString(cropId)
        parcel.writeString(cropName)
        parcel.writeString(stime)
        parcel.writeString(etime)
        parcel.writeString(itemCode)
        parcel.writeString(itemName)
        // Paired with readValue in the Parcel constructor; writeInt here would drop null support
        // and misalign every later field.
        parcel.writeValue(wn)
        parcel.writeString(wu)
        parcel.writeString(eu)
        parcel.writeString(memo)
        parcel.writeString(ctime)
        parcel.writeString(cuser)
        parcel.writeString(status)
        parcel.writeString(voice)
        parcel.writeTypedList(resources)
        parcel.writeString(name)
        parcel.writeString(landName)
        parcel.writeString(userName)
        parcel.writeTypedList(picFiles)
        parcel.writeByte(if (isSelect) 1 else 0)
        parcel.writeByte(if (landOrUser) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FarmingBean> {
        override fun createFromParcel(parcel: Parcel): FarmingBean {
            return FarmingBean(parcel)
        }

        override fun newArray(size: Int): Array<FarmingBean?> {
            return arrayOfNulls(size)
        }
    }
}
