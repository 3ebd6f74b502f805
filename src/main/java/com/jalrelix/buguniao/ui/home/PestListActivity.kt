/*
 * Shows a list of category tabs beside a three-column grid of crops loaded from the server for the
 * selected tab. The tabs are the codes from Utils.getCode("4006"), with a "热门" entry added at the
 * front whose value is null. Choosing a tab marks only that tab as selected and reloads the grid
 * through getData. Tapping a crop opens PestActivity with that crop as the "data" extra.
 */
package com.jalrelix.buguniao.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.adapter.PestCropAdapter
import com.jalrelix.buguniao.adapter.PestTabAdapter
import com.jalrelix.buguniao.bean.CodeBean
import com.jalrelix.buguniao.bean.PestCropBean
import com.jalrelix.buguniao.databinding.ActivityPestListBinding
import com.jalrelix.buguniao.network.ResponseParser
import com.jalrelix.buguniao.utils.Utils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class PestListActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPestListBinding
    /**
     * Tab clicks read this list by position, so its order must stay the same as the tab adapter's
     * data.
     */
    private val codeBeans = Utils.getCode("4006")
    private val tabAdapter = PestTabAdapter()
    private val cropAdapter = PestCropAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pest_list)

        binding.appBar.back.setOnClickListener { finish() }
        binding.appBar.title.text = "病虫害防治"

        binding.rv1.layoutManager = LinearLayoutManager(this)
        binding.rv1.adapter = tabAdapter
        CodeBean().also {
            it.t = "热门"
            it.v = null
            it.isSelect = true
            codeBeans.add(0, it)
        }
        // Loads the hot crops first, because index 0 is the added entry whose v is null.
        getData(codeBeans[0].v)
        tabAdapter.setList(codeBeans)

        tabAdapter.setOnItemClickListener { adapter, view, position ->
            tabAdapter.data.forEach {
                it.isSelect = false
            }
            tabAdapter.data[position].isSelect = true
            // Passes the same list back in so the adapter redraws the changed selection highlight.
            tabAdapter.setList(tabAdapter.data)
            // Sends null for the "热门" tab, which makes getData request the hot list.
            getData(codeBeans[position].v)
        }

        binding.rv2.layoutManager = GridLayoutManager(this, 3)
        binding.rv2.adapter = cropAdapter

        //设置空布局
        cropAdapter.setEmptyView(R.layout.empty_layout)

        cropAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, PestActivity::class.java)
            intent.putExtra("data", cropAdapter.data[position])
            startActivity(intent)
        }
    }

    /**
     * Each call shows a wait dialog and starts a new request without cancelling earlier ones, so
     * when tabs are switched quickly the last reply to arrive fills the grid.
     */
    private fun getData(type: String?) {
        WaitDialog.show("加载中...")
        lifecycleScope.launch {
            // type 为空时额外带上 hot=1，查询热门
            val call = RxHttp.postJson("/ia/crop/list")
                .add("type", type)
                .add(if (type == null) "hot" else null, if (type == null) "1" else null)
            flow {
                emit(call.toParser(object : ResponseParser<List<PestCropBean>>() {}).await())
            }
                .catch {
                    // The dialog is dismissed on failure too, so it never stays open after an
                    // error.
                    WaitDialog.dismiss()
                    PopTip.show("获取失败！")
                }
                .collect {
                    WaitDialog.dismiss()
                    cropAdapter.setList(it)
                }
        }
    }

}
