/*
 * Exercises the farm-center tab and the screens it opens: basic info, enterprise and farm profile
 * forms, members and test reports, checked against the backend's user, unit and cert rows. Screens
 * are launched directly or through fromBaseInfo, filled with typed text and with photos picked
 * from small files written to the cache directory, then saved. saved waits until a form closes
 * after its save. Most saves are checked twice: in the backend rows found through unit, and by
 * reopening the screen and reading what it loaded. Child screens such as the map, member editor
 * and report form are launched from the intent their parent started, and returnTo brings the
 * parent back.
 */
package com.jalrelix.buguniao

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.geocoder.RegeocodeResult
import com.jalrelix.buguniao.ui.VideoViewActivity
import com.jalrelix.buguniao.ui.home.AboutActivity
import com.jalrelix.buguniao.ui.home.HomeActivity
import com.jalrelix.buguniao.ui.home.MineFragment
import com.jalrelix.buguniao.ui.mine.AboutEnterpriseActivity
import com.jalrelix.buguniao.ui.mine.AboutFarmActivity
import com.jalrelix.buguniao.ui.mine.AddTestReportActivity
import com.jalrelix.buguniao.ui.mine.AddUserActivity
import com.jalrelix.buguniao.ui.mine.BaseInfoActivity
import com.jalrelix.buguniao.ui.mine.LandManageActivity
import com.jalrelix.buguniao.ui.mine.MapActivity
import com.jalrelix.buguniao.ui.mine.TestReportActivity
import com.jalrelix.buguniao.ui.mine.UserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

/** G1-G6: the farm center tab, basic info, enterprise, farm profile, members and test reports. */
class FarmCenterTest : Host() {
    /**
     * Each file holds its own name as bytes, so files are distinct and never empty.
     */
    private fun file(name: String) = File(app.cacheDir, name).apply { writeBytes("$name bytes".toByteArray()) }

    /**
     * Finds the user by mobile, then the unit row whose id the user's unit field holds; first
     * throws if either is missing.
     */
    private fun unit(mobile: String) = backend.rows("user").first { it["mobile"].asString == mobile }["unit"].asString
        .let { id -> backend.rows("unit").first { it["id"].asString == id } }

    /**
     * The cast to [A] is unchecked under erasure, so a wrong type argument fails only where the
     * caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <A : Activity> fromBaseInfo(entry: Int): A {
        // Basic info is launched fresh, its [entry] row clicked, and the screen that row started
        // is brought up.
        click(launch(BaseInfoActivity::class.java).at(entry))
        return follow() as A
    }

    /** Lets time pass until the screen closes after its save (tip, then a second). */
    private fun saved(a: Activity) = waitFor("the screen to close after saving") { pass(50); a.isFinishing }

    private fun Activity.at(id: Int): View = findViewById<View>(id)!!
    private fun View.at(id: Int): View = findViewById<View>(id)!!
    /**
     * The cast fails if the view with that id is not a TextView.
     */
    private fun text(v: View, id: Int) = (v.at(id) as TextView).text.toString()

    @Test
    fun farmCenterTabShowsTheUserAndOpensEachEntry() {
        val mobile = newMobile()
        val home = signedIn("绿野农场", mobile) as HomeActivity
        click(home.binding.tabLayout.getTabAt(3)!!.view)
        // The tab's fragment gets its view some time after the click, so time passes on each poll
        // until a MineFragment with a view is attached.
        waitFor("the farm center tab") { pass(100); home.supportFragmentManager.fragments.any { it is MineFragment && it.view != null } }
        val mine = home.supportFragmentManager.fragments.first { it is MineFragment }.requireView()
        val user = backend.rows("user").first { it["mobile"].asString == mobile }
        // The farm line carries three leading spaces and the code line a label prefix; both are
        // compared exactly as displayed.
        assertEquals(listOf(user["name"].asString, mobile, "   绿野农场", "推荐码:" + user["rcNo"].asString),
            listOf(R.id.name, R.id.phone, R.id.farm, R.id.code).map { text(mine, it) })
        val entries = listOf(R.id.farm to BaseInfoActivity::class.java, R.id.report to TestReportActivity::class.java,
            R.id.land to LandManageActivity::class.java, R.id.user to UserActivity::class.java, R.id.about to AboutActivity::class.java)
        // Each entry is checked only for the screen its click started; none is launched.
        for ((id, screen) in entries) {
            click(mine.at(id))
            assertEquals(screen.name, nextIntent().component!!.className)
        }
    }

