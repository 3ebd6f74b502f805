/*
 * Loads the unit profile into the form and keeps a grid of banner images whose last cell opens the
 * picker. Pickers and delete buttons change farmBean's video and licence fields, their is-flags
 * and mBannerIds. Saving first copies name and summary into farmBean and shows a wait dialog. It
 * then starts at most one step: the video upload if isVideo is set, else the banner upload, else
 * the licence upload, else the profile save with the kept banner ids.
 */
package com.jalrelix.buguniao.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.adapter.ImageAdapter
import com.jalrelix.buguniao.bean.AboutFarmBean
import com.jalrelix.buguniao.bean.ImgBean
import com.jalrelix.buguniao.databinding.ActivityAboutFarmBinding
import com.jalrelix.buguniao.network.Url
import com.jalrelix.buguniao.ui.VideoViewActivity
import com.jalrelix.buguniao.ui.dialog.SelectPhotoDialog
import com.jalrelix.buguniao.utils.GlideEngine
import com.jalrelix.buguniao.utils.Utils
import java.io.File
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * The farm profile: name, summary, video, banner pictures and business licence. Saving uploads what
 * was picked on the device in turn (video, banners, licence) and then saves the profile.
 */
class AboutFarmActivity : AppCompatActivity() {
    lateinit var binding: ActivityAboutFarmBinding
    /**
     * The edited profile, changed by the buttons here and sent whole by toSave.
     */
    var farmBean = AboutFarmBean()
    val mAdapter = ImageAdapter()
    /** Ids of the banners kept: loaded ones, then those uploaded by the save. */
    val mBannerIds = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_farm)
        binding.appBar.back.setOnClickListener { finish() }
        binding.appBar.title.text = "关于农场"

        binding.rv.layoutManager = GridLayoutManager(this, 3)
        binding.rv.adapter = mAdapter
        // the "add" cell, always last
        mAdapter.addData(ImgBean().apply { path = "" })
        // Only the last cell opens the picker, and it may add 10 minus the grid size. For example,
        // 4 pictures plus the add cell is 5, so 5 more can be picked, giving at most 9 pictures.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (position == mAdapter.data.size - 1) SelectPhotoDialog(this, AboutFarmBannerListener(this), 10 - mAdapter.data.size)
        }
        mAdapter.addChildClickViewIds(R.id.delete)
        // A cell with an id also loses it from mBannerIds, so the save no longer keeps that
        // banner. A cell without an id just leaves the grid.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            mAdapter.data[position].id?.let { mBannerIds.remove(it) }
            mAdapter.removeAt(position)
        }
        getData()

        binding.business.setOnClickListener { SelectPhotoDialog(this, AboutFarmBusinessListener(this), 1) }
        binding.businessDel.setOnClickListener {
            // Clearing isBusinessLicense too means a save won't try to upload a licence that is
            // gone.
            farmBean.businessLicense = null
            farmBean.isBusinessLicense = false
            binding.business.setImageResource(R.mipmap.icon_sctp)
            it.visibility = View.GONE
        }
        binding.img.setOnClickListener { selectVideo() }
        binding.play.setOnClickListener {
            startActivity(Intent(this, VideoViewActivity::class.java).putExtra("path", farmBean.video))
        }
        binding.delete.setOnClickListener {
            // isVideo is cleared with the path, so a save skips the video upload.
            farmBean.video = null
            farmBean.isVideo = false
            binding.img.setImageResource(R.mipmap.icon_sctp)
            binding.play.visibility = View.GONE
            it.visibility = View.GONE
        }
        binding.save.setOnClickListener {
            if (binding.name.text.isBlank()) {
                PopTip.show("请输入农场名称")
                return@setOnClickListener
            }
            // Copied into farmBean before any upload, because toSave sends farmBean as it is then.
            farmBean.name = binding.name.text.toString()
            farmBean.summary = binding.summary.text.toString()
            WaitDialog.show("数据上传中···")
            // Only the first set flag, in the order video, banners, licence, is acted on here.
            // With none set the profile saves at once.
            when {
                // The !! relies on isVideo being set only while video holds a local path.
                farmBean.isVideo -> lifecycleScope.launch { AboutFarmUpMp4(File(farmBean.video!!), this@AboutFarmActivity)() }
                farmBean.isBanner -> upListImg()
                farmBean.isBusinessLicense -> upImg()
                else -> toSave()
            }
        }
    }

    private fun getData() {
        WaitDialog.show("加载中···")
        lifecycleScope.launch {
            // The response is parsed by the given parser, and the collector gets this activity to
            // fill the form from it.
            val await = RxHttp.postJson("/ia/unit/get").toParser(AboutFarmActivityGetDataResponseParser())
            flow(AboutFarmActivityGetDataFlow(await))
                .catch(AboutFarmActivityGetDataCatch())
                .collect(AboutFarmActivityGetDataCollector(this@AboutFarmActivity))
        }
    }

    private fun selectVideo() {
        BottomMenu.show(listOf("拍摄视频", "从相册选择")).setOnMenuItemClickListener { dialog, _, index ->
            if (index == 0) {
                // Menu item 0 records a new video. Any other index picks one video from the
                // gallery.
                PictureSelector.create(this).openCamera(SelectMimeType.ofVideo())
                    .forResult(AboutFarmVideoSelectCallback(this, dialog))
            } else {
                PictureSelector.create(this).openGallery(SelectMimeType.ofVideo())
                    .setImageEngine(GlideEngine.createGlideEngine()).setMaxSelectNum(1)
                    .forResult(AboutFarmVideoSelectCallbackAlt(this, dialog))
            }
            // the picker's callback closes the menu
            true
        }
    }

    /** A picked video is a local file until the save uploads it; only a stored one plays. */
    fun setVideoView(path: String) {
        // A picked video loads from its local path. A stored one needs Url.fileUrl in front of its
        // path.
        Glide.with(this).load(if (farmBean.isVideo) path else Url.fileUrl + path).into(binding.img)
        binding.play.visibility = if (farmBean.isVideo) View.GONE else View.VISIBLE
        // The delete button shows for either kind, so both can be removed.
        binding.delete.visibility = View.VISIBLE
    }

    fun upListImg() {
        // Only cells with isEdit set are sent. filter makes a new list, so later grid changes
        // don't alter what is uploaded.
        val list = mAdapter.data.filter { it.isEdit }.toMutableList()
        lifecycleScope.launch { upListImgRequest(list) }
    }

    fun upImg() {
        // The !! relies on businessLicense holding a path while isBusinessLicense is set. If the
        // path is not a file, Utils.fileToBase64 gives null as the value.
        val list = mutableListOf(ImgBean().apply { value = Utils.fileToBase64(File(farmBean.businessLicense!!)) })
        lifecycleScope.launch { upImgRequest(list) }
    }

    fun toSave() {
        lifecycleScope.launch {
            // Gson turns farmBean into JSON and addAll adds its fields as top-level keys;
            // bannerIds then goes beside them.
            val await = RxHttp.postJson("/ia/unit/save")
                .addAll(Gson().toJson(farmBean))
                .add("bannerIds", mBannerIds)
                .toParser(AboutFarmSaveResponseParser())
            flow(AboutFarmSaveFlow(await))
                .catch(AboutFarmSaveErrorCatch())
                .collect(AboutFarmSaveCollector(this@AboutFarmActivity))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the wait dialog if a load or save is still running when the screen is destroyed.
        WaitDialog.dismiss()
    }
}
