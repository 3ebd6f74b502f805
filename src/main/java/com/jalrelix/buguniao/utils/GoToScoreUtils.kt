package com.jalrelix.buguniao.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.kongzue.dialogx.dialogs.PopTip

object GoToScoreUtils {
    /**
     * Opens this app's page in the installed app store.
     */
    fun goToMarket(activity: Activity) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}")))
        } catch (e: ActivityNotFoundException) {
            PopTip.show("未找到应用市场")
        }
    }
}
