package com.jalrelix.buguniao.bean

/**
 * The farm profile. isVideo, isBusinessLicense and isBanner mark what was picked on the device and
 * still has to be uploaded.
 */
class AboutFarmBean {
    var name: String? = null
    var summary: String? = null
    var address: String? = null
    var regionAddr: String? = null
    var lat: Double? = null
    var video: String? = null
    var businessLicense: String? = null
    var bannerFiles: List<ImgBean>? = null
    var isVideo = false
    var isBusinessLicense = false
    var isBanner = false
}
