/*
 * Seeds one farm through the API, then checks the statistics tab's totals and its material, yield
 * and area screens for the current month and for June 2024. The seed makes the two periods differ:
 * rice is planted today with 120.5 harvested. Tomatoes are planted, harvested (80) and ended in
 * 2024, urea moves in and out without a date, and a pesticide comes in on 2024-06-06. Each test
 * calls statisticsTab() and then follows one card.
 */
package com.jalrelix.buguniao

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrelix.buguniao.ui.home.DataStatisticsFragment
import com.jalrelix.buguniao.ui.home.HomeActivity
import com.jalrelix.buguniao.ui.home.MaterialStatisticsActivity
import com.jalrelix.buguniao.ui.home.YieldStatisticsActivity
import com.jalrelix.buguniao.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

/** E1-E4: the statistics tab's totals and its material, yield and area screens, from data stored through the API. */
class StatisticsTest : Host() {
    /**
     * June 2024's first and last day, spread into pickDates as the chosen range.
     */
    private val june = arrayOf(LocalDate.of(2024, 6, 1), LocalDate.of(2024, 6, 30))

    /** A farm with rice planted today (3 亩, 120.5 公斤 harvested), tomatoes grown in 2024 and stock moved. */
    private fun statisticsTab(): DataStatisticsFragment {
        val home = signedIn() as HomeActivity
        waitFor("the code table") { Utils.codeBean.isNotEmpty() }
        // Rice is planted today so it falls in each screen's default range, the current month.
        val today = LocalDate.now().toString()
        val land = api("/fm/land/save", "name" to "一号地", "type" to "01", "area" to "10", "crops" to listOf(
            mapOf("name" to "水稻", "ptime" to today, "area" to "3", "output" to "500"),
            mapOf("name" to "番茄", "ptime" to "2024-03-01", "area" to "2", "output" to "300")))
        // Maps each of this land's crops from its name to its id.
        val crop = backend.rows("crop").filter { it["land"].asString == land }.associate { it["name"].asString to it["id"].asString }
        api("/fm/land/insertCropPick", "crop" to crop["水稻"], "num" to "120.5", "ptime" to today)
        api("/fm/land/insertCropPick", "crop" to crop["番茄"], "num" to "80", "ptime" to "2024-06-01")
        // Ending the tomatoes in June leaves rice as the only crop counted in the tab's area
        // total.
        api("/fm/land/crop/endPlant", "id" to crop["番茄"], "etime" to "2024-06-30")
        val urea = api("/fm/ware/save", "type" to "01", "name" to "尿素", "company" to "甲厂", "pack" to "50公斤/袋", "mu" to "公斤", "inventory" to "10")
        // Four of the ten urea go out, giving 10 in and 4 out.
        api("/fm/ware/out", "id" to urea, "num" to "4", "atype" to "过期出库")
        api("/fm/ware/save", "type" to "02", "name" to "吡虫啉", "company" to "乙厂", "pack" to "1升/瓶", "mu" to "升", "inventory" to "5", "inTime" to "2024-06-06")
        // Tab index 2 is the statistics tab, and the pause lets its fragment load.
        click(home.binding.tabLayout.getTabAt(2)!!.view)
        pass(1000)
        return home.supportFragmentManager.fragments.filterIsInstance<DataStatisticsFragment>().single()
    }

    /** The rows under the list's header. */
    private fun shown(rv: RecyclerView) = rows(rv).drop(1).map { texts(it) }

    @Test
    fun tabTotals() {
        val tab = statisticsTab()
        waitFor("the totals") { tab.binding.area.text.isNotEmpty() }
        // The yield of 200.5 is both harvests (120.5 + 80). The area of 3 counts only the rice.
        assertEquals(listOf("200.5 公斤", "3 亩"), listOf(tab.binding.yield.text.toString(), tab.binding.area.text.toString()))
    }

    @Test
    fun materialsInAndOutByCategoryAndRange() {
        click(statisticsTab().binding.material)
        val screen = follow() as MaterialStatisticsActivity
        waitFor("this month's rows") { shown(screen.binding.rv).isNotEmpty() }
        // Urea's amounts are shown with one decimal: 10 in and 4 out.
        assertEquals(listOf(listOf("尿素", "10.0公斤", "4.0公斤")), shown(screen.binding.rv))
        assertEquals(listOf("10.0 公斤", "4.0 公斤"), listOf(screen.binding.inSum.text.toString(), screen.binding.outSum.text.toString()))
        click(screen.binding.type)
        pickMenu("农药")
        // No pesticide moved in the current month, so the empty view shows.
        waitFor("no 农药 moved this month") { screen.binding.empty.root.visibility == View.VISIBLE }
        click(screen.binding.time)
        pickDates(*june)
        waitFor("June's 农药") { screen.binding.cardView.visibility == View.VISIBLE }
        // The range label drops zero padding and leaves the year off the end date.
        assertEquals("2024-6-1至6-30", screen.binding.time.text.toString())
        // June's pesticide: 5 in and none out.
        assertEquals(listOf(listOf("吡虫啉", "5.0公斤", "0.0公斤")), shown(screen.binding.rv))
        assertEquals("5.0 公斤", screen.binding.inSum.text.toString())
    }

    @Test
    fun yieldByRange() {
        click(statisticsTab().binding.yieldCard)
        val screen = follow() as YieldStatisticsActivity
        waitFor("this month's yield") { shown(screen.binding.rv).isNotEmpty() }
        // The rice row shows its planned output of 500 and its harvested 120.5.
        assertEquals(listOf(listOf("水稻", "500.0公斤", "120.5公斤")), shown(screen.binding.rv))
        click(screen.binding.time)
        pickDates(*june)
        waitFor("June's yield") { shown(screen.binding.rv).firstOrNull()?.first() == "番茄" }
        assertEquals(listOf(listOf("番茄", "300.0公斤", "80.0公斤")), shown(screen.binding.rv))
        // Unlike the material screen, this label gives the year on both ends.
        assertEquals(listOf("2024-6-1~2024-6-30", "300.0 公斤", "80.0 公斤"), listOf(screen.binding.time, screen.binding.sum1, screen.binding.sum2).map { it.text.toString() })
    }

    @Test
    fun plantedAreaByRange() {
        click(statisticsTab().binding.areaCard)
        // Only the screen's views are used here, found by id.
        val screen = follow()
        val rv = screen.findViewById<RecyclerView>(R.id.rv)!!
        val sum = screen.findViewById<TextView>(R.id.sum)!!
        waitFor("this month's area") { shown(rv).isNotEmpty() }
        // The current month counts only rice at 3 亩, while June counts only the tomatoes' 2 亩.
        assertEquals(listOf(listOf("水稻", "3.0亩")) to "3.0 亩", shown(rv) to sum.text.toString())
        click(screen.findViewById<View>(R.id.time)!!)
        pickDates(*june)
        waitFor("June's area") { shown(rv).firstOrNull()?.first() == "番茄" }
        assertEquals(listOf(listOf("番茄", "2.0亩")) to "2.0 亩", shown(rv) to sum.text.toString())
    }
}
