package rxhttp.wrapper.exception

import java.io.IOException
import okhttp3.Response

/** Stand-in for RxHttp's ParseException (RxHttp is not served by any registry): a response the parser refused, with its message. */
class ParseException(val errorCode: String, message: String?, val response: Response) : IOException(message)
