package rxhttp.wrapper.coroutines

/** Stand-in for RxHttp's Await (RxHttp is not served by any registry): a request whose parsed result is awaited. */
interface Await<T> {
    suspend fun await(): T
}
