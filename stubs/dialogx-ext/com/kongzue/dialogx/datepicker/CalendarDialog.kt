/*
 * The two show overloads share one private builder. It makes one or two DatePickers, applies any
 * max date and default selection set beforehand to each, and on ok dismisses the dialog before
 * passing every picker's date to the overload's callback.
 */
package com.kongzue.dialogx.datepicker

import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.LinearLayout
import com.kongzue.dialogx.datepicker.interfaces.OnDateSelected
import com.kongzue.dialogx.datepicker.interfaces.OnMultiDateSelected
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.interfaces.OnBindView
import java.util.Calendar

/**
 * Stand-in for DialogX's CalendarDialog extension (not served by any registry): a BottomDialog of Android's
 * DatePicker (tag "start"; a range adds "end") and a button tagged "ok". Months are 1-based, texts "y-M-d".
 */
class CalendarDialog private constructor() {
    private var maxTime: Calendar? = null
    private var defaultSelect: IntArray? = null

    fun setMaxTime(year: Int, month: Int, day: Int) = apply {
        maxTime = Calendar.getInstance().apply { set(year, month - 1, day, 23, 59, 59) }
    }

    fun setDefaultSelect(year: Int, month: Int, day: Int) = apply { defaultSelect = intArrayOf(year, month, day) }

    fun show(onSelected: OnDateSelected) = show(1) { (date) ->
        onSelected.onSelect(text(date), date[0], date[1], date[2])
    }

    /** Start and end are picked apart; an end before the start swaps them. */
    fun show(onSelected: OnMultiDateSelected) = show(2) { picked ->
        val (start, end) = picked.sortedBy { it[0] * 10000 + it[1] * 100 + it[2] }
        onSelected.onSelect(text(start), text(end), start[0], start[1], start[2], end[0], end[1], end[2])
    }

    private fun text(date: IntArray) = "${date[0]}-${date[1]}-${date[2]}"

    private fun show(count: Int, confirm: (List<IntArray>) -> Unit): CalendarDialog {
        val context = BaseDialog.getTopActivity()
        val pickers = List(count) { i ->
            DatePicker(context, null, 0, android.R.style.Widget_DatePicker).apply {
                tag = if (i == 0) "start" else "end"
                calendarViewShown = false
                maxTime?.let { maxDate = it.timeInMillis }
                defaultSelect?.let { updateDate(it[0], it[1] - 1, it[2]) }
            }
        }
        val ok = Button(context).apply { text = "确定"; tag = "ok" }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            pickers.forEach { addView(it) }
            addView(ok)
        }
        val dialog = BottomDialog.show(if (count == 1) "选择日期" else "选择开始和结束日期", object : OnBindView<BottomDialog>(root) {
            override fun onBind(dialog: BottomDialog?, v: View?) {}
        })
        ok.setOnClickListener {
            dialog.dismiss()
            confirm(pickers.map { intArrayOf(it.year, it.month + 1, it.dayOfMonth) })
        }
        return this
    }

    companion object {
        @JvmStatic
        fun build() = CalendarDialog()
    }
}
