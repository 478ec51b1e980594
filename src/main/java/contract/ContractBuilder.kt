package contract


/**
 * All functions defining contract effect clauses return corresponding contract
 * effect declaration interface.
 */
@SinceKotlin("1.3")
@ExperimentalContracts
sealed interface ContractBuilder {
    fun returnsNotNull(): ReturnsScope

    fun returns(value: Any?): ReturnsScope

    /**
     * If kind is omitted, it defaults to UNKNOWN, which makes no claim about how often the lambda
     * runs.
     */
    fun <R> callsInPlace(
        lambda: Function<R>,
        kind: InvocationKind = InvocationKind.UNKNOWN
    ): ReturnsEffect

    fun returnsBoolean(): ContractEffectScope
}
