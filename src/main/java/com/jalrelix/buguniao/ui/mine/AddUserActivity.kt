/*
 * Fills the form from the member passed in, if any. It checks for a non-blank name and an
 * 11-character mobile, then posts both to /ia/user/save together with that member's value. The
 * value is null for a new member. A failed request only turns the save button back on.
 */
package com.jalrelix.buguniao.ui.mine

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.kongzue.dialogx.dialogs.PopTip
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.UserBean
import com.jalrelix.buguniao.databinding.ActivityAddUserBinding
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toFlowResponse

/**
 * Adds a member, or edits the one passed as extra "data"; RESULT_OK tells the list to reload.
 */
class AddUserActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAddUserBinding
    private var user: UserBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_user)
        binding.appBar.back.setOnClickListener { finish() }
        user = intent?.getParcelableExtra("data")
        binding.appBar.title.text = if (user == null) "添加成员" else "编辑成员"
        user?.let {
            // The name field shows name, falling back to text when name is null.
            binding.name.setText(it.name ?: it.text)
            binding.mobile.setText(it.mobile)
        }
        binding.save.setOnClickListener { save() }
    }

    private fun save() {
        if (binding.name.text.isBlank()) {
            PopTip.show("请输入姓名")
            return
        }
        // Only the length is checked here: any 11 characters pass, and 10 or 12 are refused.
        if (binding.mobile.text.length != 11) {
            PopTip.show("请输入正确手机号")
            return
        }
        // Disabled so repeated taps can't send duplicate saves. Only a failure turns it back on.
        binding.save.isEnabled = false
        lifecycleScope.launch {
            RxHttp.postJson("/ia/user/save")
                .add("value", user?.value)
                .add("name", binding.name.text.toString())
                .add("mobile", binding.mobile.text.toString())
                .toFlowResponse<String>()
                .catch { binding.save.isEnabled = true }
                .collect {
                    // RESULT_OK is set only after the server accepts the save; a failure leaves
                    // the screen open.
                    setResult(RESULT_OK)
                    finish()
                }
        }
    }
}
