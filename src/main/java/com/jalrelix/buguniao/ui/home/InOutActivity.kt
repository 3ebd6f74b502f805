/*
 * Shows one inventory item from the intent and posts an in or out stock movement for it. initData
 * runs right after the binding is set: it reads the item, name and direction extras, fills the
 * views and picks the two movement labels that selectType offers. Save is disabled when the
 * quantity is blank and as soon as it is tapped. submit posts the item id, quantity, chosen label
 * and remarks. On success it returns RESULT_OK and finishes; on failure it re-enables save and
 * shows a tip.
 */
package com.jalrelix.buguniao.ui.home

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.kongzue.dialogx.dialogs.PopMenu
import com.kongzue.dialogx.dialogs.PopTip
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.InventoryBean
import com.jalrelix.buguniao.databinding.ActivityInOutBinding
import com.jalrelix.buguniao.network.ResponseParser
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class InOutActivity : AppCompatActivity() {

    lateinit var binding: ActivityInOutBinding
    lateinit var data: InventoryBean
    var remarks: String? = null
    private var codeName = ""
    /**
     * Display label for the direction; it stays the out label unless the "type" extra is exactly
     * "in".
     */
    private var type = "出库"
    /**
     * Choices for selectType, refilled with two labels in initData to match the direction.
     */
    private var types = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_in_out)
        initData()
        binding.appBar.back.setOnClickListener { finish() }
        binding.type.setOnClickListener { selectType() }
        binding.save.setOnClickListener {
            // Disabled at once so repeated taps cannot post twice; only the catch branch in submit
            // turns it back on.
            it.isEnabled = false
            submit(if (type == "入库") "in" else "out")
        }
        binding.number.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field itself rather than s; whitespace-only input counts as blank and
                // disables save.
                binding.save.isEnabled = !binding.number.text.isBlank()
            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }

    private fun initData() {
        // A missing "data" extra throws here and stops onCreate.
        data = intent.getParcelableExtra("data")!!
        // A missing extra becomes the text "null" through toString and then appears in the title.
        codeName = intent.getStringExtra("codeName").toString()
        if (intent.getStringExtra("type") == "in") {
            type = "入库"
        }
        binding.appBar.title.text = "$codeName$type"
        binding.name.text = data.name
        binding.company.text = data.company
        binding.tvPack.text = data.pack
        binding.inStock.text = "库存:${data.inventory}${data.mu}"
        binding.tvNumber.text = "${type}数量"
        binding.tvType.text = "${type}类型"
        binding.pack.text = data.mu
        if (type == "入库") {
            binding.type.text = "采购入库"
            types.clear()
            types.add("采购入库")
            types.add("报销入库")
        } else {
            binding.type.text = "过期出库"
            types.clear()
            types.add("过期出库")
            types.add("报损出库")
        }
    }

    private fun submit(type: String) {
        // Only non-blank text replaces remarks; otherwise the field keeps its earlier value, null
        // until first set.
        if (!binding.remarks.text.isBlank()) remarks = binding.remarks.text.toString()
        lifecycleScope.launch {
            // This type is the parameter, not the label field, so a stock-in gives the path
            // /fm/ware/in.
            val await = RxHttp.postJson("/fm/ware/$type")
                .add("id", data.id)
                .add("num", binding.number.text.toString())
                .add("atype", binding.type.text.toString())
                .add("remarks", remarks)
                .toParser(object : ResponseParser<String>() {})
            // Wrap the single awaited response into a flow
            flow { emit(await.await()) }
                .catch {
                    binding.save.isEnabled = true
                    // Compares the "in"/"out" parameter to choose the failure message.
                    PopTip.show(if (type == "in") "入库失败" else "出库失败")
                }.collect {
                    // Reached only when the awaited response parses without throwing.
                    setResult(RESULT_OK)
                    finish()
                }
        }
    }

    private fun selectType() {
        // Offers the two labels filled in initData for the current direction.
        PopMenu.show(types as List<CharSequence>)
            .setOverlayBaseView(true)
            .setOnMenuItemClickListener { dialog, text, index ->
                binding.type.text = text
                false
            }
    }
}
