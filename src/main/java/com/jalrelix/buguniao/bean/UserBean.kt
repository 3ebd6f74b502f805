/*
 * Holds one user's account, department, role and display fields, and lets the whole object pass
 * between Android components as a Parcelable. The parcel constructor reads the fields in exactly
 * the order writeToParcel writes them, so both lists must change together. CREATOR is the entry
 * point the framework uses to rebuild instances.
 */
package com.jalrelix.buguniao.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 描述：用户信息
 */

class UserBean() : Parcelable {
    var id: String? = null//id
    var account: String? = null//账号
    var pswd: String? = null//密码
    var mobile: String? = null//手机号
    var unit: String? = null//系统代码
    var org: String? = null//部门代码
    var orgName: String? = null//部门名称
    var admin: String? = null//是否超级管理员
    var role: Int? = null//角色
    var title: String? = null
    var name: String? = null //姓名
    var gender: String? = null//性别
    var head: String? = null//头像
    var ord: Int? = null
    var ctime: String? = null
    var cuser: String? = null
    var status: String? = null
    var session: String? = null
    var unitType: String? = null
    var value: String? = null
    var text: String? = null
    var isSelect = false
    var appVersionLog: AppVersionBean? = null
    var rcNo: String? = null

    /**
     * Rebuilds a user from a parcel. Each read must match the type and position of the matching
     * write below, or every later field shifts.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        account = parcel.readString()
        pswd = parcel.readString()
        mobile = parcel.readString()
        unit = parcel.readString()
        org = parcel.readString()
        orgName = parcel.readString()
        admin = parcel.readString()
        // role and ord are written with writeValue so that null survives. The safe cast leaves
        // them null when null was stored.
        role = parcel.readValue(Int::class.java.classLoader) as? Int
        title = parcel.readString()
        name = parcel.readString()
        gender = parcel.readString()
        head = parcel.readString()
        ord = parcel.readValue(Int::class.java.classLoader) as? Int
        ctime = parcel.readString()
        cuser = parcel.readString()
        status = parcel.readString()
        session = parcel.readString()
        unitType = parcel.readString()
        value = parcel.readString()
        text = parcel.readString()
        // isSelect is stored as one byte: 1 for true and 0 for false. Any nonzero byte reads back
        // as true.
        isSelect = parcel.readByte() != 0.toByte()
        // The nested app version object is read with its own class loader. It comes back null when
        // null was written.
        appVersionLog = parcel.readParcelable(AppVersionBean::class.java.classLoader)
        rcNo = parcel.readString()
    }

    /**
     * Writes the fields in the same order the parcel constructor reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(account)
        parcel.writeString(pswd)
        parcel.writeString(mobile)
        parcel.writeString(unit)
        parcel.writeString(org)
        parcel.writeString(orgName)
        parcel.writeString(admin)
        parcel.writeValue(role)
        parcel.writeString(title)
        parcel.writeString(name)
        parcel.writeString(gender)
        parcel.writeString(head)
        parcel.writeValue(ord)
        parcel.writeString(ctime)
        parcel.writeString(cuser)
        parcel.writeString(status)
        parcel.writeString(session)
        parcel.writeString(unitType)
        parcel.writeString(value)
        parcel.writeString(text)
        parcel.writeByte(if (isSelect) 1 else 0)
        parcel.writeParcelable(appVersionLog, flags)
        parcel.writeString(rcNo)
    }

    /**
     * Reports no special content flags for this parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Used by the framework to build single users and arrays. newArray returns an array of nulls
     * of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<UserBean> {
        override fun createFromParcel(parcel: Parcel): UserBean {
            return UserBean(parcel)
        }

        override fun newArray(size: Int): Array<UserBean?> {
            return arrayOfNulls(size)
        }
    }
}
