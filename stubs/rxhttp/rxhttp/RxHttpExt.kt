package rxhttp

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SimpleParser

/* Stand-in for RxHttp's coroutine extensions (RxHttp is not served by any registry): OkHttp runs the call off the main thread. */

fun <T> RxHttp.toParser(parser: Parser<T>): Await<T> = object : Await<T> {
    override suspend fun await(): T = try {
        withContext(Dispatchers.IO) {
            RxHttpPlugins.client.newCall(request()).execute().use {
                if (!it.isSuccessful) throw IOException("HTTP ${it.code} ${it.request.url}")
                parser.onParse(it)
            }
        }
    } finally {
        yield() // even a quick answer or failure reaches the caller only after it has suspended, as the library's callback does
    }
}

fun <T> RxHttp.toFlow(parser: Parser<T>): Flow<T> = flow { emit(toParser(parser).await()) }

inline fun <reified T> RxHttp.toFlow(): Flow<T> = toFlow(object : SimpleParser<T>() {})

fun RxHttp.toFlowBitmap(): Flow<Bitmap> = toFlow(Parser {
    BitmapFactory.decodeStream(it.body!!.byteStream()) ?: throw IOException("not an image: ${it.request.url}")
})
