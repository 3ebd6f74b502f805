package com.jalrelix.buguniao

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.jalrelix.buguniao.network.Url
import com.jalrelix.buguniao.ui.SplashActivity
import com.jalrelix.buguniao.utils.ShareUtil
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.interfaces.BaseDialog
import org.junit.Assert.assertNotNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import stubserver.Backend
import java.time.Duration

/**
 * The host's part of running the app under Robolectric: one backend stand-in per JVM, the app
 * pointed at it, and what Android itself would do (start the activity an intent names, let time
 * pass). Job tests extend it.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
abstract class Host {
    companion object {
        val backend: Backend by lazy { Backend().apply { start() } }
        private var mobiles = 13900000000L
        /** A mobile no other test has used. */
        fun newMobile() = (mobiles++).toString()
    }

    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAtBackend() {
        Url.baseUrl = backend.baseUrl
        Url.fileUrl = backend.fileUrl
        // ShareUtil keeps the first SharedPreferences it opened; each test has a new application
        ShareUtil::class.java.getDeclaredField("sps").apply { isAccessible = true }.set(ShareUtil, null)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets [ms] of app time pass on the main looper. */
    fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper until [done] holds (network answers arrive on other threads). */
    fun waitFor(what: String = "condition", timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    fun <A : Activity> launch(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().get()

    /** The next activity the app asked Android to start, once it has asked. */
    fun nextIntent(): Intent {
        var next: Intent? = null
        waitFor("an activity to be started") { next = shadowOf(app).nextStartedActivity; next != null }
        return next!!
    }

    /** Starts the activity the app asked for, as Android would. */
    @Suppress("UNCHECKED_CAST")
    fun follow(): Activity = nextIntent().let { launch(Class.forName(it.component!!.className) as Class<Activity>, it) }

    /** Texts of the tips DialogX shows now. */
    fun tips() = BaseDialog.getRunningDialogList().filterIsInstance<PopTip>().map { it.message.toString() }

    fun click(v: View) = v.performClick().also { idle() }

    fun type(v: TextView, text: String) = v.setText(text).also { idle() }

    /** Logs in as a user with a farm the way a returning user does: a stored mobile, the splash. */
    fun signedIn(farm: String = "测试农场", mobile: String = newMobile()): Activity {
        backend.addUser(mobile, farm)
        app.getSharedPreferences("default", 0).edit().putString(app.getString(R.string.user_mobile), mobile)
            .putBoolean(app.getString(R.string.privacy), false).commit()
        launch(SplashActivity::class.java)
        return follow().also { assertNotNull(it) }
    }

    /** Presses the button labelled [text] on the newest DialogX MessageDialog showing one. */
    fun press(text: String) = idle().let {
        click(BaseDialog.getRunningDialogList().filterIsInstance<com.kongzue.dialogx.dialogs.MessageDialog>().filter { it.isShow }.mapNotNull { it.dialogImpl }
            .flatMap { listOf(it.btnSelectPositive, it.btnSelectNegative, it.btnSelectOther) }.last { it.text.toString() == text })
    }

    /** DialogX keeps the dialogs shown in a static list: none outlives its test. */
    @org.junit.After
    fun closeDialogs() = BaseDialog.cleanAll()
}
