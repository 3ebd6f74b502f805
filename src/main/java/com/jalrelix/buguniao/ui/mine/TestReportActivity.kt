/*
 * Shows the user's test reports grouped by report type and lets them view, add, edit or delete
 * them. The list comes from the server in getData and fills the adapter. Taps from the adapter
 * either open another screen through the shared launcher or ask to delete a report. When a child
 * screen returns RESULT_OK, or a delete succeeds, the whole list is fetched again.
 */
package com.jalrelix.buguniao.ui.mine

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.adapter.ReportTypeAdapter
import com.jalrelix.buguniao.bean.ImgBean
import com.jalrelix.buguniao.bean.ReportTypeBean
import com.jalrelix.buguniao.databinding.ActivityTestReportBinding
import com.jalrelix.buguniao.network.ResponseParser
import com.jalrelix.buguniao.ui.ImgViewPagerActivity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class TestReportActivity : AppCompatActivity() {
    val mAdapter = ReportTypeAdapter()
    private lateinit var binding: ActivityTestReportBinding
    /**
     * Shared by the image viewer, the edit screen and the add screen, so a RESULT_OK from any of
     * them reloads the whole list.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                getData()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_report)
        binding.appBar.back.setOnClickListener { finish() }
        binding.appBar.title.text = "检测报告"
        binding.rv.layoutManager = LinearLayoutManager(this@TestReportActivity)
        binding.rv.adapter = mAdapter

        // adapterPosition picks the report-type group and subPosition picks the report inside that
        // group's certList. viewType 3 shows the image, 1 edits, 2 deletes, and any other value
        // does nothing.
        mAdapter.setOnDIYItemClickListener { adapterPosition, subPosition, viewType ->
            when (viewType) {
                3 -> {
                    val images = mutableListOf<ImgBean>()
                    // If certList is null, get is skipped and the !! throws instead of opening the
                    // viewer.
                    images.add(ImgBean().apply { path = mAdapter.data[adapterPosition].certList?.get(subPosition)!!.pic })
                    launcher.launch(
                        Intent(
                            this@TestReportActivity, ImgViewPagerActivity::class.java
                        ).apply {
                            putParcelableArrayListExtra("data", ArrayList(images))
                            // The list holds only the tapped report's picture, so the viewer
                            // starts at index 0.
                            putExtra("position", 0)
                        })
                }

                1 -> {
                    launcher.launch(
                        Intent(
                            this@TestReportActivity, AddTestReportActivity::class.java
                        ).apply {
                            putExtra("data", mAdapter.data[adapterPosition].certList?.get(subPosition))
                            putExtra("type", mAdapter.data[adapterPosition].code)
                            putExtra("name", mAdapter.data[adapterPosition].name)
                        })
                }

                2 -> {
                    MessageDialog.show("提示", "确定要删除报告吗？", "确定", "取消").setOkButtonClickListener { baseDialog, v ->
                        toDelete(mAdapter.data[adapterPosition].certList!![subPosition].id.toString())
                        false
                    }
                }

                else -> {

                }
            }
        }
        // Runs after both click listeners are set, so taps on the first data shown are already
        // handled.
        getData()
        mAdapter.addChildClickViewIds(R.id.add)
        // Only the view with id add is registered, so this opens the add screen for the tapped
        // group.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            launcher.launch(
                Intent(
                    this@TestReportActivity, AddTestReportActivity::class.java
                ).apply {
                    putExtra("type", mAdapter.data[position].code)
                    putExtra("name", mAdapter.data[position].name)
                    putExtra("add","add")
                })
        }
    }

    /**
     * Asks for one page with limit 30 and offset 0, so any entries beyond that page are not
     * loaded. A successful result replaces the adapter's whole list.
     */
    fun getData() {
        WaitDialog.show("加载中···")
        lifecycleScope.launch {
            val await = RxHttp.postJson("/fm/cert/list").add("limit", "30").add("offset", "0")
                .toParser(object : ResponseParser<List<ReportTypeBean>>() {})
            // Calling await inside the flow sends request and parsing errors to catch. Both
            // branches dismiss the wait dialog, so it is not left on screen.
            flow { emit(await.await()) }
                .catch {
                    WaitDialog.dismiss()
                    PopTip.show("获取数据失败！")
                }.collect {
                    WaitDialog.dismiss()
                    mAdapter.setList(it)
                }
        }
    }

    private fun toDelete(id: String) {
        lifecycleScope.launch {
            // Shows no wait dialog. On failure it only shows a tip. On success it reloads the full
            // list instead of removing the row locally.
            val await = RxHttp.postJson("/fm/cert//delete/${id}")
                .toParser(object : ResponseParser<String>() {})
            flow { emit(await.await()) }
                .catch { PopTip.show("删除失败") }
                .collect {
                    getData()
                }
        }
    }
}
