// Stands in for the app's backend (the server behind Url.baseUrl and Url.fileUrl, which can't be had here):
// an in-memory HTTP server on a loopback port serving every path the app calls under /api and the
// uploaded media under /attach. Captcha texts and SMS codes are printed and readable from this object.
package stubserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.Date
import java.util.Random
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.imageio.ImageIO

private val GSON = Gson()
private val MOBILE = Regex("1\\d{10}")
private val DATES = setOf("ptime", "rtime", "etime", "stime", "time", "inTime", "plantTime", "pickDate")
// digits 0-9 of the captcha, 3x5 cells, one octal digit per row
private val FONT = "75557 26227 71747 71717 55711 74717 74757 71111 75757 75717".split(" ")

private class Fail(msg: String) : Exception(msg)
private class Raw(val json: JsonObject)

private fun fail(msg: String): Nothing = throw Fail(msg)
private fun newId() = UUID.randomUUID().toString().replace("-", "")
private fun now(pattern: String = "yyyy-MM-dd HH:mm:ss") = SimpleDateFormat(pattern).format(Date())
private fun num(d: Double) = if (d % 1.0 == 0.0) d.toLong().toString() else d.toString()
private fun day(s: String?) = s?.let { Regex("^(\\d{4})\\D(\\d{1,2})\\D(\\d{1,2})").find(it) }
    ?.destructured?.let { (y, m, d) -> "%s-%02d-%02d".format(y, m.toInt(), d.toInt()) } ?: s
private fun inRange(d: String?, s: String?, e: String?) = (s == null || d != null && d >= s) && (e == null || d != null && d <= e)

private fun JsonObject.s(k: String): String? =
    get(k)?.takeIf { it.isJsonPrimitive }?.asString?.trim()?.takeIf { it.isNotEmpty() && it != "null" }
private fun JsonObject.d(k: String) = s(k)?.toDoubleOrNull()
private fun JsonObject.int(k: String) = d(k)?.toInt() ?: 0
private fun JsonObject.ids(k: String) =
    get(k)?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonPrimitive }?.map { it.asString } ?: emptyList()
private fun JsonObject.objs(k: String) =
    get(k)?.takeIf { it.isJsonArray }?.asJsonArray?.filterIsInstance<JsonObject>() ?: emptyList()

private operator fun JsonObject.set(k: String, v: Any?) {
    when (v) {
        null -> remove(k)
        is JsonElement -> add(k, v)
        is Number -> addProperty(k, v)
        is Collection<*> -> add(k, JsonArray().also { a -> v.forEach { a.add(if (it is JsonElement) it.deepCopy() else GSON.toJsonTree(it)) } })
        else -> addProperty(k, v.toString())
    }
}

private fun obj(vararg kv: Pair<String, Any?>) = JsonObject().apply { kv.forEach { (k, v) -> this[k] = v } }

/** Copies [keys] from [b] as text (dates as yyyy-MM-dd); an absent key is kept, or cleared when [clear]. */
private fun JsonObject.take(b: JsonObject, vararg keys: String, clear: Boolean = false) {
    for (k in keys) if (clear || b.has(k)) this[k] = b.s(k).let { if (k in DATES) day(it) else it }
}

private fun png(w: Int, h: Int, draw: (java.awt.Graphics2D) -> Unit): ByteArray {
    val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
    img.createGraphics().apply { draw(this); dispose() }
    return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
}

class Backend {
    private val db = HashMap<String, LinkedHashMap<String, JsonObject>>()
    private val blobs = HashMap<String, ByteArray>()
    private val sessions = HashMap<String, String>()
    private val captchas = HashMap<String, String>()
    private val sms = HashMap<String, String>()
    private val routes = HashMap<String, Call.() -> Any>()
    private val pages = HashSet<String>()
    private val rnd = Random()
    private var server: HttpServer? = null
    private var pool: ExecutorService? = null

    var port = 0
        private set
    val baseUrl get() = "http://127.0.0.1:$port/api"
    val fileUrl get() = "http://127.0.0.1:$port/attach"
    @Volatile var lastCaptcha: String? = null
        private set

    init {
        System.setProperty("java.awt.headless", "true")
        seed()
        routes()
    }

