/*
 * Mutable stock-entry record with identifier, category, naming, pricing, quantity, status and
 * audit fields, plus a selection count, passed between components as a Parcel. writeToParcel and
 * the Parcel constructor handle the nineteen fields in one shared order. The nullable price uses
 * the tagged writeValue/readValue pair, while the non-null counts use plain ints, so each pair
 * must stay matched.
 */
package com.jalrelix.buguniao.bean

import android.os.Parcel
import android.os.Parcelable

class InventoryBean() :Parcelable{

    /**
     * 32位出库单id
     */
    var id: String? = null
    /**
     * 农场id
     */
    var unit: String? = null
    /**
     * 资产ID
     */
    var farm: String? = null
    /**
     * 当类别为storeIn时 表示库房ID
     */
    var store: String? = null
    /**
     * 类别  storeIn:入库  otherIn:其他入库  storeOut:出库
     */
    var type: String? = null
    /**
     * 当类别为otherIn时 表示购买方 可空
     */
    var company: String? = null
    /**
     * 类别编码
     */
    var categoryCode: String? = null
    /**
     * 类别名称
     */
    var categoryName: String? = null
    /**
     * 库存品名
     */
    var name: String? = null
    /**
     * 单位
     */
    var mu: String? = null
    /**
     * 规格
     */
    var pack: String? = null
    /**
     * 金额
     */
    var price: Long? = null
    /**
     * 库存
     */
    var inventory: Int=0
    /**
     * 状态  Using:应用  Nothing:无
     */
    var status: String? = null
    /**
     * 创建时间
     */
    var ctime: String? = null
    /**
     * 创建用户
     */
    var cuser: String? = null
    /**
     * 最后修改时间
     */
    var mtime: String? = null
    /**
     * 最后修改用户
     */
    var muser: String? = null

    /**
     * 选中入库单的数量
     */

    var selectNumber = 0

    /**
     * Reads in the same sequence as writeToParcel; any mismatch shifts all later reads.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        unit = parcel.readString()
        farm = parcel.readString()
        store = parcel.readString()
        type = parcel.readString()
        company = parcel.readString()
        categoryCode = parcel.readString()
        categoryName = parcel.readString()
        name = parcel.readString()
        mu = parcel.readString()
        pack = parcel.readString()
        // price can be null, so it is read as a tagged value; the safe cast returns null for a
        // missing or non-Long value instead of throwing.
        price = parcel.readValue(Long::class.java.classLoader) as? Long
        // inventory is non-null and defaults to 0, so a plain readInt is enough, and it must match
        // the writeInt below.
        inventory = parcel.readInt()
        status = parcel.readString()
        ctime = parcel.readString()
        cuser = parcel.readString()
        mtime = parcel.readString()
        muser = parcel.readString()
        // selectNumber is carried across as well, so a selection count set before parceling
        // survives on the receiving side.
        selectNumber = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(unit)
        parcel.writeString(farm)
        parcel.writeString(store)
        parcel.writeString(type)
        parcel.writeString(company)
        parcel.writeString(categoryCode)
        parcel.writeString(categoryName)
        parcel.writeString(name)
        parcel.writeString(mu)
        parcel.writeString(pack)
        // writeValue stores a type tag ahead of the number, so a null price round-trips as null.
        parcel.writeValue(price)
        parcel.writeInt(inventory)
        parcel.writeString(status)
        parcel.writeString(ctime)
        parcel.writeString(cuser)
        parcel.writeString(mtime)
        parcel.writeString(muser)
        parcel.writeInt(selectNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcel framework can locate it; newArray gives an array of nulls of the
     * given size.
     */
    companion object CREATOR : Parcelable.Creator<InventoryBean> {
        override fun createFromParcel(parcel: Parcel): InventoryBean {
            return InventoryBean(parcel)
        }

        override fun newArray(size: Int): Array<InventoryBean?> {
            return arrayOfNulls(size)
        }
    }

}
