/*
 * Add or edit screen for a single report record, with a name, organisation, number, date and one
 * image. An optional ReportBean extra pre-fills the fields, the id and the stored image path. The
 * calendar dialog and the photo picker write into the shared cal and imgBean, and watchers on the
 * four fields keep the save button enabled only when all are filled. On save, toUpImg first
 * uploads a newly picked image and swaps in the returned path, then calls saveData. Without a new
 * image, saveData posts the record directly. On success the screen sets RESULT_OK and closes after
 * one second.
 */
package com.jalrelix.buguniao.ui.mine

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.kongzue.dialogx.datepicker.CalendarDialog
import com.kongzue.dialogx.datepicker.interfaces.OnDateSelected
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.ImgBean
import com.jalrelix.buguniao.bean.ReportBean
import com.jalrelix.buguniao.databinding.ActivityAddTestReportBinding
import com.jalrelix.buguniao.network.ResponseParser
import com.jalrelix.buguniao.network.Url
import com.jalrelix.buguniao.ui.dialog.SelectPhotoDialog
import com.jalrelix.buguniao.ui.home.day
import com.jalrelix.buguniao.ui.home.month
import com.jalrelix.buguniao.ui.home.year
import com.jalrelix.buguniao.utils.Utils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class AddTestReportActivity : AppCompatActivity() {
    lateinit var binding: ActivityAddTestReportBinding
    /**
     * Set only from the ReportBean extra, so it stays null for a new record and is sent as "id" in
     * saveData.
     */
    private var id: String ?= null
    /**
     * Shared by the picker, toUpImg and saveData: path is a local compressPath after picking and a
     * server path after upload or pre-fill, and isEdit marks an image that still needs uploading.
     */
    val imgBean = ImgBean()
    /**
     * Holds the chosen date and is the only source of the "time" sent; the text in binding.time is
     * used just for the enable checks.
     */
    val cal: Calendar = Calendar.getInstance()
    private val format = SimpleDateFormat("yyyy-MM-dd")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_test_report)
        binding.appBar.back.setOnClickListener {
            finish()
        }
        intent?.run {
            // The prefix depends on whether the "add" extra equals "add"; any other value, or
            // none, gives the edit prefix, followed by the "name" extra.
            binding.appBar.title.text = "${if(getStringExtra("add")=="add") "添加" else "编辑"}${getStringExtra("name")}"
        }

        intent?.getParcelableExtra<ReportBean>("data")?.run {
            this@AddTestReportActivity.id = this.id
            binding.name.setText(this.name)
            binding.org.setText(this.org)
            binding.no.setText(this.no)
            binding.time.setText(this.time)
            // Parsed with the same yyyy-MM-dd pattern used when saving, so saving without
            // reopening the calendar resends the stored date.
            this.time?.let { cal.time = format.parse(it)!! }
            imgBean.path = this.pic
            // A stored pic is relative, so it is prefixed with Url.fileUrl, while a newly picked
            // image is loaded from its local path.
            Glide.with(this@AddTestReportActivity).load(Url.fileUrl+this.pic).into(binding.img)
        }

        binding.time.setOnClickListener {
            // Dates after year/month/day cannot be picked, and the dialog opens on that date
            // rather than on the current value of cal.
            CalendarDialog.build().setMaxTime(year,month,day).setDefaultSelect(year,month,day).show(object :
                OnDateSelected() {
                override fun onSelect(
                    text: String,
                    year: Int,
                    month: Int,
                    day: Int
                ) {
                    binding.time.text = text
                    cal[Calendar.YEAR] = year
                    // The callback month is 1-based and Calendar.MONTH is 0-based, for example
                    // March arrives as 3 and is stored as 2.
                    cal[Calendar.MONTH] = month - 1
                    cal[Calendar.DAY_OF_MONTH] = day
                }
            })
        }
        binding.img.setOnClickListener {
            SelectPhotoDialog(this, object : SelectPhotoDialog.Listener {
                override fun cameraResult(result: List<LocalMedia?>?) {
                    // Each item overwrites imgBean, so with several results only the last one is
                    // kept.
                    result!!.forEach {
                        imgBean.path = it!!.compressPath
                        imgBean.value = Utils.fileToBase64(File(it.compressPath))
                        imgBean.isEdit = true
                    }
                    Glide.with(this@AddTestReportActivity).load(imgBean.path).into(binding.img)
                    // Leaves out the imgBean.path check used by the text watchers, because an
                    // image has just been set.
                    binding.save.isEnabled = binding.name.text.isNotBlank() && binding.org.text.isNotBlank() && binding.no.text.isNotBlank() && binding.time.text.isNotBlank()
                }

                override fun photoResult(result: List<LocalMedia?>?) {
                    result!!.forEach {
                        imgBean.path = it!!.compressPath
                        imgBean.value = Utils.fileToBase64(File(it.compressPath))
                        imgBean.isEdit = true
                    }
                    Glide.with(this@AddTestReportActivity).load(imgBean.path).into(binding.img)
                    binding.save.isEnabled = binding.name.text.isNotBlank() && binding.org.text.isNotBlank() && binding.no.text.isNotBlank() && binding.time.text.isNotBlank()
                }

            }, 1)
        }
        binding.save.setOnClickListener {
            // Disabled at once to stop repeated submits; saveData re-enables it only when the save
            // request fails.
            it.isEnabled = false
            // Only a newly picked image needs uploading; an edit that keeps the old photo reuses
            // the stored path.
            if(imgBean.isEdit){
                toUpImg()
            }else{
                saveData()
            }
        }

        binding.name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The same rule appears in all four watchers; the time watcher also fires when the
                // calendar callback sets the text.
                binding.save.isEnabled = binding.name.text.isNotBlank() && binding.org.text.isNotBlank() && binding.no.text.isNotBlank() && binding.time.text.isNotBlank() && imgBean.path != null
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        binding.org.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.save.isEnabled = binding.name.text.isNotBlank() && binding.org.text.isNotBlank() && binding.no.text.isNotBlank() && binding.time.text.isNotBlank() && imgBean.path != null
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        binding.no.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.save.isEnabled = binding.name.text.isNotBlank() && binding.org.text.isNotBlank() && binding.no.text.isNotBlank() && binding.time.text.isNotBlank() && imgBean.path != null
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        binding.time.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.save.isEnabled = binding.name.text.isNotBlank() && binding.org.text.isNotBlank() && binding.no.text.isNotBlank() && binding.time.text.isNotBlank() && imgBean.path != null
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })

    }
    private fun toUpImg(){
        val list = arrayListOf<ImgBean>()
        list.add(imgBean)
        // The wait dialog stays up through the upload and the following saveData, which dismisses
        // it.
        WaitDialog.show("数据上传中···")
        lifecycleScope.launch {
            // Posts a JSON array holding the single imgBean, whose value carries the base64 image,
            // and parses the reply as a list of ImgBean.
            val await = RxHttp.postJsonArray("/appMain/jpgListUpload")
                .addAll(list) //添加List<T>对象
                .toParser(object : ResponseParser<List<ImgBean>>() {})
            // Wrapping await in a flow lets catch handle a network or parse failure in place of
            // crashing the coroutine.
            flow { emit(await.await()) }
                .catch {
                    WaitDialog.dismiss()
                    PopTip.show("图片上传失败")
                }
                .collect {
                    // The first returned entry's path replaces the local path, so the "pic" sent
                    // by saveData is the server's path.
                    imgBean.path = it[0].path
                    saveData()
                }
        }
    }
    fun saveData(){
        lifecycleScope.launch {
            val await = RxHttp.postJson("/fm/cert/save")
                .add("name",binding.name.text.toString())
                .add("org",binding.org.text.toString())
                .add("no",binding.no.text.toString())
                .add("time",format.format(cal.time))
                .add("pic",imgBean.path)
                .add("type",intent.getStringExtra("type"))
                .add("id",id)
                .toParser(object : ResponseParser<String>() {})
            flow { emit(await.await()) }
                .catch {
                    binding.save.isEnabled = true
                    WaitDialog.dismiss()
                    PopTip.show("保存失败")
                }
                .collect {
                    WaitDialog.dismiss()
                    PopTip.show("保存成功")
                    // The pause lets the success tip show before the screen closes, and RESULT_OK
                    // tells the caller that the save succeeded.
                    delay(1000)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
        }
    }
}