    @Test
    fun basicInfoMenuOpensEnterpriseAndFarmProfile() {
        // Only the title and the screens started by the two entries are checked; neither screen is
        // launched.
        val info = launch(BaseInfoActivity::class.java)
        assertEquals("基本资料", text(info.window.decorView, R.id.title))
        click(info.at(R.id.enterprise))
        assertEquals(AboutEnterpriseActivity::class.java.name, nextIntent().component!!.className)
        click(info.at(R.id.farm))
        assertEquals(AboutFarmActivity::class.java.name, nextIntent().component!!.className)
    }

    @Test
    fun enterpriseSavesLocationCertificatesAndHonours() {
        val mobile = newMobile()
        signedIn("绿野农场", mobile)
        var ent = fromBaseInfo<AboutEnterpriseActivity>(R.id.enterprise)
        // The form fills in once the unit loads; until then the name is not yet the farm name
        // given at sign-in, which the wait looks for.
        waitFor("the enterprise") { ent.binding.name.text.toString() == "绿野农场" }
        type(ent.binding.name, "绿野农业公司")
        type(ent.binding.phone, "4008001234")
        click(ent.binding.location)
        val request = nextIntent()
        // The map is launched from the intent the location row started, so returnTo can bring its
        // result back to this form.
        val map = launch(MapActivity::class.java, request)
        // the user pans the map; AMap's geocoder then names the centre
        map.findViewById<MapView>(R.id.map)!!.map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(30.5, 114.25), 18f))
        idle()
        // The geocoder reply is delivered by hand with result code 1000. Address and region code
        // come from this result, while the stored lat and lng come from the camera move above.
        map.onRegeocodeSearched(RegeocodeResult(RegeocodeAddress("湖北省武汉市洪山区", "420111")), 1000)
        click(map.at(R.id.save))
        returnTo(ent, map)
        assertEquals("湖北省武汉市洪山区", ent.binding.location.text.toString())
        // Each of the three certificate cells gets one photo, and all three cert fields are then
        // checked.
        for (i in 0..2) {
            click(row(ent.binding.rv1, i))
            pickPhotos(file("cert$i.jpg"))
        }
        click(row(ent.binding.rv2, 0))
        // The honour picker allows up to 9 photos; three are picked, and the second is deleted
        // next, so 2 honour ids are stored.
        assertEquals(9, pickPhotos(file("h1.jpg"), file("h2.jpg"), file("h3.jpg")).maxSelectNum)
        click(row(ent.binding.rv2, 1).at(R.id.delete))
        click(ent.binding.save)
        saved(ent)
        var u = unit(mobile)
        assertEquals(listOf("绿野农业公司", "4008001234", "420111", "湖北省武汉市洪山区", "30.5", "114.25"),
            listOf("name", "csmobile", "region", "address", "lat", "lng").map { u[it].asString })
        assertTrue(listOf("businessCert", "manageCert", "produceCert").all { u[it].asString.startsWith("/upload/img/") })
        val honours = u["honorIds"].asJsonArray.map { it.asString }
        assertEquals(2, honours.size)

        ent = fromBaseInfo(R.id.enterprise)
        // On reopening, the honour list holds the two saved photos plus the add cell, 3 entries,
        // which is how the wait knows loading is done.
        waitFor("the saved enterprise") { ent.honorAdapter.data.size == 3 }
        assertEquals(listOf("绿野农业公司", "4008001234", "湖北省武汉市洪山区"),
            listOf(ent.binding.name, ent.binding.phone, ent.binding.location).map { it.text.toString() })
        // Every certificate loaded from the server carries an id.
        assertTrue(ent.certAdapter.data.all { it.id != null })
        // the server refuses an empty photo: the add cell stays, and the photo can be taken out
        click(row(ent.binding.rv2, 2))
        pickPhotos(File(app.cacheDir, "empty.jpg").apply { writeBytes(ByteArray(0)) })
        click(ent.binding.save)
        waitFor("the refusal") { "上传失败！" in tips() }
        // After the refusal the list holds the two honours, the empty photo and the add cell with
        // its empty path: 4 entries.
        assertEquals(listOf(4, ""), listOf(ent.honorAdapter.data.size, ent.honorAdapter.data.last().path))
        // The refused photo, then the first honour and the second certificate are removed; the
        // save keeps only the second honour id and drops manageCert.
        click(row(ent.binding.rv2, 2).at(R.id.delete))
        click(row(ent.binding.rv2, 0).at(R.id.delete))
        click(row(ent.binding.rv1, 1).at(R.id.del))
        click(ent.binding.save)
        saved(ent)
        u = unit(mobile)
        assertEquals(listOf(honours[1]), u["honorIds"].asJsonArray.map { it.asString })
        assertFalse(u.has("manageCert"))
    }

    @Test
    fun farmProfileSavesVideoBannersAndLicence() {
        val mobile = newMobile()
        signedIn("绿野农场", mobile)
        var farm = fromBaseInfo<AboutFarmActivity>(R.id.farm)
        waitFor("the farm") { farm.binding.name.text.toString() == "绿野农场" }
        click(farm.binding.img)
        // The video comes through the picker's menu, its entry 1, not through pickPhotos.
        pickerReady()
        menuItem(1)
        pickerReturns(file("farm.mp4"))
        // With a new video set, delete shows and play stays hidden.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(farm.binding.delete, farm.binding.play).map { it.visibility })
        click(row(farm.binding.rv, 0))
        pickPhotos(file("b1.jpg"), file("b2.jpg"))
        click(farm.binding.business)
        pickPhotos(file("licence.jpg"))
        assertEquals(View.VISIBLE, farm.binding.businessDel.visibility)
        type(farm.binding.summary, "稻虾共养，绿色种植")
        click(farm.binding.save)
        saved(farm)
        val u = unit(mobile)
        assertEquals("稻虾共养，绿色种植", u["summary"].asString)
        assertTrue(u["video"].asString.matches(Regex("/upload/video/\\w+\\.mp4")))
        assertTrue(u["businessLicense"].asString.startsWith("/upload/img/"))
        // Two banners were picked, so two banner ids are stored.
        assertEquals(2, u["bannerIds"].asJsonArray.size())

        farm = fromBaseInfo(R.id.farm)
        // The reopened profile lists 3 entries for its two saved banners, and play now shows
        // because a stored video exists.
        waitFor("the saved profile") { farm.mAdapter.data.size == 3 }
        assertEquals("稻虾共养，绿色种植", farm.binding.summary.text.toString())
        assertEquals(View.VISIBLE, farm.binding.play.visibility)
        click(farm.binding.play)
        val play = nextIntent()
        assertEquals(VideoViewActivity::class.java.name, play.component!!.className)
        // The play intent carries the stored server path as its path extra.
        assertEquals(u["video"].asString, play.getStringExtra("path"))
    }

    @Test
    fun membersAddEditShareAndDelete() {
        signedIn("绿野农场")
        // The list is opened with a mine extra and starts with one member.
        val users = launch(UserActivity::class.java, Intent(app, UserActivity::class.java).putExtra("mine", ""))
        waitFor("the members") { users.mAdapter.data.size == 1 }
        val member = newMobile()
        // The member's row is found by mobile each time, because positions shift as members are
        // added and removed.
        fun memberRow() = row(users.binding.recyclerView, users.mAdapter.data.indexOfFirst { it.mobile == member })
        // Launches the editor from the intent just started, fills it, waits for it to finish and
        // returns to the list. A null mobile leaves the mobile field as loaded, which is the edit
        // case.
        fun edit(name: String, mobile: String?) {
            val request = nextIntent()
            val add = launch(AddUserActivity::class.java, request)
            type(add.at(R.id.name) as TextView, name)
            mobile?.let { type(add.at(R.id.mobile) as TextView, it) }
            click(add.at(R.id.save))
            waitFor("the member saved") { add.isFinishing }
            returnTo(users, add)
        }
        click(users.binding.add)
        edit("张三", member)
        waitFor("the new member") { users.mAdapter.data.size == 2 }
        assertEquals("张三", text(memberRow(), R.id.name))
        click(memberRow().at(R.id.edit))
        edit("张三丰", null)
        // The edited name is awaited in the list before the backend row is checked.
        waitFor("the edited member") { users.mAdapter.data.any { it.text == "张三丰" } }
        assertEquals("张三丰", backend.rows("user").first { it["mobile"].asString == member }["name"].asString)
        // no WeChat app here: the card goes nowhere
        click(memberRow().at(R.id.shareCard))
        assertNull(shadowOf(app).nextStartedActivity)
        click(memberRow().at(R.id.delete))
        // Deleting asks for confirmation before the member is removed.
        confirm()
        waitFor("the member deleted") { users.mAdapter.data.size == 1 }
        assertTrue(backend.rows("user").none { it["mobile"].asString == member })
    }

    @Test
    fun testReportsAddEditAndDelete() {
        val mobile = newMobile()
        signedIn("绿野农场", mobile)
        val reports = launch(TestReportActivity::class.java)
        val rv = reports.findViewById<RecyclerView>(R.id.rv)!!
        // Three report types are listed, each row holding its own inner list of reports.
        waitFor("the report types") { reports.mAdapter.data.size == 3 }
        // The first report inside the first type's inner RecyclerView.
        fun report() = row(row(rv, 0).at(R.id.rv) as RecyclerView, 0)
        // Pairs the intent the last click started with the form launched from it.
        fun form(): Pair<Intent, AddTestReportActivity> = nextIntent().let { it to launch(AddTestReportActivity::class.java, it) }
        fun save(request: Intent, add: AddTestReportActivity) {
            click(add.binding.save)
            saved(add)
            returnTo(reports, add)
        }
        click(row(rv, 0).at(R.id.add))
        var (request, add) = form()
        // The first type's add button opens the form in add mode with that type in its title.
        assertEquals("添加农残检测报告", add.binding.appBar.title.text.toString())
        type(add.binding.name, "大米农残检测")
        type(add.binding.org, "省农科院检测中心")
        type(add.binding.no, "NC-2024-001")
        click(add.binding.time)
        // The date picker yields 2024-03-15, shown with a label and stored as that ISO date.
        pickDates(java.time.LocalDate.of(2024, 3, 15))
        click(add.binding.img)
        pickPhotos(file("report.jpg"))
        save(request, add)
        // The first type's certList fills once the list reloads after the save.
        waitFor("the new report") { reports.mAdapter.data[0].certList?.size == 1 }
        assertEquals("颁布时间: 2024-03-15", text(report(), R.id.time))
        val unitId = unit(mobile)["id"].asString
        fun certs() = backend.rows("cert").filter { it["unit"].asString == unitId }
        val pic = certs().single()["pic"].asString
        assertTrue(pic.startsWith("/upload/img/"))

        click(report().at(R.id.edit))
        // The report's edit button opens the same form with an edit title and the saved fields
        // filled in.
        form().let { request = it.first; add = it.second }
        assertEquals(listOf("编辑农残检测报告", "大米农残检测"), listOf(add.binding.appBar.title, add.binding.name).map { it.text.toString() })
        type(add.binding.no, "NC-2024-002")
        save(request, add)
        waitFor("the edited report") { reports.mAdapter.data[0].certList?.single()?.no == "NC-2024-002" }
        // The edit keeps the stored time and photo; only the number changes.
        assertEquals(listOf("NC-2024-002", "2024-03-15", pic), certs().single().let { c -> listOf("no", "time", "pic").map { c[it].asString } })

        click(report().at(R.id.delete))
        confirm()
        // certList may be null or empty once the last report is gone, and both count.
        waitFor("the report deleted") { reports.mAdapter.data[0].certList.isNullOrEmpty() }
        assertTrue(certs().isEmpty())
    }
}
