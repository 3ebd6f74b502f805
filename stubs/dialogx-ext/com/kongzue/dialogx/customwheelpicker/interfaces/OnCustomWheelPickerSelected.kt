package com.kongzue.dialogx.customwheelpicker.interfaces

import com.kongzue.dialogx.customwheelpicker.CustomWheelPickerDialog

/** Stand-in for DialogX CustomWheelPickerDialog's OnCustomWheelPickerSelected: the texts joined, each wheel's text and index. */
abstract class OnCustomWheelPickerSelected {
    abstract fun onSelected(picker: CustomWheelPickerDialog, text: String, selectedTexts: Array<String>, selectedIndex: IntArray)
}
