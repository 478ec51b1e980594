package xh

import router.ServiceFactory

/** Supplies extra request parameters for services created with createServiceWithParams. */
interface ParamManager

/** The Retrofit service of this interface at the given base URL. */
fun <T> Class<T>.createService(url: String): T = ServiceFactory.create(url, this)

fun <T> Class<T>.createServiceWithParams(url: String, paramManager: ParamManager): T = ServiceFactory.create(url, this)
