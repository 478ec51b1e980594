package contract


/**
 * Specifies the kind of a function invocation.
 */
@SinceKotlin("1.3")
@ExperimentalContracts
enum class InvocationKind {
    /**
     * Specifies that an argument of [ContractBuilder.callsInPlace] is invoked zero or one times.
     */
    AT_MOST_ONCE,

    /**
     * Specifies that an argument of [ContractBuilder.callsInPlace] is invoked one or more times.
     */
    AT_LEAST_ONCE,

    /**
     * Specifies that an argument of [ContractBuilder.callsInPlace] is invoked exactly one time.
     */
    EXACTLY_ONCE,

    /**
     * Specifies that an argument of [ContractBuilder.callsInPlace] is invoked in unknown manner.
     */
    UNKNOWN
}
