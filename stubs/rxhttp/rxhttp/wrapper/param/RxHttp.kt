package rxhttp.wrapper.param

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.jalrelix.buguniao.network.ResponseParser
import com.jalrelix.buguniao.network.Url
import kotlinx.coroutines.flow.Flow
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.toFlow

/**
 * Stand-in for the RxHttp class that RxHttp's annotation processor generates (RxHttp is not served by any registry):
 * a GET with query parameters, or a POST whose JSON body Gson writes; relative paths go to the @DefaultDomain, Url.baseUrl.
 */
class RxHttp private constructor(private val kind: Kind, private val url: String) {
    private enum class Kind { GET, JSON, JSON_ARRAY }

    private val params = LinkedHashMap<String?, Any?>()
    private val items = ArrayList<Any?>()

    fun add(key: String?, value: Any?) = apply { params[key] = value }

    /** A JSON object's fields, each added as by [add]. */
    fun addAll(json: String) = apply { JsonParser.parseString(json).asJsonObject.entrySet().forEach { params[it.key] = it.value } }

    /** Elements of the JSON array body. */
    fun addAll(list: List<*>) = apply { items.addAll(list) }

    internal fun request(): Request {
        val full = if (url.startsWith("http")) url else Url.baseUrl + url
        if (kind == Kind.GET) {
            val query = full.toHttpUrl().newBuilder()
            params.forEach { (k, v) -> query.addQueryParameter(k.toString(), v?.toString()) }
            return Request.Builder().url(query.build()).build()
        }
        val json = if (kind == Kind.JSON_ARRAY) items.takeIf { it.isNotEmpty() } else params.takeIf { it.isNotEmpty() }
        val body = json?.let { Gson().toJson(it).toRequestBody("application/json; charset=utf-8".toMediaType()) }
            ?: ByteArray(0).toRequestBody()
        return Request.Builder().url(full).post(body).build()
    }

    companion object {
        fun get(url: String) = RxHttp(Kind.GET, url)
        fun postJson(url: String) = RxHttp(Kind.JSON, url)
        fun postJsonArray(url: String) = RxHttp(Kind.JSON_ARRAY, url)
    }
}

/** What RxHttp generates for @Parser(name = "Response"): the body parsed through ResponseParser's envelope. */
inline fun <reified T> RxHttp.toFlowResponse(): Flow<T> = toFlow(object : ResponseParser<T>() {})
