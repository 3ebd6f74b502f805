/*
 * Drives the land and crop screens end to end under Robolectric, checking both what each screen
 * shows and the rows the backend stores. Each test seeds a land, crop, harvest and farm work
 * through the API, then clicks through the land list, the detail tabs, the add and edit forms, the
 * boundary map and the enterprise location map. The helpers build on each other in order: home()
 * seeds and opens the fourth tab, lands() opens the list from it, and detail() opens the first
 * land under a controller that tests can recreate, pause or restart. DialogX's static dialog list
 * outlives each test, so it is cleared before each one.
 */
package com.jalrelix.buguniao

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.MotionEvent
import android.view.View
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.help.Tip
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.jalrelix.buguniao.ui.mine.AddCropActivity
import com.jalrelix.buguniao.ui.mine.AddCropsActivity
import com.jalrelix.buguniao.ui.mine.AddLandActivity
import com.jalrelix.buguniao.ui.mine.FarmingRecordsFragment
import com.jalrelix.buguniao.ui.mine.HarvestActivity
import com.jalrelix.buguniao.ui.mine.LandDetailedActivity
import com.jalrelix.buguniao.ui.mine.LandManageActivity
import com.jalrelix.buguniao.ui.mine.MapActivity
import com.jalrelix.buguniao.ui.mine.PickingRecordsFragment
import com.jalrelix.buguniao.ui.mine.PlantingEndActivity
import com.jalrelix.buguniao.ui.mine.VarietyFragment
import com.jalrelix.buguniao.ui.mine.WebMapActivity
import com.jalrelix.buguniao.utils.Utils
import com.jalrelix.buguniao.viewmodoels.LandViewModel
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.interfaces.BaseDialog
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** F1-F7: lands and crops, from the farm center tab of Home. */
class LandTest : Host() {
    /** DialogX keeps the dialogs it shows in a static list that outlives each test's app. */
    @Before
    fun noDialogsShown() {
        (BaseDialog::class.java.getDeclaredField("runningDialogList").apply { isAccessible = true }.get(null) as MutableList<*>?)?.clear()
    }

