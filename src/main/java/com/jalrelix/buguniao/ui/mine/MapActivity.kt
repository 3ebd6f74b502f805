/*
 * Lets the user pick a place on an AMap map and returns it inside a MapBean. The bean arrives in
 * the launch intent. It either holds saved coordinates, which centre the camera, or holds none, in
 * which case a text tip search centres it. Every time the camera stops, the centre coordinates are
 * written to the bean and a reverse-geocode request starts. Its reply fills the address fields,
 * and the save button sends the bean back as the result. The search button lets the user jump to a
 * different place.
 */
package com.jalrelix.buguniao.ui.mine

import android.app.Activity
import android.location.Location
import android.os.Bundle
import android.graphics.Point
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.PopTip
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.MapBean
import com.jalrelix.buguniao.databinding.ActivityMapBinding

class MapActivity : AppCompatActivity(),Inputtips.InputtipsListener,AMap.OnMyLocationChangeListener,GeocodeSearch.OnGeocodeSearchListener,AMap.OnCameraChangeListener{
    private lateinit var binding:ActivityMapBinding
    private lateinit var aMap:AMap
    /**
     * Shared state: camera stops write its coordinates, reverse-geocode replies write its address
     * fields, and save returns it.
     */
    private lateinit var mapBean:MapBean

