/*
 * Shows inbound and outbound farm-supply totals for a date range and an optional supply type,
 * using a filter object that the type menu, the calendar dialog and the initial setup all write
 * before each request. onCreate fills the filter defaults through initData, then fetches once;
 * every later filter change refetches through getData. getData serializes the filter as the JSON
 * body, then either fills the list with two summed totals or shows the empty view.
 */
package com.jalrelix.buguniao.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.kongzue.dialogx.datepicker.CalendarDialog
import com.kongzue.dialogx.datepicker.interfaces.OnMultiDateSelected
import com.kongzue.dialogx.dialogs.PopMenu
import com.kongzue.dialogx.dialogs.PopTip
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.adapter.MaterialStatisticsAdapter
import com.jalrelix.buguniao.databinding.ActivityMaterialStatisticsBinding
import com.jalrelix.buguniao.network.ResponseParser
import com.jalrelix.buguniao.utils.Utils
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class MaterialStatisticsActivity : AppCompatActivity() {
    lateinit var binding: ActivityMaterialStatisticsBinding
    private val codeBeans = Utils.getCode("4003")
    /**
     * Menu labels offset by one from codeBeans, because initData puts the "all" label at index 0.
     */
    private val codeNames = arrayListOf<String>()
    /**
     * Shared request filter; getData serializes it as-is, so a null type or start is sent as
     * whatever Gson does with that field.
     */
    val inOut = InOut()
    val mAdapter = MaterialStatisticsAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_material_statistics)
        binding.appBar.back.setOnClickListener {
            finish()
        }
        binding.appBar.title.text = "农资出入库统计"
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mAdapter
        // initData must run before the first getData so the request already carries a start and
        // end date.
        initData()
        getData()
        binding.type.setOnClickListener {
            PopMenu.show(codeNames as List<CharSequence>).setOverlayBaseView(true).setOnMenuItemClickListener { _, text, index ->
                if (index == 0) {
                    inOut.type = null
                } else {
                    // Subtract one to skip the leading "all" label, so menu index 2 maps to
                    // codeBeans[1].
                    inOut.type = codeBeans[index - 1].v
                }
                binding.type.text = text.toString() + " "
                getData()
                false
            }
        }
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
                        // A start alone becomes the end too, giving a single-day range; a second
                        // date then replaces the end.
                        if (!startText.isBlank()) {
                            binding.time.text = startText
                            inOut.end = startText
                            if (!endText.isBlank()) {
                                // Within one year the end shows only month and day, unpadded, so
                                // an end of month 3, day 7 reads "至3-7".
                                binding.time.text = if (startYear == endYear) {
                                    "$startText" + "至$endMonth-$endDay"
                                } else {
                                    "$startText" + "至$endText"

                                }
                                inOut.end = endText
                            }
                        }
                        // Set even when the start is blank, so a blank selection still triggers a
                        // request with an empty start.
                        inOut.start = startText
                        getData()
                    }
                })
        }
    }

    fun getData() {
        lifecycleScope.launch {
            val await = RxHttp.postJson("/statistics/countWare").addAll(
                Gson().toJson(
                    inOut
                )
            ).toParser<List<InOutData>>(object : ResponseParser<List<InOutData>>() {})
            flow { emit(await.await()) }.catch {
                    PopTip.show("获取农资出入库统计失败！")
                }
                .collect {
                    if (it.isNotEmpty()) {
                        binding.empty.root.visibility = View.GONE
                        binding.cardView.visibility = View.VISIBLE
                        // A fresh header view is inflated on every non-empty result and handed to
                        // setHeaderView.
                        val view = LayoutInflater.from(this@MaterialStatisticsActivity)
                            .inflate(R.layout.material_top_layout, null)
                        mAdapter.setHeaderView(view)
                        mAdapter.setList(it)
                        var inSum = 0.0
                        var outSum = 0.0
                        // Sums value1 as inbound and value2 as outbound over all rows; rows of 1.5
                        // and 2.0 give "3.5 公斤".
                        mAdapter.data.forEach { inout ->
                            inSum += inout.value1
                            outSum += inout.value2
                        }
                        binding.inSum.text = "$inSum 公斤"
                        binding.outSum.text = "$outSum 公斤"
                    } else {
                        // An empty list leaves the adapter's old rows and totals in place, just
                        // hidden behind the empty view.
                        binding.empty.root.visibility = View.VISIBLE
                        binding.cardView.visibility = View.GONE
                    }
                }
        }

    }

    private fun initData() {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val ca = Calendar.getInstance()
        codeNames.add("全部农资")
        codeBeans.forEach {
            codeNames.add(it.t.toString())
        }
        inOut.end = sdf.format(ca.time)
        // Subtracts one from month because Calendar months start at 0, then picks day 1 as the
        // default start.
        ca.set(year, month - 1, 1)
        inOut.start = sdf.format(ca.time)
        // Pads month and day below 10 with a zero, so month 7 and day 5 print as "07-05".
        binding.time.text =
            inOut.start + "至" + ("${if (month > 9) month else "0$month"}-${if (day > 9) day else "0$day"}")
    }
}
