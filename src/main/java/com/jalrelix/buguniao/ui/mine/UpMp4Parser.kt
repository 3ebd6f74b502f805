/*
 * Response parser typed for a single ImgBean, adding no behaviour of its own.
 */
package com.jalrelix.buguniao.ui.mine

import com.jalrelix.buguniao.bean.ImgBean
import com.jalrelix.buguniao.network.ResponseParser

class UpMp4Parser : ResponseParser<ImgBean>() {
}