    /**
     * Assigned only after the map has loaded, so it is not available before then.
     */
    private lateinit var locationMarker: Marker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView(this,R.layout.activity_map)
        binding.appBar.back.setOnClickListener { finish() }
        binding.appBar.title.text= "地图选址"
        // Set before the MapView is created and before any search object is built, because the SDK
        // expects privacy consent first.
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)

        // The MapView has to be told about each lifecycle step; onResume, onPause and onDestroy
        // below pass the rest on.
        binding.map.onCreate(savedInstanceState)
        aMap=binding.map.map

        aMap.setOnMyLocationChangeListener(this)//设置定位回调监听，这里要实现AMap.OnMyLocationChangeListener接口。
        aMap.setOnCameraChangeListener(this)//监听地图移动
        aMap.setOnMapLoadedListener {
            addMarkerInScreenCenter()
        }

        if (intent!=null){
            // The launch intent must carry a "mapBean" extra, otherwise the !! throws.
            mapBean=intent.getParcelableExtra("mapBean")!!
            // A null latitude means there is no saved point, so the stored text is searched to
            // position the camera instead.
            if (mapBean.latitude==null){
                // The same value is used both as the keyword and as the city. After a reply,
                // onRegeocodeSearched has put the formatted address into this field.
                val query=InputtipsQuery(mapBean.citycode,mapBean.citycode)
                query.cityLimit=true
                val inputtips=Inputtips(this,query)
                inputtips.setInputtipsListener { tipList, _ ->
                    // No tip, or a first tip without a place (such as a bus line), leaves the camera
                    // where it is.
                    val point=tipList?.firstOrNull()?.point ?: return@setInputtipsListener
                    val latLng=LatLng(point.latitude,point.longitude)
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,18F))//修改标记位置
                }
                inputtips.requestInputtipsAsyn()
            }else{
                val latLng=LatLng(mapBean.latitude!!,mapBean.longitude!!)
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,18F))//修改标记位置
                // Stores the coordinates right away and requests the address for them.
                geocoderSearch(latLng)
            }
        }

        binding.button.setOnClickListener{
            if(!binding.search.text.isNullOrBlank()){
                // A null city is passed here, so the search is not tied to the bean's city.
                val query=InputtipsQuery(binding.search.text.toString(),null)
                query.cityLimit=true
                val inputtips=Inputtips(this,query)
                inputtips.setInputtipsListener(this)
                inputtips.requestInputtipsAsyn()
            }else{
                PopTip.show("请输入关键字")
            }
        }
        binding.save.setOnClickListener {
            // The activity's own launch intent carries the updated bean back to the caller.
            intent.putExtra("mapBean",mapBean)
            setResult(Activity.RESULT_OK,intent)
            finish()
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

    /**
     * rCode is not checked. A null list shows no menu, and an empty list shows an empty menu.
     */
    override fun onGetInputtips(tipList: MutableList<Tip>?, rCode: Int) {
        if(tipList!=null){
            val list=ArrayList<String>()
            for (tip in tipList){
                list.add(tip.name)
            }
            // The menu index maps straight back to tipList because the names were added in the
            // same order. A tip without a place (such as a bus line) leaves the camera where it is.
            BottomMenu.show(list as List<CharSequence>).setOnMenuItemClickListener { _, _, index ->
                tipList[index].point?.let {
                    val latLng=LatLng(it.latitude,it.longitude)
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,18F))//修改标记位置
                }
                false
            }
        }
    }


    /**
     * Each location fix moves the camera to the device position at zoom 18 and reverse-geocodes it
     * through geocoderSearch.
     */
    override fun onMyLocationChange(location: Location?) {
        val geocoderSearch= GeocodeSearch(this)
        if (location != null) {
            val regeocodeQuery=RegeocodeQuery(
                LatLonPoint(location.latitude,location.longitude),
                200F,
                GeocodeSearch.AMAP)
            geocoderSearch.getFromLocationAsyn(regeocodeQuery)
            val latLng=LatLng(location.latitude,location.longitude)
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,18F))//修改标记位置
            geocoderSearch(latLng)
        }
    }

    override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, p1: Int) {
        if(regeocodeResult!=null){
            binding.address.text=regeocodeResult.regeocodeAddress?.formatAddress
            // The formatted address is stored in citycode, and the adCode in adcode.
            mapBean.citycode=regeocodeResult.regeocodeAddress.formatAddress
            mapBean.adcode=regeocodeResult.regeocodeAddress.adCode
        }
    }

    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, p1: Int) {

    }
    /**
     * The coordinates are stored in the bean at once. The address fields are updated only when
     * onRegeocodeSearched receives the asynchronous reply, which covers a 200 metre radius. If
     * save is pressed before that reply, the new coordinates go back with the previous address.
     */
    private fun geocoderSearch(latLng: LatLng){
        mapBean.latitude= latLng.latitude
        mapBean.longitude= latLng.longitude
        val geocoderSearch= GeocodeSearch(this)
        geocoderSearch.setOnGeocodeSearchListener(this)
        val regeocodeQuery=RegeocodeQuery(
            LatLonPoint(latLng.latitude,latLng.longitude),
            200F,
            GeocodeSearch.AMAP)
        geocoderSearch.getFromLocationAsyn(regeocodeQuery)

    }

    /**
     * 添加一个marker在屏幕中央
     */

    private fun addMarkerInScreenCenter() {
        // The marker is placed at the screen pixel of the camera target. With anchor 0.5, 0.5 the
        // icon's centre sits on that point, which is the centre that onCameraChangeFinish
        // geocodes.
        val latLng: LatLng = aMap.getCameraPosition().target
        val screenPosition: Point = aMap.getProjection().toScreenLocation(latLng)
        locationMarker = aMap.addMarker(
            MarkerOptions()        //设置Marker覆盖物的锚点比例。锚点为Marker图标接地点按照图片大小的百分比。
            .anchor(0.5f, 0.5f)        //设置Marker覆盖物的图标。相同图案的图标的Marker必须使用同一个BitmapDescriptor对象以节省内存空间
            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.purple_pin))
        )
        locationMarker.setPositionByPixels(screenPosition.x, screenPosition.y)
        // The raised z index draws the pin above other overlays that have a lower z index.
        locationMarker.zIndex = 1f
    }

    override fun onCameraChange(p0: CameraPosition?) {

    }

    override fun onCameraChangeFinish(p0: CameraPosition?) {
        // This fires after user drags and after every moveCamera call above, so each move of the
        // camera ends in a new reverse-geocode.
        geocoderSearch((p0?.target)!!)
    }
}
