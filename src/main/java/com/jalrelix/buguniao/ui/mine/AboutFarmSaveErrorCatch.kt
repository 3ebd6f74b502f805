/*
 * Error handler for the save flow: it closes the wait dialog and shows a save-failed tip without
 * inspecting the exception.
 */
package com.jalrelix.buguniao.ui.mine

import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import kotlinx.coroutines.flow.FlowCollector

internal class AboutFarmSaveErrorCatch() : suspend (FlowCollector<String>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>, e: Throwable) {
        // The activity stays open.
        WaitDialog.dismiss()
        PopTip.show("保存失败！")
    }
}
