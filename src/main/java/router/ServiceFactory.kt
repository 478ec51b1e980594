/*
 * Builds Retrofit service proxies that share one OkHttp client, caching one Retrofit per
 * slash-ended base URL. The default base comes from setBaseUrl, or else from the system property,
 * and changing it empties the cache. The get, createService and getService variants all forward to
 * create.
 */
package router

import app.net.HeaderInterceptor
import app.net.LogInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * Creates the app's Retrofit services: OkHttp with the header and log interceptors, Gson and
 * RxJava 1 adapters. The base URL is a setting: the system property "api.base.url", or setBaseUrl.
 */
object ServiceFactory {

    private const val BASE_URL_PROPERTY = "api.base.url"

    /**
     * Once set, this takes precedence over the system property, and null falls back to the
     * property.
     */
    private var baseUrl: String? = null

    /**
     * Built on first use and shared by every cached Retrofit, so all services get the same
     * timeouts, interceptors and connection pool.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(LogInterceptor())
            .build()
    }

    private val retrofits = ConcurrentHashMap<String, Retrofit>()

    @JvmStatic
    fun setBaseUrl(url: String?) {
        baseUrl = url
        // Clearing drops the Retrofits for the old base, but proxies already created keep the
        // Retrofit they were made from.
        retrofits.clear()
    }

    @JvmStatic
    fun getBaseUrl(): String {
        // This throws on the first create without a URL if neither setBaseUrl nor the property has
        // given one.
        val url = baseUrl ?: System.getProperty(BASE_URL_PROPERTY)
            ?: throw IllegalStateException("API base URL not set: system property $BASE_URL_PROPERTY or ServiceFactory.setBaseUrl")
        return if (url.endsWith("/")) url else "$url/"
    }

    @JvmStatic
    fun <T> create(service: Class<T>): T = create(getBaseUrl(), service)

    @JvmStatic
    fun <T> create(url: String, service: Class<T>): T {
        val base = if (url.endsWith("/")) url else "$url/"
        val retrofit = retrofits.getOrPut(base) {
            Retrofit.Builder()
                .baseUrl(base)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
        }
        return retrofit.create(service)
    }

    @JvmStatic
    fun <T> get(service: Class<T>): T = create(service)

    @JvmStatic
    fun <T> get(url: String, service: Class<T>): T = create(url, service)

    @JvmStatic
    fun <T> createService(service: Class<T>): T = create(service)

    @JvmStatic
    fun <T> getService(service: Class<T>): T = create(service)
}
