/*
 * Decides on launch whether to auto-login from a stored mobile number. With no saved number, a
 * CountDownTimer waits two seconds and then opens SignInActivity. With a saved number, it posts
 * that number to the login endpoint inside lifecycleScope. A failed request clears the stored
 * number and opens sign-in. A successful one stores the UserBean, opens home or sign-in depending
 * on its unit, then configures RxHttp with the session and starts the heartbeat. `timer` is only
 * assigned in the no-number path, and onDestroy cancels it.
 */
package com.jalrelix.buguniao.ui

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.bean.UserBean
import com.jalrelix.buguniao.databinding.ActivitySplashBinding
import com.jalrelix.buguniao.network.ResponseParser
import com.jalrelix.buguniao.ui.home.HomeActivity
import com.jalrelix.buguniao.utils.ShareUtil
import com.jalrelix.buguniao.utils.Utils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class SplashActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashBinding
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)

        // The else branch reads the same preference again and only logs in if that second read is
        // non-null.
        if (ShareUtil.getString(getString(R.string.user_mobile), this) == null) {
            // Fires onFinish after 2000 ms; the ticks every 1000 ms do nothing.
            timer = object : CountDownTimer(2000, 1000) {
                override fun onFinish() {
                    startActivity(Intent(this@SplashActivity, SignInActivity::class.java))
                    finish()
                }

                override fun onTick(millisUntilFinished: Long) {
                }
            }.start()
        } else
            ShareUtil.getString(getString(R.string.user_mobile), this)
                ?.let { logIn(it) }
    }

    private fun logIn(mobile: String) {
        lifecycleScope.launch {
            val parser = RxHttp.postJson("/appMain/loginByMobile")
                .add("mobile", mobile)
                .toParser<UserBean>(object : ResponseParser<UserBean>() {})

            // Wrapping await in a flow lets `catch` handle failures of the request or parsing;
            // exceptions thrown inside `collect` are downstream and not caught by it.
            flow {
                emit(parser.await())
            }.catch {
                // Clearing the number sends the next launch down the timer path instead of
                // retrying auto-login.
                ShareUtil.putString(getString(R.string.user_mobile), null, this@SplashActivity)
                startActivity(Intent(this@SplashActivity, SignInActivity::class.java))
                finish()
            }.collect {
                Utils.setUserBean(it)
                // A logged-in user with no unit still goes to sign-in, yet the session and
                // heartbeat below are set up in both cases.
                if (it.unit == null)
                    startActivity(Intent(this@SplashActivity, SignInActivity::class.java))
                else {
                    //跳转到主页
                    startActivity(
                        Intent(this@SplashActivity, HomeActivity::class.java)
                            .putExtra("version", it.appVersionLog)
                            .putExtra("code", it.rcNo)
                    )
                }
                // Runs after either navigation; `session` must be non-null here.
                Utils.initRxHttp(it.session!!)
                Utils.heartbeat(application)
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending onFinish from starting SignInActivity after this activity is gone;
        // `timer` is null on the login path.
        timer?.cancel()
    }
}
