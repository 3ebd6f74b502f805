/*
 * Shows a server-loaded list of users and returns the tapped one to the caller as the "user" extra
 * with RESULT_OK. The caller may pass a title and the currently chosen user, which is flagged in
 * each loaded list. getData is the only loader: it runs on create, on pull-to-refresh, and after
 * AddUserActivity reports RESULT_OK, so a newly added user shows up.
 */
package com.jalrelix.buguniao.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.adapter.SelectUserAdapter
import com.jalrelix.buguniao.bean.UserBean
import com.jalrelix.buguniao.databinding.ActivitySelectUserBinding
import com.jalrelix.buguniao.network.ResponseParser
import com.jalrelix.buguniao.ui.mine.AddUserActivity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class SelectUserActivity : AppCompatActivity() {
    lateinit var binding: ActivitySelectUserBinding
    val mAdapter = SelectUserAdapter()
    /**
     * Replaced by the "user" extra when one is passed; its value is matched against each loaded
     * item in getData.
     */
    var userBean = UserBean()

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * result API requires.
     */
    private val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            PopTip.show("保存成功")
            getData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_user)
        binding.appBar.back.setOnClickListener { finish() }
        binding.appBar.title.text = intent?.getStringExtra("title").toString()
        intent?.getParcelableExtra<UserBean>("user")?.let {
            userBean = it
        }


        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter


        // Shown whenever the adapter holds no items, including before the first load completes.
        mAdapter.setEmptyView(R.layout.empty_layout)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = Intent()
            // The position indexes the adapter's current data, which is the list most recently
            // passed to setList.
            data.putExtra("user", mAdapter.data[position])
            setResult(Activity.RESULT_OK, data)
            finish()

        }
        getData()

        binding.add.setOnClickListener {
            launcher.launch(Intent(this, AddUserActivity::class.java))
        }

        binding.swipe.setOnRefreshListener {
            getData()
        }

    }


    /**
     * Posts to the list endpoint and replaces the adapter contents, showing a wait dialog until
     * the request succeeds or fails. Overlapping calls are not guarded, so each finished request
     * calls setList in turn.
     */
    private fun getData() {
        WaitDialog.show("加载中···")
        lifecycleScope.launch {
            val await = RxHttp.postJson("/ia/user/list")
                .toParser(object : ResponseParser<List<UserBean>>() {})
            // Wrapping the await in a flow lets catch absorb request or parse failures. On failure
            // the list keeps its previous contents, the indicators are cleared and a tip shows.
            flow { emit(await.await()) }
                .catch {
                    WaitDialog.dismiss()
                    binding.swipe.isRefreshing = false
                    PopTip.show("获取失败")
                }.collect {
                    WaitDialog.dismiss()
                    binding.swipe.isRefreshing = false
                    // mark the currently chosen user in the list
                    it.forEach { item ->
                        if (item.value == userBean.value) {
                            // Each response gives a fresh list, so earlier flags are not carried
                            // over and only the matching items are marked.
                            item.isSelect=true
                        }
                    }
                    mAdapter.setList(it)
                }
        }
    }
}
