package com.jalrelix.buguniao.ui.mine

import com.kongzue.dialogx.dialogs.PopTip
import kotlinx.coroutines.flow.FlowCollector

internal class AboutFarmSaveErrorCatch() : suspend (FlowCollector<String>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>, e: Throwable) {
        // Only shows a tip, and the activity stays open.
        PopTip.show("保存失败！")
    }
}
