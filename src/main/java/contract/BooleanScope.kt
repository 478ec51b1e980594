package contract


/**
 * Base interface for scopes receiving boolean expressions.
 */
@SinceKotlin("1.3")
@ExperimentalContracts
sealed interface BooleanScope : ContractScope {
    /**
     * Returns an [ImpliesEffect] for the given boolean [value].
     */
    @ExperimentalContracts
    infix fun implies(value: Boolean): ImpliesEffect
}
