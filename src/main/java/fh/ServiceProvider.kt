package fh

import xh.ParamManager

/**
 * Creates the app's Retrofit services through the router: at a given base URL, at the default
 * one, or with extra request parameters.
 */
interface ServiceProvider {
    fun <T> createWithUrl(type: Class<T>, url: String): T

    fun <T> createDefault(type: Class<T>): T

    fun <T> createWithParams(type: Class<T>, url: String, paramManager: ParamManager): T
}
