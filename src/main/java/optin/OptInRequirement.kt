package optin

/**
 * Marks API whose usages must be explicitly opted in; usages without opt-in produce a warning.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@RequiresOptIn(
    level = RequiresOptIn.Level.WARNING
)
/**
 * BINARY retention keeps this marker in compiled classes for other modules.
 */
@SinceKotlin("1.4")
annotation class OptInRequirement
