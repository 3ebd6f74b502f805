/*
 * Tests recording farm work and browsing it: the work-type grid, the record form with lands,
 * dates, executor, materials, photos and voice, the list tab's filters and a record's detail.
 * Fixtures are made straight through the backend API with land, work, uploadImages and ware saves,
 * and the screens are then driven by hand. open and back follow the Android lifecycle around each
 * child screen: they pause and stop the parent, then hand it an OK result and resume it, so
 * screens that reload on resume or read results behave as on a device. Saved records are checked
 * in the backend's work and ware rows.
 */
package com.jalrelix.buguniao

import android.Manifest
import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.jalrelix.buguniao.bean.ImgBean
import com.jalrelix.buguniao.network.ResponseParser
import com.jalrelix.buguniao.ui.ImgViewPagerActivity
import com.jalrelix.buguniao.ui.home.FarmingActivity
import com.jalrelix.buguniao.ui.home.FarmingDetailedActivity
import com.jalrelix.buguniao.ui.home.FarmingListFragment
import com.jalrelix.buguniao.ui.home.HomeActivity
import com.jalrelix.buguniao.utils.Utils
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import java.awt.image.BufferedImage
import java.io.File
import java.time.LocalDate
import java.util.Base64
import javax.imageio.ImageIO

/** C1-C4: farm-work types, recording a farm work, the farm-work list tab and a record's detail. */
class FarmingWorkTest : Host() {
    /**
     * A unique nanoTime name keeps repeated calls from overwriting one another.
     */
    private fun image() = File(app.cacheDir, "p${System.nanoTime()}.png").apply { ImageIO.write(BufferedImage(8, 8, 1), "png", this) }

    /**
     * Uploads [n] images in one request, each Base64-encoded, and blocks until the server answers;
     * the result is the ids it assigned.
     */
    private fun uploadImages(n: Int): List<String> = runBlocking {
        RxHttp.postJsonArray("/appMain/jpgListUpload").addAll(List(n) { ImgBean().apply { value = Base64.getEncoder().encodeToString(image().readBytes()) } })
            .toParser(object : ResponseParser<List<ImgBean>>() {}).await().map { it.id!! }
    }

    /**
     * Creates a land of type 01 with one crop per name, all sharing one planting date and area.
     * The value api returns is used as the land id.
     */
    private fun land(name: String, vararg crops: String) =
        api("/fm/land/save", "name" to name, "type" to "01", "crops" to crops.map { mapOf("name" to it, "type" to "01", "ptime" to "2024-03-01", "area" to "1") })

    /**
     * Saves a work record on one land for the given crops, executed by the signed-in user. etime
     * defaults to stime for one-day work, and [more] adds fields such as pics, voice, memo and
     * resources.
     */
    private fun work(code: String, name: String, land: String, crops: List<String>, stime: String, etime: String = stime, vararg more: Pair<String, Any?>) =
        api("/fm/work/save", "itemCode" to code, "itemName" to name, "landVOList" to listOf(mapOf("id" to land, "crops" to crops.map { mapOf("name" to it) })),
            "stime" to stime, "etime" to etime, "eu" to Utils.userBean.id, *more)

    private fun <V : View> Activity.at(id: Int): V = findViewById<V>(id)!!
    private fun <V : View> View.at(id: Int): V = findViewById<V>(id)!!

