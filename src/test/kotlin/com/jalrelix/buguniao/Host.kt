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
import rxhttp.toParser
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
}

/** Calls the stand-in as the signed-in app does (its session, ResponseParser) and returns the answer's data as text. */
fun Host.api(path: String, vararg fields: Pair<String, Any?>): String = kotlinx.coroutines.runBlocking {
    rxhttp.wrapper.param.RxHttp.postJson(path).apply { fields.forEach { add(it.first, it.second) } }.toParser(object : com.jalrelix.buguniao.network.ResponseParser<String>() {}).await()
}

/** Picks [text] in the PopMenu shown now, as a tap on that item does. */
fun Host.menu(text: String) {
    val menu = BaseDialog.getRunningDialogList().filterIsInstance<com.kongzue.dialogx.dialogs.PopMenu>().last()
    val i = menu.menuList.map { it.toString() }.indexOf(text).also { if (it < 0) fail("no menu item $text in ${menu.menuList}") }
    menu.dialogImpl.listMenu.performItemClick(null, i, i.toLong())
    idle()
}

/** Sets the shown CalendarDialog's pickers to [dates] (a start, and an end for a range) and presses its OK button. */
fun Host.pickDates(screen: Activity, vararg dates: java.time.LocalDate) {
    dates.forEachIndexed { i, d ->
        screen.window.decorView.findViewWithTag<android.widget.DatePicker>(if (i == 0) "start" else "end").updateDate(d.year, d.monthValue - 1, d.dayOfMonth)
    }
    click(screen.window.decorView.findViewWithTag("ok"))
}

/** Runs [covering] while [screen] is behind another screen (paused and stopped, as Android does), then brings it back. */
fun <T> Host.behind(screen: Activity, covering: () -> T): T {
    val c = org.robolectric.android.controller.ActivityController::class.java.getDeclaredConstructor(Activity::class.java, Intent::class.java)
        .apply { isAccessible = true }.newInstance(screen, screen.intent).let { it as org.robolectric.android.controller.ActivityController<*> }.pause().stop()
    return covering().also { idle(); c.restart().resume(); idle() }
}

/** The rows a RecyclerView shows once laid out on a phone-sized screen. */
fun Host.rows(rv: androidx.recyclerview.widget.RecyclerView): List<View> {
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    rv.layout(0, 0, 1080, rv.measuredHeight)
    return (0 until rv.childCount).map { rv.getChildAt(it) }
}

/** The non-blank texts of the TextViews in [v], in layout order. */
fun texts(v: View): List<String> = when (v) {
    is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
    is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/** Hands the result [started] finished with back to [caller], as Android does when it closes. */
fun Host.returnTo(caller: Activity, started: Activity) {
    shadowOf(caller).receiveResult(started.intent, shadowOf(started).resultCode, shadowOf(started).resultIntent)
    idle()
}

/** Hands [files] back from the photo picker the app has just opened, as PictureSelector does: compressed by the app's engine, then to its listener. */
fun Host.pickPhotos(vararg files: java.io.File) {
    nextIntent()
    val config = com.luck.picture.lib.config.SelectorProviders.getInstance().selectorConfig
    val media = files.map { f -> com.luck.picture.lib.entity.LocalMedia.create().apply { path = f.path; realPath = f.path; mimeType = "image/png" } }
    config.compressFileEngine.onStartCompress(app, ArrayList(files.map { android.net.Uri.fromFile(it) })) { key, out ->
        media.first { it.path == key }.apply { compressPath = out; isCompressed = out != null }
    }
    config.onResultCallListener.onResult(ArrayList(media))
    idle()
}
