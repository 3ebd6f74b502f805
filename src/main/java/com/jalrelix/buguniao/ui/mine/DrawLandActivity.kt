/*
 * Land-drawing screen that holds its view binding, a list of location permissions, and drawing
 * state: fence text, a marker value, a start flag and an area.
 */
package com.jalrelix.buguniao.ui.mine

import androidx.appcompat.app.AppCompatActivity
import com.jalrelix.buguniao.databinding.ActivityDrawLandBinding

class DrawLandActivity : AppCompatActivity() {

    private lateinit var binding:ActivityDrawLandBinding

    private val permissions = arrayOf(
        android.Manifest.permission.ACCESS_COARSE_LOCATION,
        android.Manifest.permission.ACCESS_FINE_LOCATION,
        android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
    )

    private var fence=""
    private var clickMarker = -1
    private var isStart = false
    private var area = 0.0



}
