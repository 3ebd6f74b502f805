/*
 * Shows a three-wheel province, city and district picker and stores the chosen district's value in
 * region. The region.json asset is parsed once into provinceList, and both methods reuse it.
 * onCustomWheelPicker fills the three name lists from the first province and its first city, then
 * opens the dialog. onWheelChange refills the lower wheels whenever an upper wheel moves. The name
 * lists are shared mutable state that both methods clear and refill.
 */
package com.jalrelix.buguniao.utils

import android.content.Context
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.kongzue.dialogx.customwheelpicker.CustomWheelPickerDialog
import com.kongzue.dialogx.customwheelpicker.interfaces.OnCustomWheelPickerSelected
import com.jalrelix.buguniao.bean.ProvinceData
import com.jalrelix.buguniao.bean.RegionData
import java.nio.charset.Charset

object RegionUtil {
    /**
     * Holds the value (not the label) of the last district picked, and stays empty until a
     * selection is made.
     */
    var region: String = ""

    private val provinceList: MutableList<ProvinceData> = mutableListOf()

    private val provinceNames: MutableList<String> = mutableListOf()
    private val cityNames: MutableList<String> = mutableListOf()
    private val districtNames: MutableList<String> = mutableListOf()

    private fun getRegions(context: Context) {
        // The whole asset is read into memory and decoded with the platform's default charset.
        val inputString = context.assets?.open("region.json")?.use { it.readBytes() }?.toString(Charset.defaultCharset())
        val regionData = Gson().fromJson(inputString, RegionData::class.java)
        provinceList.addAll(regionData.data)
    }

    fun onCustomWheelPicker(view: View, context: Context) {
        // Loading happens only while the list is empty, so later calls reuse the parsed data;
        // addAll appends, so loading again would duplicate every province.
        if (provinceList.size == 0) {
            getRegions(context)
        }
        provinceNames.clear()
        for (provinceData in provinceList) {
            provinceNames.add(provinceData.label)
        }
        cityNames.clear()
        // The starting city and district wheels come from index 0 so they match the province
        // wheel's first entry; this needs the first province to have at least one city.
        for (cityData in provinceList[0].children) {
            cityNames.add(cityData.label)
        }
        districtNames.clear()
        for (districtData in provinceList[0].children[0].children) {
            districtNames.add(districtData.label)
        }
        CustomWheelPickerDialog.build()
            .addWheel(provinceNames.toTypedArray())
            .addWheel(cityNames.toTypedArray())
            .addWheel(districtNames.toTypedArray())
            .setOnWheelChangeListener(::onWheelChange)
            .show(object : OnCustomWheelPickerSelected() {
                override fun onSelected(
                    picker: CustomWheelPickerDialog, text: String, selectedTexts: Array<String>, selectedIndex: IntArray
                ) {
                    (view as TextView).text = text
                    // The three indices walk province, then city, then district; for example [2,
                    // 0, 3] picks the fourth district of the first city of the third province.
                    region = provinceList[selectedIndex[0]].children[selectedIndex[1]].children[selectedIndex[2]].value
                }
            })
    }

    // Refreshes the lower wheels when the province or city wheel changes
    private fun onWheelChange(picker: CustomWheelPickerDialog?, index: Int, wheelItems: Array<String?>?, selectedIndex: Int, text: String?) {
        // index is the wheel that moved; a change on the district wheel (2) matches no branch,
        // since nothing below it needs refreshing.
        when (index) {
            0 -> {
                cityNames.clear()
                for (cityData in provinceList[selectedIndex].children) {
                    cityNames.add(cityData.label)
                }
                picker!!.setWheel(1, cityNames.toTypedArray())
                districtNames.clear()
                // The district list uses whatever index the city wheel reports after its items
                // were just replaced.
                for (districtData in provinceList[selectedIndex].children[picker.getWheelSelectedIndex(1)].children) {
                    districtNames.add(districtData.label)
                }
                picker.setWheel(2, districtNames.toTypedArray())
            }

            1 -> {
                districtNames.clear()
                // Both upper selections are read back from the picker, because only the city wheel
                // moved.
                for (districtData in provinceList[picker!!.getWheelSelectedIndex(0)].children[picker.getWheelSelectedIndex(1)].children) {
                    districtNames.add(districtData.label)
                }
                picker.setWheel(2, districtNames.toTypedArray())
            }
        }
    }
}
