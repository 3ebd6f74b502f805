package com.jalrelix.buguniao.ui.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Constructing this class opens the system chooser of the map apps that can show the point.
 */
class SelectMapDialog(context: Context, latitude: String, longitude: String) {
    init {
        val point = Intent(Intent.ACTION_VIEW, Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude"))
        context.startActivity(Intent.createChooser(point, "选择地图"))
    }
}
