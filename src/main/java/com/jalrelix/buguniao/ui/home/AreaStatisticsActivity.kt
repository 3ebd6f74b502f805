/*
 * Shows planted-area statistics for a date range as a list with a total. onCreate sets up the
 * list, fills a default range through initData, then fetches through getData. Picking dates in the
 * calendar dialog rewrites the shared start and end fields and fetches again. getData posts both
 * fields, then either fills the list, header and summed total or shows the empty view.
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
import com.jalrelix.buguniao.adapter.AreaStatisticsAdapter
import com.jalrelix.buguniao.databinding.ActivityAreaStatisticsBinding
import com.jalrelix.buguniao.network.ResponseParser
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class AreaStatisticsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAreaStatisticsBinding
    /**
     * Range bounds as yyyy-MM-dd text, written by initData and the date picker and sent as the
     * request body by getData.
     */
    private var start = ""
    private var end = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_area_statistics)
        binding.appBar.back.setOnClickListener { finish() }
        binding.appBar.title.text = "种植面积统计"
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mAdapter
        initData()
        getData()


        binding.time.setOnClickListener {
            CalendarDialog.build().setMaxTime(year, month, day)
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
                        // start即选中的起始日期（yyyy-MM-dd）
                        // end即选中的结束日期（yyyy-MM-dd）也有可能为空
                        if (!startText.isBlank()) {
                            // If only a start date is picked, the range becomes that single day,
                            // for example 2024-03-05~2024-03-05.
                            binding.time.text = "${startText}~${startText}"
                            end = startText
                            if (!endText.isBlank()) {
                                binding.time.text = "${startText}~${endText}"
                                end = endText
                            }
                        }
                        // This runs even when startText is blank: start becomes blank while end
                        // keeps its previous value.
                        start = startText
                        getData()
                    }
                })

        }
    }


    /**
     * A property initializer runs when the object is constructed, so the adapter exists before
     * onCreate assigns it to the list.
     */
    private val mAdapter = AreaStatisticsAdapter()

    private fun initData() {
        val format = SimpleDateFormat("yyyy-MM-dd")
        val c = Calendar.getInstance()
        end = format.format(c.time)
        // Calendar months are zero-based, so month is lowered by one, and the day is set to the
        // first of the month.
        c.set(year, month - 1, 1)
        start = format.format(c.time)
        binding.time.text = "$start~$end"
    }

    fun getData() {
        lifecycleScope.launch {
            // 发送post请求，在json请求体中持有上个参数
            val await = RxHttp.postJson("/statistics/countCropArea")
                .add("start", start).add("end", end)
                .toParser<List<AreaData>>(object : ResponseParser<List<AreaData>>() {})
            // Wrapping the await in a flow sends network or parse exceptions to catch. Catch shows
            // a tip and emits nothing, so the views keep their previous state.
            flow { emit(await.await()) }
                .catch { PopTip.show("获取农资出入库统计失败！") }
                .collect {
                    if (it.isNotEmpty()) {
                        binding.empty.root.visibility = View.GONE
                        binding.cardView.visibility = View.VISIBLE
                        // The header is inflated again on every non-empty response, with no
                        // parent.
                        val headView: View =
                            LayoutInflater.from(this@AreaStatisticsActivity)
                                .inflate(R.layout.area_top_layout, null)
                        mAdapter.setHeaderView(headView)
                        mAdapter.setList(it)
                        // The total is summed over the adapter's data after setList, so values 2.5
                        // and 3.0 show as "5.5 亩".
                        var sum = 0.0
                        mAdapter.data.forEach { area ->
                            sum += area.value
                        }

                        binding.sum.text = "$sum 亩"
                    } else {
                        // An empty result hides the card and shows the empty view, but leaves the
                        // adapter's old rows in place.
                        binding.empty.root.visibility = View.VISIBLE
                        binding.cardView.visibility = View.GONE
                    }

                }
        }
    }

}
