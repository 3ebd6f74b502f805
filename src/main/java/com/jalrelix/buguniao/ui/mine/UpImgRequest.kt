/*
 * Uploads the images as a JSON array, stores the first returned path as the farm's business
 * license, then saves; a request failure only dismisses the wait dialog.
 */
package com.jalrelix.buguniao.ui.mine

import com.kongzue.dialogx.dialogs.WaitDialog
import com.jalrelix.buguniao.bean.ImgBean
import com.jalrelix.buguniao.network.ResponseParser
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun AboutFarmActivity.upImgRequest(imgBeans: MutableList<ImgBean>) {
	flow {
		emit(
			RxHttp.postJsonArray("/appMain/jpgListUpload")
				.addAll(imgBeans)
				.toParser(object : ResponseParser<List<ImgBean>>() {})
				.await()
		)
	}.catch {
		// catch sees only upstream errors, so exceptions thrown inside collect pass through.
		WaitDialog.dismiss()
	}.collect {
		farmBean.businessLicense = it[0].path
		toSave()
	}
}
