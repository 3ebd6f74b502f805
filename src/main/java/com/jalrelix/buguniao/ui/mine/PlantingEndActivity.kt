/*
 * Ends planting for one crop received through the intent extra "data". Picking a date in the
 * calendar dialog (capped and preset to year, month, day from the home package) writes the date
 * text into the time view and enables saving. Save asks for confirmation first, then posts the
 * crop id and that text as JSON while a wait dialog shows. On success it returns RESULT_OK and
 * closes after a short pause.
 */
package com.jalrelix.buguniao.ui.mine

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.kongzue.dialogx.datepicker.CalendarDialog
import com.kongzue.dialogx.datepicker.interfaces.OnDateSelected
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.CropsBean
import com.jalrelix.buguniao.databinding.ActivityPlantingEndBinding
import com.jalrelix.buguniao.network.ResponseParser
import com.jalrelix.buguniao.ui.home.day
import com.jalrelix.buguniao.ui.home.month
import com.jalrelix.buguniao.ui.home.year
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class PlantingEndActivity : AppCompatActivity() {

    lateinit var binding: ActivityPlantingEndBinding
    /**
     * Starts as an empty bean, so save() still has a value when the intent carries no crop; it is
     * replaced by the parcelable when one is present.
     */
    private var data = CropsBean()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_planting_end
        )
        binding.appBar.back.setOnClickListener {
            finish()
        }
        binding.appBar.title.text = "种植结束"

        intent?.let {
            val crop: CropsBean? = it.getParcelableExtra("data")
            crop?.let {
                data = it
                binding.name.text = data.name
            }
        }

        binding.time.setOnClickListener {
            CalendarDialog.build()
                .setMaxTime(year, month, day)
                .setDefaultSelect(year, month, day)
                .show(object : OnDateSelected() {
                    override fun onSelect(text: String, year: Int, month: Int, day: Int) {
                        binding.time.text = text
                        // Enabling save only after a pick means etime is sent as the dialog's date
                        // text.
                        binding.save.isEnabled = true
                    }
                })
        }

        binding.save.setOnClickListener {
            MessageDialog.show("温馨提示", "是否确认该作物种植结束？", "确认", "取消")
                .setOkButtonClickListener { _, _ ->
                    save()
                    // Returning false lets the dialog dismiss itself after the save has started.
                    false
                }
        }
    }

    private fun save() {
        WaitDialog.show("保存中···")
        lifecycleScope.launch {
            val await = RxHttp.postJson("/fm/land/crop/endPlant")
                .add("id", data.id)
                .add("etime", binding.time.text.toString())
                .toParser(object : ResponseParser<String>() {})
            // Wrapping the await in a flow sends any request or parse failure to catch, which
            // hides the wait dialog and reports the failure instead of letting the coroutine
            // throw.
            flow { emit(await.await()) }
                .catch {
                    WaitDialog.dismiss()
                    PopTip.show("保存失败")
                }
                .collect {
                    WaitDialog.dismiss()
                    PopTip.show("保存成功")
                    // The pause keeps the success tip visible before the result is set and the
                    // activity finishes.
                    delay(1000)
                    setResult(RESULT_OK)
                    finish()
                }
        }
    }
}
