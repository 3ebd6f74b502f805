package com.hjq.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Stand-in for XXPermissions (not served by any registry): answers from Android's own permission state; what is
 * missing is asked of Android through the activity, and the callback hears of what is granted now.
 */
class XXPermissions private constructor(private val context: Context) {
    private val permissions = mutableListOf<String>()

    fun permission(permission: String) = apply { permissions += permission }

    fun permission(permissions: Array<String>) = apply { this.permissions += permissions }

    fun request(callback: OnPermissionCallback) {
        val granted = permissions.filter { isGranted(context, it) }
        val denied = permissions - granted.toSet()
        if (denied.isNotEmpty()) context.activity()?.let { ActivityCompat.requestPermissions(it, denied.toTypedArray(), 1) }
        if (granted.isNotEmpty()) callback.onGranted(granted.toMutableList(), denied.isEmpty())
    }

    private tailrec fun Context.activity(): Activity? = this as? Activity ?: (this as? ContextWrapper)?.baseContext?.activity()

    companion object {
        fun with(context: Context) = XXPermissions(context)

        fun isGranted(context: Context, permission: String) =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

        fun isGranted(context: Context, permissions: Array<String>) = permissions.all { isGranted(context, it) }
    }
}

/** Stand-in for XXPermissions' OnPermissionCallback. */
fun interface OnPermissionCallback {
    fun onGranted(permissions: MutableList<String>?, allGranted: Boolean)
}

/** Stand-in for XXPermissions' Permission names. */
object Permission {
    const val RECORD_AUDIO = Manifest.permission.RECORD_AUDIO
}
