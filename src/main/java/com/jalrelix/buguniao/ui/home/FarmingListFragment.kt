/*
 * Lists farming work records from a paged server query and lets the user narrow them by plot, type
 * and date range. One WorkPageBean holds the current filters; each filter menu writes into it and
 * then calls getData, which posts it as JSON and replaces the adapter's list. Plot names are
 * fetched once when the view is created, into landNames offset by one from lands so that the first
 * menu entry clears the plot filter. Tapping a record opens its detail screen, and tapping one of
 * its pictures opens a pager over that record's pictures.
 */
package com.jalrelix.buguniao.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.kongzue.dialogx.datepicker.CalendarDialog
import com.kongzue.dialogx.datepicker.interfaces.OnMultiDateSelected
import com.kongzue.dialogx.dialogs.PopMenu
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import com.google.gson.Gson
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.adapter.FarmingAdapter
import com.jalrelix.buguniao.bean.FarmingBean
import com.jalrelix.buguniao.bean.LandBean
import com.jalrelix.buguniao.bean.WorkPageBean
import com.jalrelix.buguniao.databinding.FragmentFarmingListBinding
import com.jalrelix.buguniao.network.PageResponse
import com.jalrelix.buguniao.ui.ImgViewPagerActivity
import com.jalrelix.buguniao.utils.Utils

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp

class FarmingListFragment : Fragment() {
     lateinit var binding: FragmentFarmingListBinding
    /**
     * Shared filter state: each menu sets only its own field and the whole object is serialized as
     * the request body, so plot, type and date filters combine.
     */
    private var workPage = WorkPageBean()
    val mAdapter = FarmingAdapter()
    private val codeBeans = Utils.getCode("1002")
    /**
     * Menu labels for showLand; entry 0 is the clear entry, so entry i corresponds to lands[i -
     * 1].
     */
    val landNames = mutableListOf<String>()
    var lands = mutableListOf<LandBean>()

    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFarmingListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs asynchronously; until it completes, landNames is still empty and the plot menu has
        // no entries.
        getLand()
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.empty_layout)
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(requireActivity(), FarmingDetailedActivity::class.java)
            intent.putExtra("data", mAdapter.data[position])
            launcher.launch(intent)
        }
        mAdapter.setOnItemListener { positionF, positionS ->
            startActivity(
                Intent(requireActivity(), ImgViewPagerActivity::class.java).apply {
                    // Sends the tapped record's picture list plus the index of the tapped picture,
                    // so the pager can open on that picture.
                    putParcelableArrayListExtra(
                        "data",
                        ArrayList(mAdapter.data[positionF].picFiles!!)
                    )
                    putExtra("position", positionS)
                })
        }
        binding.land.setOnClickListener {
            showLand()
        }
        binding.type.setOnClickListener {
            showType()
        }
        binding.time.setOnClickListener {
            showTime()
        }
        binding.swipe.setOnRefreshListener {
            getData()
        }
        getData()
    }

    private fun showTime() {
        CalendarDialog.build().setMaxTime(year, month, day).show(object : OnMultiDateSelected() {
            override fun onSelect(startText: String, endText: String, startYear: Int, startMonth: Int, startDay: Int,
                                  endYear: Int, endMonth: Int, endDay: Int) {
                workPage.start = startText
                // A single-day selection reports an empty end text, so the range becomes that one
                // day, start to start.
                workPage.end = if (endText == "") startText else endText
                binding.time.text = "${workPage.start} 至 ${workPage.end}"
                getData()
            }
        })
    }


    /**
     * Shows a blocking wait dialog and stops the swipe spinner on both success and failure; only
     * success replaces the list, so after an error the previous rows stay visible.
     */
    private fun getData() {
        WaitDialog.show("加载中···")
        lifecycleScope.launch {
            RxHttp.postJson("/fm/work/page")
                .addAll(Gson().toJson(workPage))
                .toFlow<PageResponse<FarmingBean>>()
                .catch {
                    WaitDialog.dismiss()
                    binding.swipe.isRefreshing = false
                }.collect {
                    WaitDialog.dismiss()
                    binding.swipe.isRefreshing = false
                    mAdapter.setList(it.rows)
                }
        }
    }

    private fun getLand() {
        lifecycleScope.launch {
            RxHttp.postJson("/fm/land/page")
                .add("limit", "30")
                .add("offset", "0")
                .toFlow<PageResponse<LandBean>>()
                .catch {
                    PopTip.show("获取失败")
                }.collect {
                    // Null rows leave lands unchanged, but the name list is still rebuilt from it.
                    it.rows?.let { rows ->
                        lands.addAll(rows)
                    }
                    // The "all plots" entry is always rebuilt at position 0, keeping landNames
                    // aligned with lands for showLand.
                    landNames.clear()
                    landNames.add("全部地块")
                    for (land in lands) {
                        landNames.add(land.name!!)
                    }
                }
        }
    }


    private fun showType() {
        val typeNames = mutableListOf<String>().apply {
            add("全部类型")
        }
        for (codeBean in codeBeans) {
            typeNames.add(codeBean.t.toString())
        }
        PopMenu.show(typeNames as List<CharSequence>).setOverlayBaseView(true).setOnMenuItemClickListener { dialog, text, index ->
            if (index == 0) {
                workPage.type = null
            } else {
                workPage.type = codeBeans[index - 1].v
            }
            binding.type.text = text
            getData()
            return@setOnMenuItemClickListener false
        }
    }

    private fun showLand() {
        PopMenu.show(landNames as List<CharSequence>).setOverlayBaseView(true)
            .setOnMenuItemClickListener { dialog, text, index ->
                binding.land.text = text
                if (index == 0) {
                    workPage.land = null
                } else {
                    // For example, entry 2 selects lands[1].id, which matches landNames[2] as
                    // built in getLand.
                    workPage.land = lands[index - 1].id
                }
                getData()
                return@setOnMenuItemClickListener false
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes a wait dialog that may still be showing if the fragment is destroyed while a
        // request is in flight.
        WaitDialog.dismiss()
    }
}
