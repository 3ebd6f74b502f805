/*
 * Shows a form for recording a harvest of the crop passed in the launching intent, then posts it
 * to the server. onCreate fills the rank and flow menus through initData and wires pickers for the
 * date, the responsible user (through a result launcher), the rank and the flow. One shared
 * TextWatcher enables the save button only while number, time, user, rank and flow are all
 * non-blank. save sends the fields as JSON and, on success, sets RESULT_OK and finishes after a
 * short pause.
 */
package com.jalrelix.buguniao.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.kongzue.dialogx.dialogs.PopMenu
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.CropsBean
import com.jalrelix.buguniao.bean.UserBean
import com.jalrelix.buguniao.databinding.ActivityHarvestBinding
import com.jalrelix.buguniao.network.ResponseParser
import com.jalrelix.buguniao.ui.home.SelectUserActivity
import com.jalrelix.buguniao.utils.Utils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class HarvestActivity : AppCompatActivity() {
    private lateinit var binding: ActivityHarvestBinding
    /**
     * Replaced by the "data" extra if one is present; without it the default bean's id is what
     * save sends.
     */
    private var cropsBean: CropsBean = CropsBean()
    private var userBean: UserBean = UserBean()
    /**
     * Each names list is filled in the same order as its code list, so a menu index also indexes
     * the matching code bean.
     */
    private val rankCodeBeans = Utils.getCode("4007")
    private val rankCodeNames = arrayListOf<String>()
    private val flowCodeBeans = Utils.getCode("4008")
    private val flowCodeNames = arrayListOf<String>()
    /**
     * Holds the code value v of the chosen flow entry rather than its shown text, and stays null
     * until an entry is picked.
     */
    private var flow: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_harvest)
        binding.appBar.back.setOnClickListener {
            finish()
        }
        binding.appBar.title.text = "采收"
        initData()
        this.intent?.let { intent ->
            intent.getParcelableExtra<CropsBean>("data")?.let {
                cropsBean = it
                binding.name.text = it.name
            }
        }
        // Only accept input that is a single digit
        binding.number.filters =
            binding.number.filters + arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
                if (source.matches(Regex("[0-9]"))) {
                    source
                } else {
                    ""
                }
            })
        binding.time.setOnClickListener { Utils.datePicker(it) }
        binding.user.setOnClickListener {
            val intent = Intent(this, SelectUserActivity::class.java)
            intent.putExtra("title", "负责人")
            // The current userBean goes along with the title, and the result comes back through
            // launcher.
            intent.putExtra("user", userBean)
            launcher.launch(intent)
        }
        binding.rank.setOnClickListener {
            // Only the shown text is kept for rank, and save sends that text, unlike flow, which
            // sends a code value.
            PopMenu.show(rankCodeNames as List<CharSequence>).setOverlayBaseView(true)
                .setOnMenuItemClickListener { _, text, _ ->
                    binding.rank.text = text
                    false
                }
        }
        binding.flow.setOnClickListener {
            PopMenu.show(flowCodeNames as List<CharSequence>).setOverlayBaseView(true)
                .setOnMenuItemClickListener { _, text, index ->
                    binding.flow.text = text
                    // For example, picking the third menu entry (index 2) stores
                    // flowCodeBeans[2].v.
                    flow = flowCodeBeans[index].v
                    false
                }
        }
        binding.save.setOnClickListener {
            save()
        }
        // A single watcher is attached to all five required fields, so every edit re-checks them
        // all and the order of filling does not matter; the remark field is not watched and is
        // optional.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.save.isEnabled =
                    binding.number.text.isNotBlank() && binding.time.text.isNotBlank() && binding.user.text.isNotBlank() && binding.rank.text.isNotBlank() && binding.flow.text.isNotBlank()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        }
        binding.number.addTextChangedListener(watcher)
        binding.time.addTextChangedListener(watcher)
        binding.user.addTextChangedListener(watcher)
        binding.rank.addTextChangedListener(watcher)
        binding.flow.addTextChangedListener(watcher)
    }

    private fun save() {
        WaitDialog.show("保存中···")
        lifecycleScope.launch {
            // The request is only built here; it runs when await() is called inside the flow
            // below.
            val await = RxHttp.postJson("/fm/land/insertCropPick")
                .add("id", cropsBean.id)
                .add("crop", cropsBean.id)
                .add("num", binding.number.text.toString())
                .add("ptime", binding.time.text.toString())
                .add("cuser", userBean.value)
                .add("rank", binding.rank.text.toString())
                .add("flow", flow)
                .add("text", binding.text.text.run {
                    if (isBlank()) {
                        null
                    } else {
                        toString()
                    }
                })
                .toParser(object : ResponseParser<String>() {})
            // Wrapping the call in a flow lets catch handle any request or parse exception, so the
            // wait dialog is dismissed on both paths.
            kotlinx.coroutines.flow.flow { emit(await.await()) }
                .catch { e ->
                    WaitDialog.dismiss()
                    PopTip.show("保存失败")
                }.collect {
                    WaitDialog.dismiss()
                    PopTip.show("保存成功")
                    // Keeps the success tip visible before closing; it runs in lifecycleScope, so
                    // it is cancelled if the activity is destroyed first.
                    delay(1000)
                    setResult(Activity.RESULT_OK)
                    isRefresh = true
                    finish()
                }
        }
    }

    private fun initData() {
        // Each code entry must have a non-null t, or the !! throws while onCreate runs.
        rankCodeBeans.forEach { data ->
            rankCodeNames.add(data.t!!)
        }
        flowCodeBeans.forEach { data ->
            flowCodeNames.add(data.t!!)
        }
    }

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * registerForActivityResult requires.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled pick, or a result without a "user" extra, leaves the previous user and
            // its text unchanged.
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let { data ->
                    data.getParcelableExtra<UserBean>("user")?.let { user ->
                        userBean = user
                        binding.user.text = user.text
                    }
                }
            }
        }
}
