/*
 * Lists the stock of one material kind, picked by the "type" extra ("01" gives the fertilizer
 * title, "02" the pesticide title), and lets the user mark one item as used. getData posts to the
 * list endpoint for that type and fills the adapter. Tapping a row opens a bottom dialog; saving
 * stores the entered amount on the item, appends the item to the shared FarmingViewModel.material
 * list and closes the activity. The add button opens JoinMaterialActivity through the result
 * launcher, and a RESULT_OK return runs getData again.
 */
package com.jalrelix.buguniao.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.adapter.UseMaterialAdapter
import com.jalrelix.buguniao.bean.InventoryBean
import com.jalrelix.buguniao.databinding.ActivityMaterialBinding
import com.jalrelix.buguniao.network.ResponseParser
import com.jalrelix.buguniao.viewmodoels.FarmingViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class MaterialActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMaterialBinding
    val mAdapter = UseMaterialAdapter()
    /**
     * Holds the raw type code, which also becomes the last path segment of the list request.
     */
    private var type=""
    /**
     * Registered as a field initializer so the launcher exists before the activity starts, which
     * the activity result API requires.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The tip shows and the list is reloaded only when JoinMaterialActivity returns RESULT_OK.
            if (it.resultCode == RESULT_OK) {
                PopTip.show("保存成功")
                getData()
            }
        }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_material)
        // If the extra is missing, toString turns null into the string "null", so no title branch
        // matches and the request path ends in "null".
        type= this.intent.getStringExtra("type").toString()
        binding.appBar.back.setOnClickListener {
            finish()
        }
        binding.appBar.title.apply {
            // Any other code leaves the layout's default title in place.
            when (type) {
                "01" -> text="库存肥料"
                "02" -> text="库存药水"
            }
        }
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.empty_layout)
        getData()
        // position indexes mAdapter.data, which is the list last set by getData.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            useMaterialDialog(position)
        }
        //添加库存界面
        binding.add.setOnClickListener {
            launcher.launch(Intent(this, JoinMaterialActivity::class.java).apply {
                putExtra(
                    "name",
                    if (binding.appBar.title.text.toString() == "库存肥料") {
                        "肥料"
                    } else {
                        "农药"
                    }
                )
            })
        }
    }

    private fun useMaterialDialog(position: Int) {
        // Starts empty and is replaced by the shared list once one has been posted; the cast
        // returns that same list object, so the add below changes the held value in place before
        // postValue notifies observers.
        var materials: MutableList<InventoryBean> = mutableListOf()
        if (FarmingViewModel.material.value != null) {
            materials = FarmingViewModel.material.value as MutableList<InventoryBean>
        }
        BottomDialog.build()
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_use_material) {
                override fun onBind(dialog: BottomDialog?, v: View) {
                    dialog?.let {
                        val number = v.findViewById<EditText>(R.id.number)
                        val name = v.findViewById<TextView>(R.id.name)
                        val company = v.findViewById<TextView>(R.id.company)
                        val mu = v.findViewById<TextView>(R.id.mu)
                        name.text = mAdapter.data[position].name
                        company.text = mAdapter.data[position].company
                        mu.text = mAdapter.data[position].mu
                        v.findViewById<TextView>(R.id.save).setOnClickListener {
                            // An entry that is empty or too long for an Int is rejected here.
                            val n = number.text.toString().toIntOrNull()
                            if (n == null) {
                                PopTip.show("输入用量")
                                return@setOnClickListener
                            }
                            // This is the adapter's own item, so setting selectNumber also changes
                            // the row data held by the adapter.
                            val inventoryBean: InventoryBean = mAdapter.data[position]
                            inventoryBean.selectNumber = n
                            materials.add(inventoryBean)
                            FarmingViewModel.material.postValue(materials)
                            dialog.dismiss()
                            // Saving closes both the dialog and the activity, so one visit records
                            // at most one item.
                            finish()
                        }
                        v.findViewById<TextView>(R.id.save_next).setOnClickListener {
                            // Closes the dialog without recording anything, so the user can pick
                            // another row.
                            dialog.dismiss()
                        }
                    }
                }
            })
            .show()
    }


    //获取材料库存信息
    private fun getData() {
        WaitDialog.show("加载中···")
        lifecycleScope.launch {
            // The path carries type unchanged; for example "01" gives "/fm/ware/list/01".
            val await = RxHttp.postJson("/fm/ware/list/$type")
                .toParser<List<InventoryBean>>(object : ResponseParser<List<InventoryBean>>() {})
            // Wrapping the await in a flow lets catch handle a failed request; on failure the
            // adapter keeps its previous list and only the tip appears.
            flow { emit(await.await()) }
                .catch {
                    WaitDialog.dismiss()
                    PopTip.show("获取失败")
                }.collect {
                    WaitDialog.dismiss()
                    mAdapter.setList(it)
                }
        }
    }
}
