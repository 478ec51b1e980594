package contract

import dr.b_2

/**
 * Specifies the kind of a function invocation.
 */
@b_2
@SinceKotlin("1.3")
@ExperimentalContracts
enum class InvocationKind {
    /**
     * Specifies that an argument of [ContractBuilder.callsInPlace] is invoked zero or one times.
     */
    @b_2 AT_MOST_ONCE,

    /**
     * Specifies that an argument of [ContractBuilder.callsInPlace] is invoked one or more times.
     */
    @b_2 AT_LEAST_ONCE,

    /**
     * Specifies that an argument of [ContractBuilder.callsInPlace] is invoked exactly one time.
     */
    @b_2 EXACTLY_ONCE,

    /**
     * Specifies that an argument of [ContractBuilder.callsInPlace] is invoked in unknown manner.
     */
    @b_2 UNKNOWN
}
