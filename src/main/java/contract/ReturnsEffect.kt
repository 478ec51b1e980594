package contract


/**
 * Effect returned by [ContractBuilder.callsInPlace].
 *
 * This interface does not have public instance members.
 * Use [ContractBuilder] to build contract DSL.
 */
@SinceKotlin("1.3")
@ExperimentalContracts
sealed interface ReturnsEffect : ContractScope
