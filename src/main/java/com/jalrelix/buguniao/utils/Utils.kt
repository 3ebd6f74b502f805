package com.jalrelix.buguniao.utils

import android.app.Application
import android.app.DatePickerDialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import android.widget.TextView
import com.jalrelix.buguniao.bean.CodeBean
import com.jalrelix.buguniao.bean.UserBean
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.UUID

object Utils {
    /**
     * The signed-in user. Read as a property or through getUserBean()/setUserBean().
     */
    @JvmField
    var userBean = UserBean()

    fun getUserBean(): UserBean = userBean

    fun setUserBean(bean: UserBean) {
        userBean = bean
    }

    /**
     * The whole code table, loaded once by HomeActivity.
     */
    val codeBean = mutableListOf<CodeBean>()

    /**
     * A new list of the codes of group k, so callers may change it freely.
     */
    fun getCode(k: String): MutableList<CodeBean> = codeBean.filter { it.k == k }.toMutableList()

    /**
     * Every later request carries the session of the signed-in user in the "session" header.
     */
    fun initRxHttp(session: String) {
        RxHttpPlugins.init(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("session", session).build())
        }.build())
    }

    /**
     * No keep-alive endpoint is named anywhere in the app, so this sends nothing.
     */
    fun heartbeat(application: Application) {
    }

    fun getUUId(): String = UUID.randomUUID().toString().replace("-", "")

    /**
     * Picks a day, starting from today, and writes it into the TextView as yyyy-MM-dd.
     */
    fun datePicker(view: View) {
        val c = Calendar.getInstance()
        DatePickerDialog(view.context, { _, year, month, day ->
            (view as TextView).text = SimpleDateFormat("yyyy-MM-dd").format(GregorianCalendar(year, month, day).time)
        }, c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH]).show()
    }

    fun isAppInstalled(packageName: String, context: Context): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val out = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out)
        if (needRecycle) bmp.recycle()
        return out.toByteArray()
    }

    /**
     * The file's bytes as Base64, or null when there is no such file.
     */
    fun fileToBase64(file: File): String? =
        if (file.isFile) Base64.encodeToString(file.readBytes(), Base64.NO_WRAP) else null
}
