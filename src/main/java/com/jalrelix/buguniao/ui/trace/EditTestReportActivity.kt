/*
 * Lets the user tick report entries, grouped by type, for one trace record and uploads the ticked
 * ids. onCreate reads preselected ids from the "ids" extra, calls getData and wires the list.
 * getData loads the groups, marks entries whose id is already in ids, and hands them to mAdapter.
 * Clicks flip each entry's isSelect in place. The save button rebuilds ids from those flags and
 * calls save, which posts them with the "id" extra and closes the screen on success.
 */
package com.jalrelix.buguniao.ui.trace

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.adapter.ReportTypeAdapter
import com.jalrelix.buguniao.bean.ImgBean
import com.jalrelix.buguniao.bean.ReportTypeBean
import com.jalrelix.buguniao.databinding.ActivityEditTestReportBinding
import com.jalrelix.buguniao.network.ResponseParser
import com.jalrelix.buguniao.ui.ImgViewPagerActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class EditTestReportActivity : AppCompatActivity() {

    private lateinit var binding: ActivityEditTestReportBinding
    val mAdapter: ReportTypeAdapter = ReportTypeAdapter()

    /**
     * Shared state: it seeds the selection when getData runs, and the save button clears and
     * refills it before upload. It must be filled from the intent before getData is called.
     */
    var ids: ArrayList<String> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_test_report)
        binding.appBar.back.setOnClickListener {
            finish()
        }
        binding.appBar.title.text = "检测报告"
        binding.save.isEnabled = true

        // If the extra is missing, ids stays empty and nothing starts ticked.
        intent?.let {
            it.getStringArrayListExtra("ids")?.let {
                ids = it
            }
        }
        getData()
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mAdapter

        // type 0 toggles the report's selection, type 3 opens its picture
        mAdapter.setOnDIYItemClickListener { groupPosition, childPosition, type ->
            when (type) {
                0 -> {
                    val entity = mAdapter.data[groupPosition]
                    // Every group reached here is expected to have a non-null certList; a null
                    // list throws on the !!.
                    val certList = entity.certList!!
                    certList[childPosition].isSelect = !certList[childPosition].isSelect
                    entity.certList = certList
                    // Putting the entity back at groupPosition lets the adapter redraw that group
                    // with the flipped flag.
                    mAdapter.setData(groupPosition, entity)
                }
                3 -> {
                    val imgs = arrayListOf<ImgBean>()
                    imgs.add(ImgBean().apply {
                        path = mAdapter.data[groupPosition].certList!![childPosition].pic
                    })
                    Intent(
                        this@EditTestReportActivity,
                        ImgViewPagerActivity::class.java
                    ).also {
                        it.putParcelableArrayListExtra("data", imgs)
                        // The viewer gets a one-item list, so 0 is the only valid position.
                        it.putExtra("position", 0)
                    }.also {
                        startActivity(it)
                    }
                }
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val list = mAdapter.data[position].certList
            // The hint shows only for an empty list. A null list compares false here, and a
            // non-empty group does nothing on a plain click.
            if (list?.isEmpty() == true) {
                PopTip.show("还没添加报告，农场中心>检查报告，添加报告。")
            }
        }

        binding.save.setOnClickListener {
            // Example: the screen opens with ids a and b, the user unticks b and ticks c; ids then
            // holds a and c, in list order.
            ids.clear()
            mAdapter.data.forEach { reportType ->
                reportType.certList!!.forEach { report ->
                    if (report.isSelect) {
                        ids.add(report.id!!)
                    }
                }
            }
            save()
        }
    }


    private fun getData() {
        WaitDialog.show("加载中···")
        lifecycleScope.launch {
            // The request asks for 30 items starting at offset 0, and this screen fetches no
            // further pages.
            val await = RxHttp.postJson("/fm/cert/list")
                .add("limit", "30")
                .add("offset", "0")
                .toParser(object : ResponseParser<List<ReportTypeBean>>() {})
            // Wrapping the await in a flow sends a request or parse failure to catch, which also
            // closes the wait dialog. collect runs only on success.
            flow { emit(await.await()) }
                .catch {
                    WaitDialog.dismiss()
                    PopTip.show("获取数据失败！")
                }.collect {
                    WaitDialog.dismiss()
                    it.forEach {
                        it.isEdit = true
                        it.certList!!.forEach { cert ->
                            ids.forEach { id ->
                                if (cert.id == id) {
                                    cert.isSelect = true
                                }
                            }
                        }
                    }
                    mAdapter.setList(it)
                }
        }
    }

    private fun save() {
        WaitDialog.show("数据上传中···")
        lifecycleScope.launch {
            val await = RxHttp.postJson("/fm/trace/saveCert")
                .add("trace", intent?.getStringExtra("id").toString())
                .add("ids", ids)
                .toParser(object : ResponseParser<String>() {})
            flow { emit(await.await()) }
                .catch {
                    WaitDialog.dismiss()
                    PopTip.show("获取数据失败！")
                }.collect {
                    WaitDialog.dismiss()
                    PopTip.show("成功")
                    // The one-second pause keeps the success tip visible before finish. Leaving
                    // the screen sooner cancels this lifecycleScope coroutine.
                    delay(1000)
                    finish()
                }
        }
    }
}
