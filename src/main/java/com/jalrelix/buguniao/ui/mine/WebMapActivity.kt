/*
 * Lets the user outline a plot on an AMap map. Taps append vertices and redraw one polygon, clear
 * empties it, and save needs at least three points before asking the map for a screenshot. The
 * screenshot callback turns the points into the fence string, computes the area and encodes the
 * picture, then either hands them on and finishes or uploads first. The top-level fence variable
 * holds state across these steps: it is read from the intent on create and rewritten on save. The
 * map view's lifecycle calls are forwarded from the activity's own.
 */
package com.jalrelix.buguniao.ui.mine

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.PolygonOptions
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.ImgBean
import com.jalrelix.buguniao.databinding.ActivityWebMapBinding
import com.jalrelix.buguniao.utils.Utils
import com.jalrelix.buguniao.viewmodoels.LandViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlin.math.roundToLong
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toFlowResponse

/**
 * As a top-level var it outlives the activity; onCreate overwrites it with the intent extra, or
 * with null when there is none.
 */
var fence:String?=null

/**
 * Draws a land's boundary: each tap on the map adds a corner. The fence ("lat,lng;lat,lng;..."),
 * the area in mu and a picture of the map go to AddLandActivity through LandViewModel (the picture
 * as Base64, which it uploads) or, when started for a result, back as extras pic (uploaded path),
 * area and fence.
 */
class WebMapActivity : AppCompatActivity(), AMap.OnMapScreenShotListener {
    private lateinit var binding: ActivityWebMapBinding
    private lateinit var aMap: AMap
    private lateinit var polygon: Polygon
    private val points = mutableListOf<LatLng>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_map)
        binding.appBar.back.setOnClickListener { finish() }
        binding.appBar.title.text = "圈地"
        // AMap expects privacy consent to be recorded before a map is created, so these calls come
        // before binding.map.onCreate.
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)
        binding.map.onCreate(savedInstanceState)
        aMap = binding.map.map

        fence = intent?.getStringExtra("fence")
        // A piece becomes a point only if it has exactly two numeric parts, e.g.
        // "30.1,120.2;x;1,2,3" yields only (30.1, 120.2).
        fence?.split(";")?.forEach { point ->
            point.split(",").mapNotNull { it.toDoubleOrNull() }.takeIf { it.size == 2 }?.let { points.add(LatLng(it[0], it[1])) }
        }
        // The polygon is created even with no points, so the tap and clear handlers always have
        // one to update.
        polygon = aMap.addPolygon(PolygonOptions().addAll(points).strokeColor(Color.RED).fillColor(Color.argb(80, 255, 0, 0)))
        if (points.isNotEmpty()) {
            // The camera centres on the mean of the vertices, e.g. (30, 120) and (30.002, 120.004)
            // give (30.001, 120.002).
            val centre = LatLng(points.map { it.latitude }.average(), points.map { it.longitude }.average())
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(centre, 17F))
        }
        aMap.setOnMapClickListener {
            if (it != null) {
                points.add(it)
                // Reassigning the whole list redraws the shape, with edges joining points in tap
                // order.
                polygon.points = points
            }
        }
        binding.clear.setOnClickListener {
            points.clear()
            polygon.points = points
        }
        binding.save.setOnClickListener {
            if (points.size < 3) {
                PopTip.show("请在地图上点选至少三个点")
                return@setOnClickListener
            }
            // The screenshot is taken asynchronously and is delivered to onMapScreenShot(bitmap,
            // status).
            aMap.getMapScreenShot(this)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.map.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.map.onDestroy()
    }

    override fun onMapScreenShot(bitmap: Bitmap?) {}

    override fun onMapScreenShot(bitmap: Bitmap?, status: Int) {
        // With no bitmap nothing is saved and the screen stays open.
        if (bitmap == null) return
        fence = points.joinToString(";") { "${it.latitude},${it.longitude}" }
        // 1 亩 = 666.67 m², kept to two decimals
        val area = (AMapUtils.calculateArea(points) * 0.15).roundToLong() / 100.0
        // NO_WRAP keeps the Base64 text free of line breaks.
        val pic = Base64.encodeToString(Utils.bmpToByteArray(bitmap, true), Base64.NO_WRAP)
        // callingActivity is non-null only when this screen was started for a result.
        if (callingActivity == null) {
            // AddLandActivity uploads the picture when the area arrives, so the area goes last
            LandViewModel.bitmap.value = pic
            LandViewModel.fence.value = fence
            LandViewModel.area.value = area
            finish()
        } else {
            upload(pic, area)
        }
    }

    /**
     * The picture is sent as a one-element array, and the first returned entry's path is sent
     * back. If the upload fails, the dialog closes with a toast and the screen stays open so the
     * user can save again.
     */
    private fun upload(pic: String, area: Double) {
        WaitDialog.show("数据上传中···")
        lifecycleScope.launch {
            RxHttp.postJsonArray("/appMain/jpgListUpload")
                .addAll(listOf(ImgBean().apply { value = pic }))
                .toFlowResponse<List<ImgBean>>()
                .catch {
                    WaitDialog.dismiss()
                    PopTip.show("上传失败！")
                }.collect {
                    setResult(RESULT_OK, Intent().putExtra("pic", it[0].path).putExtra("area", area).putExtra("fence", fence))
                    finish()
                }
        }
    }
}
