/*
 * Uploads banner images as a JSON array and adds each returned id to mBannerIds, then uploads the
 * business license if isBusinessLicense is set, otherwise saves.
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

suspend fun AboutFarmActivity.upListImgRequest(imgBeans: MutableList<ImgBean>) {
	flow {
		emit(
			RxHttp.postJsonArray("/appMain/jpgListUpload")
				.addAll(imgBeans)
				.toParser(object : ResponseParser<List<ImgBean>>() {})
				.await()
		)
	}.catch {
		WaitDialog.dismiss()
	}.collect {
		for (imgBean in it){
			// Throws if a returned item has no id.
			mBannerIds.add(imgBean.id!!)
		}
		if (farmBean.isBusinessLicense){
			upImg()
		}else {
			toSave()
		}
	}
}
