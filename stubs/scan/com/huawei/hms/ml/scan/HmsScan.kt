package com.huawei.hms.ml.scan

/** Stand-in for Huawei ScanKit's HmsScan (not served by any registry): the code types ScanUtil draws. */
object HmsScan {
    const val QRCODE_SCAN_TYPE = 1
}
