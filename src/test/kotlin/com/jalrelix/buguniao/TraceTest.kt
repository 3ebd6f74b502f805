/*
 * Robolectric tests of the trace screens: each test first builds a farm through the same JSON
 * endpoints the app calls, then drives the app's activities by taps and checks both the views and
 * the rows stored in backend. farm() must run before anything that reads pics, land, works or
 * certs, and it leaves token set so api() keeps posting as that user. Screens are walked by
 * following the intents they start, and look() builds LookTraceActivity from one. lay() forces a
 * fixed-size layout before rows or tabs are read. waitFor loops and reloaded() absorb the
 * asynchronous loads, so assertions run only once the list or ViewModel holds the new data.
 */
package com.jalrelix.buguniao

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.BitmapFactory
import android.os.Environment
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.qrcode.QRCodeMultiReader
import com.jalrelix.buguniao.bean.ImgBean
import com.jalrelix.buguniao.bean.TraceBean
import com.jalrelix.buguniao.ui.ImgViewPagerActivity
import com.jalrelix.buguniao.ui.VideoViewActivity
import com.jalrelix.buguniao.ui.trace.EditFarmingActivity
import com.jalrelix.buguniao.ui.trace.EditTestReportActivity
import com.jalrelix.buguniao.ui.trace.LookTraceActivity
import com.jalrelix.buguniao.ui.trace.TraceListActivity
import com.jalrelix.buguniao.utils.Utils
import com.jalrelix.buguniao.viewmodoels.LookTraceViewModel
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.lang.reflect.Proxy
import java.util.Base64
import javax.imageio.ImageIO

/** H1-H7: traces of a farm with a land, its crop, two farm works, two test reports and a farm profile. */
class TraceTest : Host() {
    /**
     * Set by farm() from the login reply; api() sends it in the session header on every later
     * call.
     */
    private var token = ""
    /**
     * Id returned by /fm/land/save; newTrace ties each trace to it, and the second test finds its
     * stored trace by it.
     */
    private lateinit var land: String
    /**
     * One uploaded image per size 8, 9 and 10, in upload order, each with the id and path fields
     * that later saves refer to.
     */
    private lateinit var pics: List<JsonObject>
    /**
     * Ids of the two saved farm works in list order, so works[0] is 施肥 and works[1] is 打药.
     */
    private lateinit var works: List<String>
    /**
     * Ids of the two saved test reports, in the order the list literal gives them.
     */
    private lateinit var certs: List<String>

    /**
     * Posts body serialised by Gson as JSON, parses the reply as an object and hands back its data
     * member; a missing body fails on the !! and any other shape fails in the cast.
     */
    private fun api(path: String, body: Any): JsonElement {
        val req = Request.Builder().url(backend.baseUrl + path).header("session", token)
            .post(Gson().toJson(body).toRequestBody("application/json".toMediaType())).build()
        val res = JsonParser.parseString(OkHttpClient().newCall(req).execute().body!!.string()).asJsonObject
        // The whole reply is the failure message, so a non-zero code stops the test with the
        // backend's own reply in the report.
        assertEquals(res.toString(), 0, res["code"].asInt)
        return res["data"]
    }

