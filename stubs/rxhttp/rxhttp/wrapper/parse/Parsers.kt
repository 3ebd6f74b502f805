package rxhttp.wrapper.parse

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.wrapper.utils.convert

/* Stand-ins for RxHttp's Parser, TypeParser and SimpleParser (RxHttp is not served by any registry). */

fun interface Parser<T> {
    @Throws(IOException::class)
    fun onParse(response: Response): T
}

/** Holds the parsed type: given, or read from the subclass's type argument. */
abstract class TypeParser<T> : Parser<T> {
    @JvmField
    protected val types: Array<Type>

    protected constructor() {
        types = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
    }

    constructor(type: Type) {
        types = arrayOf(type)
    }
}

/** Parses the whole body as T with Gson (a String type gets the body text). */
open class SimpleParser<T> protected constructor() : TypeParser<T>() {
    override fun onParse(response: Response): T = response.convert(types[0])
}
