package contract


/**
 * [BooleanScope] returned by [ContractBuilder.returnsNotNull] and [ContractBuilder.returns].
 */
@SinceKotlin("1.3")
@ExperimentalContracts
sealed interface ReturnsScope : BooleanScope
