/*
 * Shows a list of inventory items fetched from the server, filtered by a category type and a stock
 * flag that the user picks from two pop-up menus. Changing either filter, pulling to refresh, or
 * returning RESULT_OK from any launched screen reruns getData. getData posts the current type and
 * inventory values and replaces the adapter's list with the response. Row buttons open a detail
 * screen or a stock-in/stock-out screen, passing the row and the category name matched from
 * codeBeans.
 */
package com.jalrelix.buguniao.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.kongzue.dialogx.dialogs.PopMenu
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.adapter.InventoryAdapter
import com.jalrelix.buguniao.bean.InventoryBean
import com.jalrelix.buguniao.databinding.ActivityInventoryManageBinding
import com.jalrelix.buguniao.network.PageResponse
import com.jalrelix.buguniao.utils.Utils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp

class InventoryManageActivity : AppCompatActivity() {
    lateinit var binding: ActivityInventoryManageBinding
    private var inventory: String? = null
    private var type: String? = null
    private val mAdapter = InventoryAdapter()

    /**
     * codeBeans is read once, when the activity is constructed. codeNames mirrors it with one
     * extra leading entry, so an index into codeNames is one more than the matching index into
     * codeBeans.
     */
    private val codeBeans = Utils.getCode("4003")
    private val codeNames = arrayListOf<String>()

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. A RESULT_OK result from either launched screen reloads the
     * list.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it?.resultCode == RESULT_OK) {
                getData()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inventory_manage)
        initData()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.empty_layout)
        binding.appBar.back.setOnClickListener {
            finish()
        }
        binding.appBar.title.text = "库存管理"
        binding.sort.setOnClickListener {
            selectSort()
        }
        binding.type.setOnClickListener {
            selectType()
        }
        binding.add.setOnClickListener {
            launcher.launch(Intent(this, JoinMaterialActivity::class.java))
        }
        // First load runs with both type and inventory still null.
        getData()
        mAdapter.addChildClickViewIds(R.id.detailed, R.id.reduce, R.id.add)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.detailed -> {
                    val intent = Intent(this, InOutDetailedActivity::class.java)
                    intent.putExtra("data", mAdapter.data[position])
                    intent.putExtra("id", mAdapter.data[position].id)
                    startActivity(intent)
                }
                R.id.add -> {
                    val intent = Intent(this, InOutActivity::class.java)
                    intent.putExtra("data", mAdapter.data[position])
                    // Linear scan where the last matching code wins. If no code matches the row's
                    // type, the codeName extra is left unset.
                    for (codeBean in codeBeans) {
                        if (codeBean.v == mAdapter.data[position].type) {
                            intent.putExtra("codeName", codeBean.t)
                        }
                    }
                    intent.putExtra("type", "in")
                    launcher.launch(intent)
                }
                R.id.reduce -> {
                    val intent = Intent(this, InOutActivity::class.java)
                    intent.putExtra("data", mAdapter.data[position])
                    // Same lookup as the add branch; only the "type" extra differs between the two
                    // buttons.
                    for (codeBean in codeBeans) {
                        if (codeBean.v == mAdapter.data[position].type) {
                            intent.putExtra("codeName", codeBean.t)
                        }
                    }
                    intent.putExtra("type", "out")
                    launcher.launch(intent)
                }
            }
        }
        binding.swipe.setOnRefreshListener {
            getData()
        }
    }

    private fun initData() {
        // Index 0 is the "all categories" entry, which selectSort maps back to a null type.
        codeNames.add("全部分类")
        for (code in codeBeans) {
            codeNames.add(code.t + "入库")
        }
    }

    private fun selectSort() {
        PopMenu.show(codeNames as List<CharSequence>).setOverlayBaseView(true)
            .setOnMenuItemClickListener { _, text, index ->
                binding.sort.text = text
                // Example: picking menu index 2 sets type to codeBeans[1].v, while index 0 clears
                // the category filter.
                type = if (index != 0) {
                    codeBeans[index - 1].v
                } else {
                    null
                }
                getData()
                false
            }
    }


    private fun selectType() {
        val types = arrayOf("库存类型", "有库存", "无库存")
        PopMenu.show(types).setOverlayBaseView(true)
            .setOnMenuItemClickListener { _, text, index ->
                binding.type.text = text
                // Menu index 1 (in stock) sends "1", index 2 (out of stock) sends "0", and index 0
                // resets the filter to null.
                inventory = when (index) {
                    0 -> {
                        null
                    }
                    1 -> {
                        "1"
                    }
                    else -> {
                        "0"
                    }
                }
                getData()
                false
            }

    }

    /**
     * Always requests offset 0 with limit 30, so at most the first 30 matching rows are shown, and
     * each call replaces the list rather than appending to it.
     */
    private fun getData() {
        WaitDialog.show("加载中···")
        lifecycleScope.launch {
            RxHttp.postJson("/fm/ware/page")
                .add("limit", "30")
                .add("offset", "0")
                .add("type", type)
                .add("inventory", inventory)
                .toFlow<PageResponse<InventoryBean>>()
                .catch { cause ->
                    PopTip.show("获取失败")
                    // Both the failure path and the success path dismiss the wait dialog and stop
                    // the swipe spinner, so neither stays on screen after a request ends.
                    WaitDialog.dismiss()
                    binding.swipe.isRefreshing = false
                }.collect {
                    WaitDialog.dismiss()
                    binding.swipe.isRefreshing = false
                    // setList replaces the whole data set. An empty rows list leaves the
                    // empty_layout view set in onCreate on screen.
                    mAdapter.setList(it.rows)
                }
        }
    }
}
