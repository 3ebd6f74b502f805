/*
 * Shows crop-output totals for a date range. initData seeds the range, onCreate wires the list and
 * a calendar picker, and getData posts the range to the statistics endpoint and fills the list.
 * The start and end fields are shared state: each picker selection rewrites them and calls getData
 * again, so every load uses the last chosen range. A non-empty result shows the card and list with
 * two summed weights, and an empty one shows the empty view instead.
 */
package com.jalrelix.buguniao.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.kongzue.dialogx.datepicker.CalendarDialog
import com.kongzue.dialogx.datepicker.interfaces.OnMultiDateSelected
import com.kongzue.dialogx.dialogs.PopTip
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.adapter.YieldStatisticsAdapter
import com.jalrelix.buguniao.databinding.ActivityYieldStatisticsBinding
import com.jalrelix.buguniao.network.ResponseParser
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class YieldStatisticsActivity : AppCompatActivity() {
    lateinit var binding: ActivityYieldStatisticsBinding

    /**
     * Range bounds as yyyy-MM-dd text, sent as the start and end fields of each request. initData
     * fills them before the first getData.
     */
    var start = ""
    var end = ""

    val mAdapter = YieldStatisticsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_yield_statistics)
        binding.appBar.back.setOnClickListener { finish() }
        binding.appBar.title.text = "产量统计"
        // Must run after setContentView, since it writes binding.time, and before getData, so the
        // first request carries a range.
        initData()

        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mAdapter

        getData()

        binding.time.setOnClickListener {
            CalendarDialog.build()
                .setMaxTime(year, month, day)
                .show(object : OnMultiDateSelected() {
                    override fun onSelect(
                        startText: String,
                        endText: String,
                        startYear: Int,
                        startMonth: Int,
                        startDay: Int,
                        endYear: Int,
                        endMonth: Int,
                        endDay: Int
                    ) {
                        // A single selected day is used as both start and end
                        if (!startText.isNullOrBlank()) {
                            binding.time.text = "${startText}~${startText}"
                            end = startText

                            // With a second day chosen, the label and end move to it and replace
                            // the single-day range set just above.
                            if (!endText.isNullOrBlank()) {
                                binding.time.text = "${startText}~${endText}"
                                end = endText
                            }
                        }

                        // Start is set even when startText is blank, so a blank selection sends an
                        // empty start while end keeps its previous value.
                        start = startText

                        getData()
                    }
                })
        }
    }

    fun getData() {
        lifecycleScope.launch {
            val await = RxHttp
                .postJson("/statistics/countCropOutput")
                .add("start", start)
                .add("end", end)
                .toParser(object : ResponseParser<List<YieldData>>() {})
            // The request is awaited inside the flow, so a network or parse failure reaches catch
            // and shows a tip instead of failing the coroutine. In that case collect never runs.
            flow { emit(await.await()) }
                .catch {
                    PopTip.show("获取农资出入库统计失败！")
                }
                .collect {
                    if (it.isNotEmpty()) {
                        binding.empty.root.visibility = View.GONE
                        binding.cardView.visibility = View.VISIBLE

                        val topLayout =
                            LayoutInflater.from(this@YieldStatisticsActivity).inflate(R.layout.yield_top_layout, null)
                        // The header is inflated with no parent and set again on every successful
                        // load.
                        mAdapter.setHeaderView(topLayout)

                        mAdapter.setList(it)

                        var sum1 = 0.0
                        var sum2 = 0.0

                        // Totals are taken from the adapter's data after setList, so they cover
                        // exactly the rows shown. Each value1 adds to sum1 and each value2 adds to
                        // sum2.
                        mAdapter.data.forEach { data ->
                            sum1 += data.value1
                            sum2 += data.value2
                        }

                        binding.sum1.text = "$sum1 公斤"
                        binding.sum2.text = "$sum2 公斤"
                    } else {
                        binding.empty.root.visibility = View.VISIBLE
                        binding.cardView.visibility = View.GONE
                    }
                }
        }
    }

    private fun initData() {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        val nowTime = sdf.format(calendar.time)
        end = nowTime

        // Subtracting 1 turns the 1-based month into Calendar's 0-based month, so start becomes
        // the first day of that month.
        calendar.set(year, month - 1, 1)

        val start = sdf.format(calendar.time)
        this.start = start

        // The label is written in the same start~end form that the picker callback uses.
        binding.time.text = "${start}~${end}"
    }
}
