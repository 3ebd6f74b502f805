/*
 * Records a stock-in entry for a material on a form, then posts it to the server. The chosen
 * material and its spec come back through the observed values of the shared JoinMaterialViewModel,
 * which onCreate copies into fields and views. A photo grid always ends in an empty-path
 * placeholder that opens the picker. Save either goes straight to save() or first runs
 * upListImg(), which removes the placeholder, uploads the new photos, fills mPics with the
 * returned ids and then calls save(). The shared view-model state is cleared in onDestroy.
 */
package com.jalrelix.buguniao.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.entity.LocalMedia
import com.kongzue.dialogx.datepicker.CalendarDialog
import com.kongzue.dialogx.datepicker.interfaces.OnDateSelected
import com.kongzue.dialogx.dialogs.PopMenu
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.adapter.ImageAdapter
import com.jalrelix.buguniao.bean.CodeBean
import com.jalrelix.buguniao.bean.ImgBean
import com.jalrelix.buguniao.databinding.ActivityJoinMaterialBinding
import com.jalrelix.buguniao.ui.dialog.SelectPhotoDialog
import com.jalrelix.buguniao.utils.Utils
import com.jalrelix.buguniao.viewmodoels.JoinMaterialViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.toFlowResponse
import rxhttp.wrapper.param.RxHttp

class JoinMaterialActivity : AppCompatActivity() {

    lateinit var binding: ActivityJoinMaterialBinding

    /**
     * The type list loaded for code 4003; onCreate may replace its contents with a single
     * fertilizer or pesticide entry, and both menus and the title read index 0.
     */
    var codeBeans = Utils.getCode("4003")

    /**
     * Copied from the view model when a spec is picked and sent as is in save(), so it may be
     * null.
     */
    var price: String? = null

    /**
     * The spec amount from the view model, shown in specs; it is separate from the quantity typed
     * into binding.number.
     */
    private var number: String = ""

    var mu: String = ""

    private var pack: String = ""

    /**
     * Holds the picked images, with the empty-path placeholder always kept as the last item.
     */
    val mAdapter = ImageAdapter()

    /**
     * Ids returned by the image upload; it stays empty when the record is saved without photos.
     */
    val mPics = mutableListOf<String>()

    /**
     * This reads the list as loaded; onCreate takes it again once it has narrowed the list.
     * Afterwards it changes only in selectType.
     */
    private var mType: String? = codeBeans[0].v

