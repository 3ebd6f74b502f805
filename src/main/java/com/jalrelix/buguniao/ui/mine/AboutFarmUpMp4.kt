/*
 * Posts a file as Base64 to the MP4 upload endpoint, parses the reply into an ImgBean and passes
 * it to UpMp4Collector. Errors raised inside the flow call the activity's upMp4Failure instead.
 */
package com.jalrelix.buguniao.ui.mine

import com.jalrelix.buguniao.bean.ImgBean
import com.jalrelix.buguniao.utils.FileUtil
import java.io.File
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

//上传MP4
internal class AboutFarmUpMp4(
    private val file: File,
    private val activity: AboutFarmActivity
) {

    suspend operator fun invoke(){
        val await = RxHttp
            .postJson("/appMain/uploadMp4")
            .add("value", FileUtil.fileToBase64(file))
            .toParser(UpMp4Parser())
        // The request is only sent when await() runs here, so network or parse errors reach the
        // catch below.
        flow<ImgBean> {
            emit(await.await())
        }
            .catch { activity.upMp4Failure() }
            .collect(UpMp4Collector(activity))
    }

}
