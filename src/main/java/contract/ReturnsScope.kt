package contract

import dr.b_2

/**
 * [BooleanScope] returned by [ContractBuilder.returnsNotNull] and [ContractBuilder.returns].
 */
@SinceKotlin("1.3")
@b_2
@ExperimentalContracts
sealed interface ReturnsScope : BooleanScope
