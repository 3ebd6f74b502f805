/*
 * Parses each HTTP reply into a Response wrapper and returns its payload. On failure it tells the
 * user and then throws.
 */
package com.jalrelix.buguniao.network

import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import java.io.IOException
import java.lang.reflect.Type
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convertTo

/**
 * 返回数据解析
 */
@rxhttp.wrapper.annotation.Parser(name = "Response")
open class ResponseParser<T> : TypeParser<T> {
    //提供2个构造方法
    protected constructor() : super()
    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: okhttp3.Response): T {
        val data: Response<T> = response.convertTo(Response::class, *types)
        // When the payload is null and the requested type is String, the message text is returned
        // instead.
        val responseData: T? = if (data.data==null && types[0] == String::class.java) {
            data.msg as T?
        } else {
            data.data
        }
        // A negative code or a null result shows the message as a tip, then throws with the code
        // as text.
        if (data.code < 0 || responseData == null) {
            PopTip.show(data.msg)
            throw ParseException(data.code.toString(), data.msg, response)
        }
        WaitDialog.dismiss()
        return responseData
    }
}
