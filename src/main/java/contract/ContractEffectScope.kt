package contract

import dr.b_2

/**
 * [BooleanScope] returned by [ContractBuilder.returnsBoolean].
 */
@SinceKotlin("1.3")
@b_2
@ExperimentalContracts
sealed interface ContractEffectScope : BooleanScope
