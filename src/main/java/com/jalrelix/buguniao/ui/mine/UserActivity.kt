/*
 * Shows the server's list of user entries and lets each row be deleted, edited, shared as a WeChat
 * mini-program card, or tapped to pick it. getData posts to the list endpoint, fills the adapter,
 * and clears the wait dialog and the swipe spinner whether the call succeeds or fails. Add and
 * edit both open AddUserActivity through one result launcher, and an OK result reloads the whole
 * list. Deletion uses the row position captured at tap time, both for the request and for the
 * later local removal.
 */
package com.jalrelix.buguniao.ui.mine

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.adapter.UserAdapter
import com.jalrelix.buguniao.bean.UserBean
import com.jalrelix.buguniao.databinding.ActivityUserBinding
import com.jalrelix.buguniao.network.ResponseParser
import com.jalrelix.buguniao.utils.Utils
import com.jalrelix.buguniao.viewmodoels.FarmingViewModel
import com.jalrelix.buguniao.wxApi
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class UserActivity : AppCompatActivity() {

    val mAdapter = UserAdapter()
    lateinit var binding: ActivityUserBinding

    /**
     * Shared by add and edit. Any result other than RESULT_OK leaves the list as it is.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            getData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@UserActivity, R.layout.activity_user)
        binding.appBar.back.setOnClickListener { finish() }
        binding.appBar.title.setText("成员管理")
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.empty_layout)
        mAdapter.addChildClickViewIds(R.id.delete, R.id.edit, R.id.shareCard)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.delete -> {
                    // The delete request is sent only after OK is pressed. The position comes from
                    // the original tap.
                    MessageDialog.show("提示", "是否确认删除？删除后数据无法恢复", "确定", "取消")
                        .setOkButtonClickListener { _, _ ->
                            toDelete(position)
                            false
                        }
                }
                R.id.edit -> {
                    val intent = Intent(this, AddUserActivity::class.java)
                    // Passes the tapped row's UserBean under the "data" key.
                    intent.putExtra("data", mAdapter.data[position])
                    launcher.launch(intent)
                }
                R.id.shareCard -> {
                    // The logo is decoded again on every share tap and becomes the card's
                    // thumbnail.
                    val bitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.ic_logo_1, null)
                    shareMiniProgram(mAdapter.data[position], bitmap)
                }
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (this.intent?.getStringExtra("mine") == null) {
                FarmingViewModel.user.postValue(mAdapter.data[position])
                finish()
            }
        }
        // The first load runs here. Later loads come from pull-to-refresh and from successful add
        // or edit results.
        getData()
        binding.add.setOnClickListener {
            launcher.launch(Intent(this, AddUserActivity::class.java))
        }
        binding.swipe.setOnRefreshListener {
            getData()
        }
    }

    private fun toDelete(position: Int) {
        lifecycleScope.launch {
            // The row's value is placed in the delete path.
            val await = RxHttp.postJson("/ia/user/delete/${mAdapter.data[position].value}")
                .toParser(object : ResponseParser<String>() {})
            // Wrapping the await in a flow sends any request or parse exception to catch. There it
            // only shows a tip, and the row stays in the list.
            flow { emit(await.await()) }
                .catch {
                   PopTip.show("删除失败")
                }.collect {
                    mAdapter.removeAt(position)
                }
        }
    }


    private fun getData() {
        // The wait dialog also appears on pull-to-refresh, so both indicators are cleared in each
        // branch below.
        WaitDialog.show("加载中···")
        lifecycleScope.launch {
            val await = RxHttp.postJson("/ia/user/list")
                .toParser(object : ResponseParser<List<UserBean>>() {})
            flow { emit(await.await()) }
                .catch {
                   WaitDialog.dismiss()
                    binding.swipe.isRefreshing = false
                }.collect {
                    WaitDialog.dismiss()
                    binding.swipe.isRefreshing = false
                    // setList replaces the adapter's data entirely. An empty list shows the
                    // empty_layout view.
                    mAdapter.setList(it)
                }
        }
    }

    private fun shareMiniProgram(user: UserBean, bitmap: Bitmap) {
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = "http://www.app.example/"
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"
        // The card identifies the user by its value in the iaUser query parameter.
        miniProgramObj.path = "/pages/card/card?iaUser=${user.value}"
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = "给您分享了 ${user.text}名片"
        msg.thumbData =  Utils.bmpToByteArray(bitmap, false)

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("miniProgram")
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        // When wxApi is null, nothing is sent and no error is shown.
        wxApi?.sendReq(req)
    }

    private fun buildTransaction(type: String = ""): String? {
        // Builds the type prefix followed by the current milliseconds, e.g. "miniProgram1234567".
        // With no type, it returns just the millisecond count.
        return if (type.isEmpty()) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

}
