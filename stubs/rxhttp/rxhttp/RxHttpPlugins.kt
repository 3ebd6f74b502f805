package rxhttp

import okhttp3.OkHttpClient

/** Stand-in for RxHttp's RxHttpPlugins (RxHttp is not served by any registry): holds the OkHttpClient every request uses. */
object RxHttpPlugins {
    internal var client = OkHttpClient()

    @JvmStatic
    fun init(client: OkHttpClient) {
        this.client = client
    }
}
