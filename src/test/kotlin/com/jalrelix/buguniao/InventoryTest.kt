/*
 * Drives the stock screens reached from the home tab's inventory tile: listing and filtering
 * stock, adding stock of a new material through its pickers, stock in and out from a row, a row's
 * log, and retrying a failed save. Each test seeds wares through API calls on the signed-in
 * session, opens the list, and checks both the rows shown and the records the backend stored.
 * Child screens run inside behind, which keeps the entry screen paused and stopped, and results
 * reach a caller through returnTo, as Android would hand them back. Menus, dates and photos are
 * picked through the Host helpers that press DialogX and PictureSelector views.
 */
package com.jalrelix.buguniao

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrelix.buguniao.network.Url
import com.jalrelix.buguniao.ui.home.InOutActivity
import com.jalrelix.buguniao.ui.home.InOutDetailedActivity
import com.jalrelix.buguniao.ui.home.InventoryManageActivity
import com.jalrelix.buguniao.ui.home.JoinMaterialActivity
import com.jalrelix.buguniao.ui.home.MaterialActivity
import com.jalrelix.buguniao.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.time.LocalDate

/** D1-D4: the stock list behind the home tab's inventory tile, adding stock, stock in/out and a row's log. */
class InventoryTest : Host() {
    /** Signs in, stores what [stock] makes through the API and opens the stock list from the home tab. */
    private fun stockScreen(stock: () -> Unit = {}): InventoryManageActivity {
        // The seeding block runs after sign-in so its API calls carry the session, and after the
        // code table has loaded.
        val home = signedIn()
        waitFor("the code table") { Utils.codeBean.isNotEmpty() }
        stock()
        // The tile lives in the HomeFragment's view, which is part of the activity's hierarchy, so
        // the activity's findViewById reaches it.
        click(home.findViewById<View>(R.id.inventory)!!)
        return follow() as InventoryManageActivity
    }

    /**
     * Each row as its list of non-blank texts, so [0] is a ware's name and [1] its remaining
     * stock.
     */
    private fun shown(rv: RecyclerView) = rows(rv).map { texts(it) }

    private fun Activity.v(id: Int) = findViewById<TextView>(id)!!

    /**
     * The inventory count becomes the starting stock, logged as 采购入库; the pack reads "1" plus the
     * unit plus "/袋", e.g. unit 瓶 gives 1瓶/袋. Returns the saved ware's id as text.
     */
    private fun addWare(type: String, name: String, mu: String, n: Int) =
        api("/fm/ware/save", "type" to type, "name" to name, "company" to "甲厂", "pack" to "1$mu/袋", "mu" to mu, "inventory" to "$n", "atype" to "采购入库")

    @Test
    fun stockListFiltersByCategoryAndStock() {
        val screen = stockScreen {
            addWare("01", "尿素", "公斤", 10)
            // 4 bottles in and 4 out leave 吡虫啉 at 0; it was added last and is expected at the top
            // of the list.
            api("/fm/ware/out", "id" to addWare("02", "吡虫啉", "瓶", 4), "num" to "4", "atype" to "过期出库")
        }
        val rv = screen.binding.recyclerView
        waitFor("the stock list") { shown(rv).size == 2 }
        assertEquals(listOf(listOf("吡虫啉", "剩余0瓶", "1瓶/袋", "甲厂", "明细", "出库", "入库"),
            listOf("尿素", "剩余10公斤", "1公斤/袋", "甲厂", "明细", "出库", "入库")), shown(rv))
        click(screen.binding.sort)
        pickMenu("肥料入库")
        waitFor("the 肥料 rows") { shown(rv).map { it[0] } == listOf("尿素") }
        click(screen.binding.type)
        // The stock filter combines with the category filter still set to 肥料, and 尿素 is in stock,
        // so nothing matches.
        pickMenu("无库存")
        waitFor("the empty view") { shown(rv).map { it[0] } == listOf("暂无数据") }
        click(screen.binding.sort)
        // Back to all categories with 无库存 still set leaves only the emptied 吡虫啉.
        pickMenu("全部分类")
        waitFor("the 无库存 rows") { shown(rv).map { it[0] } == listOf("吡虫啉") }
    }

