package contract

import dr.b_2

/**
 * Base interface for scopes receiving boolean expressions.
 */
@SinceKotlin("1.3")
@b_2
@ExperimentalContracts
sealed interface BooleanScope : ContractScope {
    /**
     * Returns an [ImpliesEffect] for the given boolean [value].
     */
    @b_2
    @ExperimentalContracts
    infix fun implies(value: Boolean): ImpliesEffect
}
