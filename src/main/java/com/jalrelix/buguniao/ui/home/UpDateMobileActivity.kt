/*
 * Lets the user change their phone number. On open, and whenever the image is tapped, it fetches a
 * captcha bitmap keyed by a per-instance ID. sendCode checks the phone and captcha fields, then
 * posts them with that same key to request an SMS code, and on success locks the send button for a
 * 60-second countdown. toSubmit posts the new mobile number with the user's id, updates the cached
 * user object on success and closes the screen.
 */
package com.jalrelix.buguniao.ui.home

import android.os.Bundle
import android.os.CountDownTimer
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.kongzue.dialogx.dialogs.PopTip
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.databinding.ActivityUpDateMobileBinding
import com.jalrelix.buguniao.utils.Utils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import rxhttp.toFlowBitmap
import rxhttp.wrapper.param.toFlowResponse
import rxhttp.wrapper.param.RxHttp

class UpDateMobileActivity : AppCompatActivity() {

    internal lateinit var binding: ActivityUpDateMobileBinding

    private var timer: CountDownTimer? = null

    /**
     * Computed once per activity instance, so the captcha URL and the key field sent by sendCode
     * carry the same value.
     */
    private val UUId = Utils.getUUId()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_up_date_mobile)

        // Loads the captcha right away so an image is showing before the user types anything.
        sendCheckCode()

        binding.appBar.back.setOnClickListener {
            finish()
        }
        binding.appBar.title.text = "更换手机号"

        binding.sendCheckCode.setOnClickListener {
            sendCheckCode()
        }

        binding.sendCode.setOnClickListener {
            sendCode()
        }

        binding.save.setOnClickListener {
            toSubmit()
        }
    }

    private fun sendCheckCode() {
        lifecycleScope.launch {
            RxHttp.get("/appMain/verifycode/$UUId")
                .toFlowBitmap()
                .catch {
                    PopTip.show("获取校验码失败，请检查网络")
                }
                .collect {
                    // The captcha image is drawn into the same view that reloads it when tapped.
                    Glide.with(this@UpDateMobileActivity)
                        .load(it)
                        .into(binding.sendCheckCode)
                }
        }
    }

    private fun toSubmit() {
        lifecycleScope.launch {
            RxHttp.postJson("/ia/user/updateMobile")
                .add("id", Utils.userBean.id)
                .add("mobile", binding.phone.text.toString())
                .toFlowResponse<String>()
                .catch {
                    PopTip.show(it.message ?: "更换手机号码失败")
                }
                .collect {
                    Utils.userBean.mobile = binding.phone.text.toString()
                    PopTip.show("更换手机号码成功")
                    // Waits one second so the success tip stays visible before the screen closes.
                    delay(1000)
                    finish()
                }
        }
    }

    private fun sendCode() {

        // Checks only the length, so "1380013800" (10 characters) is rejected, but any 11
        // characters pass.
        if (binding.phone.text.toString().length != 11) {
            PopTip.show("请输入正确手机号")
            return
        }

        // The text is nullable, so a null length gives null != 4, which also rejects the input.
        if (binding.checkCode.text?.length != 4) {
            PopTip.show("请输入校验码")
            return
        }

        lifecycleScope.launch {
            RxHttp.postJson("/appMain/sendMsg")
                .add("mobile", binding.phone.text.toString())
                .add("code", binding.checkCode.text.toString())
                .add("key", UUId)
                .toFlowResponse<String>()
                .catch {
                    PopTip.show(it.message ?: "发送短信验证码失败")
                }
                .collect {
                    // The button is locked only after success; after a failure it stays clickable
                    // so the user can retry.
                    binding.sendCode.isClickable = false
                    PopTip.show("短信验证码发送成功")
                    countDown()
                }
        }
    }

    internal fun countDown() {
        // 60000 ms with 1000 ms ticks; integer division shows whole seconds, so 59999 ms displays
        // as "59s".
        timer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.sendCode.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                binding.sendCode.isClickable = true
                binding.sendCode.text = "发送验证码"
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a running countdown so its callbacks no longer update the views after the screen
        // is destroyed.
        timer?.cancel()
    }
}
