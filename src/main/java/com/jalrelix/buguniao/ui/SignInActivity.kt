/*
 * Runs the sign-in screen: a phone number, an image captcha, an SMS code and a consent checkbox
 * lead to a login request. One key generated per activity instance is shared by the captcha image
 * request, the SMS request and the login request, so all three refer to the same value. A
 * successful login stores the user, saves the phone number, sets up requests with the returned
 * session, starts the heartbeat and opens either farm creation or the home screen. Sending an SMS
 * code starts a 60-second countdown on the send button, which onDestroy cancels.
 */
package com.jalrelix.buguniao.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.PopTip
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.UserBean
import com.jalrelix.buguniao.databinding.ActivitySignInBinding
import com.jalrelix.buguniao.network.ResponseParser
import com.jalrelix.buguniao.ui.farm.CreateFarmActivity
import com.jalrelix.buguniao.ui.home.HomeActivity
import com.jalrelix.buguniao.utils.ShareUtil
import com.jalrelix.buguniao.utils.Utils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.toFlowBitmap
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class SignInActivity : AppCompatActivity() {
    /**
     * Generated once per activity instance and reused. It is the path segment of the captcha
     * request and the "key" field of both POST requests.
     */
    private val UUId = Utils.getUUId()
    lateinit var binding: ActivitySignInBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in)
        binding.singIn.setOnClickListener { logIn() }
        // Loads the captcha as soon as the screen opens. Tapping the image calls this again with
        // the same key.
        sendCheckCode()
        binding.sendCheckCode.setOnClickListener { sendCheckCode() }
        binding.sendCode.setOnClickListener { sendCode() }

        val spannableString = SpannableStringBuilder()
        spannableString.append("我已阅读并同意及《隐私政策》及《使用协议》")
        // The offsets are character positions in the text above. 8 to 14 covers 《隐私政策》 and 15 to
        // 21 covers 《使用协议》, the last six characters. Changing the text means recounting both
        // ranges.
        spannableString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }

            override fun onClick(v: View) {
                startActivity(Intent(this@SignInActivity, PrivacyActivity::class.java))
            }
        }, 8, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }

            override fun onClick(v: View) {
                startActivity(Intent(this@SignInActivity, UserAgreementActivity::class.java))
            }
        }, 15, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.privacy.setHintTextColor(Color.TRANSPARENT)
        binding.privacy.text = spannableString
        binding.privacy.movementMethod = LinkMovementMethod.getInstance()
        // A stored true shows the consent dialog. Agreeing stores false so later launches skip it,
        // and also ticks the checkbox. Refusing closes the screen.
        if (ShareUtil.getBoolean(getString(R.string.privacy), this)) {
            MessageDialog.show("提示", spannableString, "同意", "拒绝并退出")
                .setCancelButtonClickListener { _, _ ->
                    finish()
                    false
                }.setOkButtonClickListener { _, _ ->
                    ShareUtil.putBoolean(getString(R.string.privacy), false, this)
                    binding.checkBox.isChecked = true
                    false
                }
        }
    }

    private fun logIn() {
        // Checks run in order and stop at the first failure: an 11-character phone number, a
        // 4-character captcha, a 4-character SMS code, then the ticked checkbox.
        if (binding.phone.text.toString().length != 11) {
            PopTip.show("请输入正确手机号")
            return
        }
        if (binding.checkCode.text?.length != 4) {
            PopTip.show("请输入校验码")
            return
        }
        if (binding.code.text?.length != 4) {
            PopTip.show("请输入验证码")
            return
        }
        if (!binding.checkBox.isChecked) {
            PopTip.show("请勾选协议")
            return
        }
        lifecycleScope.launch {
            // The captcha text is sent as "code" and the SMS code as "qrcode".
            val await = RxHttp.postJson("/appMain/login")
                .add("mobile", binding.phone.text.toString())
                .add("code", binding.checkCode.text.toString())
                .add("qrcode", binding.code.text.toString())
                .add("key", UUId)
                .toParser(object : ResponseParser<UserBean>() {})
            // Wrapping the await in a flow lets catch turn any request or parse error into one
            // generic failure tip.
            flow { emit(await.await()) }
                .catch { PopTip.show("登录失败") }
                .collect {
                    Utils.setUserBean(it)
                    // A user whose unit is null is sent to create a farm. Any other user goes
                    // home, carrying the version log and rcNo as extras.
                    if (it.unit == null) startActivity(
                        Intent(
                            this@SignInActivity,
                            CreateFarmActivity::class.java
                        )
                    )
                    else startActivity(
                        Intent(this@SignInActivity, HomeActivity::class.java).putExtra(
                            "version",
                            it.appVersionLog as Parcelable
                        ).putExtra("code", it.rcNo)
                    )
                    // Reads the mobile number back through Utils.getUserBean, so this must stay
                    // after setUserBean above.
                    ShareUtil.putString(
                        getString(R.string.user_mobile),
                        Utils.getUserBean().mobile,
                        this@SignInActivity
                    )
                    // Requests are set up with the new session before the heartbeat starts and
                    // before the screen finishes.
                    Utils.initRxHttp(it.session!!)//初始化请求
                    Utils.heartbeat(application)
                    finish()
                }
        }
    }

    private fun sendCheckCode() {
        lifecycleScope.launch {
            // The bitmap is shown in the same view that triggers a reload when tapped. Any failure
            // shows a network tip instead.
            RxHttp.get("/appMain/verifycode/${UUId}")
                .toFlowBitmap()
                .catch { PopTip.show("获取校验码失败，请检查网络") }
                .collect { Glide.with(this@SignInActivity).load(it).into(binding.sendCheckCode) }
        }
    }

    private fun sendCode() {
        // Sending needs only a valid phone number and captcha. The SMS code and the checkbox are
        // checked at login only.
        if (binding.phone.text.toString().length != 11) {
            PopTip.show("请输入正确手机号")
            return
        }
        if (binding.checkCode.text?.length != 4) {
            PopTip.show("请输入校验码")
            return
        }
        lifecycleScope.launch {
            val await = RxHttp.postJson("/appMain/sendMsg")
                .add("mobile", binding.phone.text.toString())
                .add("code", binding.checkCode.text.toString())
                .add("key", UUId)
                .toParser(object : ResponseParser<String>() {})
            flow { emit(await.await()) }
                .catch { PopTip.show(it.message ?: "发送短信验证码失败") }
                .collect {
                    // Blocks repeat taps until the countdown's onFinish makes the button clickable
                    // again.
                    binding.sendCode.isClickable = false
                    PopTip.show("短信验证码发送成功")
                    countDown()
                }
        }
    }

    /**
     * Kept so onDestroy can cancel the running countdown.
     */
    private var timer: CountDownTimer? = null
    fun countDown() {
        // Runs for 60000 ms and ticks every 1000 ms. The label uses integer division, so 59400 ms
        // left shows "59s".
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.sendCode.text = (millisUntilFinished / 1000).toString() + "s"
            }

            override fun onFinish() {
                binding.sendCode.isClickable = true
                binding.sendCode.text = "发送验证码"
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks, which would otherwise keep writing to the binding after the
        // activity is gone.
        timer?.cancel()
    }
}