    /** Signs in, stores the farm's data through the endpoints the app calls, and returns Home. */
    private fun farm(): Activity {
        // A fresh mobile per test keeps each farm's rows apart from other tests' rows.
        val mobile = newMobile()
        val home = signedIn(mobile = mobile)
        // Later screens read this code table through Utils.getCode, so setup waits until it is not
        // empty.
        waitFor("the code table") { Utils.getCode("4007").isNotEmpty() }
        // Logs in through the API as the user the app signed in with; the reply gives the session
        // for token and the user id used as eu on each work.
        val user = api("/appMain/loginByMobile", mapOf("mobile" to mobile)).asJsonObject
        token = user["session"].asString
        // Builds the PNG bytes of a w by w BufferedImage of type 1, the integer RGB type; the
        // three sizes give three different files to upload.
        val png = { w: Int -> ByteArrayOutputStream().also { ImageIO.write(BufferedImage(w, w, 1), "png", it) }.toByteArray() }
        // Indexes used later: path(0) is the land map, crop picture and trace picture; path(1) and
        // path(2) are the report pictures; path(2) is also the video; pics[0] is each work's
        // picture and pics[1] the banner.
        pics = api("/appMain/jpgListUpload", listOf(8, 9, 10).map { mapOf("value" to Base64.getEncoder().encodeToString(png(it))) })
            .asJsonArray.map { it.asJsonObject }
        // The fence is three latitude,longitude pairs split by semicolons; the third test expects
        // the map link to carry the first pair.
        land = api("/fm/land/save", mapOf("name" to "东坡地", "type" to "01", "fence" to "30.52,114.31;30.53,114.32;30.51,114.33",
            "map" to path(0), "area" to 3, "crops" to listOf(mapOf("name" to "番茄", "type" to "02", "ptime" to "2024-03-01", "pic" to path(0), "breed" to "粉果")))).asString
        // Only one crop was saved with the land, so element 0 of findCrops is that crop.
        val crop = api("/fm/land/findCrops/$land", emptyMap<String, Any>()).asJsonArray[0].asJsonObject["id"].asString
        // Each string is split on spaces into item code, item name and day; the day is used as
        // both start and end time.
        works = listOf("02 施肥 2024-04-01", "03 打药 2024-05-10").map { w ->
            val (code, name, day) = w.split(" ")
            api("/fm/work/save", mapOf("landVOList" to listOf(mapOf("id" to land, "crops" to listOf(mapOf("id" to crop, "name" to "番茄")))),
                "eu" to user["id"].asString, "itemCode" to code, "itemName" to name, "stime" to day, "etime" to day, "pics" to listOf(pics[0]["id"].asString))).asString
        }
        // With mapIndexed, report 0 gets number NJ-0 and picture path(1), and report 1 gets NJ-1
        // and picture path(2); its day digit is i + 1.
        certs = listOf("农残检测", "重金属检测").mapIndexed { i, n ->
            api("/fm/cert/save", mapOf("type" to "01", "name" to n, "org" to "县农检站", "no" to "NJ-$i", "time" to "2024-05-0${i + 1}", "pic" to path(i + 1))).asString
        }
        // The farm profile shown on the trace's fourth tab: summary, service phone, video path(2)
        // and one banner image.
        api("/ia/unit/save", mapOf("name" to "测试农场", "csmobile" to "02788886666", "summary" to "江边的番茄农场", "video" to path(2),
            "bannerIds" to listOf(pics[1]["id"].asString)))
        return home
    }

    /**
     * Valid only after farm() has filled pics.
     */
    private fun path(i: Int) = pics[i]["path"].asString

    /**
     * Saves a trace on the farm's land and returns its id; pickWeight 12 is what the first tab
     * shows as "12 公斤".
     */
    private fun newTrace(name: String = "番茄") = api("/fm/trace/save", mapOf("name" to name, "plantStandard" to "绿色种植", "land" to land,
        "pic" to path(0), "rank" to "一级", "plantTime" to "2024-03-01", "pickDate" to "2024-06-01", "pickWeight" to 12)).asString

    /**
     * The stored trace row; single fails when no row or more than one has that id.
     */
    private fun trace(id: String) = backend.rows("trace").single { it["id"].asString == id }

    /** Home's trace tile opens the trace list, once it has loaded [rows] rows. */
    private fun traceList(home: Activity, rows: Int = 1): TraceListActivity {
        lay(home)
        click(home.v(R.id.trace))
        return (follow() as TraceListActivity).also { list -> waitFor("the trace list") { list.mAdapter.data.size == rows } }
    }

    /**
     * Kept so the third test can drive the shown trace through a pause, stop, restart and resume;
     * each call of look replaces it.
     */
    private lateinit var shownTrace: ActivityController<LookTraceActivity>

    /** Taps the list's row [i]: the trace opens and its tabs have the trace. */
    private fun look(list: TraceListActivity, i: Int = 0): LookTraceActivity {
        click(row(list, list.v(R.id.rv), i))
        val intent = nextIntent()
        shownTrace = Robolectric.buildActivity(LookTraceActivity::class.java, intent).setup()
        waitFor("the trace") { LookTraceViewModel.data.value?.id == intent.getParcelableExtra<TraceBean>("data")!!.id }
        return shownTrace.get()
    }