    fun start(): Int {
        pool = Executors.newCachedThreadPool { Thread(it, "backend").apply { isDaemon = true } }
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { handle(it) }
            executor = pool
            start()
        }
        port = server!!.address.port
        return port
    }

    fun stop() {
        server?.stop(0)
        pool?.shutdownNow()
    }

    fun smsCode(mobile: String): String? = synchronized(this) { sms[mobile] }

    /** Copies of the stored records of a table: unit, user, file, land, crop, pick, work, ware, wareLog, warn, cert, trace, code, ... */
    fun rows(table: String): List<JsonObject> = synchronized(this) { t(table).values.map { it.deepCopy() } }

    /** A user with a farm of that name, or without a farm when [farmName] is null. */
    fun addUser(mobile: String, farmName: String?): JsonObject = synchronized(this) {
        val unit = farmName?.let { put("unit", obj("name" to it, "unitType" to "1", "ctime" to now())).s("id") }
        newUser(mobile, unit).apply { if (unit != null) this["admin"] = "1" }.deepCopy()
    }

    /** The version /appMain/login reports (seeded 10, the app's own; a higher one makes Home offer an update). */
    fun setAppVersion(value: Int, memo: String) {
        synchronized(this) { t("version").values.first().apply { this["value"] = value; this["memo"] = memo } }
    }

    private inner class Call(val b: JsonObject, val arr: JsonArray, val p: String, val token: String?) {
        val user: JsonObject get() = token?.let { sessions[it] }?.let { t("user")[it] } ?: fail("登录已失效，请重新登录")
        val unit: String get() = user.s("unit") ?: fail("请先创建农场")
        fun page(rows: List<JsonObject>): Raw {
            val off = b.int("offset")
            return Raw(obj("rows" to rows.drop(off).take(b.d("limit")?.toInt() ?: rows.size), "total" to rows.size))
        }
    }

    private fun t(name: String) = db.getOrPut(name) { LinkedHashMap() }
    private fun rec(name: String, id: String?) = id?.let { t(name)[it] }
    private fun of(name: String, unit: String) = t(name).values.filter { it.s("unit") == unit }
    private fun find(name: String, id: String?, unit: String, msg: String) = rec(name, id)?.takeIf { it.s("unit") == unit } ?: fail(msg)
    private fun put(name: String, r: JsonObject): JsonObject {
        val id = r.s("id") ?: newId().also { r["id"] = it }
        t(name)[id] = r
        return r
    }

    private fun on(path: String, h: Call.() -> Any) { routes[path] = h }
    private fun page(path: String, h: Call.() -> Any) { pages += path; on(path, h) }

    private fun handle(ex: HttpExchange) {
        try {
            val raw = ex.requestURI.path.replace(Regex("/{2,}"), "/")
            if (raw.startsWith("/attach/")) return serveFile(ex, raw.removePrefix("/attach"))
            val path = raw.removePrefix("/api")
            val cut = path.lastIndexOf('/')
            val (key, param) = if (path in routes || cut < 0) path to "" else path.take(cut) + "/*" to path.substring(cut + 1)
            val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            var status = 200
            val out: Any = synchronized(this) {
                try {
                    val h = routes[key]?.takeIf { raw.startsWith("/api/") } ?: fail("接口不存在")
                    val body = if (text.isBlank()) JsonObject() else try { JsonParser.parseString(text) } catch (e: JsonParseException) { fail("请求格式错误") }
                    Call(body as? JsonObject ?: JsonObject(), body as? JsonArray ?: JsonArray(), param, ex.requestHeaders.getFirst("session")).h()
                } catch (e: Exception) {
                    if (e !is Fail) e.printStackTrace()
                    if (key in pages) status = if (e is Fail) 401 else 500
                    Raw(obj("code" to -1, "msg" to (if (e is Fail) e.message else "服务器错误：$e")))
                }
            }
            when (out) {
                is ByteArray -> send(ex, status, "image/png", out)
                is Raw -> send(ex, status, "application/json; charset=utf-8", GSON.toJson(out.json).toByteArray())
                else -> send(ex, status, "application/json; charset=utf-8", GSON.toJson(obj("code" to 0, "msg" to "成功", "data" to GSON.toJsonTree(out))).toByteArray())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ex.close()
        }
    }

    private fun send(ex: HttpExchange, status: Int, type: String, body: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.responseHeaders.add("Cache-Control", "no-store")
        ex.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    private fun serveFile(ex: HttpExchange, path: String) {
        val data = synchronized(this) { blobs[path] } ?: return send(ex, 404, "text/plain", "not found".toByteArray())
        val type = mapOf("png" to "image/png", "mp3" to "audio/mpeg", "mp4" to "video/mp4")[path.substringAfterLast('.')] ?: "image/jpeg"
        ex.responseHeaders.add("Accept-Ranges", "bytes")
        val m = Regex("bytes=(\\d+)-(\\d*)").find(ex.requestHeaders.getFirst("Range") ?: "")
        val from = m?.groupValues?.get(1)?.toInt()?.takeIf { it < data.size } ?: return send(ex, 200, type, data)
        val to = (m.groupValues[2].toIntOrNull() ?: data.size - 1).coerceAtMost(data.size - 1)
        ex.responseHeaders.add("Content-Range", "bytes $from-$to/${data.size}")
        send(ex, 206, type, data.copyOfRange(from, to + 1))
    }

    private fun captcha(text: String) = png(120, 48) { g ->
        g.color = Color(240, 246, 236)
        g.fillRect(0, 0, 120, 48)
        repeat(6) {
            g.color = Color(150 + rnd.nextInt(100), 150 + rnd.nextInt(100), 150 + rnd.nextInt(100))
            g.drawLine(rnd.nextInt(120), rnd.nextInt(48), rnd.nextInt(120), rnd.nextInt(48))
        }
        text.forEachIndexed { i, ch ->
            g.color = Color(rnd.nextInt(110), rnd.nextInt(110), rnd.nextInt(110))
            val x = 10 + i * 27
            val y = 6 + rnd.nextInt(9)
            for (r in 0 until 5) for (c in 0 until 3)
                if ((FONT[ch - '0'][r] - '0') shr (2 - c) and 1 == 1) g.fillRect(x + c * 6, y + r * 6, 6, 6)
        }
    }

    private fun store(bytes: ByteArray, kind: String, ext: String, title: String? = null): JsonObject {
        val id = newId()
        val path = "/upload/$kind/$id.$ext"
        blobs[path] = bytes
        put("file", obj("id" to id, "path" to path, "kind" to kind, "title" to title, "ctime" to now()))
        return obj("id" to id, "path" to path, "title" to title)
    }

    private fun upload(value: String?, kind: String, title: String? = null): JsonObject {
        val bytes = value?.let {
            runCatching { Base64.getMimeDecoder().decode(it.substringAfter("base64,").replace('-', '+').replace('_', '/')) }.getOrNull()
        }
        if (bytes == null || bytes.isEmpty()) fail(if (kind == "img") "图片上传失败" else "文件上传失败")
        val ext = when (kind) { "audio" -> "mp3"; "video" -> "mp4"; else -> if (bytes[0] == 0x89.toByte()) "png" else "jpg" }
        return store(bytes, kind, ext, title)
    }

    private fun files(r: JsonObject, k: String) =
        r.ids(k).mapNotNull { id -> rec("file", id)?.let { obj("id" to id, "path" to it.s("path")) } }

    private fun codeName(k: String, v: String?) = t("code").values.firstOrNull { it.s("k") == k && it.s("v") == v }?.s("t")

    private fun newUser(mobile: String, unit: String?) =
        put("user", obj("mobile" to mobile, "name" to "用户" + mobile.takeLast(4), "unit" to unit, "status" to "1", "ctime" to now()))
            .also { it["rcNo"] = it.s("id")!!.take(6).uppercase() }

    private fun userByMobile(mobile: String?) = t("user").values.firstOrNull { mobile != null && it.s("mobile") == mobile }

    private fun checkMobile(mobile: String?, self: JsonObject?) {
        if (mobile == null || !mobile.matches(MOBILE)) fail("请输入正确手机号")
        if (t("user").values.any { it.s("mobile") == mobile && it !== self }) fail("该手机号已被使用")
    }

    private fun checkCaptcha(b: JsonObject) {
        val text = b.s("key")?.let { captchas[it] }
        if (text == null || !text.equals(b.s("code"), true)) fail("校验码错误")
    }

    private fun userView(u: JsonObject) = u.deepCopy().apply {
        this["value"] = u.s("id")
        this["text"] = u.s("name")
        rec("unit", u.s("unit"))?.let { this["orgName"] = it.s("name"); this["unitType"] = it.s("unitType") }
    }

    private fun login(u: JsonObject): JsonObject {
        val token = newId()
        sessions[token] = u.s("id")!!
        return userView(u).apply { this["session"] = token; this["appVersionLog"] = t("version").values.first().deepCopy() }
    }

    private fun unitView(u: JsonObject) = u.deepCopy().apply {
        this["honorFiles"] = files(u, "honorIds")
        this["bannerFiles"] = files(u, "bannerIds")
    }

    private fun cropView(c: JsonObject) = c.deepCopy().apply {
        this["typeName"] = codeName("4002", c.s("type"))
        this["landName"] = rec("land", c.s("land"))?.s("name")
        this["dayNum"] = if (c.s("status") != "1") 0
            else runCatching { ChronoUnit.DAYS.between(LocalDate.parse(c.s("ptime")), LocalDate.now()) + 1 }.getOrDefault(0L)
    }

    private fun landView(l: JsonObject) = l.deepCopy().apply {
        this["typeName"] = codeName("4001", l.s("type"))
        this["crops"] = t("crop").values.filter { it.s("land") == l.s("id") }.map(::cropView)
    }

    private fun withFiles(r: JsonObject, from: String, to: String) = r.deepCopy().apply { this[to] = files(r, from); remove(from) }

    private fun wareView(w: JsonObject) = w.deepCopy().apply { this["price"] = w.s("price")?.toLongOrNull() }

    private fun traceView(tr: JsonObject): JsonObject {
        val u = rec("unit", tr.s("unit"))
        val items = tr.ids("workIds").mapNotNull { rec("work", it) }.map { w ->
            obj("work" to w.s("id"), "content" to (w.s("itemName") ?: "") + (w.s("memo")?.let { "：$it" } ?: ""), "user" to w.s("userName"),
                "time" to listOfNotNull(w.s("stime"), w.s("etime")).distinct().joinToString(" 至 "), "picFiles" to files(w, "picIds"))
        }
        return tr.deepCopy().apply {
            this["csmobile"] = u?.s("csmobile")
            this["landInfo"] = rec("land", tr.s("land"))?.let(::landView)
            this["certList"] = tr.ids("certIds").mapNotNull { rec("cert", it) }
            this["ItemList"] = items
            this["farmInfo"] = u?.let(::unitView)
        }
    }

    private fun Call.range() = day(b.s("start")) to day(b.s("end"))

    private fun Call.crops(s: String?, e: String?) = of("crop", unit).filter {
        (e == null || (it.s("ptime") ?: "") <= e) && (s == null || (it.s("etime") ?: s) >= s)
    }

    private fun Call.works() = of("work", unit).reversed().sortedByDescending { it.s("stime") ?: "" }

    private fun Call.saveCrop(body: JsonObject, old: JsonObject?, land: String): JsonObject {
        if (body.s("name") == null && (old == null || body.has("name"))) fail("请输入作物名称")
        val c = old ?: put("crop", obj("unit" to unit, "land" to land, "status" to "1", "ctime" to now(), "cuser" to user.s("id")))
        c.take(body, "name", "type", "ptime", "area", "pic", "breed", "rtime", "output", "num")
        return c
    }

    /** Moves [n] of item [w] in ("1") or out ("2"), writes the log and, when out leaves none, a warning. */
    private fun Call.stock(w: JsonObject, n: Int, type: String, atype: String?, remarks: String?, date: String?) {
        w["inventory"] = w.int("inventory") + if (type == "1") n else -n
        w["mtime"] = now()
        w["muser"] = user.s("id")
        put("wareLog", obj("unit" to unit, "item" to w.s("id"), "type" to type, "atype" to atype, "num" to n, "remarks" to remarks,
            "date" to (date ?: now("yyyy-MM-dd")), "ctime" to now(), "cuser" to user.s("id"), "cuserName" to user.s("name")))
        if (type == "2" && w.int("inventory") <= 0) put("warn", obj("unit" to unit, "item" to w.s("id"),
            "content" to "「${w.s("name")}」库存不足，当前库存${w.int("inventory")}${w.s("mu") ?: ""}", "ctime" to now()))
    }

    private fun routes() {
        // sign-in
        on("/appMain/verifycode/*") {
            val text = (1..4).map { rnd.nextInt(10) }.joinToString("")
            captchas[p] = text
            lastCaptcha = text
            println("[captcha] key=$p text=$text")
            captcha(text)
        }
        on("/appMain/sendMsg") {
            val mobile = b.s("mobile")
            if (mobile == null || !mobile.matches(MOBILE)) fail("请输入正确手机号")
            checkCaptcha(b)
            val code = "%04d".format(rnd.nextInt(10000))
            sms[mobile] = code
            println("[SMS] mobile=$mobile code=$code")
            "发送成功"
        }
        on("/appMain/login") {
            val mobile = b.s("mobile")
            if (mobile == null || !mobile.matches(MOBILE)) fail("请输入正确手机号")
            checkCaptcha(b)
            if (sms[mobile] == null || sms[mobile] != b.s("qrcode")) fail("验证码错误")
            captchas.remove(b.s("key"))
            sms.remove(mobile)
            login(userByMobile(mobile) ?: newUser(mobile, null))
        }
        on("/appMain/loginByMobile") { login(userByMobile(b.s("mobile")) ?: fail("用户不存在")) }

        // uploads
        on("/appMain/jpgListUpload") {
            user
            arr.map { val o = it as? JsonObject ?: JsonObject(); upload(o.s("value"), "img", o.s("title")) }
        }
        on("/appMain/mp3Upload") { user; upload(b.s("value"), "audio", b.s("text")) }
        on("/appMain/uploadMp4") { user; upload(b.s("value"), "video") }

        // reference data, farm, members
        on("/ia/code/findAll") { t("code").values.toList() }
        on("/ia/unit/get") { unitView(t("unit")[unit]!!) }
        on("/ia/unit/save") {
            val u = user
            if (b.s("name") == null && (b.has("name") || u.s("unit") == null)) fail("请输入名称")
            val r = rec("unit", u.s("unit"))
                ?: put("unit", obj("unitType" to "1", "ctime" to now())).also { u["unit"] = it.s("id"); u["admin"] = "1" }
            r.take(b, "name", "csmobile", "region", "regionAddr", "address", "summary")
            for (k in listOf("lat", "lng")) if (b.has(k)) r[k] = b.d(k)
            // the enterprise screen sends honorIds and drops a deleted certificate; the farm profile sends bannerIds
            r.take(b, "businessCert", "manageCert", "produceCert", clear = b.has("honorIds"))
            r.take(b, "video", "businessLicense", clear = b.has("bannerIds"))
            for (k in listOf("honorIds", "bannerIds")) if (b.has(k)) r[k] = b.ids(k)
            r.s("id")!!
        }
        on("/ia/unit/delete") {
            val id = unit
            db.values.forEach { tab -> tab.values.removeIf { it.s("unit") == id } }
            t("unit").remove(id)
            sessions.values.removeIf { it !in t("user") }
            "注销成功"
        }
        on("/ia/user/list") { of("user", unit).map(::userView) }
        on("/ia/user/save") {
            val id = unit
            val old = (b.s("value") ?: b.s("id"))?.let { find("user", it, id, "用户不存在") }
            val mobile = b.s("mobile")
            if (mobile != null || old == null) checkMobile(mobile, old)
            val name = b.s("name") ?: b.s("text") ?: old?.s("name") ?: fail("请输入姓名")
            val u = old ?: newUser(mobile!!, id)
            u["name"] = name
            mobile?.let { u["mobile"] = it }
            b.s("role")?.toIntOrNull()?.let { u["role"] = it }
            u.s("id")!!
        }
        on("/ia/user/delete/*") {
            val u = find("user", p, unit, "用户不存在")
            if (u === user) fail("不能删除当前登录用户")
            t("user").remove(p)
            sessions.values.removeIf { it == p }
            "删除成功"
        }
        on("/ia/user/updateMobile") {
            val u = user
            if (b.s("id") != u.s("id")) fail("无权操作")
            checkMobile(b.s("mobile"), u)
            u["mobile"] = b.s("mobile")
            "修改成功"
        }

        // pest encyclopedia
        on("/ia/crop/list") {
            user
            t("pestCrop").values.filter { c -> listOf("type", "hot").all { b.s(it) == null || c.s(it) == b.s(it) } }
        }
        on("/ia/pests/findByCrop") {
            user
            t("pest").values.filter { it.s("crop") == b.s("crop") && it.s("type") == b.s("type") }.map { withFiles(it, "picIds", "picListFile") }
        }
        on("/ia/pests/get/*") { user; withFiles(rec("pest", p) ?: fail("获取失败"), "picIds", "picListFile") }

        // statistics
        on("/statistics/index") {
            obj("sumOutput" to num(of("pick", unit).sumOf { it.d("num") ?: 0.0 }),
                "sumArea" to num(of("crop", unit).filter { it.s("status") == "1" }.sumOf { it.d("area") ?: 0.0 }))
        }
        on("/statistics/countCropArea") {
            val (s, e) = range()
            crops(s, e).groupBy { it.s("name") }.map { (n, l) -> obj("text" to n, "value" to l.sumOf { it.d("area") ?: 0.0 }) }
        }
        on("/statistics/countCropOutput") {
            val (s, e) = range()
            val out = LinkedHashMap<String, DoubleArray>()
            crops(s, e).forEach { out.getOrPut(it.s("name") ?: "") { DoubleArray(2) }[0] += it.d("output") ?: 0.0 }
            of("pick", unit).filter { inRange(it.s("ptime"), s, e) }
                .forEach { out.getOrPut(rec("crop", it.s("crop"))?.s("name") ?: "") { DoubleArray(2) }[1] += it.d("num") ?: 0.0 }
            out.filter { it.value.any { v -> v != 0.0 } }.map { (n, v) -> obj("text" to n, "value1" to v[0], "value2" to v[1]) }
        }
        on("/statistics/countWare") {
            val (s, e) = range()
            val out = LinkedHashMap<JsonObject, DoubleArray>()
            of("wareLog", unit).filter { inRange(it.s("date"), s, e) }.forEach { l ->
                val w = rec("ware", l.s("item"))
                if (w != null && (b.s("type") == null || w.s("type") == b.s("type")))
                    out.getOrPut(w) { DoubleArray(2) }[if (l.s("type") == "1") 0 else 1] += l.d("num") ?: 0.0
            }
            out.map { (w, v) -> obj("text" to w.s("name"), "value1" to v[0], "value2" to v[1]) }
        }

        // lands and crops
        page("/fm/land/page") { page(of("land", unit).reversed().map(::landView)) }
        on("/fm/land/save") {
            val id = unit
            val old = b.s("id")?.let { find("land", it, id, "地块不存在") }
            if (b.s("name") == null && (old == null || b.has("name"))) fail("请输入地块名称")
            val land = old ?: put("land", obj("unit" to id, "status" to "1", "ctime" to now(), "cuser" to user.s("id")))
                .also { it["farm"] = it.s("id") }
            land.take(b, "name", "type", "fence", "map")
            if (b.has("area")) land["area"] = b.d("area")
            if (old == null) b.objs("crops").forEach { saveCrop(it, null, land.s("id")!!) }
            land.s("id")!!
        }
        on("/fm/land/get/*") { landView(find("land", p, unit, "地块不存在")) }
        on("/fm/land/delete/*") {
            find("land", p, unit, "地块不存在")
            for (n in listOf("crop", "pick", "work")) t(n).values.removeIf { it.s("land") == p }
            t("land").remove(p)
            "删除成功"
        }
        on("/fm/land/findCrops/*") {
            find("land", p, unit, "地块不存在")
            t("crop").values.filter { it.s("land") == p }.sortedBy { it.s("status") != "1" }.map(::cropView)
        }
        on("/fm/land/findPickLog/*") {
            find("land", p, unit, "地块不存在")
            t("pick").values.filter { it.s("land") == p }.reversed().map { pk ->
                pk.deepCopy().apply { rec("crop", pk.s("crop"))?.let { this["cropName"] = it.s("name"); this["cropPic"] = it.s("pic") } }
            }
        }
        on("/fm/land/insertCropPick") {
            val c = find("crop", b.s("crop") ?: b.s("id"), unit, "作物不存在")
            if ((b.d("num") ?: 0.0) <= 0) fail("请输入采收数量")
            put("pick", obj("unit" to unit, "crop" to c.s("id"), "land" to c.s("land"), "cuser" to b.s("cuser"),
                "cuserName" to rec("user", b.s("cuser"))?.s("name"), "ctime" to now()))
                .apply { take(b, "num", "ptime", "rank", "flow", "text") }.s("id")!!
        }
        on("/fm/land/crop/save") {
            val old = b.s("id")?.let { find("crop", it, unit, "作物不存在") }
            saveCrop(b, old, old?.s("land") ?: find("land", b.s("land"), unit, "地块不存在").s("id")!!).s("id")!!
        }
        on("/fm/land/crop/endPlant") {
            val c = find("crop", b.s("id"), unit, "作物不存在")
            if (c.s("status") != "1") fail("该作物已结束种植")
            c["status"] = "2"
            c["etime"] = day(b.s("etime")) ?: now("yyyy-MM-dd")
            "操作成功"
        }
        on("/fm/land/crop/listByUnit") { of("crop", unit).reversed().map(::cropView) }

        // farm work
        on("/fm/work/save") {
            val id = unit
            val lands = b.objs("landVOList").map { it to find("land", it.s("id"), id, "地块不存在") }
            if (lands.isEmpty()) fail("请选择地块")
            val eu = find("user", b.s("eu"), id, "请选择执行人")
            if (b.s("itemName") == null) fail("请选择农事类型")
            val use = LinkedHashMap<JsonObject, Int>()
            for (r in b.objs("resources")) rec("ware", r.s("rid"))?.takeIf { it.s("unit") == id }
                ?.let { use[it] = (use[it] ?: 0) + (r.d("wn")?.toInt() ?: fail("请输入正确的数量")) }
            use.forEach { (w, n) -> if (n > w.int("inventory")) fail("「${w.s("name")}」库存不足") }
            use.forEach { (w, n) -> stock(w, n, "2", "农事使用", null, day(b.s("stime"))) }
            lands.map { (l, land) ->
                val crops = l.objs("crops")
                put("work", obj("unit" to id, "farm" to land.s("farm"), "land" to land.s("id"), "landName" to land.s("name"),
                    "cropId" to crops.mapNotNull { it.s("id") }.joinToString(","), "cropName" to crops.mapNotNull { it.s("name") }.joinToString(","),
                    "eu" to eu.s("id"), "userName" to eu.s("name"), "resources" to (b.get("resources")?.deepCopy() ?: JsonArray()),
                    "picIds" to b.ids("pics"), "status" to "1", "ctime" to now(), "cuser" to user.s("id")))
                    .apply { take(b, "itemCode", "itemName", "stime", "etime", "voice", "memo") }
            }.first().s("id")!!
        }
        page("/fm/work/page") {
            val q = mapOf("farm" to "farm", "land" to "land", "type" to "itemCode")
            val (s, e) = range()
            page(works().filter { w -> q.all { (k, f) -> b.s(k) == null || w.s(f) == b.s(k) } && inRange(w.s("stime"), s, e) }.map { withFiles(it, "picIds", "picFiles") })
        }
        on("/fm/work/list") {
            val (s, e) = range()
            works().filter { it.s("land") == b.s("land") && (b.s("type") == null || it.s("itemCode") == b.s("type")) && inRange(it.s("stime"), s, e) }
                .map { withFiles(it, "picIds", "picFiles") }
        }

        // inventory
        page("/fm/ware/page") {
            val inv = b.s("inventory")
            page(of("ware", unit).reversed().filter {
                (b.s("type") == null || it.s("type") == b.s("type")) && (inv == null || (it.int("inventory") > 0) == (inv == "1"))
            }.map(::wareView))
        }
        on("/fm/ware/save") {
            val id = unit
            val n = b.s("inventory")?.toIntOrNull()?.takeIf { it > 0 } ?: fail("请输入正确的数量")
            if (b.s("name") == null) fail("请输入农资名称")
            val keys = arrayOf("type", "name", "company", "pack", "mu")
            val w = of("ware", id).firstOrNull { r -> keys.all { r.s(it) == b.s(it) } }
                ?: put("ware", obj("unit" to id, "inventory" to 0, "status" to "1", "ctime" to now(), "cuser" to user.s("id"))).apply { take(b, *keys) }
            w.take(b, "price")
            w["picIds"] = w.ids("picIds") + b.ids("pics")
            stock(w, n, "1", b.s("atype"), null, day(b.s("inTime")))
            w.s("id")!!
        }
        for ((dir, type) in listOf("in" to "1", "out" to "2")) on("/fm/ware/$dir") {
            val w = find("ware", b.s("id"), unit, "农资不存在")
            val n = b.s("num")?.toIntOrNull()?.takeIf { it > 0 } ?: fail("请输入正确的数量")
            if (type == "2" && n > w.int("inventory")) fail("库存不足")
            stock(w, n, type, b.s("atype"), b.s("remarks"), null)
            w.s("id")!!
        }
        on("/fm/ware/findLog/*") { find("ware", p, unit, "农资不存在"); t("wareLog").values.filter { it.s("item") == p }.reversed() }
        on("/fm/ware/list/*") { of("ware", unit).filter { it.s("type") == p && it.int("inventory") > 0 }.map(::wareView) }
        page("/fm/ware/warnLog") { page(of("warn", unit).reversed()) }

        // test reports
        on("/fm/cert/list") {
            val certs = of("cert", unit)
            t("reportType").values.map { ty -> ty.deepCopy().apply { this["certList"] = certs.filter { it.s("type") == ty.s("code") } } }
        }
        on("/fm/cert/save") {
            if (t("reportType").values.none { it.s("code") == b.s("type") }) fail("报告类型不存在")
            val c = b.s("id")?.let { find("cert", it, unit, "报告不存在") } ?: put("cert", obj("unit" to unit, "ctime" to now()))
            c.take(b, "type", "name", "org", "no", "time", "pic")
            c.s("id")!!
        }
        on("/fm/cert/delete/*") {
            find("cert", p, unit, "报告不存在")
            t("cert").remove(p)
            t("trace").values.forEach { it["certIds"] = it.ids("certIds") - p }
            "删除成功"
        }

        // traceability
        page("/fm/trace/page") { page(of("trace", unit).reversed()) }
        on("/fm/trace/save") {
            if (b.s("name") == null) fail("请选择作物")
            put("trace", obj("unit" to unit, "status" to "1", "workIds" to emptyList<String>(), "certIds" to emptyList<String>(), "ctime" to now()))
                .apply { take(b, "name", "plantStandard", "land", "pic", "rank", "plantTime", "pickDate", "pickWeight") }.s("id")!!
        }
        on("/fm/trace/get/*") { traceView(find("trace", p, unit, "溯源不存在")) }
        on("/fm/trace/delete/*") { find("trace", p, unit, "溯源不存在"); t("trace").remove(p); "删除成功" }
        on("/fm/trace/creatCode/*") {
            val tr = find("trace", p, unit, "溯源不存在")
            if (tr.s("status") != "1") fail("溯源码已生成")
            val d = now("yyyyMMdd")
            val code = "T$d" + "%04d".format(t("trace").values.count { it.s("code")?.startsWith("T$d") == true } + 1)
            tr["code"] = code
            tr["status"] = "2"
            code
        }
        for ((path, tab, key) in listOf(Triple("saveWork", "work", "workIds"), Triple("saveCert", "cert", "certIds"))) on("/fm/trace/$path") {
            val tr = find("trace", b.s("trace"), unit, "溯源不存在")
            if (tr.s("status") != "1") fail("溯源码已生成，无法修改")
            tr[key] = b.ids("ids").filter { rec(tab, it)?.s("unit") == unit }
            "保存成功"
        }
        on("/fm/trace/countByFarm") { of("trace", unit).size.toString() }
    }

    /** The data the app reads but cannot create: code table, app version, report types, the pest encyclopedia. */
    private fun seed() {
        mapOf("1002" to "播种 施肥 打药 浇水 除草 采收", "4001" to "大田 大棚 果园", "4002" to "常规种植 绿色种植 有机种植",
            "4003" to "肥料 农药 物料", "4006" to "粮食作物 蔬菜 果树", "4007" to "一级 二级 三级", "4008" to "销售 自用 储存")
            .forEach { (k, ts) -> ts.split(" ").forEachIndexed { i, t -> put("code", obj("k" to k, "v" to "%02d".format(i + 1), "t" to t)) } }
        put("version", obj("value" to 10, "memo" to "当前已是最新版本"))
        "农残检测报告 土壤检测报告 水质检测报告".split(" ").forEachIndexed { i, n -> put("reportType", obj("code" to "%02d".format(i + 1), "name" to n)) }
        val picture = { rgb: Int -> store(png(96, 96) { it.color = Color(rgb); it.fillRect(0, 0, 96, 96) }, "img", "png") }
        listOf(
            "水稻|01|1|7CB342" to listOf(
                "稻瘟病|稻热病|真菌：稻梨孢菌|叶片出现梭形褐色病斑，中央灰白；穗颈发病变褐，造成白穗|阴雨多雾、偏施氮肥时易流行|病菌借风雨传播，从气孔或伤口侵入|选用抗病品种，合理施肥，发病初期喷三环唑",
                "稻飞虱|褐飞虱、白背飞虱|昆虫：同翅目飞虱科|成虫、若虫群集稻丛基部吸食汁液，植株变黄倒伏|高温高湿、田间郁闭时发生重|成虫随气流远距离迁飞|控制氮肥，适时晒田，虫量达标时喷吡蚜酮"),
            "番茄|02|1|E53935" to listOf(
                "晚疫病|疫病|卵菌：致病疫霉|叶片出现暗绿色水渍状病斑，潮湿时叶背生白霉；果实出现褐色硬斑|低温高湿、昼夜温差大时易发生|孢子囊借气流、雨水传播|通风降湿，发病初期喷烯酰吗啉",
                "烟粉虱|小白蛾|昆虫：同翅目粉虱科|成虫和若虫在叶背吸汁，叶片褪绿，诱发煤污病并传播病毒病|高温干旱季节繁殖快|随苗木调运和气流扩散|设防虫网、挂黄板，虫量多时喷噻虫嗪"),
            "苹果|03|0|FB8C00" to listOf(
                "腐烂病|烂皮病|真菌：苹果黑腐皮壳菌|枝干树皮红褐色水渍状溃烂，有酒糟味，后期生黑色小粒点|树势衰弱、冻害、伤口多时发生重|病菌借雨水传播，从伤口侵入|增强树势，刮除病斑后涂药保护",
                "桃小食心虫|桃蛀果蛾|昆虫：鳞翅目蛀果蛾科|幼虫蛀入果实，蛀孔流胶，果内虫道充满虫粪|越冬幼虫在土中，雨后大量出土|成虫产卵于果实萼洼处|地面施药防治出土幼虫，果实套袋")
        ).forEach { (head, pests) ->
            val (name, type, hot, rgb) = head.split("|")
            val crop = put("pestCrop", obj("name" to name, "type" to type, "hot" to hot, "pic" to picture(rgb.toInt(16)).s("path")))
            pests.forEachIndexed { i, text ->
                val f = text.split("|")
                put("pest", obj("crop" to crop.s("id"), "type" to "${i + 1}", "name" to f[0], "alias" to f[1], "source" to f[2], "symptom" to f[3],
                    "happenReason" to f[4], "touch" to f[5], "preventionCure" to f[6], "picIds" to listOf(picture(0x795548 + i * 0x202020).s("id"))))
            }
        }
    }
}
