/*
 * On a successful save, shows a saved tip, suspends for 1000 ms, then finishes the activity.
 */
package com.jalrelix.buguniao.ui.mine

import com.kongzue.dialogx.dialogs.PopTip
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class AboutFarmSaveCollector(
    private val activity: AboutFarmActivity
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        PopTip.show("保存成功")
        delay(1000L)
        activity.finish()
    }
}
