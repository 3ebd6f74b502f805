/*
 * Lets the user pick crops on one land and hands the whole land list back through
 * FarmingViewModel.land. On start it reuses a list already held there; otherwise getData loads
 * lands from the server, keeps only crops with status "1" and drops lands left with none. The item
 * listener keeps selections on a single land and enables Save only while some crop is selected.
 * Save posts the adapter's list and closes. Adding a land opens AddLandActivity through launcher,
 * and a successful result reloads the list.
 */
package com.jalrelix.buguniao.ui.mine

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.adapter.LandSelectAdapter
import com.jalrelix.buguniao.bean.CropsBean
import com.jalrelix.buguniao.bean.LandBean
import com.jalrelix.buguniao.databinding.ActivityLandBinding
import com.jalrelix.buguniao.network.PageResponse
import com.jalrelix.buguniao.viewmodoels.FarmingViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class LandActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLandBinding
    /**
     * Index of the land whose crops may stay selected. It starts at -1, so the first tap clears
     * the other lands' selections, also those of a reused land list.
     */
    private var position = -1
    val mAdapter = LandSelectAdapter()
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            // Show the tip and reload the list only when the add screen reports success.
            if (result.resultCode == RESULT_OK) {
                PopTip.show("保存成功")
                getData()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_land)

        binding.appBar.back.setOnClickListener { finish() }

        binding.appBar.title.text = "选择地块"

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.empty_layout);

        // A reused list turns Save on at once, without checking whether any of its crops is
        // selected.
        if (FarmingViewModel.land.value == null) {
            getData()
        } else {
            mAdapter.setList(FarmingViewModel.land.value)
            binding.save.isEnabled = true
        }

        mAdapter.setOnItemListener {
            // Switching to another land clears the crop selection of all other lands
            if (position != it) {
                position = it
                for (bean in mAdapter.data) {
                    if (bean != mAdapter.data[it]) {
                        for (crop in bean.crops!!) {
                            crop.isSelect = false
                        }
                    }
                }
                mAdapter.notifyDataSetChanged()
            }
            // The scan stops at the first selected crop and enables Save; otherwise each
            // unselected crop disables it. Example: land A with one unselected crop and land B
            // with one selected crop: A's crop disables Save, then B's enables it and the listener
            // returns. If every land has an empty crop list, Save keeps its previous state.
            for (bean in mAdapter.data) {
                for (crop in bean.crops!!) {
                    if (crop.isSelect) {
                        binding.save.isEnabled = true
                        return@setOnItemListener
                    }else {
                        binding.save.isEnabled = false
                    }
                }
            }

        }

        binding.add.setOnClickListener {
            launcher.launch(Intent(this, AddLandActivity::class.java))
        }

        binding.save.setOnClickListener {
            // The selection travels only in each crop's isSelect flag, since the whole list goes
            // back with both selected and unselected crops.
            FarmingViewModel.land.postValue(mAdapter.data)
            finish()
        }
    }

    private fun getData() {
        WaitDialog.show("加载中···")
        lifecycleScope.launch {
            // Only the first page is requested (offset 0, limit 30), so lands beyond the thirtieth
            // never appear here.
            val await =
                RxHttp.postJson("/fm/land/page").add("limit", "30").add("offset", "0")
                    .toParser(object : SimpleParser<PageResponse<LandBean>>() {})
            flow<PageResponse<LandBean>> {
                emit(await.await())
            }.catch {
                WaitDialog.dismiss()
                PopTip.show("获取失败")
            }.collect {
                WaitDialog.dismiss()
                val lands = arrayListOf<LandBean>()
                it.rows?.let { rows ->
                    rows.forEach { bean ->
                        mAdapter.data.clear()
                        // Keep only crops with status "1"; lands left without crops are dropped
                        val activeCrops = arrayListOf<CropsBean>()
                        bean.crops?.forEach { crop ->
                            if (crop.status == "1") {
                                activeCrops.add(crop)
                            }
                        }
                        bean.crops = activeCrops
                        if (activeCrops.size > 0) {
                            lands.add(bean)
                        }

                    }
                }
                // setList replaces the shown data; when no land is left, the empty_layout set in
                // onCreate is shown.
                mAdapter.setList(lands)
            }
        }
    }
}
