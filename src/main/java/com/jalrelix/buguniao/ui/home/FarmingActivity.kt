/*
 * Records one farm work entry: the user picks lands, materials, a date range, an executor, up to
 * six photos and an optional voice memo, then submits. Selections made on other screens arrive
 * through the shared FarmingViewModel LiveData, which initView observes to refill the adapters and
 * rerun check, the rule that enables submit. Submitting runs a fixed chain: toUpImg uploads the
 * photos and stores their ids in pics, toUpMp3 uploads the recording when the voice button was
 * used and stores its path in voice, and toSubmit builds the save request from all of it.
 * FarmingViewModel.setNull is called both at creation and at destruction.
 */
package com.jalrelix.buguniao.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.datepicker.CalendarDialog
import com.kongzue.dialogx.datepicker.interfaces.OnMultiDateSelected
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.luck.picture.lib.entity.LocalMedia
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.adapter.FarmingLandSelectAdapter
import com.jalrelix.buguniao.adapter.ImgAdapter
import com.jalrelix.buguniao.adapter.SelectMaterialAdapter
import com.jalrelix.buguniao.bean.CropsBean
import com.jalrelix.buguniao.bean.ImgBean
import com.jalrelix.buguniao.bean.LandBean
import com.jalrelix.buguniao.bean.MaterialBean
import com.jalrelix.buguniao.bean.UserBean
import com.jalrelix.buguniao.databinding.ActivityFarmingBinding
import com.jalrelix.buguniao.network.ResponseParser
import com.jalrelix.buguniao.ui.dialog.SelectPhotoDialog
import com.jalrelix.buguniao.ui.mine.LandActivity
import com.jalrelix.buguniao.utils.AudioUtil
import com.jalrelix.buguniao.utils.Utils
import com.jalrelix.buguniao.viewmodoels.FarmingViewModel

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Top-level flow; toSubmit emits 1 into it after each successful save. With no replay or buffer,
 * emit suspends until every current subscriber has taken the value, and the value is dropped if
 * there are no subscribers.
 */
var sharedFlow = MutableSharedFlow<Int>()

class FarmingActivity : AppCompatActivity() {

    lateinit var binding: ActivityFarmingBinding
    // Set from the remark field only when that field is not blank; otherwise it stays null and is
    // sent as the memo.
    private var remark: String? = null
    // Server path of the uploaded recording, filled in by toUpMp3 before toSubmit reads it.
    var voice: String? = null
    // Time in ms of the latest press on the voice button; 0 means the button was never pressed,
    // which makes toUpImg skip the audio upload.
    var voiceTime: Long = 0
    private val landAdapter = FarmingLandSelectAdapter()
    private val materialAdapter = SelectMaterialAdapter()
    val imgAdapter = ImgAdapter()
    private val permissions = arrayOf(
        Permission.RECORD_AUDIO
    )

    // Set in onCreate; the same path is used for recording, playback preview and upload.
    private var fileName = ""

    // Ids returned by the image upload, cleared and refilled on each upload and sent as pics.
    var pics = mutableListOf<String>()

