/*
 * Fetches materials of the type named by the intent's "type" extra and lists them for the user to
 * pick one. Tapping a row posts its name and company to JoinMaterialViewModel's shared LiveData
 * and closes the screen. The add button opens AddMaterialActivity, and this screen closes when
 * that returns RESULT_OK. The title starts as a fixed text and is replaced by the t field of
 * whatever codeBean holds.
 */
package com.jalrelix.buguniao.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.adapter.MaterialAdapter
import com.jalrelix.buguniao.bean.MaterialBean
import com.jalrelix.buguniao.databinding.ActivityMaterialListBinding
import com.jalrelix.buguniao.network.PageResponse
import com.jalrelix.buguniao.viewmodoels.JoinMaterialViewModel
import com.kongzue.dialogx.dialogs.PopTip
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * 选择农资列表
 */
class MaterialListActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMaterialListBinding
    val mAdapter = MaterialAdapter()
    /**
     * This is registered as a field initializer, so it exists before the activity starts, as the
     * Activity Result API requires. Any result other than RESULT_OK leaves the list open.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_material_list)
        binding.appBar.back.setOnClickListener {
            finish()
        }
        binding.appBar.title.text = "选择农资"
        // A value codeBean already holds is delivered on observe, so it overwrites the default
        // title at once.
        JoinMaterialViewModel.codeBean.observe(this) {
            binding.appBar.title.text = it.t
        }
        // If the "type" extra is missing, null is sent as the filter.
        getData(intent.getStringExtra("type"))
        initAdapter()
        binding.add.setOnClickListener {
            launcher.launch(Intent(this,AddMaterialActivity::class.java))
        }
    }

    private fun initAdapter() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.empty_layout)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            JoinMaterialViewModel.name.postValue(mAdapter.data[position].name)
            JoinMaterialViewModel.factory.postValue(mAdapter.data[position].company)
            finish()
        }
    }

    private fun getData(type: String? = null) {
        lifecycleScope.launch {
            // Only the first page is requested, 30 rows from offset 0, and no further pages are
            // loaded.
            val await = RxHttp.postJson("/fm/ware/page")
                .add("limit", "30")
                .add("offset", "0")
                .add("type", type)
                .toParser(object : SimpleParser<PageResponse<MaterialBean>>() {})
            flow {
                // await() suspends until the response is parsed. Any error is caught below and
                // only shows a tip, so the list stays unchanged.
                emit(await.await())
            }.catch { PopTip.show("获取失败") }
                .collect { response ->
                    mAdapter.setList(response.rows)
                }
        }
    }
}
