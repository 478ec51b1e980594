package contract

import dr.b_2

/**
 * Effect returned by [ContractBuilder.callsInPlace].
 *
 * This interface does not have public instance members.
 * Use [ContractBuilder] to build contract DSL.
 */
@SinceKotlin("1.3")
@ExperimentalContracts
@b_2
sealed interface ReturnsEffect : ContractScope
