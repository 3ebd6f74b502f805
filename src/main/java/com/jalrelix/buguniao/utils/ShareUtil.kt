/*
 * Wraps one private SharedPreferences file named "default" to store strings and booleans and to
 * wipe everything. Every write uses apply(), so it is saved in the background rather than before
 * the call returns.
 */
package com.jalrelix.buguniao.utils

import android.content.Context
import android.content.SharedPreferences

object ShareUtil {
    /**
     * Cached from the first context passed in; contexts passed in later calls are not used to
     * fetch it again.
     */
    private var sps: SharedPreferences? = null
    private fun getSps(context: Context): SharedPreferences {
        if (sps == null) {
            sps = context.getSharedPreferences("default", Context.MODE_PRIVATE)
        }
        return sps!!
    }

    fun putString(key: String, value: String?, context: Context) {
        // A null value removes key; a blank one is skipped, so whatever was stored under key stays.
        if (value == null) getSps(context).edit().remove(key).apply()
        value?.let {
            if (value.isNotBlank()) {
                getSps(context).edit()
                    .putString(key, value)
                    .apply()
            }
        }
    }

    fun getString(key: String, context: Context): String? {
        // A blank key returns null without reading storage.
        return if (key.isNotBlank()) {
            getSps(context).getString(key, null)
        } else null
    }

    fun putBoolean(key: String, value: Boolean, context: Context) {
        getSps(context).edit()
            .putBoolean(key, value)
            .apply()
    }

    fun getBoolean(key: String, context: Context): Boolean {
        // A key that was never stored reads as true, not false.
        return getSps(context).getBoolean(key, true)
    }

    fun clear(context: Context) {
        getSps(context).edit()
            .clear()
            .apply()
    }
}
