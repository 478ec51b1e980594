package contract

import dr.b_2

/**
 * Base interface for all receivers having, essentially, no members whatsoever.
 */
@SinceKotlin("1.3")
@b_2
@ExperimentalContracts
sealed interface ContractScope