    @Test
    fun addStockOfANewMaterial() {
        val screen = stockScreen { addWare("02", "吡虫啉", "瓶", 4); addWare("01", "尿素", "公斤", 10) }
        click(screen.binding.add)
        val join = follow() as JoinMaterialActivity
        assertEquals("肥料入库", join.binding.appBar.title.text.toString())
        click(join.binding.type)
        // Switching the entry to pesticide makes the material picker list only type 02 wares, here
        // just 吡虫啉.
        pickMenu("农药入库")
        click(join.binding.select)
        behind(join) {
            val list = follow()
            val rv = list.findViewById<RecyclerView>(R.id.recycler_view)!!
            waitFor("the 农药 materials") { shown(rv) == listOf(listOf("吡虫啉", "甲厂")) }
            assertEquals("农药", list.v(R.id.title).text.toString())
            click(list.findViewById<View>(R.id.add)!!)
            val add = follow()
            type(add.v(R.id.name), "啶虫脒")
            type(add.v(R.id.factory), "丙厂")
            click(add.findViewById<View>(R.id.save)!!)
            // The add screen's result is handed to the material list, which closes itself and
            // passes the new material's name and factory on to the entry screen.
            returnTo(list, add)
            assertTrue(list.isFinishing)
        }
        assertEquals(listOf("啶虫脒", "丙厂"), listOf(join.binding.name.text.toString(), join.binding.factory.text.toString()))
        click(join.binding.specs)
        behind(join) {
            val specs = follow()
            type(specs.v(R.id.number), "500")
            click(specs.v(R.id.mu))
            // Amount 500, unit 毫升 and pack 瓶 combine into the specs text 500毫升/瓶.
            pickMenu("毫升")
            click(specs.v(R.id.pack1))
            pickMenu("瓶")
            type(specs.v(R.id.price), "20")
            click(specs.findViewById<View>(R.id.save)!!)
        }
        assertEquals("500毫升/瓶", join.binding.specs.text.toString())
        type(join.binding.number, "3")
        click(join.binding.joinType)
        pickMenu("报销入库")
        click(join.binding.time)
        pickDates(LocalDate.of(2024, 5, 6))
        // The field shows month and day without zero padding, while the log stored by the backend
        // is checked with zero-padded parts.
        assertEquals("2024-5-6", join.binding.time.text.toString())
        // The last row of the photo list is the add tile; after one photo is picked the adapter
        // holds two items, the photo and the tile.
        click(rows(join.binding.rv).last())
        pickPhotos(File(app.cacheDir, "leaf.png").apply { outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } })
        assertEquals(2, join.mAdapter.data.size)
        click(join.binding.save)
        waitFor("the saved tip") { "入库成功" in tips() }
        // The screen closes a moment after the success tip, so a second of looper time passes
        // before finishing is checked.
        pass(1000)
        assertTrue(join.isFinishing)
        returnTo(screen, join)
        waitFor("the new row") { shown(screen.binding.recyclerView).size == 3 }
        // The new ware lists first, with the 3 entered counted in 毫升, the chosen unit.
        assertEquals(listOf("啶虫脒", "剩余3毫升", "500毫升/瓶", "丙厂"), shown(screen.binding.recyclerView)[0].take(4))
        val log = backend.rows("wareLog").last()
        assertEquals(listOf("报销入库", "2024-05-06"), listOf(log["atype"].asString, log["date"].asString))
        val ware = backend.rows("ware").last()
        assertEquals("02", ware["type"].asString)
        // The single picture id must match a stored file row, so the photo was uploaded before the
        // ware was saved.
        assertTrue(ware["picIds"].asJsonArray.single().asString in backend.rows("file").map { it["id"].asString })
    }

    @Test
    fun stockInAndOutOfARow() {
        val screen = stockScreen { addWare("01", "尿素", "公斤", 10) }
        val rv = screen.binding.recyclerView
        waitFor("the stock list") { shown(rv).singleOrNull()?.firstOrNull() == "尿素" }
        click(rows(rv)[0].findViewById<View>(R.id.add)!!)
        val stockIn = follow() as InOutActivity
        assertEquals(listOf("肥料入库", "库存:10公斤"), listOf(stockIn.binding.appBar.title.text.toString(), stockIn.binding.inStock.text.toString()))
        type(stockIn.binding.number, "5")
        click(stockIn.binding.save)
        waitFor("stock in") { stockIn.isFinishing }
        returnTo(screen, stockIn)
        waitFor("the stock after stock in") { shown(rv)[0][1] == "剩余15公斤" }
        click(rows(rv)[0].findViewById<View>(R.id.reduce)!!)
        val stockOut = follow() as InOutActivity
        click(stockOut.binding.type)
        pickMenu("报损出库")
        type(stockOut.binding.number, "3")
        click(stockOut.binding.save)
        waitFor("stock out") { stockOut.isFinishing }
        returnTo(screen, stockOut)
        waitFor("the stock after stock out") { shown(rv)[0][1] == "剩余12公斤" }
        // Type "1" marks stock in and "2" stock out; the first two entries are the starting stock
        // and the row's stock in, both 采购入库, where the entry screen leaves the kind at its first
        // choice.
        assertEquals(listOf("1" to "采购入库", "1" to "采购入库", "2" to "报损出库"),
            backend.rows("wareLog").takeLast(3).map { it["type"].asString to it["atype"].asString })
    }

    @Test
    fun aRowsInOutLog() {
        val screen = stockScreen {
            val id = addWare("01", "尿素", "公斤", 10)
            api("/fm/ware/out", "id" to id, "num" to "4", "atype" to "过期出库")
            api("/fm/ware/in", "id" to id, "num" to "2", "atype" to "报销入库")
        }
        val rv = screen.binding.recyclerView
        waitFor("the stock list") { shown(rv).singleOrNull()?.firstOrNull() == "尿素" }
        click(rows(rv)[0].findViewById<View>(R.id.detailed)!!)
        val log = follow() as InOutDetailedActivity
        waitFor("the log") { shown(log.binding.rv).size == 3 }
        // The log lists newest first, with in signed "+" and out "-": 10 in, 4 out, then 2 in.
        assertEquals(listOf(listOf("尿素", "+2公斤", "甲厂", "报销入库"), listOf("尿素", "-4公斤", "甲厂", "过期出库"), listOf("尿素", "+10公斤", "甲厂", "采购入库")),
            shown(log.binding.rv).map { it.take(4) })
    }

    /** A refused save, then a failed photo upload: each shows its tip and gives back the save button and the add-photo tile; the retry stores this upload's photos. */
    @Test
    fun aFailedSaveOrUploadCanBeRetried() {
        val screen = stockScreen { addWare("01", "尿素", "公斤", 10) }
        click(screen.binding.add)
        val join = follow() as JoinMaterialActivity
        click(join.binding.select)
        behind(join) {
            val rv = follow().findViewById<RecyclerView>(R.id.recycler_view)!!
            waitFor("the materials") { shown(rv).firstOrNull()?.firstOrNull() == "尿素" }
            click(rows(rv)[0])
        }
        // An amount of 0 is refused by the backend, giving the 入库失败 tip.
        type(join.binding.number, "0")
        click(rows(join.binding.rv).last())
        pickPhotos(*Array(2) { File(app.cacheDir, "p$it.png").apply { outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } } })
        // Save enabled, item count and the last item's path: two photos plus the add tile make 3,
        // and the tile's path is empty.
        fun retryable() = listOf(join.binding.save.isEnabled, join.mAdapter.data.size, join.mAdapter.data.last().path)
        click(join.binding.save)
        waitFor("the refusal") { "入库失败" in tips() }
        assertEquals(listOf(true, 3, ""), retryable())
        val online = Url.baseUrl
        // ServerSocket(0) yields a free port and closes it at once, so requests to the swapped URL
        // are refused and the photo upload fails first.
        Url.baseUrl = online.replace(":${backend.port}", ":${java.net.ServerSocket(0).use { it.localPort }}") // the network is down
        type(join.binding.number, "3")
        click(join.binding.save)
        waitFor("the upload's failure") { "图片上传失败" in tips() }
        assertEquals(listOf(true, 3, ""), retryable())
        Url.baseUrl = online
        click(join.binding.save)
        waitFor("the saved tip") { "入库成功" in tips() }
        // Exactly two ids are stored after the retry: only this upload's photos.
        assertEquals(2, backend.rows("ware").last()["picIds"].asJsonArray.size())
    }

    /** A stock entry opened from the pesticide picker lists pesticides to choose from, not the first category. */
    @Test
    fun pesticideEntryListsPesticides() {
        signedIn()
        waitFor("the code table") { Utils.codeBean.isNotEmpty() }
        // The picker is launched directly with type 02, without going through the home tab.
        val picker = launch(MaterialActivity::class.java, android.content.Intent(app, MaterialActivity::class.java).putExtra("type", "02"))
        click(picker.findViewById<View>(R.id.add)!!)
        val join = follow() as JoinMaterialActivity
        assertEquals("农药入库", join.binding.appBar.title.text.toString())
        click(join.binding.select)
        // The entry passes its pesticide type on to the material list it opens.
        assertEquals("02", nextIntent().getStringExtra("type"))
    }
}