    // Handles the result of SelectUserActivity: on RESULT_OK the returned "user" parcelable is
    // posted to FarmingViewModel.user, whose observer updates tvUser and reruns check. A cancel or
    // a null extra leaves the current user unchanged.
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            val user = it.data?.getParcelableExtra<UserBean>("user")
            user?.let { picked ->
                FarmingViewModel.user.postValue(picked)
            }
        }
    }

    // Dates are sent and shown as the day only, so the time of day in startTime and endTime does
    // not reach the request.
    private val format = SimpleDateFormat("yyyy-MM-dd")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FarmingViewModel.setNull()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_farming)
        initView()

        fileName = "${externalCacheDir?.absolutePath}/voiceRemark.mp3"
        binding.landRV.layoutManager = LinearLayoutManager(this)
        binding.landRV.adapter = landAdapter
        binding.materialRV.layoutManager = LinearLayoutManager(this)
        binding.materialRV.adapter = materialAdapter
        binding.imgRV.layoutManager = GridLayoutManager(this, 3)
        binding.imgRV.adapter = imgAdapter

        binding.appBar.title.text = intent.getStringExtra("name")

        binding.appBar.back.setOnClickListener {
            finish()
        }
        // Disabled at once to block a second submit while uploads run; the failure handler in
        // toSubmit turns it back on.
        binding.submit.setOnClickListener {
            it.isEnabled = false
            toUpImg()
        }

        binding.land.setOnClickListener {
            startActivity(Intent(this, LandActivity::class.java))
        }

        // The date dialog below captures c and changes it on each selection.
        var c = Calendar.getInstance()
        binding.time.text = format.format(c.time) + " 至 " + format.format(c.time)
        // These posts come after the 08:00 start time posted in initView. With LiveData's
        // postValue, the later pending value (now) is the one delivered.
        FarmingViewModel.startTime.postValue(c.time)
        FarmingViewModel.endTime.postValue(c.time)
        binding.btnTime.setOnClickListener {
            CalendarDialog.build().setMaxTime(year, month, day)
                .show(object : OnMultiDateSelected() {
                    override fun onSelect(
                        startText: String,
                        endText: String,
                        startYear: Int,
                        startMonth: Int,
                        startDay: Int,
                        endYear: Int,
                        endMonth: Int,
                        endDay: Int
                    ) {
                        // An empty startText means nothing was picked, and the range is left as it
                        // is. With only a start date, the range is that single day. The dialog's
                        // months are 1-based while Calendar's are 0-based, so a startMonth of 3
                        // becomes 2 (March).
                        if (startText != "") {
                            binding.time.text = "$startText 至 $startText"
                            c.set(startYear, startMonth - 1, startDay)
                            FarmingViewModel.startTime.postValue(c.time)
                            FarmingViewModel.endTime.postValue(c.time)
                            // A full range posts start and end separately and shows both dates.
                            if (endText != "") {
                                c.set(startYear, startMonth - 1, startDay)
                                FarmingViewModel.startTime.postValue(c.time)
                                c.set(endYear, endMonth - 1, endDay)
                                FarmingViewModel.endTime.postValue(c.time)
                                binding.time.text = "$startText 至 $endText"
                            }
                        }
                    }
                })
        }
        binding.material.setOnClickListener {
            // Bottom sheet offering four material kinds: workers and general materials open their
            // own screens, while pesticide and fertilizer both open MaterialActivity, with type
            // codes "02" and "01". Each choice dismisses the sheet.
            BottomDialog.build()
                .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_materials_layout) {
                    override fun onBind(dialog: BottomDialog?, v: View) {
                        if (dialog != null) {
                            v.findViewById<TextView>(R.id.worker).setOnClickListener {
                                startActivity(Intent(this@FarmingActivity, WorkerActivity::class.java))
                                dialog.dismiss()
                            }
                            v.findViewById<TextView>(R.id.pesticide).setOnClickListener {
                                toMaterial("02")
                                dialog.dismiss()
                            }
                            v.findViewById<TextView>(R.id.fertilize).setOnClickListener {
                                toMaterial("01")
                                dialog.dismiss()
                            }
                            v.findViewById<TextView>(R.id.material).setOnClickListener {
                                startActivity(Intent(this@FarmingActivity, MaterialWlActivity::class.java))
                                dialog.dismiss()
                            }
                            v.findViewById<TextView>(R.id.cancel).setOnClickListener {
                                dialog.dismiss()
                            }
                        }
                    }

                }).show()
        }
        binding.btnUser.setOnClickListener {
            val intent = Intent(this, SelectUserActivity::class.java)
            intent.putExtra("title", "执行人")
            // The current user is passed in with the request; the choice comes back through
            // launcher.
            intent.putExtra("user", FarmingViewModel.user.value)
            launcher.launch(intent)
        }

        binding.img.setOnClickListener {
            // The last argument is how many more photos fit, e.g. with 4 already added the dialog
            // is given 2.
            SelectPhotoDialog(this, object : SelectPhotoDialog.Listener {
                override fun cameraResult(result: List<LocalMedia?>?) {
                    result!!.forEach {
                        // The limit is checked per item. Once 6 images are present, a tip is shown
                        // and return leaves the whole callback, since forEach is inline, so the
                        // remaining results are dropped.
                        if (imgAdapter.data.size < 6) {
                            val bean = ImgBean()
                            bean.path = it!!.compressPath
                            // Each picture is kept both as its compressed path for display and as
                            // Base64 for the later upload body.
                            bean.value = Utils.fileToBase64(File(it.compressPath))
                            imgAdapter.addData(bean)
                            check()
                        } else {
                            PopTip.show("最多选择6张图片")
                            return
                        }
                    }
                }

                // Same handling as for camera results.
                override fun photoResult(result: List<LocalMedia?>?) {
                    result!!.forEach {
                        if (imgAdapter.data.size < 6) {
                            val bean = ImgBean()
                            bean.path = it!!.compressPath
                            bean.value = Utils.fileToBase64(File(it.compressPath))
                            imgAdapter.addData(bean)
                            check()
                        } else {
                            PopTip.show("最多选择6张图片")
                            return
                        }
                    }
                }
            }, 6 - imgAdapter.data.size)
        }
        // Deleting an image or a material reruns the submit rule. A material delete also posts the
        // reduced list back to FarmingViewModel.material.
        imgAdapter.addChildClickViewIds(R.id.delete)
        imgAdapter.setOnItemChildClickListener { adapter, view, position ->
            imgAdapter.removeAt(position)
            check()
        }
        materialAdapter.addChildClickViewIds(R.id.delete)
        materialAdapter.setOnItemChildClickListener { adapter, view, position ->
            materialAdapter.removeAt(position)
            FarmingViewModel.material.postValue(materialAdapter.data)
            check()
        }

        // Press and hold records: down starts recording and stamps voiceTime, and up or cancel
        // stops it. Only recordings longer than 1200 ms are prepared for playback in voicePlay,
        // e.g. down at 1000 ms and up at 2500 ms gives 1500 ms and is prepared, while up at 2000
        // ms gives 1000 ms and only shows a tip.
        binding.btnVoice.setOnTouchListener { v, event ->

            if (XXPermissions.isGranted(this, permissions)) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        binding.voiceHint.setText("(正在录音...)")
                        voiceTime = Calendar.getInstance().timeInMillis
                        AudioUtil.startRecording(this@FarmingActivity, fileName)

                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        binding.voiceHint.setText("(按住录音)")
                        AudioUtil.stopRecording(fileName)
                        if (Calendar.getInstance().timeInMillis - voiceTime > 1200) {
                            AudioUtil.audioPrepare(fileName, binding.voicePlay, lifecycleScope)
                        } else {
                            PopTip.show("时间太短了")
                        }
                    }
                }
            } else {
                // Without the permission, a touch only requests it; recording starts on a later
                // press once the permission is granted.
                XXPermissions.with(this).permission(permissions).request(object : OnPermissionCallback{
                    override fun onGranted(permissions: MutableList<String>?, allGranted: Boolean) {
                    }
                })
            }

            // Returning true consumes every touch, so down, up and cancel all reach this listener.
            true
        }

    }

    // Builds the save request from FarmingViewModel and the adapters and posts it. It runs at the
    // end of the upload chain, after pics and, if there was a recording, voice are filled. It
    // reads material and user with !!, which check backs by enabling submit only once a material
    // and an executor are present.
    fun toSubmit() {
        val resources = mutableListOf<MaterialBean>()
        FarmingViewModel.material.value!!.forEach {
            val bean = MaterialBean()
            // The manual labor entry is identified by its name instead of an id.
            if (it.name == "人工") {
                bean.rid = "人工"
            } else {
                bean.rid = it.id
            }

            bean.type = it.type
            bean.wn = (it.selectNumber).toString()
            bean.name = it.name
            // consumable depends only on whether the screen was opened with a "type" extra: "0"
            // without it, "1" with it.
            bean.consumable = if (intent.getStringExtra("type") == null) "0" else "1"
            bean.wu = it.mu
            // Price, amount and order are always sent as "0".
            bean.price = "0"
            bean.amount = "0"
            bean.ord = "0"
            resources.add(bean)
        }

        if (binding.remark.text.isNotBlank()) {
            remark = binding.remark.text.toString()
        }

        // Only selected lands are sent. Each one's crops list is replaced with just its selected
        // crops, which also changes the beans held by landAdapter.
        val land = mutableListOf<LandBean>()
        landAdapter.data.forEach {
            if (it.isSelect) {
                val crops = mutableListOf<CropsBean>()
                it.crops!!.forEach {
                    if (it.isSelect) {
                        crops.add(it)
                    }
                }
                it.crops = crops
                land.add(it)
            }
        }

        lifecycleScope.launch {
            val await = RxHttp.postJson("/fm/work/save")
                .add("itemCode", intent.getStringExtra("type")) // 作业类型
                .add("itemName", intent.getStringExtra("name")) // 作业名称
                .add("landVOList", land)
                .add("stime", format.format(FarmingViewModel.startTime.value))
                .add("etime", format.format(FarmingViewModel.endTime.value))
                .add("resources", resources)
                .add("eu", FarmingViewModel.user.value!!.value)
                .add("pics", pics)
                .add("voice", voice)
                .add("memo", remark)
                .toParser(object : ResponseParser<String>() {})
            // On failure the button and the wait dialog are restored so the user can retry. On
            // success sharedFlow gets 1, a tip shows, and after a 1 s pause the screen closes with
            // RESULT_OK.
            flow { emit(await.await()) }
                .catch {
                    binding.submit.isEnabled = true
                    WaitDialog.dismiss()
                    PopTip.show("提交失败")
                }.collect {
                    sharedFlow.emit(1)
                    WaitDialog.dismiss()
                    PopTip.show("提交成功")
                    delay(1000)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
        }
    }

    // type is passed to MaterialActivity as the material category code.
    fun toMaterial(type: String) {
        val intent = Intent(this, MaterialActivity::class.java)
        intent.putExtra("type", type)
        startActivity(intent)
    }

    private fun initView() {
        // The start time defaults to today at 08:00:00; no end time is posted here.
        FarmingViewModel.startTime.postValue(Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 8)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }.time)
        Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 18)
        }
        // A land counts as selected when at least one of its crops is selected. For example, crop
        // flags false and true give a count of 1, so the land is shown. Only such lands fill the
        // adapter. A null value leaves the list as it was but still reruns check.
        FarmingViewModel.land.observe(this) {
            if (it != null){
                landAdapter.data.clear()
                it.forEach {
                    it.isSelect = it.crops!!.count { it.isSelect } != 0
                }
                it.forEach {
                    if (it.isSelect)
                        landAdapter.addData(it)
                }
            }
            check()
        }
        FarmingViewModel.material.observe(this) {
            materialAdapter.setList(it)
            check()
        }
        // A null user clears tvUser, which on its own disables submit.
        FarmingViewModel.user.observe(this) {
            binding.tvUser.text = it?.text
            check()
        }
    }

    // First step of submit: sends all image beans as a JSON array and collects the returned ids.
    // It then moves on to toUpMp3 when voiceTime is nonzero, otherwise straight to toSubmit. A
    // failure only dismisses the wait dialog.
    private fun toUpImg() {
        WaitDialog.show("数据上传中···")
        lifecycleScope.launch {
            val await = RxHttp.postJsonArray("/appMain/jpgListUpload")
                .addAll(imgAdapter.data)
                .toParser(object : ResponseParser<List<ImgBean>>(){})
            flow { emit(await.await()) }
                .catch {
                    WaitDialog.dismiss()
                }.collect {
                    pics.clear()
                    it.forEach {
                        pics.add(it.id!!)
                    }
                    if (voiceTime == 0L) {
                        toSubmit()
                    } else {
                        toUpMp3()
                    }
                }
        }
    }

    // Sends the recording as Base64 with a seconds value, (now - voiceTime) / 1000 in integer
    // division, e.g. 7500 ms gives 7. The returned path becomes voice before toSubmit runs.
    fun toUpMp3() {
        WaitDialog.show("数据上传中···")
        lifecycleScope.launch {
            val await = RxHttp.postJson("/appMain/mp3Upload")
                .add("text", (Calendar.getInstance().timeInMillis - voiceTime) / 1000)
                .add("value", Utils.fileToBase64(File(fileName)))
                .toParser(object : ResponseParser<ImgBean>(){})
            flow { emit(await.await()) }
                .catch {
                }.collect {
                    voice = it.path
                    toSubmit()
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        FarmingViewModel.setNull()
        // Stops any preview playback started from the voice button.
        AudioUtil.audioPause()
    }

    // Submit is enabled only when at least one land, one material and one image are present and an
    // executor is shown; voice, remark and dates are optional.
    fun check() {
        binding.submit.isEnabled =
            landAdapter.data.size > 0
                    && materialAdapter.data.size > 0
                    && imgAdapter.data.size > 0
                    && binding.tvUser.text.isNotBlank()
    }
}
