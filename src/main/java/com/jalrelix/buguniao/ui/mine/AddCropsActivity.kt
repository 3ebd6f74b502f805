/*
 * Shows a form for adding one crop and keeps the save and next buttons enabled only while the
 * name, type, planting time and area are filled and a picture has been picked. Picking a picture
 * stores its compressed path in img and its Base64 content in the single shared imgBean, and the
 * type menu stores the chosen code in type. Either button uploads imgBean, and only after the
 * upload succeeds is a CropsBean appended to the list in LandViewModel.crops. Save then closes the
 * screen, while next clears the form for another crop.
 */
package com.jalrelix.buguniao.ui.mine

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
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener
import com.luck.picture.lib.entity.LocalMedia
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.CropsBean
import com.jalrelix.buguniao.bean.ImgBean
import com.jalrelix.buguniao.databinding.ActivityAddCropsBinding
import com.jalrelix.buguniao.network.ResponseParser
import com.jalrelix.buguniao.ui.dialog.SelectPhotoDialog
import com.jalrelix.buguniao.utils.Utils
import com.jalrelix.buguniao.viewmodoels.LandViewModel
import java.io.File
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class AddCropsActivity : AppCompatActivity() {
    lateinit var binding: ActivityAddCropsBinding
    /**
     * Holds the code value from the menu, not the label shown in binding.type; it stays empty
     * until a menu item is picked.
     */
    private var type: String = ""
    /**
     * Only checked against "" by the text watcher to tell whether a picture was picked; it is set
     * by the photo callbacks and reset after next.
     */
    private var img: String = ""
    /**
     * One instance reused for every pick, so each new picture overwrites the path and Base64 value
     * of the previous one.
     */
    private val imgBean = ImgBean()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_crops)
        binding.appBar.back.setOnClickListener { finish() }
        binding.appBar.title.text = "添加作物"

        binding.type.setOnClickListener {
            showType()
        }
        binding.plantingTime.setOnClickListener {
            Utils.datePicker(it)
        }
        binding.add.setOnClickListener {
            SelectPhotoDialog(this, object : SelectPhotoDialog.Listener {
                override fun cameraResult(result: List<LocalMedia?>?) {
                    // With several results, imgBean ends up holding the last one, while img and
                    // the preview below use the first.
                    result!!.forEach {
                        imgBean.path=it!!.compressPath
                        imgBean.value=Utils.fileToBase64(File(it.compressPath))
                    }
                    img=result[0]?.compressPath.toString()
                    Glide.with(this@AddCropsActivity).load(result[0]?.compressPath).apply(
                        RequestOptions.bitmapTransform(
                            CircleCrop()
                        )
                    ).into(binding.img)

                    // The text watcher does not run when a picture is picked, so the button check
                    // is repeated here; it leaves out the img test because img has just been set.
                    if (!binding.name.text.isBlank()) {
                        if (!binding.type.text.isBlank()) {
                            if (!binding.plantingTime.text.isBlank()) {
                                if (!binding.area.text.isBlank()) {
                                    binding.save.isEnabled = true
                                    binding.next.isEnabled = true
                                    binding.next.setTextColor(
                                        resources.getColor(
                                            R.color.app_color,
                                            null
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                // Same handling as the camera callback, for a picture chosen from the gallery.
                override fun photoResult(result: List<LocalMedia?>?) {
                    result!!.forEach {
                        imgBean.path=it!!.compressPath
                        imgBean.value=Utils.fileToBase64(File(it.compressPath))
                    }
                    img=result[0]?.compressPath.toString()
                    Glide.with(this@AddCropsActivity).load(result[0]?.compressPath).apply(
                            RequestOptions.bitmapTransform(
                                    CircleCrop()
                            )
                    ).into(binding.img)

                    if (!binding.name.text.isBlank()) {
                        if (!binding.type.text.isBlank()) {
                            if (!binding.plantingTime.text.isBlank()) {
                                if (!binding.area.text.isBlank()) {
                                    binding.save.isEnabled = true
                                    binding.next.isEnabled = true
                                    binding.next.setTextColor(
                                            resources.getColor(
                                                    R.color.app_color,
                                                    null
                                            )
                                    )
                                }
                            }
                        }
                    }
                }

            }, 1)
        }
        binding.expectedTime.setOnClickListener {
            Utils.datePicker(it)
        }
        binding.save.setOnClickListener {
            toUpImg(true)
        }
        binding.next.setOnClickListener {
            toUpImg(false)
        }


        // 面积只允许输入数字和小数点，产量和数量只允许输入数字
        binding.area.filters = binding.area.filters + InputFilter { source, _, _, _, _, _ ->
            if (!Regex("[0-9.]*").matches(source)) "" else source
        }
        // The whole inserted source is matched, as in the area filter above, so a pasted number
        // passes whole. Appending keeps any filters already declared on the view.
        binding.yield.filters = binding.yield.filters + InputFilter { source, _, _, _, _, _ ->
            if (!Regex("[0-9]*").matches(source)) "" else source
        }
        binding.number.filters = binding.number.filters + InputFilter { source, _, _, _, _, _ ->
            if (!Regex("[0-9]*").matches(source)) "" else source
        }


        // This watcher disables the buttons, then enables them again only while every required
        // field and the image are filled in.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Covers all four watched fields. Variety, expected time, yield and number are not
            // watched, so they stay optional. Text that code sets in binding.type, such as a menu
            // choice, also runs this watcher.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.save.isEnabled = false
                binding.next.isEnabled = false
                binding.next.setTextColor(resources.getColor(R.color.grey, null))
                if (!binding.name.text.isBlank()) {
                    if (!binding.type.text.isBlank()) {
                        // The picture is required as well; after next resets img to "", typing
                        // alone cannot enable the buttons again.
                        if (!binding.plantingTime.text.isBlank() && img != "") {
                            if (!binding.area.text.isBlank()) {
                                binding.save.isEnabled = true
                                binding.next.isEnabled = true
                                binding.next.setTextColor(
                                    resources.getColor(
                                        R.color.app_color,
                                        null
                                    )
                                )
                            }
                        }
                    }
                }

            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
        binding.name.addTextChangedListener(textWatcher)
        binding.type.addTextChangedListener(textWatcher)
        binding.plantingTime.addTextChangedListener(textWatcher)
        binding.area.addTextChangedListener(textWatcher)
    }

    /**
     * Builds the crop-type menu from the Utils.codeBean entries whose k is "4002".
     */
    private fun showType() {
        val menuList = ArrayList<String>()
        val valueList = ArrayList<String>()
        Utils.codeBean.forEach {
            if (it.k == "4002") {
                // Inserting at index 0 reverses the order relative to codeBean but keeps both
                // lists aligned. For example, entries A then B give menu [B, A] and values [vB,
                // vA], so clicking index 0 stores vB.
                menuList.add(0, it.t!!)
                valueList.add(0, it.v!!)
            }
        }
        val popMenu = PopMenu.show(menuList as List<CharSequence>).setOverlayBaseView(true)
        popMenu.onMenuItemClickListener = object : OnMenuItemClickListener<PopMenu?> {
            override fun onClick(dialog: PopMenu?, text: CharSequence?, index: Int): Boolean {
                binding.type.text = text
                // The clicked index selects the matching code from valueList, so the two lists
                // must stay the same length and order.
                type = valueList[index]
                return false
            }
        }
    }

    /**
     * isFinish is true from the save button and false from next; it decides only what happens
     * after a successful upload.
     */
    private fun toUpImg(isFinish: Boolean) {
        val list=ArrayList<ImgBean>()
        list.add(imgBean)

        // The dialog stays open until the catch or collect branch dismisses it.
        WaitDialog.show("数据上传中···")
        lifecycleScope.launch {
            // Sends imgBean as the only element of a JSON array. The request runs when await() is
            // called inside the flow below, so its failure reaches catch.
            val await = RxHttp.postJsonArray("/appMain/jpgListUpload")
                .addAll(list)
                .toParser(object : ResponseParser<List<ImgBean>>() {})
            // On failure, the loading dialog is closed and a tip shown. No crop is added and the form
            // keeps its input.
            flow { emit(await.await()) }
                .catch {
                    //失败回调
                    //关闭Loading加载框
                    WaitDialog.dismiss()
                    PopTip.show("上传失败")
                }
                .collect {
                    //成功回调
                    WaitDialog.dismiss()
                    // The current list is copied into a new one and the new crop added, so
                    // observers of LandViewModel.crops receive a new list instance that includes
                    // the earlier crops.
                    val crops=ArrayList<CropsBean>()
                    LandViewModel.crops.value?.let { existing->crops.addAll(existing) }
                    val cropsBean=CropsBean()
                    cropsBean.name=binding.name.text.toString()
                    cropsBean.type=type
                    cropsBean.ptime=binding.plantingTime.text.toString()
                    cropsBean.area=binding.area.text.toString()
                    // The picture is stored as the path returned by the server for the first
                    // uploaded image, not the local compressed path. The response must contain at
                    // least one element.
                    cropsBean.pic=it[0].path
                    cropsBean.breed=binding.variety.text.toString()
                    cropsBean.rtime=binding.expectedTime.text.toString()
                    cropsBean.output=binding.yield.text.toString()
                    cropsBean.num=binding.number.text.toString()
                    crops.add(cropsBean)
                     // postValue delivers the list to observers asynchronously.
                     LandViewModel.crops.postValue(crops)

                    // Save closes the screen. Next keeps it open and resets the form for the next
                    // crop.
                    if (isFinish){
                        finish()
                    }else{
                        // Clearing the watched fields runs the text watcher, which disables the
                        // buttons because name is now blank.
                        binding.name.text = null
                        binding.type.text = null
                        binding.plantingTime.text = null
                        binding.area.text = null
                        binding.variety.text = null
                        binding.expectedTime.text = null
                        binding.yield.text = null
                        binding.number.text = null

                        // Loading an empty string replaces the preview, so the uploaded picture is
                        // no longer shown.
                        Glide.with(this@AddCropsActivity).load("").into(binding.img)
                        img=""

                        // Disabled explicitly as well, so the buttons are grey and off whatever
                        // state the watcher calls left.
                        binding.save.isEnabled = false
                        binding.next.isEnabled = false
                        binding.next.setTextColor(resources.getColor(R.color.grey, null))
                    }
                }
        }


    }
}
