/*
 * Shows the crop list loaded from the server. Tapping a crop opens its product info screen, and
 * the land button opens land management. Both screens start through the same result launcher, so
 * when either comes back with RESULT_OK, this screen also closes with RESULT_OK and an "isLook"
 * extra set to true, handing the success back to whoever opened it.
 */
package com.jalrelix.buguniao.ui.trace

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
import com.jalrelix.buguniao.adapter.TraceCropAdapter
import com.jalrelix.buguniao.bean.CropsBean
import com.jalrelix.buguniao.databinding.ActivitySelectCropBinding
import com.jalrelix.buguniao.network.ResponseParser
import com.jalrelix.buguniao.ui.mine.LandManageActivity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class SelectCropActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySelectCropBinding
    var mAdapter = TraceCropAdapter()

    /**
     * Registered as a field initializer, before the activity is created; registration has to
     * happen at that point for launch() to work later. A cancelled or failed child result leaves
     * this screen open.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val intent = Intent()
                intent.putExtra("isLook", true)
                setResult(RESULT_OK, intent)
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_crop)
        binding.appBar.back.setOnClickListener { finish() }
        binding.appBar.title.text = "选择作物"
        // mAdapter is created with the activity, so loading can start before the adapter is
        // attached to the RecyclerView below.
        getData()
        binding.land.setOnClickListener {
            launcher.launch(Intent(this, LandManageActivity::class.java))
        }

        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, ProductInfoActivity::class.java)
            // The tapped crop is passed whole under the "data" key, read by position from the
            // adapter's current list.
            intent.putExtra("data", mAdapter.data[position])
            launcher.launch(intent)
        }


    }

    private fun getData() {
        WaitDialog.show("加载中···")
        lifecycleScope.launch {
            // The request is only described here; it is sent when await() runs inside the flow.
            val await = RxHttp.postJson("/fm/land/crop/listByUnit")
                .toParser(object : ResponseParser<List<CropsBean>>() {})
            // Calling await() inside flow means a network or parsing exception goes to catch
            // instead of escaping the coroutine.
            flow { emit(await.await()) }
                .catch {
                    WaitDialog.dismiss()
                    PopTip.show("获取数据失败！");
                }
                .collect {
                    WaitDialog.dismiss()
                    // setList replaces the adapter's whole list with the returned crops.
                    mAdapter.setList(it)
                }
        }


    }
}