    /**
     * Measures and lays out the whole window at exactly 1080 by 1920 between two idles;
     * RecyclerView binds rows only during layout, so without this no row or tab view would exist
     * to click.
     */
    private fun lay(a: Activity) {
        idle()
        a.window.decorView.run {
            measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        idle()
    }

    /**
     * Lays out again on every try until a holder for position i exists; the wait's label shows the
     * adapter's item count to explain a failure.
     */
    private fun row(a: Activity, rv: RecyclerView, i: Int): View {
        var row: View? = null
        waitFor("row $i of ${rv.adapter?.itemCount}") { lay(a); row = rv.findViewHolderForAdapterPosition(i)?.itemView; row != null }
        return row!!
    }

    /**
     * These lookups throw at once on a missing id, so a changed layout fails where the view is
     * needed.
     */
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
    private fun text(v: View, id: Int) = v.v<TextView>(id).text.toString()
    private fun text(a: Activity, id: Int) = a.v<TextView>(id).text.toString()

    /** The view of the trace's tab [i], after a tap on that tab. */
    private fun tab(look: LookTraceActivity, i: Int): View {
        lay(look)
        click((look.v<TabLayout>(R.id.tabLayout).getChildAt(0) as ViewGroup).getChildAt(i))
        pass(1000)
        lay(look)
        return look.supportFragmentManager.findFragmentByTag("f$i")!!.requireView()
    }

    /** The footer "去完善" of a tab's list. */
    private fun footer(v: View): View? = if (v is TextView && v.text == "去完善") v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { footer(g.getChildAt(it)) } }

    /**
     * The newest running dialog of type D; last() throws when none is running.
     */
    private inline fun <reified D : BaseDialog> shown(): D = BaseDialog.getRunningDialogList().filterIsInstance<D>().last()

    /** The screen shows its tip a moment and closes itself. */
    private fun closes(a: Activity) = waitFor("${a.javaClass.simpleName} to close") { pass(200); a.isFinishing }

    /** [a] has finished; its result goes back to [caller] as Android delivers it. */
    private fun returned(caller: Activity, a: Activity) {
        closes(a)
        returnTo(caller, a)
    }

    /** Runs [then], which makes the list reload, and waits until it has. */
    private fun reloaded(list: TraceListActivity, then: () -> Unit) {
        var done = false
        val watch = object : RecyclerView.AdapterDataObserver() { override fun onChanged() { done = true } }
        list.mAdapter.registerAdapterDataObserver(watch)
        then()
        waitFor("the list to reload") { done }
        // Unregistering keeps observers from piling up on the adapter across calls.
        list.mAdapter.unregisterAdapterDataObserver(watch)
    }

