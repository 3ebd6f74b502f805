/*
 * Sets up process-wide services when the app starts: a looper hook, the DialogX dialog library,
 * Bugly crash reporting, and a WeChat API handle kept in the top-level wxApi so other code can
 * reach it. A broadcast receiver registers the app with WeChat again whenever WeChat sends its
 * refresh action, for as long as the process lives.
 */
package com.jalrelix.buguniao

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.kongzue.dialogx.DialogX
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Null until MyApplication.onCreate runs, so readers must use safe calls.
 */
var wxApi: IWXAPI? = null

private const val APP_ID = "YOUR_WECHAT_APP_ID"

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        HookLooper.hook()
        DialogX.init(applicationContext)
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
        wxApi = WXAPIFactory.createWXAPI(this, APP_ID, true)
        wxApi?.registerApp(APP_ID)
        // Re-register the app whenever WeChat asks for a refresh
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                wxApi?.registerApp(APP_ID)
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }
}
