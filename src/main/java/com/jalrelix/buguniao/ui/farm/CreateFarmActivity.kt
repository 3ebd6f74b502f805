/*
 * Reads a farm name and posts it to /ia/unit/save. On success it writes the returned string and
 * the typed name into the shared user bean, opens Home and closes itself. A failed request only
 * turns the save button back on, with no tip from this screen.
 */
package com.jalrelix.buguniao.ui.farm

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.kongzue.dialogx.dialogs.PopTip
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.databinding.ActivityCreateFarmBinding
import com.jalrelix.buguniao.ui.home.HomeActivity
import com.jalrelix.buguniao.utils.Utils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toFlowResponse

/**
 * A signed-in user without a farm names one here; the server makes it the user's unit, then Home
 * opens as it does after sign-in.
 */
class CreateFarmActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCreateFarmBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_farm)
        binding.appBar.back.setOnClickListener { finish() }
        binding.appBar.title.text = "创建农场"
        binding.save.setOnClickListener { save() }
    }

    private fun save() {
        val name = binding.name.text.toString().trim()
        // A name that is empty after trim stops here with a tip, before any request.
        if (name.isEmpty()) {
            PopTip.show("请输入农场名称")
            return
        }
        // Disabled so a second tap can't send a second save. Only the catch turns it back on,
        // because success finishes the screen.
        binding.save.isEnabled = false
        lifecycleScope.launch {
            RxHttp.postJson("/ia/unit/save")
                .add("name", name)
                .toFlowResponse<String>()
                .catch { binding.save.isEnabled = true }
                .collect {
                    // the answer is the new unit's id
                    Utils.userBean.unit = it
                    // orgName comes from the typed name and unitType is fixed at "1"; neither is
                    // read from the server's answer.
                    Utils.userBean.orgName = name
                    Utils.userBean.unitType = "1"
                    // The extras copy appVersionLog and rcNo from the user bean as they stand.
                    startActivity(
                        Intent(this@CreateFarmActivity, HomeActivity::class.java)
                            .putExtra("version", Utils.userBean.appVersionLog as Parcelable?)
                            .putExtra("code", Utils.userBean.rcNo)
                    )
                    // Finishing removes this screen, so Back from Home doesn't return to the form.
                    finish()
                }
        }
    }
}