    @Test
    fun listShowsTracesRefreshesAndOpensOne() {
        val home = farm()
        newTrace()
        val list = traceList(home)
        val rv = list.v<RecyclerView>(R.id.rv)
        row(list, rv, 0).let {
            assertEquals("番茄", text(it, R.id.name))
            assertEquals("品种: 一级", text(it, R.id.rank))
            assertEquals("2024-03-01  种植", text(it, R.id.ptime))
            // A trace without a code hides its check button.
            assertEquals(View.GONE, it.v<View>(R.id.check).visibility)
        }
        newTrace("黄瓜")
        val swipe = list.v<SwipeRefreshLayout>(R.id.swipe)
        // The refresh listener is read from SwipeRefreshLayout's private mListener field and
        // called directly, standing in for the swipe gesture.
        reloaded(list) {
            (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        }
        assertEquals(listOf("黄瓜", "番茄"), list.mAdapter.data.map { it.name })
        assertFalse(swipe.isRefreshing)
        assertEquals("番茄", look(list, 1).intent.getParcelableExtra<TraceBean>("data")!!.name)
    }

    @Test
    fun createTraceFromACropOpensItOnce() {
        // A new farm has no trace, so the list is awaited with 0 rows.
        val list = traceList(farm(), 0)
        click(list.v(R.id.add))
        val select = follow()
        val crops = select.v<RecyclerView>(R.id.rv)
        waitFor("the crops") { crops.adapter!!.itemCount == 1 }
        click(row(select, crops, 0))
        val info = follow()
        // The info screen is filled from the chosen crop: its name, its breed in the rank field
        // and its land's name.
        assertEquals(listOf("番茄", "粉果", "东坡地"), listOf(R.id.name, R.id.rank, R.id.land).map { text(info, it) })
        val save = info.v<View>(R.id.save)
        // Saving stays disabled until a grade is picked from the type menu.
        assertFalse(save.isEnabled)
        click(info.v(R.id.type))
        pickMenu("二级")
        assertTrue(save.isEnabled)
        click(info.v(R.id.time))
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            // DatePicker months are zero-based, so month argument 5 is stored as the sixth month
            // in pickDate.
            updateDate(2024, 5, 18)
            click(getButton(DialogInterface.BUTTON_POSITIVE))
        }
        val weight = info.v<EditText>(R.id.weight)
        "1.5".forEach { weight.text.append(it.toString()) }
        click(save)
        closes(info)
        // Only the trace saved here is on this test's land, so single finds it.
        val stored = backend.rows("trace").single { it["land"]?.asString == land }
        assertEquals(listOf("番茄", "绿色种植", "二级", "2024-03-01", "2024-06-18", "15.0", "1"),
            listOf("name", "plantStandard", "rank", "plantTime", "pickDate", "pickWeight", "status").map { stored[it].asString })
        // The info screen returns to the crop chooser, which then returns to the list; that second
        // return reloads the list and opens the new trace.
        returned(select, info)
        reloaded(list) { returned(list, select) }
        val opened = nextIntent()
        assertEquals(stored["id"].asString, opened.getParcelableExtra<TraceBean>("data")!!.id)
        // back from the trace with a result (its code made, say): the list reloads and opens nothing
        reloaded(list) { shadowOf(list).receiveResult(opened, Activity.RESULT_OK, null) }
        // After the result is handled, no further activity has been started.
        idle()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun viewTraceTabsMakeItsCodeAndDeleteIt() {
        val home = farm()
        val id = newTrace()
        // Links both farm works and both reports to the trace before its screen opens.
        api("/fm/trace/saveWork", mapOf("trace" to id, "ids" to works))
        api("/fm/trace/saveCert", mapOf("trace" to id, "ids" to certs))
        val list = traceList(home)
        var look = look(list)
        val base = tab(look, 0)
        assertEquals(listOf("番茄", "2024-06-01", "12 公斤", "一级", "绿色种植"),
            listOf(R.id.name, R.id.pickDate, R.id.pickWeight, R.id.rank, R.id.plantStandard).map { text(base, it) })
        // AMap's web API is out of reach: its failure is shown, the address stays empty
        waitFor("the geocoding to fail") { pass(100); tips().any { "restapi.amap.com" in it } }
        assertEquals("", text(base, R.id.location))
        click(base.v(R.id.location))
        val map = nextIntent()
        assertEquals(Intent.ACTION_CHOOSER, map.action)
        // The chooser wraps a geo intent built from the fence's first point.
        assertEquals("geo:30.52,114.31?q=30.52,114.31", map.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data.toString())

        val reports = tab(look, 1).v<RecyclerView>(R.id.rv)
        // Report row 1 is 重金属检测, whose picture is path(2), so its image opens the viewer on that
        // one photo at position 0.
        assertEquals("重金属检测", text(row(look, reports, 1), R.id.name))
        click(row(look, reports, 1).v(R.id.img))
        val img = nextIntent()
        assertEquals(ImgViewPagerActivity::class.java.name, img.component!!.className)
        assertEquals(listOf(path(2)), img.getParcelableArrayListExtra<ImgBean>("data")!!.map { it.path })
        assertEquals(0, img.getIntExtra("position", -1))
        // turned while the photo is shown: the page the system makes again loads the same photo
        val viewer = Robolectric.buildActivity(ImgViewPagerActivity::class.java, img).setup().recreate().get()
        lay(viewer)
        // Glide stores its request in the view's custom target tag; its text must name the backend
        // file URL of path(2) after the recreate.
        assertTrue("[model=${backend.fileUrl}${path(2)}," in viewer.v<ImageView>(R.id.photoView).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString())

        val farming = tab(look, 2).v<RecyclerView>(R.id.rv)
        // The farm works tab lists the two works in the order they were saved.
        assertEquals(listOf("施肥", "打药"), (0..1).map { text(row(look, farming, it), R.id.content) })

        val profile = tab(look, 3)
        assertEquals("江边的番茄农场", text(profile, R.id.summary))
        assertEquals(View.VISIBLE, profile.v<View>(R.id.banner).visibility)
        click(profile.v(R.id.play))
        assertEquals(path(2), nextIntent().also { assertEquals(VideoViewActivity::class.java.name, it.component!!.className) }.getStringExtra("path"))
        // back from the video, the trace reloads into its tabs
        val before = LookTraceViewModel.data.value
        // The round trip an activity makes when the video screen closes; the wait compares by
        // identity, so a newly loaded object counts even if its content is equal.
        shownTrace.pause().stop().restart().resume()
        waitFor("the trace to reload") { LookTraceViewModel.data.value !== before }
        click(profile.v(R.id.phone))
        assertEquals("tel:02788886666", nextIntent().also { assertEquals(Intent.ACTION_DIAL, it.action) }.data.toString())

        val code = look.v<TextView>(R.id.code)
        assertEquals("生成溯源码", code.text)
        click(code)
        confirm()
        closes(look)
        // Making the code sets the stored status to "2" and gives the trace a code that begins
        // with T.
        assertEquals("2", trace(id)["status"].asString)
        assertTrue(trace(id)["code"].asString.startsWith("T"))
        reloaded(list) { returned(list, look) }
        // Once the trace has a code, its list row shows the check button.
        assertEquals(View.VISIBLE, row(list, list.v(R.id.rv), 0).v<View>(R.id.check).visibility)
        look = look(list)
        assertEquals("查看溯源码", look.v<TextView>(R.id.code).text)
        click(look.v(R.id.code))
        // With a code, the same button shows a dialog card with the trace's name.
        assertEquals("番茄", text(shown<CustomDialog>().getCustomView(), R.id.name))

        click(look.v(R.id.delete))
        confirm()
        closes(look)
        // Deleting removes the trace's row from the backend, and the reloaded list is empty.
        assertTrue(backend.rows("trace").none { it["id"].asString == id })
        reloaded(list) { returned(list, look) }
        assertTrue(list.mAdapter.data.isEmpty())
    }

    @Test
    fun chooseTheTraceFarmWorks() {
        val home = farm()
        val id = newTrace()
        // Only the first work, 施肥, starts linked, so the editor opens with 施肥 ticked and 打药 not.
        api("/fm/trace/saveWork", mapOf("trace" to id, "ids" to works.take(1)))
        val look = look(traceList(home))
        click(footer(tab(look, 2))!!)
        val edit = follow() as EditFarmingActivity
        assertEquals("东坡地", edit.v<TextView>(R.id.title).text)
        fun ticks() = edit.mAdapter.data.associate { it.itemName to it.isSelect }
        // Maps each work's name to its tick, so one comparison checks both the rows shown and
        // their ticks.
        waitFor("the farm works") { ticks() == mapOf("施肥" to true, "打药" to false) }
        // the user swaps the two ticks; each reload after a filter change keeps them
        (0..1).forEach { click(row(edit, edit.v(R.id.rv), it).v(R.id.select)) }
        click(edit.v(R.id.type))
        pickMenu("施肥")
        // With the type filter on 施肥 only that work is listed, and it keeps the tick it lost in
        // the swap.
        waitFor("the works of that type") { ticks() == mapOf("施肥" to false) }
        click(edit.v(R.id.time))
        edit.window.decorView.run {
            // Month arguments are zero-based, so 4 and 5 show as months 5 and 6 in the label
            // below.
            findViewWithTag<DatePicker>("start")!!.updateDate(2024, 4, 1)
            findViewWithTag<DatePicker>("end")!!.updateDate(2024, 5, 30)
            click(findViewWithTag<View>("ok")!!)
        }
        assertEquals("2024-5-1 至 2024-6-30", edit.v<TextView>(R.id.time).text)
        // The 施肥 work falls before the range's start, so the type and time filters together leave
        // nothing.
        waitFor("the works in that time") { edit.mAdapter.data.isEmpty() }
        click(edit.v(R.id.type))
        pickMenu("全部类型")
        // With all types, only 打药 lies in the range, and it is still ticked from the swap.
        waitFor("the works in that time") { ticks() == mapOf("打药" to true) }
        // saved while the type filter hides the ticked work
        click(edit.v(R.id.type))
        pickMenu("施肥")
        waitFor("no 施肥 in that time") { edit.mAdapter.data.isEmpty() }
        click(edit.v(R.id.save))
        closes(edit)
        // The saved workIds hold only 打药, the ticked work that the filter was hiding.
        assertEquals(listOf(works[1]), trace(id)["workIds"].asJsonArray.map { it.asString })
    }

    @Test
    fun chooseTheTraceTestReports() {
        val home = farm()
        val id = newTrace()
        api("/fm/trace/saveCert", mapOf("trace" to id, "ids" to certs.take(1)))
        val look = look(traceList(home))
        click(footer(tab(look, 1))!!)
        val edit = follow() as EditTestReportActivity
        waitFor("the reports") { edit.mAdapter.data.isNotEmpty() }
        // Group 0 lists both reports, with only the first linked report ticked.
        assertEquals(listOf(true, false), edit.mAdapter.data[0].certList!!.map { it.isSelect })
        val groups = edit.v<RecyclerView>(R.id.rv)
        click(row(edit, groups, 1))
        // Tapping group 1 shows the tip that no report has been added yet.
        assertTrue("还没添加报告，农场中心>检查报告，添加报告。" in tips())
        val reports = row(edit, groups, 0).v<RecyclerView>(R.id.rv)
        // The inner list was laid out with its outer row by row(), so its holder at position 1 is
        // read directly.
        click(reports.findViewHolderForAdapterPosition(1)!!.itemView.v(R.id.select))
        click(edit.v(R.id.save))
        closes(edit)
        // After ticking the second report, the saved certIds are both reports in their original
        // order.
        assertEquals(certs, trace(id)["certIds"].asJsonArray.map { it.asString })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun qrCardDrawsTheCodeAndIsSavedWithPermission() {
        val home = farm()
        val id = newTrace()
        // Making the code first gives the list row its check button, which opens the card.
        api("/fm/trace/creatCode/$id", emptyMap<String, Any>())
        val list = traceList(home)
        click(row(list, list.v(R.id.rv), 0).v(R.id.check))
        val card = shown<CustomDialog>().getCustomView()
        assertEquals("番茄", text(card, R.id.name))
        waitFor("the code to be drawn") { card.v<ImageView>(R.id.qrcode).drawable != null }
        val pictures = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        click(card.v(R.id.save))
        // The first save only asks for MANAGE_EXTERNAL_STORAGE, so the pictures folder stays
        // empty.
        assertTrue(Manifest.permission.MANAGE_EXTERNAL_STORAGE in shadowOf(list).lastRequestedPermission.requestedPermissions)
        assertTrue(pictures.listFiles()!!.isEmpty())
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        lay(list)
        click(card.v(R.id.save))
        // After the grant, the second save writes exactly one file, whose name ends in code.png.
        val saved = pictures.listFiles()!!.single()
        assertTrue(saved.name.endsWith("code.png"))
        val png = saved.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        val px = IntArray(png.width * png.height).also { png.getPixels(it, 0, png.width, 0, 0, png.width, png.height) }
        // the multi reader weighs every finder-pattern candidate, so no code's own modules can hide it
        assertEquals(listOf("https://trace.example:8443/dist/index.html#/trace?id=$id"),
            QRCodeMultiReader().decodeMultiple(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(png.width, png.height, px)))).map { it.text }.distinct())
        assertEquals(View.VISIBLE, card.v<View>(R.id.save).visibility)
        assertTrue("保存成功，请您到 相册/图库 中查看" in tips())
    }

