/*
 * Edits an enterprise profile: it loads the profile from "/ia/unit/get", lets the user change
 * name, phone, location, three fixed certificate images and a list of honor images, then posts it
 * to "/ia/unit/save". Saving is a chain run on lifecycleScope. First upCertImg uploads each
 * changed certificate on its own, then upImg uploads new honor images in one batch, then save
 * posts enterpriseBean as JSON. Each step writes server answers into enterpriseBean (certificate
 * paths) or mHonorIds (honor ids), so the steps must run in that order. The location returns from
 * MapActivity through launcher into mapBean, which save() reads last.
 */
package com.jalrelix.buguniao.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.adapter.CertAdapter
import com.jalrelix.buguniao.adapter.ImageAdapter
import com.jalrelix.buguniao.bean.AboutEnterpriseBean
import com.jalrelix.buguniao.bean.ImgBean
import com.jalrelix.buguniao.bean.MapBean
import com.jalrelix.buguniao.databinding.ActivityAboutEnterpriseBinding
import com.jalrelix.buguniao.network.ResponseParser
import com.jalrelix.buguniao.ui.dialog.SelectPhotoDialog
import com.jalrelix.buguniao.utils.RegionUtil
import com.jalrelix.buguniao.utils.Utils
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class AboutEnterpriseActivity : AppCompatActivity() {
    lateinit var binding: ActivityAboutEnterpriseBinding
    /**
     * Replaced whole by the loaded bean in getData(), then patched by the upload steps and save()
     * just before it is sent.
     */
    var enterpriseBean = AboutEnterpriseBean()
    val certAdapter = CertAdapter()
    val honorAdapter = ImageAdapter()
    /**
     * Ids of honor images the server already holds. They come from the loaded honorFiles and from
     * upImg() answers, are removed on delete, and are sent as honorIds by save().
     */
    val mHonorIds = mutableListOf<String>()

    /**
     * Set only by a RESULT_OK map result, which is why save() checks isInitialized before reading
     * it.
     */
    private lateinit var mapBean: MapBean

    /**
     * Registered as a field initializer, so it exists before the activity reaches STARTED, as the
     * Activity Result API requires.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // Setting the text fires the location TextWatcher below, which re-evaluates
                // whether save is enabled.
                mapBean = data?.getParcelableExtra<MapBean>("mapBean")!!
                binding.location.setText(mapBean.citycode)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_enterprise)
        binding.appBar.back.setOnClickListener { finish() }
        binding.appBar.title.text = "关于企业"

        // The request suspends at await(), so its result resumes on the main thread only after
        // onCreate has added the three certificate slots and the honor placeholder that it writes
        // into.
        getData()

        /**
         * 证件照片
         */
        binding.rv1.layoutManager = GridLayoutManager(this, 3)
        binding.rv1.adapter = certAdapter
        val businessCert = ImgBean().apply { title = "营业执照" }
        businessCert.path = ""
        // certAdapter always holds exactly three slots. Slot index 0, 1, 2 maps to businessCert,
        // manageCert and produceCert here, in getData() and in upCertImg().
        certAdapter.addData(businessCert)
        val manageCert = ImgBean().apply { title = "经营许可证" }
        manageCert.path = ""
        certAdapter.addData(manageCert)
        val produceCert = ImgBean().apply { title = "生产许可证" }
        produceCert.path = ""
        certAdapter.addData(produceCert)
        // The picker is limited to one image (last argument 1); if more arrive, the loop keeps
        // only the last one.
        certAdapter.setOnItemClickListener { adapter, view, position ->
            SelectPhotoDialog(this@AboutEnterpriseActivity, object :
                SelectPhotoDialog.Listener {
                override fun cameraResult(result: List<LocalMedia?>?) {
                    val bean = certAdapter.data[position]
                    for (media in result!!) {
                        // value carries the Base64 of the compressed file for upload, and isEdit
                        // marks the slot for upCertImg().
                        bean.path = media!!.compressPath
                        bean.value = Utils.fileToBase64(File(media.compressPath))
                        bean.isEdit = true
                    }
                    certAdapter.setData(position, bean)
                    // Slot 0 gates saving; this check pairs it only with name and phone.
                    if (position == 0) {
                        binding.save.isEnabled = binding.name.text.isNotBlank() && binding.phone.text.isNotBlank()
                    }
                }

                override fun photoResult(result: List<LocalMedia?>?) {
                    val bean = certAdapter.data[position]
                    for (media in result!!) {
                        bean.path = media!!.compressPath
                        bean.value = Utils.fileToBase64(File(media.compressPath))
                        bean.isEdit = true
                    }
                    certAdapter.setData(position, bean)
                    if (position == 0) {
                        binding.save.isEnabled = binding.name.text.isNotBlank() && binding.phone.text.isNotBlank()
                    }
                }
            }, 1)
        }
        // Taps on the R.id.del child view of a certificate cell go to the clear handler below.
        certAdapter.addChildClickViewIds(R.id.del)
        certAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = certAdapter.data[position]
            bean.path = ""
            bean.id = null
            bean.isEdit = false
            certAdapter.setData(position, bean)
            if (position == 0) {
                binding.save.isEnabled = false
            }
            when (position) {
                0 -> enterpriseBean.businessCert = null
                1 -> enterpriseBean.manageCert = null
                2 -> enterpriseBean.produceCert = null
            }
        }
        /**
         * 荣誉资质
         */
        binding.rv2.layoutManager = GridLayoutManager(this, 3)
        binding.rv2.adapter = honorAdapter
        // The empty-path cell is the "add" placeholder. It stays last, so every real image is
        // inserted at data.size - 1.
        val addCell = ImgBean().apply { path = "" }
        honorAdapter.addData(addCell)
        honorAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == honorAdapter.data.size - 1) {
                SelectPhotoDialog(this@AboutEnterpriseActivity, object :
                    SelectPhotoDialog.Listener {
                    override fun cameraResult(result: List<LocalMedia?>?) {
                        for (media in result!!) {
                            val bean = ImgBean()
                            bean.path = media!!.compressPath
                            bean.value = Utils.fileToBase64(File(media.compressPath))
                            bean.isEdit = true
                            honorAdapter.addData(honorAdapter.data.size - 1, bean)
                        }
                    }

                    override fun photoResult(result: List<LocalMedia?>?) {
                        for (media in result!!) {
                            val bean = ImgBean()
                            bean.path = media!!.compressPath
                            bean.value = Utils.fileToBase64(File(media.compressPath))
                            bean.isEdit = true
                            honorAdapter.addData(honorAdapter.data.size - 1, bean)
                        }
                    }
                }, 10 - honorAdapter.data.size)
            }
        }
        honorAdapter.addChildClickViewIds(R.id.delete)
        honorAdapter.setOnItemChildClickListener { adapter, view, position ->
            honorAdapter.data[position].id?.let { mHonorIds.remove(it) }
            honorAdapter.removeAt(position)
        }
        binding.save.setOnClickListener {
            // The button stays disabled through the whole chain; only a text change or a slot-0
            // certificate pick enables it again.
            it.isEnabled = false
            enterpriseBean.name = binding.name.text.toString()
            enterpriseBean.csmobile = binding.phone.text.toString()
            upCertImg()
        }
        binding.location.setOnClickListener {
            val intent = Intent(this, MapActivity::class.java)
            // The map starts from the saved values; mapBean takes its answer only on RESULT_OK, so
            // backing out of the map changes nothing that save() sends.
            val start = MapBean().apply {
                adcode = enterpriseBean.region
                citycode = enterpriseBean.regionAddr
                latitude = enterpriseBean.lat
                longitude = enterpriseBean.lng
            }
            intent.putExtra("mapBean", start)
            launcher.launch(intent)
        }
        /**
         * 是否可保存
         */
        binding.name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.save.isEnabled =
                    binding.name.text.isNotBlank() && binding.phone.text.isNotBlank() && certAdapter.data[0].path!!.isNotBlank() && binding.location.text.isNotBlank()
            }

            override fun afterTextChanged(p0: Editable?) {}
        })
        binding.phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.save.isEnabled =
                    binding.name.text.isNotBlank() && binding.phone.text.isNotBlank() && certAdapter.data[0].path!!.isNotBlank() && binding.location.text.isNotBlank()
            }

            override fun afterTextChanged(p0: Editable?) {}
        })
        binding.location.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.save.isEnabled =
                    binding.name.text.isNotBlank() && binding.phone.text.isNotBlank() && certAdapter.data[0].path!!.isNotBlank() && binding.location.text.isNotBlank()
            }

            override fun afterTextChanged(p0: Editable?) {}
        })
    }

    private fun getData() {
        WaitDialog.show("加载中···")
        lifecycleScope.launch {
            // Any exception from await() inside the flow reaches catch, which hides the dialog and
            // shows a failure tip, leaving the empty form in place.
            val await = RxHttp.postJson("/ia/unit/get").toParser(object : ResponseParser<AboutEnterpriseBean>() {})
            flow { emit(await.await()) }.catch {
                WaitDialog.dismiss()
                PopTip.show("获取失败！")
            }.collect {
                WaitDialog.dismiss()
                enterpriseBean = it
                binding.name.setText(it.name)
                binding.phone.setText(it.csmobile)
                // Without a latitude the stored region text is shown; with one, the street address
                // is shown.
                if (it.lat == null) {
                    binding.location.setText(it.regionAddr)
                } else {
                    binding.location.setText(it.address)
                }
                // A certificate already on the server enables save. Its path doubles as its id,
                // and isEdit stays false, so upCertImg() does not upload it again.
                if (it.businessCert != null) {
                    binding.save.isEnabled = true
                    val cert = certAdapter.data[0]
                    cert.path = it.businessCert
                    cert.id = it.businessCert
                    certAdapter.setData(0, cert)
                }
                if (it.manageCert != null) {
                    val cert = certAdapter.data[1]
                    cert.path = it.manageCert
                    cert.id = it.manageCert
                    certAdapter.setData(1, cert)
                }
                if (it.produceCert != null) {
                    val cert = certAdapter.data[2]
                    cert.path = it.produceCert
                    cert.id = it.produceCert
                    certAdapter.setData(2, cert)
                }
                // Loaded images go before the placeholder and their ids seed mHonorIds, so an
                // unchanged list is sent back as it came.
                for (honorFile in it.honorFiles!!) {
                    mHonorIds.add(honorFile.id!!)
                    honorAdapter.addData(honorAdapter.data.size - 1, honorFile)
                }
            }
        }
    }

    private fun upCertImg() {
        // num counts slots sent and count counts answers; the next step runs once count reaches
        // num. The loop finishes on the main thread before any answer resumes, so num is final by
        // then. For example, if slots 0 and 2 are edited, num is 2, and whichever answer arrives
        // second calls upImg() or save().
        var num = 0
        var count = 0
        for (index in certAdapter.data.indices) {
            if (certAdapter.data[index].isEdit) {
                ++num
                // Each slot is posted as a one-element array, and the first entry of the answer
                // gives the stored path.
                mutableListOf<ImgBean>().apply {
                    add(certAdapter.data[index])
                }.let { it ->
                    WaitDialog.show("数据上传中···")
                    lifecycleScope.launch {
                        val await = RxHttp.postJsonArray("/appMain/jpgListUpload").addAll(it)
                            .toParser(object : ResponseParser<List<ImgBean>>() {})
                        flow { emit(await.await()) }.catch {
                            WaitDialog.dismiss()
                            // A failed upload leaves count below num, so this attempt stops here.
                            PopTip.show("上传失败！")
                        }.collect { files ->
                            ++count
                            when (index) {
                                0 -> enterpriseBean.businessCert = files[0].path
                                1 -> enterpriseBean.manageCert = files[0].path
                                2 -> enterpriseBean.produceCert = files[0].path
                            }
                            if (count == num) {
                                // A size above 1 means at least one real honor image besides the
                                // placeholder.
                                if (honorAdapter.data.size > 1) {
                                    upImg()
                                } else {
                                    save()
                                }
                            }
                        }
                    }
                }
            }
        }
        // With pending certificate uploads, the upload callback continues the chain
        if (num == 0) {
            if (honorAdapter.data.size > 1) {
                upImg()
            } else {
                save()
            }
        }
    }

    fun upImg() {
        // Removes the placeholder so only real images are scanned. A failed upload or save puts the
        // "add" cell back.
        honorAdapter.removeAt(honorAdapter.data.size - 1)
        // Only images with isEdit are sent. Loaded or already uploaded images are carried by their
        // ids in mHonorIds.
        ArrayList<ImgBean>().let {
            for (bean in honorAdapter.data) {
                if (bean.isEdit) {
                    it.add(bean)
                }
            }
            WaitDialog.show("数据上传中···")
            // With nothing new to upload, save() runs directly, and the dialog shown above stays
            // up until save finishes.
            if (it.size > 0) {
                lifecycleScope.launch {
                    val await = RxHttp.postJsonArray("/appMain/jpgListUpload").addAll(it)
                        .toParser(object : ResponseParser<List<ImgBean>>() {})
                    flow { emit(await.await()) }.catch {
                        WaitDialog.dismiss()
                        PopTip.show("上传失败！")
                        honorAdapter.addData(ImgBean().apply { path = "" })
                    }.collect { files ->
                        // Each uploaded image takes its id and counts as loaded from now on, so a
                        // retry after a failed save neither uploads it nor adds its id again.
                        for ((i, honorFile) in files.withIndex()) {
                            mHonorIds.add(honorFile.id!!)
                            it[i].id = honorFile.id
                            it[i].isEdit = false
                        }
                        save()
                    }
                }
            } else {
                save()
            }
        }
    }

    fun save() {
        // The RegionUtil region is applied first and is then overridden by a map pick that has a
        // latitude, so the map choice wins when both exist.
        if (RegionUtil.region != "") {
            enterpriseBean.region = RegionUtil.region
        }
        enterpriseBean.honorIds = mHonorIds
        // A map pick also replaces address, lat and lng; without one, the values from getData()
        // are sent back unchanged.
        if (::mapBean.isInitialized && mapBean.latitude != null) {
            enterpriseBean.region = mapBean.adcode
            enterpriseBean.address = mapBean.citycode
            enterpriseBean.lat = mapBean.latitude
            enterpriseBean.lng = mapBean.longitude
        }

        lifecycleScope.launch {
            val await = RxHttp.postJson("/ia/unit/save")
                .addAll(Gson().toJson(enterpriseBean))
                .toParser(object : ResponseParser<String>() {})
            flow { emit(await.await()) }.catch {
                WaitDialog.dismiss()
                PopTip.show("保存失败！")
                // upImg took the "add" cell away before this save: it comes back for a retry
                if (honorAdapter.data.lastOrNull()?.path != "") honorAdapter.addData(ImgBean().apply { path = "" })
            }.collect {
                WaitDialog.dismiss()
                PopTip.show("保存成功")
                // The success tip stays visible for one second before the screen closes.
                delay(1000)
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a WaitDialog still showing for an unfinished request, so it does not outlive
        // the screen.
        WaitDialog.dismiss()
    }
}