    /**
     * Collects the text of TextViews depth first. A view that is not VISIBLE hides its whole
     * subtree, which keeps hidden labels out of comparisons.
     */
    private fun shownTexts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { shownTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * One list of texts per row, as texts reads each row.
     */
    private fun shown(rv: RecyclerView) = rows(rv).map(::texts)

    /**
     * Waits until the last running dialog of type D has built its view, then returns it; D is
     * reified so the type test runs at runtime.
     */
    private inline fun <reified D : BaseDialog> shownDialog(): D {
        waitFor("a ${D::class.simpleName}") { BaseDialog.getRunningDialogList().lastOrNull { it is D }?.dialogView != null }
        return BaseDialog.getRunningDialogList().last { it is D } as D
    }

    /**
     * The content view of the latest BottomDialog; the !! fails if it has none.
     */
    private fun sheet() = shownDialog<BottomDialog>().customView!!

    /** Opens the screen [from] asked for; [from] goes behind it, as Android does. */
    private fun open(from: Activity): Activity {
        // Android's order: the parent pauses, the child comes up, then the parent stops.
        controller(from).pause()
        return follow().also { controller(from).stop(); idle() }
    }

    /** The user leaves [top] (finished): Android hands [under] an OK result and brings it back. */
    private fun back(top: Activity, under: Activity) {
        assertTrue(top.isFinishing)
        controller(top).pause()
        // A result is delivered only for RESULT_OK, with the child's own intent as the request and
        // its result intent as data.
        if (shadowOf(top).resultCode == Activity.RESULT_OK) shadowOf(under).receiveResult(top.intent, Activity.RESULT_OK, shadowOf(top).resultIntent)
        // The parent gets its result before it restarts and resumes, and only then is the child
        // stopped and destroyed, so code run on resume already sees the result.
        controller(under).restart().start().resume()
        controller(top).stop().destroy()
        idle()
    }

    private fun typePicker(): Pair<HomeActivity, Activity> {
        val home = signedIn() as HomeActivity
        // Waits for Utils.codeBean to load after sign-in before the farming screen is opened.
        waitFor("the code table") { Utils.codeBean.isNotEmpty() }
        click(home.at(R.id.farming))
        return home to open(home)
    }

    private fun listTab(home: HomeActivity): FarmingListFragment {
        click(home.binding.tabLayout.getTabAt(1)!!.view)
        var tab: FarmingListFragment? = null
        // The fragment gets its view some time after the click, so 50 ms pass on each poll.
        waitFor("the farm-work tab") { pass(50); tab = home.supportFragmentManager.fragments.filterIsInstance<FarmingListFragment>().firstOrNull(); tab?.view != null }
        return tab!!
    }

    /** Picks the first crop of the land in [row] (东地 in row 0) on the land screen [form] opens. */
    private fun pickLand(form: FarmingActivity, row: Int = 0) {
        click(form.binding.land)
        val lands = open(form)
        val landList = lands.at<RecyclerView>(R.id.recyclerView)
        // The wait relies on 东地 being the first land listed.
        waitFor("the lands") { shown(landList).firstOrNull()?.firstOrNull() == "东地" }
        // Each land row has its own crop RecyclerView, and that list's first crop is clicked.
        click(rows(rows(landList)[row].at(R.id.recyclerView))[0])
        click(lands.at(R.id.save))
        back(lands, form)
    }

    /** Takes [number] of 吡虫啉 on the pesticide screen [form] opens. */
    private fun pickPesticide(form: FarmingActivity, number: String) {
        click(form.binding.material)
        click(sheet().at(R.id.pesticide))
        val drugs = open(form)
        waitFor("the pesticides") { shown(drugs.at(R.id.rv)).first().contains("吡虫啉") }
        click(rows(drugs.at(R.id.rv))[0])
        // The quantity is typed into the bottom sheet that the pesticide row's click opened.
        type(sheet().at(R.id.number), number)
        click(sheet().at(R.id.save))
        back(drugs, form)
    }

    /**
     * Null when the key is absent; a JSON null would make asString throw.
     */
    private fun JsonObject.str(k: String) = get(k)?.asString

    @Test
    fun workTypeFromTheGridOrTypedInOpensTheRecordScreen() {
        val (_, types) = typePicker()
        val grid = types.at<RecyclerView>(R.id.recycler_view)
        assertEquals("操作内容", types.at<TextView>(R.id.title).text)
        // The grid shows these six types in this order.
        assertEquals(listOf("播种", "施肥", "打药", "浇水", "除草", "采收"), shown(grid).map { it.single() })
        click(rows(grid)[3])
        val watering = open(types) as FarmingActivity
        assertEquals("浇水", watering.binding.appBar.title.text)
        // Row 3 is the watering type, whose code 04 reaches the form as its type extra.
        assertEquals("04", watering.intent.getStringExtra("type"))
        // Going back without saving finishes only the form; the type picker stays open.
        click(watering.binding.appBar.back)
        back(watering, types)
        assertFalse(types.isFinishing)

        click(types.at(R.id.diy))
        // dialogImpl gives the input field and the positive button of the InputDialog.
        shownDialog<InputDialog>().dialogImpl.run {
            txtInput.setText("修剪枝叶")
            click(btnSelectPositive)
        }
        val typed = open(types) as FarmingActivity
        assertEquals("修剪枝叶", typed.binding.appBar.title.text)
        // A typed-in type carries an empty type code.
        assertEquals("", typed.intent.getStringExtra("type"))
    }

    @Test
    fun recordAFarmWorkWithEverythingStoresItAndTakesTheMaterialsFromStock() {
        val (_, types) = typePicker()
        land("西地", "黄瓜")
        land("东地", "番茄")
        // The two wares give stocks of 10 and 5, to be drawn down by the record.
        val drug = api("/fm/ware/save", "type" to "02", "name" to "吡虫啉", "mu" to "瓶", "inventory" to "10")
        val film = api("/fm/ware/save", "type" to "03", "name" to "地膜", "mu" to "卷", "inventory" to "5")
        click(rows(types.at(R.id.recycler_view))[2])
        val form = open(types) as FarmingActivity
        val b = form.binding

        // a crop of 西地 first; the land screen, opened again, keeps its list, and a crop of 东地 clears 西地's
        pickLand(form, 1)
        // The default row 0 is 东地.
        pickLand(form)
        assertEquals(listOf(listOf("地块名称 : 东地", "种植作物 : 番茄  ")), shown(b.landRV))

        val today = LocalDate.now()
        val first = today.withDayOfMonth(1)
        click(b.btnTime)
        pickDates(first, today)
        // Dates show without zero padding: the first of March 2024 would read 2024-3-1.
        assertEquals("${first.year}-${first.monthValue}-1 至 ${today.year}-${today.monthValue}-${today.dayOfMonth}", b.time.text)

        click(b.btnUser)
        val users = open(form)
        val userList = users.at<RecyclerView>(R.id.recyclerView)
        // The member list has loaded once it shows the signed-in user's name.
        waitFor("the members") { Utils.userBean.name!! in shown(userList).flatten() }
        click(users.at(R.id.add))
        // Adding a member opens a third screen on top of the member list.
        val add = open(users)
        type(add.at(R.id.name), "李四")
        type(add.at(R.id.mobile), newMobile())
        click(add.at(R.id.save))
        waitFor("the member saved") { add.isFinishing }
        back(add, users)
        waitFor("the new member") { shown(userList).size == 2 }
        // The row is chosen by its text, not by position.
        click(rows(userList).first { "李四" in shownTexts(it) })
        back(users, form)
        assertEquals("李四", b.tvUser.text)

        // Opens the materials sheet, taps one of its items and opens the screen that item leads
        // to.
        fun material(item: Int): Activity {
            click(b.material)
            click(sheet().at(item))
            return open(form)
        }
        pickPesticide(form, "2")
        val wl = material(R.id.material)
        waitFor("the 物料") { shown(wl.at(R.id.rv)).first().contains("地膜") }
        // One tap on up gives the film a quantity of 1, as the material list shows below.
        click(rows(wl.at(R.id.rv))[0].at(R.id.up))
        click(wl.at(R.id.save))
        back(wl, form)
        val worker = material(R.id.worker)
        // The worker entry takes a head count and a price.
        type(worker.at(R.id.number), "3")
        type(worker.at(R.id.price), "150")
        click(worker.at(R.id.save))
        back(worker, form)
        // Each material row shows its name, its quantity with unit, and a delete label.
        assertEquals(listOf(listOf("吡虫啉", "2瓶", "删除"), listOf("地膜", "1卷", "删除"), listOf("人工", "3人", "删除")), shown(b.materialRV))

        val photo = image()
        click(b.img)
        // DoubleUtils refuses a click that comes too soon after the last one; moving its last
        // click time 600 ms back lets the photo option through.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").run { isAccessible = true; setLong(null, android.os.SystemClock.elapsedRealtime() - 600) }
        click(sheet().at(R.id.photo))
        assertEquals(PictureSelectorSupporterActivity::class.java.name, nextIntent().component!!.className)
        // The picker is not run. Its result listener is called directly with a LocalMedia whose
        // paths all point at the test image, marked as compressed.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { path = photo.path; realPath = photo.path; compressPath = photo.path; isCompressed = true }))
        idle()
        assertEquals(1, rows(b.imgRV).size)

        // Recording needs RECORD_AUDIO, and the media player is set to report 3000 ms for any
        // file.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        b.btnVoice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        assertEquals("(正在录音...)", b.voiceHint.text)
        File(form.externalCacheDir, "voiceRemark.mp3").writeBytes(ByteArray(4096) { (it % 251).toByte() }) // what the microphone gave
        Thread.sleep(1300)
        // The press lasts about 1.3 s of real time; the shown length, 0:03, comes from the 3000 ms
        // the media player reports, not from this delay.
        b.btnVoice.dispatchTouchEvent(MotionEvent.obtain(0, 1300, MotionEvent.ACTION_UP, 0f, 0f, 0))
        idle()
        assertEquals(View.VISIBLE, b.voicePlay.root.visibility)
        assertEquals("0:03", b.voicePlay.time.text)

        type(b.remark, "叶面喷雾防蚜虫")
        assertTrue(b.submit.isEnabled)
        click(b.submit)
        // The form closes a moment after its tip, so time passes on each poll.
        waitFor("the form to close after its tip") { pass(100); form.isFinishing }
        val w = backend.rows("work").single { it.str("memo") == "叶面喷雾防蚜虫" }
        // stime and etime are ISO dates running from the first of the month to today.
        assertEquals(listOf("03", "打药", "东地", "番茄", first.toString(), today.toString(), "李四"),
            listOf("itemCode", "itemName", "landName", "cropName", "stime", "etime", "userName").map { w.str(it) })
        // Resources keep the order they were picked, each with name and quantity.
        assertEquals(listOf("吡虫啉:2", "地膜:1", "人工:3"), w.getAsJsonArray("resources").map { it.asJsonObject.run { "${str("name")}:${str("wn")}" } })
        assertEquals(1, w.getAsJsonArray("picIds").size())
        assertTrue(w.str("voice")!!.startsWith("/upload/audio/"))
        // Stock falls by what was used: 10 - 2 = 8 bottles and 5 - 1 = 4 rolls.
        assertEquals(listOf(8, 4), listOf(drug, film).map { id -> backend.rows("ware").single { it.str("id") == id }.get("inventory").asInt })
        back(form, types)
        // The OK result handed back finishes the type picker with RESULT_OK too.
        assertEquals(Activity.RESULT_OK, shadowOf(types).resultCode)
        assertTrue(types.isFinishing)
    }

    @Test
    fun aSaveAfterARefusedOneSendsOnlyItsOwnUploadsPhotoIds() {
        val (_, types) = typePicker()
        land("东地", "番茄")
        // Only 1 is in stock, so taking 2 makes the server refuse the first submit.
        api("/fm/ware/save", "type" to "02", "name" to "吡虫啉", "mu" to "瓶", "inventory" to "1")
        click(rows(types.at(R.id.recycler_view))[2])
        val form = open(types) as FarmingActivity
        pickLand(form)
        pickPesticide(form, "2")
        click(form.binding.btnUser)
        val users = open(form)
        waitFor("the members") { rows(users.at(R.id.recyclerView)).isNotEmpty() }
        click(rows(users.at(R.id.recyclerView))[0])
        back(users, form)
        click(form.binding.img)
        pickPhotos(image())
        click(form.binding.submit)
        waitFor("the refusal") { "提交失败" in tips() }
        // The pesticide is removed and taken again with 1, which the stock covers.
        click(rows(form.binding.materialRV)[0].at(R.id.delete))
        pickPesticide(form, "1")
        click(form.binding.submit)
        waitFor("the form to close after its tip") { pass(100); form.isFinishing }
        // The photo is uploaded on each submit, yet the stored record has a single photo id, so no
        // id from the refused submit was added.
        assertEquals(1, backend.rows("work").single { it.str("unit") == Utils.userBean.unit }.getAsJsonArray("picIds").size())
    }

    /** A quantity that is empty or too long for a number gets a tip on each material screen, no crash. */
    @Test
    fun aQuantityThatIsNoNumberIsRefused() {
        // Each material screen gets a quantity it cannot use and must tip and stay open.
        val (_, types) = typePicker()
        api("/fm/ware/save", "type" to "02", "name" to "吡虫啉", "mu" to "瓶", "inventory" to "10")
        api("/fm/ware/save", "type" to "03", "name" to "地膜", "mu" to "卷", "inventory" to "5")
        click(rows(types.at(R.id.recycler_view))[2])
        val form = open(types) as FarmingActivity
        fun material(item: Int): Activity {
            click(form.binding.material)
            click(sheet().at(item))
            return open(form)
        }
        // Waits for the tip, checks the screen stayed open, then leaves through its back button.
        fun refused(screen: Activity, tip: String) {
            waitFor("the tip $tip") { tip in tips() }
            assertFalse(screen.isFinishing)
            click(screen.at(R.id.back))
            back(screen, form)
        }
        val drugs = material(R.id.pesticide)
        waitFor("the pesticides") { shown(drugs.at(R.id.rv)).firstOrNull()?.contains("吡虫啉") == true }
        click(rows(drugs.at(R.id.rv))[0])
        // Eleven nines are too long for the quantity, so the pesticide sheet refuses them.
        type(sheet().at(R.id.number), "99999999999")
        click(sheet().at(R.id.save))
        refused(drugs, "输入用量")
        val wl = material(R.id.material)
        waitFor("the 物料") { shown(wl.at(R.id.rv)).firstOrNull()?.contains("地膜") == true }
        // Tapping the number and confirming the dialog without typing leaves the quantity empty.
        click(rows(wl.at(R.id.rv))[0].at(R.id.number))
        press("确定")
        refused(wl, "请输入数量")
        val worker = material(R.id.worker)
        type(worker.at(R.id.number), "99999999999")
        type(worker.at(R.id.price), "150")
        click(worker.at(R.id.save))
        refused(worker, "请输入人数")
    }

    /** A record without a crop name opens its detail all the same. */
    @Test
    fun recordDetailWithoutCropName() {
        // Built in memory with no crops and handed in through the data extra; the crops line then
        // shows its label alone.
        val record = com.jalrelix.buguniao.bean.FarmingBean().apply { itemName = "浇水"; landName = "东地" }
        val detail = launch(FarmingDetailedActivity::class.java, android.content.Intent(app, FarmingDetailedActivity::class.java).putExtra("data", record))
        assertEquals(listOf("浇水", "种植作物 :"), listOf(R.id.title, R.id.crops).map { detail.at<TextView>(it).text.toString() })
    }

    @Test
    fun workListFiltersByLandTypeAndTimeAndOpensDetailAndPhotos() {
        val home = signedIn() as HomeActivity
        waitFor("the code table") { Utils.codeBean.isNotEmpty() }
        val east = land("东地", "番茄")
        val west = land("西地", "黄瓜")
        // Three records on two lands; only the first spraying on 东地 has photos, two of them.
        work("03", "打药", east, listOf("番茄"), "2024-05-10", "2024-05-10", "pics" to uploadImages(2))
        work("04", "浇水", east, listOf("番茄"), "2024-06-01")
        work("03", "打药", west, listOf("黄瓜"), "2024-06-02")
        val tab = listTab(home)
        val rv = tab.binding.rv
        fun listed() = shown(rv).map { it.take(3) }
        waitFor("the records") { shown(rv).size == 3 }
        // Records are listed newest start date first.
        assertEquals(listOf(listOf("打药", "2024-06-02", "地快名称 : 西地"), listOf("浇水", "2024-06-01", "地快名称 : 东地"),
            listOf("打药", "2024-05-10", "地快名称 : 东地")), listed())

        click(tab.binding.land)
        pickMenu("东地")
        // The land filter keeps only 东地's two records.
        waitFor("东地's records") { listed().map { it[0] } == listOf("浇水", "打药") }
        click(tab.binding.type)
        pickMenu("打药")
        waitFor("东地's 打药") { listed() == listOf(listOf("打药", "2024-05-10", "地快名称 : 东地")) }
        click(tab.binding.land)
        // Filters combine: choosing all lands again keeps the type filter on 打药.
        pickMenu("全部地块")
        waitFor("every 打药") { listed().map { it[1] } == listOf("2024-06-02", "2024-05-10") }
        click(tab.binding.time)
        pickDates(LocalDate.of(2024, 5, 1), LocalDate.of(2024, 5, 31))
        // The range label is unpadded, as on the record form.
        assertEquals("2024-5-1 至 2024-5-31", tab.binding.time.text)
        waitFor("May's 打药") { listed().map { it[1] } == listOf("2024-05-10") }

        click(rows(rv)[0])
        // A row click passes its record in the data extra.
        assertEquals("2024-05-10", nextIntent().getParcelableExtra<com.jalrelix.buguniao.bean.FarmingBean>("data")!!.stime)
        // Tapping the row's second photo opens the viewer on both photos, at index 1.
        click(rows(rows(rv)[0].at(R.id.imgRv))[1])
        val viewer = follow() as ImgViewPagerActivity
        assertEquals(2, viewer.imgs.size)
        assertEquals(1, viewer.at<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).currentItem)
    }

