/*
 * Shows a server-supplied inventory list, lets the user pick a quantity for each item up to its
 * stock, and on save appends the chosen items to the shared material list in FarmingViewModel,
 * then closes. getData shows a wait dialog, awaits the parsed list and fills the adapter. Each
 * quantity change writes the row back to the adapter and calls check, which enables save only
 * while some row has a positive quantity. An OK result from JoinMaterialActivity shows a tip and
 * reloads the list.
 */
package com.jalrelix.buguniao.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.adapter.UseMaterialWLAdapter
import com.jalrelix.buguniao.bean.InventoryBean
import com.jalrelix.buguniao.databinding.ActivityMaterialWlBinding
import com.jalrelix.buguniao.network.ResponseParser
import com.jalrelix.buguniao.viewmodoels.FarmingViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class MaterialWlActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMaterialWlBinding
    val mAdapter = UseMaterialWLAdapter()
    /**
     * Registered as a field so the registration happens during construction, before the activity
     * is started.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                PopTip.show("保存成功")
                getData()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_material_wl)
        binding.appBar.back.setOnClickListener { finish() }
        binding.appBar.title.text = "物料库存"

        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.empty_layout)
        getData()
        mAdapter.addChildClickViewIds(R.id.drop, R.id.up, R.id.number)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = mAdapter.data[position]
            when (view.id) {
                R.id.drop -> {
                    // Keeps selectNumber at zero or above; tapping minus at 0 only shows a tip.
                    if (bean.selectNumber>0){
                        bean.selectNumber--
                        mAdapter.setData(position,bean)
                        check()
                    } else {
                        PopTip.show("不能再少了")
                    }
                }
                R.id.number -> {
                    // Filled in by onBind once the custom dialog layout is inflated, and read
                    // later when OK is pressed.
                    var editText: EditText? = null
                    //自定义对话框的布局View
                    MessageDialog.show(
                        bean.name,
                        "库存 : ${bean.inventory}${bean.mu}",
                        "确定",
                        "取消"
                    ).setCustomView(object : OnBindView<MessageDialog?>(R.layout.material_ml_dialog) {
                        override fun onBind(dialog: MessageDialog?, v: View?) {
                            editText = v?.findViewById(R.id.number)
                        }
                    }).setOkButtonClickListener { _, v ->
                        val number = editText?.text.toString().toIntOrNull()
                        if (number == null) {
                            PopTip.show("请输入数量")
                        } else if (number <= bean.inventory) {
                            bean.selectNumber = number
                            mAdapter.setData(position,bean)
                            check()
                           }else{
                            PopTip.show("库存不足")
                        }
                        // DialogX closes the dialog when this listener returns false, so it closes
                        // whether or not the value was accepted.
                        false
                    }
                }
                R.id.up -> {
                    // Caps the count at stock; for example, with inventory 5 and selectNumber 5,
                    // tapping plus shows a tip instead.
                    if (bean.selectNumber < bean.inventory) {
                        bean.selectNumber++
                        mAdapter.setData(position,bean)
                        check()
                    } else {
                        PopTip.show("库存不足")
                    }
                }
            }
        }

        binding.add.setOnClickListener {
            launcher.launch(Intent(this, JoinMaterialActivity::class.java))
        }
        binding.save.setOnClickListener {
            // Starts from the material list that is already shared, or a new empty one, so earlier
            // selections are kept and this screen's picks are appended.
            val list = (FarmingViewModel.material.value ?: ArrayList()) as MutableList<InventoryBean>
            mAdapter.data.forEach {
                if (it.selectNumber > 0) {
                    list.add(it)
                }
            }
            // postValue hands the list to observers on the main thread later, so they receive it
            // after finish runs.
            FarmingViewModel.material.postValue(list)
            finish()
        }
    }


    private fun getData() {
        WaitDialog.show("加载中···")
        lifecycleScope.launch {
            // The parsed request is awaited inside the flow so that network or parsing errors
            // reach the catch block.
            val await = RxHttp.postJson("/fm/ware/list/03")
                .toParser(object : ResponseParser<List<InventoryBean>>() {})
            flow { emit(await.await()) }
                .catch {
                    WaitDialog.dismiss()
                    PopTip.show("获取失败")
                }
                .collect {
                    WaitDialog.dismiss()
                    // Replaces every row, so quantities picked before a reload are replaced by the
                    // values in the fetched beans.
                    mAdapter.setList(it)
                }
        }
    }

    private fun check() {
        val selectList = ArrayList<InventoryBean>()
        mAdapter.data.forEach {
            if (it.selectNumber > 0) {
                selectList.add(it)
            }
        }
        // Only whether selectList is empty matters here; the collected rows themselves are not
        // kept.
        binding.save.isEnabled = selectList.isNotEmpty()
    }

}
