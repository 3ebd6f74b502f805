/*
 * Takes the uploaded video result, stores its path as the farm video, then runs the next step:
 * banners, then business license, else save.
 */
package com.jalrelix.buguniao.ui.mine

import com.jalrelix.buguniao.bean.ImgBean
import kotlinx.coroutines.flow.FlowCollector

class UpMp4Collector(private val activity: AboutFarmActivity) : FlowCollector<ImgBean> {
	override suspend fun emit(value: ImgBean) {
		value.apply {
			activity.farmBean.video = path
			when {
				activity.farmBean.isBanner -> activity.upListImg()// 宣传图
				activity.farmBean.isBusinessLicense -> activity.upImg() // 添加营业执照
				else -> activity.toSave()
			}
		}
	}
}
