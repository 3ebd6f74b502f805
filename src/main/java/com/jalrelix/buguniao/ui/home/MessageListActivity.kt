/*
 * Shows a list of messages fetched from the "/fm/ware/warnLog" endpoint. onCreate sets up the
 * title bar, a vertical list and its empty view, then calls getData. getData posts the request on
 * the lifecycle scope and passes the parsed rows to mAdapter. Requests that fail show a tip
 * instead.
 */
package com.jalrelix.buguniao.ui.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.adapter.MessageAdapter
import com.jalrelix.buguniao.bean.MessageBean
import com.jalrelix.buguniao.databinding.ActivityMessageListBinding
import com.jalrelix.buguniao.network.PageResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp

class MessageListActivity : AppCompatActivity() {
    private var binding: ActivityMessageListBinding? = null
    var mAdapter: MessageAdapter = MessageAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_list)

        binding!!.appBar.back.setOnClickListener{
            finish()
        }

        binding!!.appBar.title.text = "消息"

        binding!!.rv.layoutManager = LinearLayoutManager(this)
        binding!!.rv.adapter = mAdapter
        // The empty layout is set before any data arrives, so it stays visible until a load
        // succeeds with rows, and it also stays after a failed load.
        mAdapter.setEmptyView(R.layout.empty_layout)

        getData()
    }

    private fun getData() {

        // lifecycleScope cancels this request if the activity is destroyed before the response
        // arrives, so the adapter is not updated after the screen is gone.
        lifecycleScope.launch {
            // The post sends no parameters. The response is parsed as a PageResponse of
            // MessageBean, and only its rows reach the adapter.
            RxHttp.postJson("/fm/ware/warnLog")
                .toFlow<PageResponse<MessageBean>>()
                .catch {
                    // On a network or parse error, collect never runs, so the list keeps its
                    // previous contents and the user only sees the tip.
                    WaitDialog.dismiss()
                    PopTip.show("获取失败！")
                }
                .collect {
                    WaitDialog.dismiss()
                    // setList replaces the whole list, so a repeated getData call does not append
                    // duplicates.
                    mAdapter.setList(it.rows)
                }
        }

    }
}
