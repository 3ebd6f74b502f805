package com.jalrelix.buguniao.ui.mine

import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog

/**
 * Closes the wait dialog and shows a save-failed tip.
 */
suspend fun AboutFarmActivity.upMp4Failure() {
	WaitDialog.dismiss()
	PopTip.show("保存失败！")
}