    @Test
    fun recordDetailShowsItsLandsCropsMaterialsExecutorPhotosAndVoice() {
        val home = signedIn() as HomeActivity
        val east = land("东地", "番茄", "黄瓜")
        val drug = api("/fm/ware/save", "type" to "02", "name" to "吡虫啉", "mu" to "瓶", "inventory" to "10")
        // A voice file of 512 zero bytes is uploaded directly, and the path it returns is stored
        // on the record.
        val voice = runBlocking {
            RxHttp.postJson("/appMain/mp3Upload").add("text", 3).add("value", Base64.getEncoder().encodeToString(ByteArray(512)))
                .toParser(object : ResponseParser<ImgBean>() {}).await().path
        }
        work("03", "打药", east, listOf("番茄", "黄瓜"), "2024-05-10", "2024-05-12", "pics" to uploadImages(2), "voice" to voice, "memo" to "下午施药",
            "resources" to listOf(mapOf("rid" to drug, "type" to "02", "wn" to "2", "name" to "吡虫啉", "wu" to "瓶"), mapOf("rid" to "人工", "type" to "00", "wn" to "3", "name" to "人工", "wu" to "人")))
        // Any audio reports 3000 ms, shown as 0:03.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        val tab = listTab(home)
        waitFor("the record") { shown(tab.binding.rv).firstOrNull()?.firstOrNull() == "打药" }
        click(rows(tab.binding.rv)[0])
        val detail = follow() as FarmingDetailedActivity
        idle()
        fun text(id: Int) = detail.at<TextView>(id).text.toString()
        assertEquals(listOf("打药", "地块名称 : 东地", "种植作物 : 番茄 黄瓜", "2024-05-10 至 2024-05-12", Utils.userBean.name, "下午施药"),
            listOf(R.id.title, R.id.landName, R.id.crops, R.id.time, R.id.user, R.id.remark).map(::text))
        assertEquals(listOf(listOf("吡虫啉", "2瓶"), listOf("人工", "3人")), shown(detail.at(R.id.materialRV)))
        val photos = rows(detail.at(R.id.imgRV))
        assertEquals(2, photos.size)

        val player = detail.at<View>(R.id.voicePlay)
        assertEquals(View.VISIBLE, player.visibility)
        assertEquals("0:03", player.at<TextView>(R.id.time).text)
        click(player.at(R.id.play))
        // One second of playback counts the time down to 0:02.
        pass(1000)
        assertEquals("0:02", player.at<TextView>(R.id.time).text)

        click(photos[1])
        val viewer = nextIntent()
        assertEquals(ImgViewPagerActivity::class.java.name, viewer.component!!.className)
        // The viewer gets the tapped index in its position extra; the default of -1 would show the
        // extra was missing.
        assertEquals(1, viewer.getIntExtra("position", -1))
    }
}
