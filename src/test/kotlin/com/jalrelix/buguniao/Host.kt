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

    /** The DialogX message dialog shown last with [message], if one is shown. */
    fun messageDialog(message: String) =
        BaseDialog.getRunningDialogList().filterIsInstance<com.kongzue.dialogx.dialogs.MessageDialog>().lastOrNull { it.message == message }

    /** Presses the OK button of the message dialog shown with [message]. */
    fun pressOk(message: String) {
        waitFor("a dialog \"$message\"") { messageDialog(message)?.dialogImpl != null }
        click(messageDialog(message)!!.dialogImpl.btnSelectPositive)
    }

    /** The non-blank texts of the TextViews in [v], in layout order. */
    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The user comes back to [a] from a screen it opened: Android stops and restarts it. */
    fun comeBack(a: Activity) {
        controller(a).pause().stop().restart().start().resume()
        idle()
    }

    /** The controller Robolectric drives [a] with (what Android's activity manager does). */
    fun controller(a: Activity) = org.robolectric.shadows.ShadowActivity::class.java.getDeclaredField("controller")
        .apply { isAccessible = true }.get(shadowOf(a)) as org.robolectric.android.controller.ActivityController<*>

    /** Lays [rv] out as on a screen (all rows) and returns the view of row [pos]. */
    fun row(rv: androidx.recyclerview.widget.RecyclerView, pos: Int): View {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** Presses OK on the MessageDialog shown now. */
    fun confirm() = click(BaseDialog.getRunningDialogList().filterIsInstance<com.kongzue.dialogx.dialogs.MessageDialog>().last().dialogImpl.btnSelectPositive)

    /** Taps item [index] of the BottomMenu shown now. */
    fun menuItem(index: Int) {
        val box = BaseDialog.getRunningDialogList().filterIsInstance<com.kongzue.dialogx.dialogs.BottomMenu>().last().dialogImpl.boxList
        val list = (0 until box.childCount).map(box::getChildAt).filterIsInstance<android.widget.ListView>().single()
        // the menu ignores an item click unless a touch went down on it
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_CANCEL))
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        list.performItemClick(list.adapter.getView(index, null, list), index, index.toLong())
        idle()
    }

    private fun sheet() = BaseDialog.getRunningDialogList().filterIsInstance<com.kongzue.dialogx.dialogs.BottomDialog>().last().customView!!

    /** PictureSelector ignores an open within 600 ms of the last (a static that outlives tests): the user took a moment. */
    fun pickerReady() = com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime")
        .run { isAccessible = true; setLong(null, android.os.SystemClock.elapsedRealtime() - 600) }

    /** Chooses [files] in the gallery of the photo sheet (SelectPhotoDialog) shown now. */
    fun pickPhotos(vararg files: java.io.File): com.luck.picture.lib.config.SelectorConfig {
        pickerReady()
        click(sheet().findViewById<View>(R.id.photo)!!)
        return pickerReturns(*files)
    }

    /** Hands [files] back as the PictureSelector opened last does once the user confirms (real and compressed path alike). */
    fun pickerReturns(vararg files: java.io.File): com.luck.picture.lib.config.SelectorConfig {
        val config = com.luck.picture.lib.config.SelectorProviders.getInstance().selectorConfig
        org.junit.Assert.assertEquals(com.luck.picture.lib.basic.PictureSelectorSupporterActivity::class.java.name, nextIntent().component!!.className)
        config.onResultCallListener.onResult(ArrayList(files.map {
            com.luck.picture.lib.entity.LocalMedia().apply { path = it.path; realPath = it.path; compressPath = it.path; isCompressed = true }
        }))
        idle()
        return config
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

/** The first view of type [V] in this view's tree. */
inline fun <reified V : View> View.find(): V? = find(V::class.java)

fun <V : View> View.find(cls: Class<V>): V? = if (cls.isInstance(this)) cls.cast(this)
    else (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(cls) } }

/** Picks [text] in the menu (PopMenu, BottomMenu) shown last. */
fun Host.pickMenu(text: String) {
    idle()
    val list = BaseDialog.getRunningDialogList().reversed().firstNotNullOf { it.dialogView?.find<android.widget.AdapterView<*>>() }
    list.performItemClick(null, (0 until list.count).first { list.getItemAtPosition(it).toString() == text }, 0)
    idle()
}

/** Starts the activity [caller] asked a result of, as Android would. */
fun Host.followFor(caller: Activity) = follow().also { shadowOf(it).setCallingActivity(caller.componentName) }

/** Hands the result [started] finished with back to [caller]. */
fun Host.returnTo(caller: Activity, started: Activity) {
    shadowOf(caller).receiveResult(started.intent, shadowOf(started).resultCode, shadowOf(started).resultIntent)
    idle()
}

/** Calls the stand-in as the signed-in app does (its session, ResponseParser) and returns the answer's data as text. */
fun Host.api(path: String, vararg fields: Pair<String, Any?>): String = kotlinx.coroutines.runBlocking {
    rxhttp.wrapper.param.RxHttp.postJson(path).apply { fields.forEach { add(it.first, it.second) } }.toParser(object : com.jalrelix.buguniao.network.ResponseParser<String>() {}).await()
}

/** Sets the shown CalendarDialog's pickers to [dates] (a start, and an end for a range) and presses its OK button. */
fun Host.pickDates(vararg dates: java.time.LocalDate) {
    val sheet = BaseDialog.getRunningDialogList().filterIsInstance<com.kongzue.dialogx.dialogs.BottomDialog>().last().customView!!
    dates.forEachIndexed { i, d -> sheet.findViewWithTag<android.widget.DatePicker>(if (i == 0) "start" else "end").updateDate(d.year, d.monthValue - 1, d.dayOfMonth) }
    click(sheet.findViewWithTag("ok"))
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

