/*
 * Parses the save response into a plain String via ResponseParser.
 */
package com.jalrelix.buguniao.ui.mine

import com.jalrelix.buguniao.network.ResponseParser

internal class AboutFarmSaveResponseParser() : ResponseParser<String>()
