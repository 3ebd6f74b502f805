package com.jalrelix.buguniao.ui.mine

import com.kongzue.dialogx.dialogs.PopTip

/**
 * Only shows a save-failed tip; it does not close the wait dialog.
 */
suspend fun AboutFarmActivity.upMp4Failure() {
	PopTip.show("保存失败！")
}
