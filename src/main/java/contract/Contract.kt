/*
 * Entry point for the contract DSL; its empty body never invokes builder.
 */
package contract


@SinceKotlin("1.3")
@ExperimentalContracts
inline fun contract(builder: ContractBuilder.() -> Unit) { }
