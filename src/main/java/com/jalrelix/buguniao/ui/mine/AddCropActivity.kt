/*
 * Shows a form for adding a crop record, or editing one when a "crop" parcelable arrives in the
 * intent, and posts it to the crop save endpoint. In edit mode the fields are prefilled, and the
 * record's id and picture path are kept so the save call can reuse them. Picking a photo stores it
 * as base64 and sets isEditImg. Pressing save then uploads the photo first and passes the returned
 * server path into save; without a new photo, the existing path goes straight to save. On success
 * the screen sets RESULT_OK and closes after a one-second pause.
 */
package com.jalrelix.buguniao.ui.mine

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.kongzue.dialogx.dialogs.PopMenu
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.CropsBean
import com.jalrelix.buguniao.bean.ImgBean
import com.jalrelix.buguniao.databinding.ActivityAddCropBinding
import com.jalrelix.buguniao.network.Url
import com.jalrelix.buguniao.ui.dialog.SelectPhotoDialog
import com.jalrelix.buguniao.utils.Utils
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.toFlowResponse
import rxhttp.wrapper.param.RxHttp

class AddCropActivity : AppCompatActivity() {
    lateinit var binding: ActivityAddCropBinding
    /**
     * Stays null for a new record and is filled only from the edited crop; save always sends it as
     * "id".
     */
    private var id: String? = null
    /**
     * Set by either photo callback; the save click reads it to choose between uploading first and
     * saving directly.
     */
    var isEditImg: Boolean = false
    /**
     * Server-side path of the edited crop's picture, passed to save when no new photo was picked.
     */
    private var pic: String? = null
    private var type = ""
    /**
     * Non-empty means a picture is present: the local compressPath after a pick, or pic when
     * editing; the text watcher requires it.
     */
    var img = ""
    /**
     * Holds the path and base64 content of the picked photo; if several results arrive, each loop
     * pass overwrites it, so the last one wins.
     */
    val imgBean = ImgBean()
    private val typeNames = mutableListOf<String>()
    private val types = mutableListOf<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_crop)
        binding.appBar.back.setOnClickListener {
            finish()
        }
        binding.appBar.title.text = "新增种养"
        // Must run before the prefill below, because the type lookup scans types and typeNames.
        initType()
        val crop: CropsBean? = intent?.getParcelableExtra("crop")
        if (crop != null) {
            id = crop.id!!
            binding.name.setText(crop.name)
            // Finds the crop's type code in types and shows the label at the same index; with no
            // match, type stays "" and the label is left as it is.
            types.forEachIndexed { index, s ->
                if (s == crop.type) {
                    type = crop.type!!
                    binding.type.text = typeNames[index]
                }
            }
            binding.plantingTime.text = crop.ptime
            binding.area.setText(crop.area)
            pic = crop.pic
            // Counts the existing picture as present, so editing other fields can enable save
            // without picking a new photo.
            img = pic ?: ""
            // Stored paths are relative, so Url.fileUrl is prefixed to load them.
            Glide.with(this).load(Url.fileUrl + crop.pic)
                .into(binding.img)
            binding.variety.setText(crop.breed)
            binding.expectedTime.text = crop.rtime
            binding.yield.setText(crop.output)
            binding.number.setText(crop.num)
            // Enabled at once for edits, since the required fields arrive already filled.
            binding.save.isEnabled = true
        }

        binding.type.setOnClickListener {
            showType()
        }
        binding.plantingTime.setOnClickListener {
            Utils.datePicker(it)
        }
        binding.add.setOnClickListener {
            SelectPhotoDialog(this, object : SelectPhotoDialog.Listener {
                override fun cameraResult(result: List<LocalMedia?>?) {
                    result!!.forEach {
                        imgBean.path = it!!.compressPath
                        imgBean.value = Utils.fileToBase64(File(it.compressPath))
                    }
                    isEditImg = true
                    img = result.get(0)?.compressPath + ""
                    Glide.with(this@AddCropActivity)
                        .load(result.get(0)?.compressPath)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(binding.img)
                    // Leaves img out of the check because a photo was just picked, so it is known
                    // to be non-empty.
                    binding.save.isEnabled = !(binding.name.text.isBlank() || binding.type.text.isBlank()
                            || binding.plantingTime.text.isBlank() || binding.area.text.isBlank())
                }

                override fun photoResult(result: List<LocalMedia?>?) {
                    result!!.forEach {
                        imgBean.path = it!!.compressPath
                        imgBean.value = Utils.fileToBase64(File(it.compressPath))
                    }
                    isEditImg = true
                    img = result.get(0)?.compressPath + ""
                    Glide.with(this@AddCropActivity)
                        .load(result.get(0)?.compressPath)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(binding.img)
                    binding.save.isEnabled = !(binding.name.text.isBlank() || binding.type.text.isBlank()
                            || binding.plantingTime.text.isBlank() || binding.area.text.isBlank())
                }
            }, 1)
        }

        binding.expectedTime.setOnClickListener {
            Utils.datePicker(it)
        }

        binding.save.setOnClickListener {
            // A new photo must be uploaded first to get a server path; otherwise the edited crop's
            // stored path is reused.
            if (isEditImg) {
                toUpImg()
            } else {
                save(pic!!)
            }
        }

        // Only accept input made of digits (and dots for the area), typed or pasted
        binding.yield.filters += InputFilter { source, start, end, dest, dstart, dend ->
            if (source.matches(Regex("[0-9]*"))) {
                source
            } else {
                ""
            }
        }
        binding.number.filters += InputFilter { source, start, end, dest, dstart, dend ->
            if (source.matches(Regex("[0-9]*"))) {
                source
            } else {
                ""
            }
        }
        binding.area.filters += InputFilter { source, start, end, dest, dstart, dend ->
            if (source.matches(Regex("[0-9.]*"))) {
                source
            } else {
                ""
            }
        }

        // One watcher is shared by the four required fields, so any change re-runs the full check,
        // including programmatic changes such as the type label set from the menu.
        val watchers = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Unlike the photo callbacks, this check also needs img: the picked photo, or the
                // edited crop's picture.
                binding.save.isEnabled = !(binding.name.text.isBlank() || binding.type.text.isBlank()
                        || binding.plantingTime.text.isBlank() || img == "" || binding.area.text.isBlank()
                        )
            }

            override fun afterTextChanged(s: Editable?) {
            }

        }
        binding.name.addTextChangedListener(watchers)
        binding.type.addTextChangedListener(watchers)
        binding.plantingTime.addTextChangedListener(watchers)
        binding.area.addTextChangedListener(watchers)
    }

    private fun initType() {
        // Keeps only code entries whose k is "4002"; each supplies a display text t and a stored
        // value v.
        for (b in Utils.codeBean) {
            if (b.k == "4002") {
                // Names and types are both inserted at index 0, so they end up in reverse order of
                // Utils.codeBean and stay index-aligned; a menu index picks a label from typeNames
                // and the value at the same index in types.
                typeNames.add(0, b.t!!)
                types.add(0, b.v!!)
            }
        }
    }

    private fun showType() {
        // The chosen label is shown in the field, and the code at the same index is kept in type
        // for saving.
        PopMenu.show(typeNames as List<CharSequence>).setOverlayBaseView(true).setOnMenuItemClickListener { dialog, text, index ->
            binding.type.text = text
            type = types[index]
            false
        }
    }

    private fun toUpImg() {
        // The upload endpoint takes a JSON array, so the single photo is wrapped in a list.
        val list = mutableListOf<ImgBean>()
        list.add(imgBean)
        WaitDialog.show("数据上传中···")
        lifecycleScope.launch {
            // On failure the wait dialog is closed and a tip is shown; on success, the path of the
            // first returned item becomes the pic argument of save.
            RxHttp.postJsonArray("/appMain/jpgListUpload")
                .addAll(list)
                .toFlowResponse<List<ImgBean>>()
                .catch {
                    WaitDialog.dismiss()
                    PopTip.show("上传失败")
                }.collect {
                    WaitDialog.dismiss()
                    save(it[0].path!!)
                }
        }
    }

    /**
     * Optional fields (breed, rtime, output, num) are sent as null when blank, and num is
     * converted to an Int. The land id comes from the "land" intent extra.
     */
    fun save(pic: String) {
        lifecycleScope.launch {
            RxHttp.postJson("/fm/land/crop/save")
                .add("id", id)
                .add("land", intent?.getStringExtra("land") + "")
                .add("name", binding.name.text.toString())
                .add("type", type)
                .add("ptime", binding.plantingTime.text.toString())
                .add("area", binding.area.text.toString())
                .add("pic", pic)
                .add("breed", if (binding.variety.text.isBlank()) null else binding.variety.text.toString())
                .add("rtime", if (binding.expectedTime.text.isBlank()) null else binding.expectedTime.text.toString())
                .add("output", if (binding.yield.text.isBlank()) null else binding.yield.text.toString())
                .add("num", if (binding.number.text.isBlank()) null else binding.number.text.toString().toInt())
                .toFlowResponse<String>()
                .catch {
                    // Closes the wait dialog that was opened if the upload ran first, then reports
                    // the failure.
                    WaitDialog.dismiss()
                    PopTip.show("保存失败")
                }.collect {
                    WaitDialog.dismiss()
                    PopTip.show("保存成功")
                    // Leaves the success tip visible for a second before the result is set and the
                    // screen closes.
                    delay(1000)
                    // Tells the launching screen that the save succeeded.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
        }
    }
}
