/*
 * Collects the details of a new land plot and posts them to the server as JSON. Area, fence,
 * outline bitmap and crop list are read from fields on the shared LandViewModel object, and this
 * screen observes area and crops. Each non-null area uploads the bitmap, and the returned path is
 * kept in map for the later save. Save is enabled only while the name, type and area text are
 * non-blank and at least one crop exists.
 */
package com.jalrelix.buguniao.ui.mine

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.dialogs.PopMenu
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.adapter.CropsNameAdapter
import com.jalrelix.buguniao.bean.ImgBean
import com.jalrelix.buguniao.databinding.ActivityAddLandBinding
import com.jalrelix.buguniao.network.ResponseParser
import com.jalrelix.buguniao.network.Url
import com.jalrelix.buguniao.utils.Utils
import com.jalrelix.buguniao.viewmodoels.LandViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class AddLandActivity : AppCompatActivity() {
    lateinit var binding: ActivityAddLandBinding
    private val mAdapter = CropsNameAdapter()
    /**
     * Holds the code value of the chosen type, which is sent as "type"; the visible field shows
     * only the label.
     */
    private var type = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_land)
        binding.appBar.back.setOnClickListener { finish() }
        binding.appBar.title.text = "新增地块"
        initAdapter()

        binding.type.setOnClickListener { showType() }

        binding.save.setOnClickListener {
            // Disabled at once so a repeated tap cannot send a second save; only the failure path
            // enables it again.
            it.isEnabled=false
            save()
        }
        binding.area.setOnClickListener {
            // Without a drawn outline there is nothing to upload, so editing the area is refused.
            if (LandViewModel.bitmap.value==null){
                PopTip.show("请先圈地")
                return@setOnClickListener
            }
            InputDialog("提示","修改地块面积","确定","取消",LandViewModel.area.value?.toString()?:"0").setCancelable(false)
                .setOkButton { baseDialog, v, inputStr ->
                    LandViewModel.area.postValue(inputStr.toDoubleOrNull())
                    false
                }.show()
        }
        binding.img.setOnClickListener {
            val intent=Intent(this, WebMapActivity::class.java)
            intent.putExtra("fence", LandViewModel.fence.value)
            startActivity(intent)

        }
        // Every non-null area, even the same value entered again, uploads the bitmap again; for
        // example, 2.5 shows as "2.5亩".
        LandViewModel.area.observe(this){
            if (it!=null){
                binding.area.setText("${it}亩")
                toUpImg()
            }
        }
        val watcher=object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                // Changes to the crop list do not fire this watcher, so the crops observer repeats
                // the same check.
                binding.save.isEnabled=binding.name.text.isNotBlank()&&
                        binding.type.text.isNotBlank() &&
                        binding.area.text.isNotBlank()&&
                        mAdapter.data.isNotEmpty()
            }

            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        }
        binding.name.addTextChangedListener(watcher)
        binding.type.addTextChangedListener(watcher)
        binding.area.addTextChangedListener(watcher)
    }

    private fun initAdapter(){
        binding.rv.layoutManager=LinearLayoutManager(this)
        binding.rv.adapter=mAdapter
        LandViewModel.crops.observe(this){
            mAdapter.setList(it)
            binding.save.isEnabled=binding.name.text.isNotBlank()&&
                    binding.type.text.isNotBlank() &&
                    binding.area.text.isNotBlank()&&
                    mAdapter.data.isNotEmpty()
        }
        binding.add.setOnClickListener {
            startActivity(Intent(this,AddCropsActivity::class.java))
        }
        mAdapter.addChildClickViewIds(R.id.delete)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            mAdapter.removeAt(position)
            LandViewModel.crops.postValue(mAdapter.data)
        }
    }
    private fun save(){
        lifecycleScope.launch {
            val await=RxHttp.postJson("/fm/land/save").add("name",binding.name.text.toString())
                .add("type",type)
                .add("crops",LandViewModel.crops.value)
                .add("area",LandViewModel.area.value)
                .add("fence",LandViewModel.fence.value)
                .add("map",map)
                .toParser<String>(object :
                    ResponseParser<String>() {})
            // Wrapping the single await in a flow sends a network or parse error to catch and a
            // result to collect.
            flow { emit(await.await()) }.catch {
                    binding.save.isEnabled=true
                    WaitDialog.dismiss()
                    PopTip.show("保存失败")
                }.collect {
                    WaitDialog.dismiss()
                    PopTip.show("保存成功")
                    // Waits a second so the success tip can be seen before the activity closes
                    // with RESULT_OK.
                    delay(1000)
                    setResult(RESULT_OK)
                    finish()
                }
        }
    }
    /**
     * Server path of the uploaded land image, empty until an upload succeeds; it is sent as "map"
     * on save.
     */
    var map=""

    // Uploads the drawn land image and shows the stored copy
    private fun toUpImg(){
        // The upload endpoint takes an array, so the one bitmap is wrapped in a single-element
        // list.
        val list=ArrayList<ImgBean>()
        val bean= ImgBean()
        bean.value= LandViewModel.bitmap.value
        list.add(bean)
        WaitDialog.show("数据上传中···")
        lifecycleScope.launch {
            val await=RxHttp.postJsonArray("/appMain/jpgListUpload").addAll(list)
                .toParser<List<ImgBean>>(object :
                    ResponseParser<List<ImgBean>>() {})
            flow { emit(await.await()) }.catch {
                    WaitDialog.dismiss()
                    PopTip.show("上传失败！")
                }.collect {
                    // Only the first returned entry is used, which matches the single image sent.
                    map ="${it[0].path}"
                    WaitDialog.dismiss()
                    // The stored copy is shown by joining the file base URL and the returned path.
                    Glide.with(this@AddLandActivity).load(Url.fileUrl+map).into(binding.img)
                }
        }
    }
    private fun showType(){
        val menuList= ArrayList<String>()
        val valueList= ArrayList<String>()
        Utils.codeBean.forEach {
            if (it.k == "4001"){
                // Inserting at index 0 reverses both lists in step, so menu positions still match
                // values; entries A then B give the menu [B, A] and the values [vB, vA].
                menuList.add(0,it.t!!)
                valueList.add(0,it.v!!)
            }
        }
        PopMenu.show(menuList as List<CharSequence>).setOverlayBaseView(true).setOnMenuItemClickListener { dialog, text, index ->
            binding.type.setText(text)
            type= valueList[index]
            false
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // LandViewModel is a shared object that outlives this activity, so its fields are reset
        // here.
        LandViewModel.setNull()
    }

}
