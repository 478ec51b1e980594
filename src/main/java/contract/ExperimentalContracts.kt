package contract

/**
 * Marks the Kotlin contracts tooling APIs as experimental.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@SinceKotlin("1.3")
@Suppress("EXPERIMENTAL_API_USAGE_ERROR")
@RequiresOptIn
annotation class ExperimentalContracts
