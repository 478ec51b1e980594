package contract


/**
 * [BooleanScope] returned by [ContractBuilder.returnsBoolean].
 */
@SinceKotlin("1.3")
@ExperimentalContracts
sealed interface ContractEffectScope : BooleanScope
