/*
 * Shows a list of land plots fetched from the server and lets the user open the add screen or a
 * plot's detail screen. getData posts one page request and shows a wait dialog. On success it
 * replaces the adapter's rows and clears both the dialog and the refresh spinner. It runs on
 * create, on pull-to-refresh, and whenever a screen started through launcher returns RESULT_OK, so
 * changes made on those screens reach this list by reloading it rather than by editing rows here.
 */
package com.jalrelix.buguniao.ui.mine

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.adapter.LandManageAdapter
import com.jalrelix.buguniao.bean.LandBean
import com.jalrelix.buguniao.databinding.ActivityLandManageBinding
import com.jalrelix.buguniao.network.PageResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toFlowResponse

/**
 * 地块管理
 */
class LandManageActivity : AppCompatActivity() {
    lateinit var binding: ActivityLandManageBinding
    /**
     * Created with the activity; its data list is the row source that the click handler indexes by
     * position.
     */
    val mAdapter = LandManageAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_land_manage)


        binding.appBar.back.setOnClickListener {
            finish()
        }
        binding.appBar.title.text = "地块管理"

        binding.add.setOnClickListener {
            // Goes through the shared launcher, so a successful save on the add screen triggers
            // the tip and a reload.
            launcher.launch(
                Intent(this, AddLandActivity::class.java)
            )

        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
        // Layout the adapter uses while the list has no rows.
        mAdapter.setEmptyView(R.layout.empty_layout)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, LandDetailedActivity::class.java)
                .apply {
                    // Passes the clicked row's id under the "id" key; position indexes the same
                    // data list that the last setList filled.
                    putExtra("id",mAdapter.data[position].id)

                }


            launcher.launch(intent)
        }

        // First load. Pull-to-refresh below reuses the same request, so the wait dialog also
        // appears during a refresh.
        getData()
        binding.swipe.setOnRefreshListener {
            getData()
        }
    }

    private fun getData() {
        WaitDialog.show("加载中···")
        lifecycleScope.launch {

            RxHttp.postJson(
                "/fm/land/page"
            )
                .add("limit", "30")
                .add("offset", "0")
                .toFlow<PageResponse<LandBean>>()
                .catch {
                    // On failure the current rows stay and a tip shows; the dialog and refresh
                    // spinner are cleared as in the success branch.
                    WaitDialog.dismiss()
                    binding.swipe.isRefreshing = false
                    PopTip.show("获取失败")
                }
                .collect {
                    WaitDialog.dismiss()
                    binding.swipe.isRefreshing = false
                    mAdapter.setList(it.rows)
                }
        }
    }

    /**
     * Registered as a property so it exists before the activity starts, which the result API
     * requires. Add and detail screens share it, and the tip shows and the list reloads only when
     * the returned screen reports RESULT_OK.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                PopTip.show("保存成功")
                getData()
            }
        }

    private fun toDelete(position: Int) {

        lifecycleScope.launch {

            RxHttp.postJson(
                "/fm/land/delete/${mAdapter.data[position].id}"
            )
                .toFlowResponse<String>()
                .catch {
                    PopTip.show("删除失败")
                }
                .collect {
                    mAdapter.removeAt(position)
                }
        }
    }
}
