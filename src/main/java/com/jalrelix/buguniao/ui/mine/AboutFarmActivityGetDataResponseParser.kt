/*
 * Parses the farm fetch response into AboutFarmBean via ResponseParser.
 */
package com.jalrelix.buguniao.ui.mine

import com.jalrelix.buguniao.bean.AboutFarmBean
import com.jalrelix.buguniao.network.ResponseParser

internal class AboutFarmActivityGetDataResponseParser() : ResponseParser<AboutFarmBean>()
