/*
 * Shows a crop record passed in through the intent and submits it as a trace entry. The record
 * fills the read-only fields, while the user picks a harvest date, types a weight and chooses a
 * grade from the names of code list "4007". Choosing a grade is what enables the save button.
 * Saving posts the record and the user's inputs as JSON; on success the screen returns RESULT_OK
 * and closes, and on failure the button is enabled again for a retry.
 */
package com.jalrelix.buguniao.ui.trace

import android.os.Bundle
import android.text.InputFilter
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.kongzue.dialogx.dialogs.PopMenu
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.CodeBean
import com.jalrelix.buguniao.bean.CropsBean
import com.jalrelix.buguniao.databinding.ActivityProductInfoBinding
import com.jalrelix.buguniao.network.ResponseParser
import com.jalrelix.buguniao.utils.Utils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ProductInfoActivity : AppCompatActivity() {
    lateinit var binding: ActivityProductInfoBinding
    private lateinit var data: CropsBean
    private val codeBeans: List<CodeBean> = Utils.getCode("4007")
    private val codeNames = arrayListOf<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_info)
        binding.appBar.title.setText("产品信息")
        binding.appBar.back.setOnClickListener { finish() }
        // Fills codeNames before the grade menu can open, so the menu never shows an empty list.
        initData()
        intent?.let {
            // If the extra is absent, the let block exits early and the fields stay unfilled.
            data = it.getParcelableExtra<CropsBean>("data") ?: return@let
            binding.name.setText(data.name)
            binding.rank.setText(data.breed ?: "无")
            binding.land.setText(data.landName)
        }
        binding.time.setOnClickListener {
            Utils.datePicker(it)
        }
        // Only accept input chunks that consist of a single digit
        binding.weight.filters = binding.weight.filters + arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            if (source.matches(Regex("[0-9]"))) {
                // Returning the source keeps the typed chunk, while "" drops it, so pasting "12"
                // inserts nothing.
                return@InputFilter source
            }
            return@InputFilter ""
        })
        binding.type.setOnClickListener {
            PopMenu.show(codeNames as List<CharSequence>).setOverlayBaseView(true)
                .setOnMenuItemClickListener { dialog, text, index ->
                    binding.type.setText(text)
                    binding.save.isEnabled = true
                    false
                }
        }
        binding.save.setOnClickListener {
            // Disabling at once blocks a second tap from posting twice while the request is
            // pending.
            it.isEnabled = false
            toSave()
        }
    }

    private fun toSave() {
        lifecycleScope.launch {
            // Blank date or weight fields are sent as null, and a weight of "250" is sent as
            // 250.0.
            val await = RxHttp.postJson("/fm/trace/save")
                .add("name", data.name)
                .add("plantStandard", data.typeName)
                .add("land", data.land)
                .add("pic", data.pic)
                .add("rank", binding.type.text.toString())
                .add("plantTime", data.ptime)
                .add("pickDate", if (binding.time.text.isNotBlank()) binding.time.text.toString() else null)
                .add("pickWeight", if (binding.weight.text.isNotBlank()) binding.weight.text.toString().toDouble() else null)
                .toParser<String>(object : ResponseParser<String>() {})
            flow {
                // Awaiting inside the flow sends any request or parse error to the catch block
                // below.
                emit(await.await())
            }.catch {
                binding.save.isEnabled = true
                WaitDialog.dismiss()
                PopTip.show("保存失败")
            }.collect {
                WaitDialog.dismiss()
                PopTip.show("保存成功")
                // The pause keeps the success tip on screen before the activity closes.
                delay(1000)
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Names keep the order of codeBeans, so a menu index matches its code; the !! throws if any t
     * is null.
     */
    private fun initData() {
        codeBeans.forEach { code ->
            codeNames.add(code.t!!)
        }
    }


}
