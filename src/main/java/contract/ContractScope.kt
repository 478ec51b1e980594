package contract


/**
 * Base interface for all receivers having, essentially, no members whatsoever.
 */
@SinceKotlin("1.3")
@ExperimentalContracts
sealed interface ContractScope