    @Test
    fun shareNeedsWeChatThenSendsTheTraceLink() {
        val home = farm()
        val id = newTrace()
        val list = traceList(home)
        click(row(list, list.v(R.id.rv), 0).v(R.id.share))
        // With no WeChat package installed, sharing stops at this tip.
        assertTrue("您还没有安装微信！" in tips())
        // the user installs WeChat; the app's wxApi hands its requests to the test
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
        })
        val sent = ArrayList<BaseReq>()
        // The proxy records every sendReq argument and answers true for any method returning a
        // primitive boolean, null otherwise.
        wxApi = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, m, args ->
            if (m.name == "sendReq") sent += args[0] as BaseReq
            if (m.returnType == java.lang.Boolean.TYPE) true else null
        } as IWXAPI
        val look = look(list)
        click(look.v(R.id.share))
        waitFor("the share sheet") { BaseDialog.getRunningDialogList().any { it is BottomDialog } }
        click(shown<BottomDialog>().getDialogView().v(R.id.wxMoments))
        val req = sent.single() as SendMessageToWX.Req
        // Scene 1 is the SDK's timeline scene, which the moments button picks.
        assertEquals(1, req.scene)
        assertEquals("番茄 - 无惧追溯", req.message.title)
        // The page link ends with this trace's id, and the message title is the trace name
        // followed by " - 无惧追溯".
        assertTrue((req.message.mediaObject as WXWebpageObject).webpageUrl.endsWith("/trace?id=$id"))
        assertTrue(req.message.thumbData.isNotEmpty())
    }
}
