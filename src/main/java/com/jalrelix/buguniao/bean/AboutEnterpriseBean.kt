package com.jalrelix.buguniao.bean

/**
 * The enterprise profile. The certificates are file paths; honorIds goes up with a save,
 * honorFiles comes back with a load.
 */
class AboutEnterpriseBean {
    var name: String? = null
    var csmobile: String? = null
    var region: String? = null
    var regionAddr: String? = null
    var address: String? = null
    var lat: Double? = null
    var lng: Double? = null
    var businessCert: String? = null
    var manageCert: String? = null
    var produceCert: String? = null
    var honorFiles: List<ImgBean>? = null
    var honorIds: MutableList<String>? = null
}
