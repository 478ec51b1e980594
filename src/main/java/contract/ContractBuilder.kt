package contract

import dr.b_2

/**
 * All functions defining contract effect clauses return corresponding contract
 * effect declaration interface.
 */
@SinceKotlin("1.3")
@b_2
@ExperimentalContracts
sealed interface ContractBuilder {
    @b_2
    fun returnsNotNull(): ReturnsScope

    @b_2
    fun returns(value: Any?): ReturnsScope

    /**
     * If kind is omitted, it defaults to UNKNOWN, which makes no claim about how often the lambda
     * runs.
     */
    @b_2
    fun <R> callsInPlace(
        lambda: Function<R>,
        kind: InvocationKind = InvocationKind.UNKNOWN
    ): ReturnsEffect

    @b_2
    fun returnsBoolean(): ContractEffectScope
}