    // Launcher.
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_join_material)

        // An incoming "name" extra narrows the type list: "肥料" gives one entry with v "01", and
        // any other value gives v "02".
        if (intent != null) {
            val name = intent.getStringExtra("name")
            if (name != null) {
                codeBeans.clear()
                if (name == "肥料") {
                    codeBeans.add(CodeBean().apply {
                        k = "4003"
                        t = "肥料"
                        v = "01"
                    })
                } else {
                    codeBeans.add(CodeBean().apply {
                        k = "4003"
                        t = "农药"
                        v = "02"
                    })
                }
                mType = codeBeans[0].v
            }
        }

        // AppBar.
        binding.appBar.back.setOnClickListener {
            finish()
        }
        // With the fertilizer entry this reads "肥料入库".
        binding.appBar.title.text = "${codeBeans[0].t}入库"

        // Rv.
        binding.rv.layoutManager = GridLayoutManager(this, 3)
        binding.rv.adapter = mAdapter

        // Time.
        binding.time.text = SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time)

        // The observers below fill the form from values set while other screens are open; each
        // skips null so a reset in selectType leaves the views alone.
        with(JoinMaterialViewModel) {
            name.observe(this@JoinMaterialActivity) {
                if (it != null) {
                    binding.select.visibility = View.GONE
                    binding.material.visibility = View.VISIBLE
                    // Once a material is known, the select button gives way to the material card
                    // with its name and factory.
                    binding.name.setText(name.value)
                    binding.factory.text = factory.value
                }
            }

            number.observe(this@JoinMaterialActivity) {
                if (it != null) {
                    // Calling toString on the other values turns a missing one into the text
                    // "null".
                    this@JoinMaterialActivity.number = JoinMaterialViewModel.number.value.toString()
                    this@JoinMaterialActivity.mu = JoinMaterialViewModel.mu.value.toString()
                    this@JoinMaterialActivity.pack = JoinMaterialViewModel.pack.value.toString()
                    this@JoinMaterialActivity.price = JoinMaterialViewModel.price.value
                    // For example, number "50", mu "kg" and pack "bag" show as "50kg/bag", which
                    // save() later sends as pack.
                    binding.specs.text =
                        "${this@JoinMaterialActivity.number}${this@JoinMaterialActivity.mu}/${this@JoinMaterialActivity.pack}"
                    // The unit (mu) is shown here, not the pack value.
                    binding.pack.text = JoinMaterialViewModel.mu.value.toString()
                }
            }

            // Set default type.
            codeBean.postValue(codeBeans[0])
            // Type
            codeBean.observe(this@JoinMaterialActivity) {
                if (it != null) {
                    binding.type.text = "${it.t}入库"
                }
            }
        }

        // Listeners.
        binding.select.setOnClickListener {
            // The launcher ignores the returned result, so the form changes only through the
            // view-model observers above. mType tells the list which type to show.
            launcher.launch(Intent(this, MaterialListActivity::class.java).apply {
                putExtra("type", mType)
            })
        }
        binding.again.setOnClickListener {
            launcher.launch(Intent(this, MaterialListActivity::class.java).apply {
                putExtra("type", mType)
            })
        }
        binding.specs.setOnClickListener {
            launcher.launch(Intent(this, SpecsActivity::class.java))
        }
        binding.type.setOnClickListener {
            selectType()
        }
        binding.joinType.setOnClickListener {
            selectJoinType()
        }
        binding.time.setOnClickListener {
            // Today is both the latest allowed date and the preselected date, so a future stock-in
            // date can't be picked.
            CalendarDialog.build()
                .setMaxTime(year, month, day)
                .setDefaultSelect(year, month, day)
                .show(object : OnDateSelected() {
                    override fun onSelect(text: String, year: Int, month: Int, day: Int) {
                        binding.time.text = text
                    }
                })
        }

        // This empty-path item is the placeholder tile, and a click on it opens the photo picker.
        val defaultImg = ImgBean().apply {
            path = ""
        }
        mAdapter.addData(defaultImg)
        mAdapter.setOnItemClickListener { _, _, position ->
            if (position == mAdapter.data.size - 1) {
                // The limit is 10 minus the current size. With only the placeholder it is 9, and
                // after three photos (size 4) it is 6.
                SelectPhotoDialog(this, object : SelectPhotoDialog.Listener {
                    override fun cameraResult(result: List<LocalMedia?>?) {
                        for (localMedia in result!!) {
                            ImgBean().apply {
                                path = localMedia!!.compressPath
                                value = Utils.fileToBase64(File(localMedia.compressPath))
                                isEdit = true
                                // Inserting at size - 1 puts each photo before the placeholder, so
                                // the placeholder stays last.
                                mAdapter.addData(mAdapter.data.size - 1, this)
                            }
                        }
                    }

                    override fun photoResult(result: List<LocalMedia?>?) {
                        for (localMedia in result!!) {
                            ImgBean().apply {
                                path = localMedia!!.compressPath
                                value = Utils.fileToBase64(File(localMedia.compressPath))
                                isEdit = true
                                mAdapter.addData(mAdapter.data.size - 1, this)
                            }
                        }
                    }

                }, 10 - mAdapter.data.size)
            }
        }
        mAdapter.addChildClickViewIds(R.id.delete)
        // A delete button removes its own row, and the placeholder position shifts down with it.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            mAdapter.removeAt(position)
        }

        // Save.
        binding.save.setOnClickListener {
            // Disabled against double submission. Only a failed upload or save turns it back on.
            binding.save.isEnabled = false
            // A size above 1 means at least one photo besides the placeholder, so the photos must
            // be uploaded before the record is saved.
            if (mAdapter.data.size > 1) {
                upListImg()
            } else {
                save()
            }
        }

        // Verify
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Save is enabled only when both the factory and the quantity are filled in, and
                // each edit of either field checks this again.
                binding.save.isEnabled =
                    binding.factory.text.isNotBlank() && binding.number.text.isNotBlank()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        }
        binding.factory.addTextChangedListener(watcher)
        binding.number.addTextChangedListener(watcher)
    }

    // Type
    private fun selectType() {
        val types = mutableListOf<String>()
        for (code in codeBeans) {
            types.add("${code.t}入库")
        }
        PopMenu.show(types as List<CharSequence>).setOverlayBaseView(true).setOnMenuItemClickListener { _, text, index ->
            mType = codeBeans[index].v.toString()
            JoinMaterialViewModel.apply {
                codeBean.postValue(codeBeans[index])
                factory.postValue(null)
                name.postValue(null)
                pack.postValue(null)
                number.postValue(null)
                mu.postValue(null)
            }
            // The fields are also cleared directly, since the observers ignore the null values
            // posted above.
            binding.specs.text = ""
            binding.number.setText(null)
            binding.appBar.title.text = text
            // This returns the form to its first step of selecting a material.
            binding.select.visibility = View.VISIBLE
            binding.material.visibility = View.GONE
            false
        }
    }

    // JoinType
    private fun selectJoinType() {
        // The chosen text is what save() sends as atype.
        val types = arrayOf("采购入库", "报销入库")
        PopMenu.show(types).setOverlayBaseView(true).setOnMenuItemClickListener { _, text, _ ->
            binding.joinType.text = text
            false
        }
    }

    // Save
    fun save() {
        lifecycleScope.launch {
            // Most fields are read from the views at the moment of saving. mu and price come from
            // the fields set by the spec observer.
            val param = RxHttp.postJson("/fm/ware/save")
                .add("type", JoinMaterialViewModel.codeBean.value?.v)
                .add("inTime", binding.time.text.toString())
                .add("atype", binding.joinType.text.toString())
                .add("company", binding.factory.text.toString())
                .add("name", binding.name.text.toString())
                .add("pack", binding.specs.text.toString())
                .add("mu", mu)
                .add("price", price)
                .add("inventory", binding.number.text.toString())
                .add("pics", mPics)
            // On failure the button is enabled again so the user can retry.
            param.toFlowResponse<String>().catch {
                binding.save.isEnabled = true
                // An upload before this save dropped the placeholder: it comes back for a retry.
                if (mAdapter.data.lastOrNull()?.path != "") mAdapter.addData(ImgBean().apply { path = "" })
                PopTip.show("入库失败")
            }.collect {
                // After a short pause to show the tip, RESULT_OK tells the caller that a record
                // was added.
                PopTip.show("入库成功")
                delay(1000)
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    // Upload.
    private fun upListImg() {


        // Drops the placeholder so it is not sent with the photos; a failure puts it back.
        mAdapter.removeAt(mAdapter.data.size - 1)

        // Only images added through the picker have isEdit set, and only those are uploaded.
        val pickedImgs = arrayListOf<ImgBean>().apply {
            for (img in mAdapter.data) {
                if (img.isEdit) add(img)
            }
        }

        lifecycleScope.launch {
            val param = RxHttp.postJsonArray("/appMain/jpgListUpload")
                .addAll(pickedImgs)
            // A failed upload puts back the placeholder removed above and re-enables Save, so the
            // form can be sent again.
            param.toFlowResponse<List<ImgBean>>().catch {
                WaitDialog.dismiss()
                mAdapter.addData(ImgBean().apply { path = "" })
                binding.save.isEnabled = true
                PopTip.show("图片上传失败")
            }.collect {
                // The returned ids replace mPics before save() runs, so the saved record refers to
                // this upload's images.
                mPics.clear()
                for (img in it) {
                    // Each returned image must carry an id. A null id throws here, and save() is
                    // then not called.
                    mPics.add(img.id!!)
                }
                save()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is one shared object that lives on after this screen, so its values are
        // cleared to keep them out of the next stock-in form.
        JoinMaterialViewModel.setNull()
    }

}
