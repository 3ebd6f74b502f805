/*
 * Wheel items live in wheels and become NumberPickers only inside show, so setWheel before show
 * just replaces the stored items. The change listener and the ok button both read texts back from
 * wheels by the picker's value, and an index past the items gives an empty string.
 */
package com.kongzue.dialogx.customwheelpicker

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.kongzue.dialogx.customwheelpicker.interfaces.OnCustomWheelPickerSelected
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.interfaces.OnBindView

/**
 * Stand-in for DialogX's CustomWheelPickerDialog extension (not served by any registry): a BottomDialog with one
 * NumberPicker per wheel (tags "wheel0", "wheel1", ...) and a button tagged "ok".
 */
class CustomWheelPickerDialog private constructor() {
    private val wheels = mutableListOf<Array<String?>>()
    private val pickers = mutableListOf<NumberPicker>()
    private var onWheelChange: ((CustomWheelPickerDialog, Int, Array<String?>, Int, String) -> Unit)? = null

    fun addWheel(data: Array<String>) = apply { wheels += arrayOf<String?>(*data) }

    /** Called with the wheel's index, its items, and the index and text now selected on it. */
    fun setOnWheelChangeListener(listener: (CustomWheelPickerDialog, Int, Array<String?>, Int, String) -> Unit) =
        apply { onWheelChange = listener }

    /** New items for a wheel; its selection stays where it was, or on its last item. */
    fun setWheel(index: Int, data: Array<String>) {
        wheels[index] = arrayOf(*data)
        pickers.getOrNull(index)?.fill(wheels[index])
    }

    fun getWheelSelectedIndex(index: Int) = pickers[index].value

    private fun NumberPicker.fill(items: Array<String?>) {
        displayedValues = null
        maxValue = maxOf(items.size - 1, 0)
        displayedValues = if (items.isEmpty()) arrayOf("") else items
    }

    fun show(onSelected: OnCustomWheelPickerSelected): CustomWheelPickerDialog {
        val context = BaseDialog.getTopActivity()
        val row = LinearLayout(context)
        wheels.forEachIndexed { i, items ->
            pickers += NumberPicker(context).apply {
                tag = "wheel$i"
                fill(items)
                setOnValueChangedListener { _, _, selected -> onWheelChange?.invoke(this@CustomWheelPickerDialog, i, wheels[i], selected, wheels[i].getOrNull(selected).orEmpty()) }
                row.addView(this, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            }
        }
        val ok = Button(context).apply { text = "确定"; tag = "ok" }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(row)
            addView(ok)
        }
        val dialog = BottomDialog.show(object : OnBindView<BottomDialog>(root) {
            override fun onBind(dialog: BottomDialog?, v: View?) {}
        })
        ok.setOnClickListener {
            dialog.dismiss()
            val selectedIndex = IntArray(pickers.size) { pickers[it].value }
            val selectedTexts = Array(pickers.size) { wheels[it].getOrNull(selectedIndex[it]).orEmpty() }
            onSelected.onSelected(this, selectedTexts.joinToString(""), selectedTexts, selectedIndex)
        }
        return this
    }

    companion object {
        @JvmStatic
        fun build() = CustomWheelPickerDialog()
    }
}