    /**
     * An 8 by 8 RGB PNG in the app's cache directory, handed to the photo picker by the crop
     * forms. Being lazy, it is written only by tests that pick a photo, and only once per test.
     */
    private val photo by lazy { File(app.cacheDir, "crop.png").apply { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", this) } }

    /**
     * Fails with a NullPointerException as soon as the screen lacks the id, so a missing view
     * shows up at the lookup rather than at a later click.
     */
    private fun <V : View> Activity.v(id: Int): V = findViewById<V>(id)!!

    /** Signs in with a land 东坡 (crop 水稻, one farm work, one harvest), opens Home's farm center tab. */
    private fun home(): Activity {
        // Signs in and returns the Home screen that later steps click on.
        val home = signedIn()
        // Seeding waits until Utils.codeBean has entries, because later steps pick types by their
        // labels from menus.
        waitFor("the code table") { Utils.codeBean.isNotEmpty() }
        // The fence is three "lat,lng" corners joined by ';'. The redraw test expects it back
        // verbatim in WebMapActivity's fence extra. The call's result is the new land's id.
        val land = api("/fm/land/save", "name" to "东坡", "type" to "01", "area" to 2.0, "fence" to "30.0,120.0;30.001,120.0;30.0,120.001",
            "crops" to listOf(mapOf("name" to "水稻", "type" to "01", "ptime" to "2024-03-01", "area" to "2")))
        // The crop's id is read from the backend's crop rows by matching the land id, since the
        // land save yields only the land's id.
        val crop = backend.rows("crop").first { it["land"].asString == land }["id"].asString
        // One harvest of 5 by the signed-in user, which the harvest tab later shows as "5公斤".
        api("/fm/land/insertCropPick", "crop" to crop, "num" to "5", "ptime" to "2024-06-01", "cuser" to Utils.userBean.value)
        // A farm work tied to this land and crop, which the detail's farm work tab lists by its
        // item name 施肥.
        api("/fm/work/save", "landVOList" to listOf(mapOf("id" to land, "crops" to listOf(mapOf("id" to crop, "name" to "水稻")))),
            "eu" to Utils.userBean.value, "itemCode" to "02", "itemName" to "施肥", "stime" to "2024-05-01", "etime" to "2024-05-01")
        // Tab index 3 is the farm center tab, and pass(500) lets it settle before its views are
        // clicked.
        home.v<TabLayout>(R.id.tabLayout).getTabAt(3)!!.select()
        pass(500)
        return home
    }

    /**
     * Opens the land list from the farm center tab's land entry and returns the screen that this
     * starts.
     */
    private fun lands(): LandManageActivity {
        click(home().v(R.id.land))
        return follow() as LandManageActivity
    }

    /** The land's detail, opened from the list; its controller lets it stop and start again. */
    private fun detail(): ActivityController<LandDetailedActivity> {
        val list = lands()
        click(listRow(list, "东坡"))
        // The detail is built from the intent the list started, rather than followed, so the test
        // holds its ActivityController for recreate, pause and restart.
        val ctl = Robolectric.buildActivity(LandDetailedActivity::class.java, nextIntent()).setup()
        // With the list set as caller, the detail's result (RESULT_OK after a delete) can be read
        // from its shadow.
        shadowOf(ctl.get()).setCallingActivity(list.componentName)
        // The title reading 东坡 shows the detail has loaded its land from the server.
        waitFor("the land") { ctl.get().v<TextView>(R.id.title).text == "东坡" }
        return ctl
    }

    /**
     * Polls until some row's texts contain the name, because the rows arrive from the server. The
     * match is kept in the captured var so the wait's predicate can both test for it and hand it
     * back.
     */
    private fun listRow(list: Activity, name: String): View {
        val rv = list.v<RecyclerView>(R.id.recyclerView)
        var row: View? = null
        waitFor("the land $name") { (0 until rv.adapter!!.itemCount).map { row(rv, it) }.firstOrNull { texts(it).contains(name) }?.also { row = it } != null }
        return row!!
    }

    /** The list of the detail's tab [i], shown. */
    private fun tab(detail: LandDetailedActivity, i: Int, page: Class<out Fragment>): RecyclerView {
        // Selecting the tab creates its fragment, and the pause lets it attach before it is
        // searched for.
        detail.v<TabLayout>(R.id.tabLayout).getTabAt(i)!!.select()
        pass(1000)
        // The fragment is found by class among all of the detail's fragments, and the first
        // RecyclerView in its view is the list.
        val rv = detail.supportFragmentManager.fragments.first { page.isInstance(it) }.requireView().find<RecyclerView>()!!
        // the page asks the server for its rows; until they come, the adapter shows its empty view
        waitFor("the page's rows") { (rv.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        return rv
    }

    /**
     * One string per adapter item, made of the item's texts joined by spaces. For example, "番茄 删除"
     * is a crop name followed by its delete button.
     */
    private fun rowTexts(rv: RecyclerView) = (0 until rv.adapter!!.itemCount).map { texts(row(rv, it)).joinToString(" ") }

    /** Android's date dialog (Utils.datePicker) set to a day and confirmed. */
    private fun pickDay(y: Int, m: Int, d: Int) {
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog counts months from 0, so the calendar month is passed as m - 1. For
        // example, pickDay(2024, 4, 2) sets April 2.
        dialog.updateDate(y, m - 1, d)
        // Pressing the positive button delivers the date to the form's listener, which fills the
        // field.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** Typed key by key, as the digit filters see it. */
    private fun keys(v: TextView, text: String) = text.forEach { v.append(it.toString()) }.also { idle() }

    /**
     * The first pair is sent as ACTION_DOWN and every later one as ACTION_UP, all at time 0. The
     * same point twice makes a tap, and two points make a press at one spot and a release at
     * another.
     */
    private fun touch(map: View, vararg xy: Pair<Float, Float>) =
        xy.forEachIndexed { i, (x, y) -> map.dispatchTouchEvent(MotionEvent.obtain(0, 0, if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_UP, x, y, 0)) }

    /** Taps three corners and presses 完成. */
    private fun drawBoundary(web: Activity) {
        val map = web.v<View>(R.id.map)
        // Each corner is tapped in place, and save is pressed after the third. The redraw test
        // then finds the stored fence grown from three points to six.
        for (p in listOf(60f to 60f, 160f to 60f, 160f to 160f)) touch(map, p, p)
        click(web.v(R.id.save))
    }

    /** Waits for the screen to close after its success tip and one-second pause. */
    private fun saved(screen: Activity, tip: String = "保存成功") {
        // Advances time in 100 ms steps until the screen finishes. The tip is checked afterwards,
        // so a screen that closes without it still fails.
        waitFor("$tip, then the screen closing") { pass(100); screen.isFinishing }
        assertTrue(tip in tips())
    }

    @Test
    fun landListOpensDetailAndAdd() {
        val list = lands()
        assertTrue(texts(listRow(list, "东坡")).contains("水稻"))
        click(listRow(list, "东坡"))
        val detail = followFor(list)
        assertTrue(detail is LandDetailedActivity)
        // The detail's id extra must be the seeded land's id, found by the signed-in user's unit.
        assertEquals(backend.rows("land").first { it["unit"].asString == Utils.userBean.unit }["id"].asString, detail.intent.getStringExtra("id"))
        click(detail.v(R.id.back))
        returnTo(list, detail)
        // Backing out of the detail must not raise the save tip.
        assertFalse("保存成功" in tips())
        click(list.v(R.id.add))
        // Only the add intent's target is checked here; the next test fills that form.
        assertEquals(AddLandActivity::class.java.name, nextIntent().component!!.className)
    }

    @Test
    fun addLandWithCropAndBoundary() {
        val list = lands()
        click(list.v(R.id.add))
        val add = followFor(list) as AddLandActivity
        type(add.v(R.id.name), "西坡")
        click(add.v(R.id.type))
        // 大棚 is expected to be stored as type "02", as checked below.
        pickMenu("大棚")
        click(add.v(R.id.add))
        val crops = follow() as AddCropsActivity
        type(crops.v(R.id.name), "番茄")
        click(crops.v(R.id.type))
        pickMenu("绿色种植")
        click(crops.v(R.id.plantingTime))
        pickDay(2024, 4, 2)
        // Typed key by key so that the area field's filter accepts "1.5".
        keys(crops.v(R.id.area), "1.5")
        click(crops.v(R.id.add))
        pickPhotos(photo)
        // Clearing the name must disable save, and typing it back must enable it again.
        type(crops.v(R.id.name), "")
        assertFalse(crops.v<View>(R.id.save).isEnabled)
        type(crops.v(R.id.name), "番茄")
        click(crops.v(R.id.save))
        waitFor("the crop") { crops.isFinishing }
        // The crop shows on the land form, as one row with its delete button, before the land
        // itself is saved.
        assertEquals(listOf("番茄 删除"), rowTexts(add.v(R.id.rv)))
        click(add.v(R.id.img))
        drawBoundary(follow())
        // add.map fills once the boundary screen hands back its picture. The saved land's map path
        // must then match an uploaded file.
        waitFor("the map picture") { add.map.isNotEmpty() }
        // The drawn boundary gives the form an area in 亩, and the save button becomes enabled.
        assertTrue(add.v<TextView>(R.id.area).text.endsWith("亩"))
        assertTrue(add.v<View>(R.id.save).isEnabled)
        click(add.v(R.id.save))
        saved(add)
        LandViewModel.setNull() // Android destroys the finished screen, whose onDestroy does this
        returnTo(list, add)
        assertTrue(texts(listRow(list, "西坡")).contains("番茄"))
        val land = backend.rows("land").first { it["name"].asString == "西坡" }
        assertEquals("02", land["type"].asString)
        // Three taps give three fence points.
        assertEquals(3, land["fence"].asString.split(";").size)
        assertTrue(land["area"].asDouble > 0)
        assertTrue(backend.rows("file").any { it["path"].asString == land["map"].asString })
        val crop = backend.rows("crop").first { it["land"] == land["id"] }
        // 绿色种植 is stored as "02", while the planting day and the area come back as they were
        // entered.
        assertEquals(listOf("番茄", "02", "2024-04-02", "1.5"), listOf("name", "type", "ptime", "area").map { crop[it].asString })
        assertTrue(backend.rows("file").any { it["path"].asString == crop["pic"].asString })
    }

    @Test
    fun landDetailTabsRedrawAndDelete() {
        val ctl = detail()
        var detail = ctl.get()
        // The seeded area 2.0 shows as "占地面积 : 2.0 亩", and type "01" shows as 大田.
        assertEquals("占地面积 : 2.0 亩", detail.v<TextView>(R.id.area).text)
        assertEquals("大田", detail.v<TextView>(R.id.typeName).text.trim())
        fun tabsShowTheLand() {
            assertTrue(rowTexts(tab(detail, 0, VarietyFragment::class.java))[0].contains("水稻"))
            // The wait calls tab() each time, so the tab is reselected and re-queried until the
            // work arrives.
            waitFor("the farm work") { rowTexts(tab(detail, 1, FarmingRecordsFragment::class.java)).any { "施肥" in it } }
            // Before 南坡's work exists this check passes trivially. After the recreate, it shows
            // that the other land's 浇水 is filtered out.
            assertFalse(rowTexts(tab(detail, 1, FarmingRecordsFragment::class.java)).any { "浇水" in it })
            waitFor("the harvest") { rowTexts(tab(detail, 2, PickingRecordsFragment::class.java)).any { "5公斤" in it } }
        }
        tabsShowTheLand()
        // another land's work stays off this land's tabs, also once Android recreates the screen (a rotation)
        val south = api("/fm/land/save", "name" to "南坡", "type" to "01")
        api("/fm/work/save", "landVOList" to listOf(mapOf("id" to south)), "eu" to Utils.userBean.value, "itemCode" to "01", "itemName" to "浇水", "stime" to "2024-05-02")
        // recreate() rebuilds the detail as a configuration change does, and the new instance
        // replaces the old one for all later steps.
        detail = ctl.recreate().get()
        tabsShowTheLand()
        val id = detail.intent.getStringExtra("id")
        click(detail.v(R.id.edit))
        pickMenu("重新圈地")
        val web = followFor(detail) as WebMapActivity
        // The map screen receives the land's stored fence exactly as it was seeded.
        assertEquals("30.0,120.0;30.001,120.0;30.0,120.001", web.intent.getStringExtra("fence"))
        drawBoundary(web)
        waitFor("the map picture") { web.isFinishing }
        returnTo(detail, web)
        waitFor("修改成功") { "修改成功" in tips() }
        val land = backend.rows("land").first { it["id"].asString == id }
        // Six points are expected: the three seeded corners plus the three new taps.
        assertEquals(6, land["fence"].asString.split(";").size)
        assertTrue(backend.rows("file").any { it["path"].asString == land["map"].asString })
        waitFor("the picture") { detail.v<ImageView>(R.id.img).drawable != null }
        click(detail.v(R.id.edit))
        pickMenu("删除地块")
        confirm()
        saved(detail, "删除成功")
        // Readable only because detail() set the list as the calling activity.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        assertFalse(backend.rows("land").any { it["id"].asString == id })
    }

    @Test
    fun addAndEditCrop() {
        val detail = detail().get()
        val crops = tab(detail, 0, VarietyFragment::class.java)
        // The add button sits in the list's parent view, beside the list rather than inside a row.
        click((crops.parent as View).findViewById<View>(R.id.add)!!)
        val add = followFor(detail) as AddCropActivity
        type(add.v(R.id.name), "玉米")
        click(add.v(R.id.type))
        pickMenu("有机种植")
        click(add.v(R.id.plantingTime))
        pickDay(2024, 5, 6)
        keys(add.v(R.id.area), "3")
        click(add.v(R.id.add))
        pickPhotos(photo)
        type(add.v(R.id.variety), "郑单958")
        click(add.v(R.id.expectedTime))
        pickDay(2024, 9, 1)
        keys(add.v(R.id.yield), "500")
        keys(add.v(R.id.number), "200")
        assertTrue(add.v<View>(R.id.save).isEnabled)
        click(add.v(R.id.save))
        saved(add)
        returnTo(detail, add)
        waitFor("the new crop") { rowTexts(crops).any { "玉米" in it } }
        val crop = backend.rows("crop").first { it["name"].asString == "玉米" }
        // 有机种植 is stored as "03". The second calendar sets rtime, and the yield and number fields
        // land in output and num.
        assertEquals(listOf("03", "2024-05-06", "3", "郑单958", "2024-09-01", "500", "200"),
            listOf("type", "ptime", "area", "breed", "rtime", "output", "num").map { crop[it].asString })
        // Opens the edit form by clicking the row whose text holds 玉米.
        click(row(crops, rowTexts(crops).indexOfFirst { "玉米" in it }))
        val edit = followFor(detail) as AddCropActivity
        // The edit form turns the stored code back into its label.
        assertEquals("有机种植", edit.v<TextView>(R.id.type).text)
        type(edit.v(R.id.name), "甜玉米")
        assertTrue(edit.v<View>(R.id.save).isEnabled)
        click(edit.v(R.id.save))
        saved(edit)
        returnTo(detail, edit)
        waitFor("the renamed crop") { rowTexts(crops).any { "甜玉米" in it } }
        val renamed = backend.rows("crop").first { it["id"] == crop["id"] }
        // Renaming keeps the photo path that was uploaded when the crop was added.
        assertEquals(listOf("甜玉米", crop["pic"].asString), listOf(renamed["name"].asString, renamed["pic"].asString))
    }

    @Test
    fun harvestRecordedAndShownInItsTab() {
        val ctl = detail()
        val detail = ctl.get()
        // Only the seeded harvest is listed at first.
        assertEquals(1, tab(detail, 2, PickingRecordsFragment::class.java).adapter!!.itemCount)
        val crops = tab(detail, 0, VarietyFragment::class.java)
        click(row(crops, 0).findViewById<View>(R.id.harvest)!!)
        val harvest = followFor(detail) as HarvestActivity
        // The detail is paused and stopped, as Android does when another screen covers it. It is
        // restarted below after the harvest screen returns, so its tab reloads on coming back.
        ctl.pause().stop()
        assertEquals("水稻", harvest.v<TextView>(R.id.name).text)
        keys(harvest.v(R.id.number), "3")
        click(harvest.v(R.id.time))
        pickDay(2024, 7, 1)
        click(harvest.v(R.id.user))
        val users = followFor(harvest)
        // Picks the signed-in user by name in the user list screen, which then returns to the
        // harvest form.
        click(listRow(users, Utils.userBean.name!!))
        returnTo(harvest, users)
        click(harvest.v(R.id.rank))
        pickMenu("一级")
        click(harvest.v(R.id.flow))
        // 销售 is expected to be stored as flow "01".
        pickMenu("销售")
        type(harvest.v(R.id.text), "晴天采收")
        assertTrue(harvest.v<View>(R.id.save).isEnabled)
        click(harvest.v(R.id.save))
        saved(harvest)
        returnTo(detail, harvest)
        ctl.restart().resume()
        val picks = tab(detail, 2, PickingRecordsFragment::class.java)
        waitFor("the new harvest") { rowTexts(picks).any { "3公斤" in it } }
        // Found by num 3 and the user, which tells it apart from the seeded harvest of 5.
        val pick = backend.rows("pick").first { it["num"].asString == "3" && it["cuser"].asString == Utils.userBean.value }
        assertEquals(listOf("2024-07-01", Utils.userBean.value, "一级", "01", "晴天采收"),
            listOf("ptime", "cuser", "rank", "flow", "text").map { pick[it].asString })
    }

    @Test
    fun plantingEnded() {
        val detail = detail().get()
        val crops = tab(detail, 0, VarietyFragment::class.java)
        click(row(crops, 0).findViewById<View>(R.id.end)!!)
        val end = followFor(detail) as PlantingEndActivity
        assertEquals("水稻", end.v<TextView>(R.id.name).text)
        // Save stays disabled until an end time is picked.
        assertFalse(end.v<View>(R.id.save).isEnabled)
        click(end.v(R.id.time))
        // The end time uses a DialogX bottom dialog rather than DatePickerDialog, and its picker
        // and ok button are found by their tags.
        val calendar = BaseDialog.getRunningDialogList().last { it is BottomDialog }.dialogView
        // DatePicker months also count from 0, so 6 is July. The field shows "2024-7-8" unpadded,
        // while the backend stores "2024-07-08".
        calendar.findViewWithTag<DatePicker>("start").updateDate(2024, 6, 8)
        click(calendar.findViewWithTag<View>("ok"))
        assertEquals("2024-7-8", end.v<TextView>(R.id.time).text)
        click(end.v(R.id.save))
        confirm()
        saved(end)
        returnTo(detail, end)
        waitFor("the ended crop") { rowTexts(crops).any { "2024-07-08 结束种植" in it } }
        val crop = backend.rows("crop").first { it["name"].asString == "水稻" && it["land"].asString == detail.intent.getStringExtra("id") }
        // Ending the planting sets status "2" and the end time.
        assertEquals(listOf("2", "2024-07-08"), listOf(crop["status"].asString, crop["etime"].asString))
    }

    @Test
    fun mapPicksTheEnterpriseLocation() {
        val home = home()
        // Gives the user's unit a street address and the point 30.0,120.0. The enterprise screen
        // must then show the street.
        api("/ia/unit/save", "name" to "测试农场", "csmobile" to "057188888888", "region" to "330106", "regionAddr" to "浙江省杭州市西湖区",
            "address" to "西湖区文三路", "lat" to 30.0, "lng" to 120.0, "businessCert" to "/upload/img/cert.png")
        // Each call reopens the enterprise screen from Home's farm entry and waits for the stored
        // address.
        fun enterprise() = home.let { click(it.v(R.id.farm)); click(follow().v(R.id.enterprise)); follow() }
            .also { e -> waitFor("the enterprise") { e.v<TextView>(R.id.location).text.toString() == "西湖区文三路" } }
        fun unit() = backend.rows("unit").first { it["id"].asString == Utils.userBean.unit }
        // backing out of the map keeps the address
        var enterprise = enterprise()
        click(enterprise.v(R.id.location))
        val left = followFor(enterprise)
        click(left.v(R.id.back))
        returnTo(enterprise, left)
        click(enterprise.v(R.id.save))
        saved(enterprise)
        assertEquals("西湖区文三路", unit()["address"].asString)
        enterprise = enterprise()
        click(enterprise.v(R.id.location))
        val map = followFor(enterprise) as MapActivity
        click(map.v(R.id.button))
        // With an empty search box, the button only raises a tip.
        assertTrue("请输入关键字" in tips())
        type(map.v(R.id.search), "文三路")
        click(map.v(R.id.button)) // the stand-in's search finds nothing: an empty menu of tips
        assertTrue(BaseDialog.getRunningDialogList().filterIsInstance<BottomMenu>().last().menuList.isEmpty())
        map.onGetInputtips(mutableListOf(Tip("地铁2号线", null)), 1000) // AMap's tip for a bus line has no place
        // Picks the tip that has no place. The drag that follows must still work and set the
        // point.
        menuItem(0)
        // A press at (100,100) released at (40,160) drags the map. The saved point must end with a
        // larger lat and lng than 30.0,120.0.
        touch(map.v(R.id.map), 100f to 100f, 40f to 160f)
        click(map.v(R.id.save))
        returnTo(enterprise, map)
        // After a map pick, the location shows the region address instead of the street.
        assertEquals("浙江省杭州市西湖区", enterprise.v<TextView>(R.id.location).text.toString())
        click(enterprise.v(R.id.save))
        saved(enterprise)
        val unit = unit()
        assertTrue(unit["lat"].asDouble > 30.0 && unit["lng"].asDouble > 120.0)
        assertEquals("浙江省杭州市西湖区", unit["address"].asString)
    }
}
