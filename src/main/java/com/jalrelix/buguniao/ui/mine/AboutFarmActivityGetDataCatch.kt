/*
 * Error handler for the farm data fetch flow: it closes the wait dialog and shows a fetch-failed
 * tip, and the exception is not inspected.
 */
package com.jalrelix.buguniao.ui.mine

import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import com.jalrelix.buguniao.bean.AboutFarmBean
import kotlinx.coroutines.flow.FlowCollector

internal class AboutFarmActivityGetDataCatch() : suspend (FlowCollector<AboutFarmBean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<AboutFarmBean>, e: Throwable) {
        WaitDialog.dismiss()
        PopTip.show("获取失败！")
    }
}
