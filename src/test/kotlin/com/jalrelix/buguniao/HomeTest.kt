/*
 * Drives the signed-in home screen under Robolectric against the test backend, checking its tab
 * bar, the prompts it raises on start, the tiles of its home tab and the screens those tiles open.
 * Each test signs in through the splash with a fresh mobile. Helpers then find the HomeFragment's
 * binding through the activity's fragment manager, click a tile and start the activity the app
 * asked for, so assertions read views of real activities. Utils.codeBean is static and the backend
 * lives for the whole JVM, so tests either clear the code table or wait for it to fill before
 * using screens that read it.
 */
package com.jalrelix.buguniao

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.jalrelix.buguniao.databinding.FragmentHomeBinding
import com.jalrelix.buguniao.ui.home.HomeActivity
import com.jalrelix.buguniao.ui.home.HomeFragment
import com.jalrelix.buguniao.ui.home.Monitor1Fragment
import com.jalrelix.buguniao.ui.home.Monitor2Fragment
import com.jalrelix.buguniao.ui.home.PestFragment
import com.jalrelix.buguniao.ui.home.sharedFlow
import com.jalrelix.buguniao.ui.mine.AddLandActivity
import com.jalrelix.buguniao.utils.Utils
import com.youth.banner.Banner
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** B1-B7: the home shell and the screens its home tab opens. */
class HomeTest : Host() {
    /**
     * The `!!` makes a missing id fail right at the lookup instead of later as a null dereference.
     */
    private fun <V : View> View.at(id: Int): V = findViewById<V>(id)!!
    private fun <V : View> Activity.at(id: Int): V = findViewById<V>(id)!!
    /**
     * Each row becomes its non-blank texts joined with ", ", so a single-text row compares as
     * plain text, e.g. the empty view as "暂无数据".
     */
    private fun rowTexts(rv: RecyclerView) = rows(rv).map { texts(it).joinToString() }
    private fun tabTexts(tabs: TabLayout) = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }

    /**
     * Null until the HomeFragment is attached and has a binding, which takes looper turns after
     * sign-in; callers poll it with waitFor.
     */
    private fun homeTab(home: Activity): FragmentHomeBinding? =
        (home as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.binding

    /** Taps a tile of the home tab and starts the screen it opens. */
    private fun open(home: Activity, tile: (FragmentHomeBinding) -> View): Activity {
        waitFor("the home tab") { homeTab(home) != null }
        // Clicking only records the start request; follow then launches that activity with the
        // very intent the app built.
        click(tile(homeTab(home)!!))
        return follow()
    }

    @Test
    fun homeShellLoadsCodesOnceAndPromptsForUpdateLandAndExit() {
        // The code table is static, so earlier tests may have filled it; clearing it lets this
        // test see the home shell load it from the backend's code rows.
        Utils.codeBean.clear()
        backend.setAppVersion(11, "修复若干问题")
        val home = signedIn() as HomeActivity
        // The higher version only reaches the first sign-in, which raises the update prompt; the
        // second sign-in at the end sees this one and must not offer an update.
        backend.setAppVersion(10, "当前已是最新版本")
        waitFor("the code table") { Utils.codeBean.size == backend.rows("code").size }

        val tabs = home.binding.tabLayout
        // createdFromResId names the drawable a tab icon came from, which is how selected and
        // unselected icons are told apart.
        fun icon(i: Int) = shadowOf(tabs.getTabAt(i)!!.icon).createdFromResId
        assertEquals(listOf("首页", "农事列表", "数据统计", "农场中心"), tabTexts(tabs))
        assertEquals(listOf(R.mipmap.icon_home_ture, R.mipmap.icon_farming_false, R.mipmap.icon_data_false, R.mipmap.icon_personal_false), (0..3).map(::icon))
        click(tabs.getTabAt(2)!!.view)
        assertEquals(2, home.binding.viewPager.currentItem)
        assertEquals(listOf(R.mipmap.icon_home_false, R.mipmap.icon_data_ture), listOf(icon(0), icon(2)))
        // An emission of 1 on sharedFlow, from outside the tab bar, moves the pager to tab 1; the
        // launch only runs once idle() turns the looper.
        home.lifecycleScope.launch { sharedFlow.emit(1) }
        idle()
        assertEquals(1, home.binding.viewPager.currentItem)
        assertEquals(R.mipmap.icon_farming_ture, icon(1))

        // The update dialog comes before the add-land prompt; its OK opens the market page for
        // this app's package.
        pressOk("修复若干问题")
        assertEquals(Uri.parse("market://details?id=${app.packageName}"), nextIntent().data)
        pressOk("您还未添加地块，请先添加地块！")
        assertEquals(AddLandActivity::class.java.name, nextIntent().component!!.className)

        // A back press is sent as a down/up pair; the first press only asks to confirm the exit
        // and must leave the activity running.
        home.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        home.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
        assertFalse(home.isFinishing)
        pressOk("是否退出当前应用")
        assertTrue(home.isFinishing)

        // at the app's own version no update is offered, and the code table is not loaded again
        val again = signedIn()
        // Dialogs of the first, finished home screen stay listed until the test ends, so the
        // prompt is matched to the new screen through ownActivity.
        waitFor("the add-land prompt") { messageDialog("您还未添加地块，请先添加地块！")?.ownActivity === again }
        assertNull(messageDialog("当前已是最新版本"))
        // The count still equals the backend's code rows after the second sign-in.
        assertEquals(backend.rows("code").size, Utils.codeBean.size)
    }

    @Test
    fun homeTabShowsFarmAndTraceCountAndOpensEachTile() {
        val home = signedIn("青山农场")
        // The trace count arrives over the network, so it is polled; the farm name passed to
        // signedIn is checked only once the count is shown.
        waitFor("the trace count") { homeTab(home)?.num?.text == "您目前有0个溯源产品" }
        assertEquals("青山农场", homeTab(home)!!.title.text)
        // The tiles are tapped in the order of the expected class list; nextIntent consumes each
        // start request without launching it, so the home screen stays in front.
        val tiles = listOf<(FragmentHomeBinding) -> View>(
            { it.message }, { it.weather }, { it.pest }, { it.farming }, { it.trace }, { it.inventory }, { it.monitor }, { it.test })
        assertEquals(listOf(".ui.home.MessageListActivity", ".ui.home.WeatherActivity", ".ui.home.PestListActivity",
            ".ui.home.FarmingTypeActivity", ".ui.trace.TraceListActivity", ".ui.home.InventoryManageActivity",
            ".ui.home.MonitorActivity", ".TestActivity"),
            tiles.map { click(it(homeTab(home)!!)); nextIntent().component!!.shortClassName })
        // A trace saved straight through the API is picked up only after the home screen is
        // stopped and restarted, as when returning from another screen.
        api("/fm/trace/save", "name" to "番茄")
        comeBack(home)
        waitFor("the new trace count") { homeTab(home)!!.num.text == "您目前有1个溯源产品" }
    }

    @Test
    fun messagesListStockWarnings() {
        val home = signedIn()
        val none = open(home) { it.message }
        waitFor("the empty view") { rowTexts(none.at<RecyclerView>(R.id.rv)) == listOf("暂无数据") }
        // Saving 5 bags and taking all 5 out leaves 0, which the message list reports as a
        // low-stock warning carrying the current amount.
        val id = api("/fm/ware/save", "type" to "01", "name" to "尿素", "mu" to "袋", "inventory" to "5")
        api("/fm/ware/out", "id" to id, "num" to "5")
        val list = open(home) { it.message }
        waitFor("the warning") { rowTexts(list.at<RecyclerView>(R.id.rv)) == listOf("「尿素」库存不足，当前库存0袋") }
    }

    @Test
    fun weatherAsksForTheFarmsRegion() {
        val home = signedIn()
        api("/ia/unit/save", "region" to "330106")
        val weather = open(home) { it.weather }
        assertEquals("天气预报", weather.at<TextView>(R.id.title).text)
        waitFor("the empty forecast") { rowTexts(weather.at<RecyclerView>(R.id.rv)) == listOf("暂无数据") }
    }

    @Test
    fun pestsByCategoryCropTabAndDetail() {
        val home = signedIn()
        // The pest list is opened only once the code table has loaded.
        waitFor("the code table") { Utils.codeBean.isNotEmpty() }
        val list = open(home) { it.pest }
        val categories = list.at<RecyclerView>(R.id.rv1)
        val crops = list.at<RecyclerView>(R.id.rv2)
        waitFor("the hot crops") { rowTexts(crops) == listOf("水稻", "番茄") }
        assertEquals(listOf("热门", "粮食作物", "蔬菜", "果树"), rowTexts(categories))
        // Row 3 is the fourth category, 果树, whose only crop is 苹果.
        click(rows(categories)[3])
        waitFor("the fruit trees") { rowTexts(crops) == listOf("苹果") }

        click(rows(crops)[0])
        val crop = follow() as FragmentActivity
        val tabs = crop.at<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("病害", "虫害"), tabTexts(tabs))
        // Only the shown tab's fragment is resumed, so filtering on isResumed picks the list the
        // user sees; null while no PestFragment is resumed yet.
        fun pests(a: FragmentActivity = crop) = a.supportFragmentManager.fragments.filterIsInstance<PestFragment>()
            .firstOrNull { it.isResumed }?.requireView()?.at<RecyclerView>(R.id.rv)
        waitFor("the diseases") { pests()?.let(::rowTexts) == listOf("腐烂病") }
        click(tabs.getTabAt(1)!!.view)
        waitFor("the insects") { pests()?.let(::rowTexts) == listOf("桃小食心虫") }

        click(rows(pests()!!)[0])
        val info = follow()
        waitFor("the pest's detail") { info.at<TextView>(R.id.name).text == "桃小食心虫" }
        assertEquals("别名:  桃蛀果蛾", info.at<TextView>(R.id.alias).text)
        // realCount is the number of pictures the banner holds, not the looped item count.
        assertEquals(1, info.at<Banner<*, *>>(R.id.banner).realCount)

        // the system recreates the crop's screen (a rotation): its tab keeps the crop and the kind
        val again = controller(crop).recreate().get() as FragmentActivity
        waitFor("the insects again") { pests(again)?.let(::rowTexts) == listOf("桃小食心虫") }
    }

    @Test
    fun monitorTabsAndDial() {
        val monitor = open(signedIn()) { it.monitor } as FragmentActivity
        val tabs = monitor.at<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("环境检测数据", "自动灌溉系统"), tabTexts(tabs))
        // 100 ms of looper time lets the tab's fragment be committed and resumed before it is
        // looked for.
        pass(100)
        assertTrue(monitor.supportFragmentManager.fragments.any { it is Monitor1Fragment && it.isResumed })
        click(tabs.getTabAt(1)!!.view)
        pass(100)
        assertTrue(monitor.supportFragmentManager.fragments.any { it is Monitor2Fragment && it.isResumed })
        click(monitor.at(R.id.phone))
        val dial = nextIntent()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:10000000000"), dial.data)
    }

    @Test
    fun agriSchoolShowsItsEmptyList() {
        val school = open(signedIn()) { it.test }
        assertEquals("农技学院", school.at<TextView>(R.id.title).text)
        // No waiting: the empty view is already in place when the screen has been set up.
        assertEquals(listOf("暂无数据"), rowTexts(school.at<RecyclerView>(R.id.rv)))
    }
}
