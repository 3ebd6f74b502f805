package rxhttp.wrapper.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.reflect.KClass
import okhttp3.Response

/* Stand-in for RxHttp's convertTo (RxHttp is not served by any registry): Gson reads the body. */

/** The body as rawType<types...>. */
fun <R> Response.convertTo(rawType: KClass<*>, vararg types: Type): R = convert(TypeToken.getParameterized(rawType.java, *types).type)

@Suppress("UNCHECKED_CAST")
internal fun <R> Response.convert(type: Type): R {
    val text = body!!.string()
    return (if (type == String::class.java) text else Gson().fromJson<R>(text, type)) as R
}
