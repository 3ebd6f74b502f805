/*
 * Shows the user's traces in a refreshable list, fetched as one page of up to 30 rows, and lets
 * them open a trace, view its QR code, share it, or add a new one. getData replaces the adapter
 * contents on each load, whether it runs at start, on pull-to-refresh or after a returning
 * activity. One result launcher serves both the add flow and the trace detail screen. Its result
 * can set isLook before getData runs, so the reload then opens the first row.
 */
package com.jalrelix.buguniao.ui.trace

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.adapter.TraceListAdapter
import com.jalrelix.buguniao.bean.TraceBean
import com.jalrelix.buguniao.databinding.ActivityTraceListBinding
import com.jalrelix.buguniao.network.PageResponse
import com.jalrelix.buguniao.network.Url
import com.jalrelix.buguniao.ui.dialog.QrCodeDialog
import com.jalrelix.buguniao.ui.dialog.ShareDialog
import com.jalrelix.buguniao.utils.Utils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class TraceListActivity : AppCompatActivity() {

    lateinit var binding: ActivityTraceListBinding

    val mAdapter = TraceListAdapter()

    /**
     * Any RESULT_OK from either launched screen triggers a full reload, while any other result
     * code leaves the list untouched.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.apply {
                    // If the result carries no data, isLook keeps its old value; if data is
                    // present without the extra, the flag is reset to false.
                    isLook = this.getBooleanExtra("isLook",false)
                }
                getData()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trace_list)
        binding.appBar.back.setOnClickListener { finish() }
        binding.appBar.title.text = "溯源列表"
        // The request is asynchronous, and the adapter already exists as a field, so rows still
        // appear once it is attached to the RecyclerView below.
        getData()

        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.empty_layout)
        mAdapter.setOnItemClickListener { _, _, position ->
            lookTrace(position)
        }
        // Only these view ids reach the child click listener, so a new button in the row layout
        // must be added here too.
        mAdapter.addChildClickViewIds(R.id.check, R.id.share)
        mAdapter.setOnItemChildClickListener { _, view, i ->
            when(view.id){
                R.id.check->{
                    QrCodeDialog(this, mAdapter.data[i])
                }
                R.id.share->{
                    // Sharing only goes ahead when that package is installed; otherwise the user
                    // just sees a tip.
                    if(Utils.isAppInstalled("com.tencent.mm",this)){
                        val trace: TraceBean = mAdapter.data[i]
                        Glide.with(this)
                            .asBitmap()
                            .load(Url.fileUrl + trace.pic)
                            .into(object : SimpleTarget<Bitmap?>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap?>?
                                ) {
                                    // Scaling ignores the aspect ratio, so a 400x200 picture
                                    // becomes 100x100.
                                    val result =
                                        Bitmap.createScaledBitmap(resource, 100, 100, true)
                                    ShareDialog(trace, result)
                                }
                            })
                    }else{
                        PopTip.show("您还没有安装微信！")
                    }
                }
            }
        }
        binding.swipe.setOnRefreshListener {
            getData()
        }

        binding.add.setOnClickListener {
            launcher.launch(Intent(this,SelectCropActivity::class.java))
        }
    }


    private fun getData() {
        WaitDialog.show("加载中···")
        lifecycleScope.launch {
            // Offset is fixed at 0 and limit at 30, so each load fetches only the first 30 rows
            // and never appends more pages.
            val parser =
                RxHttp.postJson("/fm/trace/page").add("limit", "30").add("offset", "0")
                    .toParser(object : SimpleParser<PageResponse<TraceBean>>() {})
            flow {
                emit(parser.await())
            }.catch {
                PopTip.show("获取失败")
                WaitDialog.dismiss()
                binding.swipe.isRefreshing = false
            }.collect {
                WaitDialog.dismiss()
                binding.swipe.isRefreshing = false
                // setList replaces the whole list with the fetched rows.
                mAdapter.setList(it.rows)
                // After a new trace is saved, the next reload opens its row (the first) once.
                if (isLook){
                    // The flag is cleared before opening, so later refreshes don't reopen the row.
                    isLook = false
                    lookTrace(0)
                }
            }
        }
    }

    // When set, the next reload opens the first trace
    var isLook = false
    fun lookTrace(position: Int){
        var intent = Intent(this, LookTraceActivity::class.java)
        // The detail screen returns through the same launcher, so a RESULT_OK from it also reloads
        // the list.
        intent.putExtra("data", mAdapter.data[position])
        launcher.launch(intent)
    }


}
