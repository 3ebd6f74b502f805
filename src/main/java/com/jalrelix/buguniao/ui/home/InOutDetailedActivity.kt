/*
 * Shows the stock in/out log for one inventory item, fetched from the server. onCreate reads the
 * item and its id from the intent, sets up the list, and calls getData; pull-to-refresh calls
 * getData again. getData posts to the log endpoint, copies pack, name, company and mu from the
 * item into each returned entry, and hands the list to the adapter. On failure a tip is shown
 * instead. Both the success and failure paths stop the refresh spinner.
 */
package com.jalrelix.buguniao.ui.home

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.kongzue.dialogx.dialogs.PopTip
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.adapter.InOutAdapter
import com.jalrelix.buguniao.bean.InOutBean
import com.jalrelix.buguniao.bean.InventoryBean
import com.jalrelix.buguniao.databinding.ActivityInOutDetailedBinding
import com.jalrelix.buguniao.network.ResponseParser
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class InOutDetailedActivity : AppCompatActivity() {
    lateinit var binding: ActivityInOutDetailedBinding
    lateinit var data: InventoryBean
    private val mAdapter = InOutAdapter()

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_in_out_detailed)
        binding.appBar.back.setOnClickListener { finish() }
        binding.appBar.title.text = "出入库明细"
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mAdapter

        // Both extras are required: if either is missing, the !! throws a NullPointerException and
        // the screen crashes.
        data = intent.getParcelableExtra<InventoryBean>("data")!!
        val id = intent.getStringExtra("id")!!
        getData(id)
        binding.swipe.setOnRefreshListener {
            // The id is read from the intent again on each refresh instead of reusing the outer
            // value.
            val id = intent.getStringExtra("id")!!
            getData(id)
        }
    }

    private fun getData(id: String) {
        lifecycleScope.launch {
            val await = RxHttp.postJson("/fm/ware/findLog/$id")
                .toParser(object : ResponseParser<List<InOutBean>>() {})
            // The request runs when await() is called inside the flow, so its exceptions reach
            // catch below.
            flow { emit(await.await()) }
                .catch {
                    PopTip.show("获取失败")
                    binding.swipe.isRefreshing = false
                }.collect { data ->
                    binding.swipe.isRefreshing = false
                    // Entries from the log carry no item details; fill them from the inventory item
                    data.forEach {
                        // The lambda's data parameter shadows the field, so the item must be
                        // reached through the qualified this.
                        it.pack = this@InOutDetailedActivity.data.pack
                        it.name = this@InOutDetailedActivity.data.name
                        it.company = this@InOutDetailedActivity.data.company
                        it.mu = this@InOutDetailedActivity.data.mu
                    }
                    mAdapter.setList(data)
                }
        }
    }
}
