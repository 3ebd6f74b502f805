/*
 * Shows the farming work records of one land, lets the user filter them by type and date range,
 * and sends the checked record ids for one trace. The type menu and the calendar only set the
 * type, start and end fields and then call getData again. getData posts those filters, checks each
 * returned row whose id is in ids, and replaces the adapter list. The ids list is shared state:
 * the intent seeds it, row clicks toggle it, each reload reads it, and save sends it with the
 * trace id.
 */
package com.jalrelix.buguniao.ui.trace

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.kongzue.dialogx.datepicker.CalendarDialog
import com.kongzue.dialogx.datepicker.interfaces.OnMultiDateSelected
import com.kongzue.dialogx.dialogs.PopMenu
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.adapter.EditFarmingAdapter
import com.jalrelix.buguniao.bean.CodeBean
import com.jalrelix.buguniao.bean.FarmingBean
import com.jalrelix.buguniao.databinding.ActivityEditFarmingBinding
import com.jalrelix.buguniao.network.ResponseParser
import com.jalrelix.buguniao.ui.home.day
import com.jalrelix.buguniao.ui.home.month
import com.jalrelix.buguniao.ui.home.year
import com.jalrelix.buguniao.utils.Utils
import com.jalrelix.buguniao.viewmodoels.LookTraceViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class EditFarmingActivity : AppCompatActivity() {

    lateinit var binding : ActivityEditFarmingBinding
    val mAdapter = EditFarmingAdapter()
    /**
     * Loaded once when the activity is built, and its order fixes which menu entry maps to which
     * code value in showType.
     */
    private val codeBeans: List<CodeBean> = Utils.getCode("1002")
    var ids = arrayListOf<String>()
  override  fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_edit_farming)
        binding.appBar.back.setOnClickListener {
            finish()
        }

        // The title comes from data held by LookTraceViewModel, so it is blank when that data or
        // its land info is null.
        binding.appBar.title.text = LookTraceViewModel.data.value?.landInfo?.name

        binding.save.isEnabled = true
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.empty_layout)
        mAdapter.addChildClickViewIds(R.id.select)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            // The row's bean is flipped in place, ids follows it, and setData redraws just that row.
            bean.isSelect = !bean.isSelect
            // Adding needs a non-null id and throws otherwise, while remove drops only the first
            // matching entry.
            if (bean.isSelect) ids.add(bean.id!!) else ids.remove(bean.id)
            mAdapter.setData(position, bean)
        }
        // Ids from the caller seed which rows start checked.
        intent?.getStringArrayListExtra("ids")?.let { ids = it }
        // This runs after the intent ids are applied, so the first load already shows those rows
        // checked.
        getData()
        binding.type.setOnClickListener {
            showType()
        }
        binding.time.setOnClickListener {
            // Dates after the imported year, month and day values cannot be chosen.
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
                            // Picking a single date leaves endText empty, so start and end become
                            // the same date and the range covers one day.
                            end = if (endText == "") startText else endText
                            start = startText
                            binding.time.text = "$start 至 $end"
                            getData()
                        }
                    })
        }
        binding.save.setOnClickListener {
            // The checked rows on screen join the ids already chosen, so a selection in a row the
            // current type or time filter hides is sent too.
            mAdapter.data.forEach {
                // The membership test stops an id from being added twice, which would otherwise
                // happen for rows already checked.
                if (it.isSelect && it.id !in ids) ids.add(it.id!!)
            }
            save()
        }
    }

    var end: String? = null
    var start: String? = null
    private var type: String? = null

    fun getData() {
        WaitDialog.show("加载中···")
        lifecycleScope.launch {
            // Type, start and end stay null until the user picks them from the menu or the
            // calendar.
            val await = RxHttp.postJson("/fm/work/list")
                    .add("land", intent?.getStringExtra("land").toString())
                    .add("type", type)
                    .add("start", start)
                    .add("end", end)
                    .toParser(object : ResponseParser<List<FarmingBean>>() {})
            // A failed request reaches catch, which closes the wait dialog and leaves the current
            // list unchanged.
            flow { emit(await.await()) }
                    .catch {
                        WaitDialog.dismiss()
                        PopTip.show("获取数据失败！")
                    }
                    .collect {
                        WaitDialog.dismiss()
                        it.forEach{item->
                            ids.forEach{
                                // For example, with ids holding a and c and a response of a, b and
                                // c, only a and c come back checked; rows are never unchecked
                                // here.
                                if(item.id==it){
                                    item.isSelect = true
                                }
                            }
                        }
                        // setList replaces every row, so a selection in a row the new filter drops
                        // survives only in ids.
                        mAdapter.setList(it)
                    }
        }
    }

    private fun save(){
        WaitDialog.show("数据上传中···")
        lifecycleScope.launch {
            val await = RxHttp.postJson("/fm/trace/saveWork")
                    .add("trace", intent?.getStringExtra("id").toString())
                    .add("ids", ids)
                    .toParser(object : ResponseParser<String>() {})
            // The response text is ignored; only whether the request throws decides between the
            // error tip and success.
            flow { emit(await.await()) }
                    .catch {
                        WaitDialog.dismiss()
                        PopTip.show("获取数据失败！")
                    }
                    .collect {
                        WaitDialog.dismiss()
                        PopTip.show("成功")
                        // Waiting one second keeps the success tip on screen before the activity
                        // closes.
                        delay(1000);
                        finish()
                    }
        }
    }


    private fun showType() {
        val list = arrayListOf<String>()
        list.add("全部类型")
        codeBeans.forEach {
            list.add(it.t.toString())
        }
        // Index 0 is the added "all types" entry, so every later index is one past its codeBeans
        // position.
        PopMenu.show(list as List<CharSequence>).setOverlayBaseView(true)
                .setOnMenuItemClickListener { _, text, index ->
                    type = if (index == 0) {
                        null
                    } else {
                        // For example, tapping index 2 picks codeBeans[1].v as the type filter.
                        codeBeans[index - 1].v
                    }
                    binding.type.text = text
                    getData()
                    false
                }
    }
}
