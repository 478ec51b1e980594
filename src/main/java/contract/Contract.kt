package contract

import dr.b_2
import dr.f_2

/**
 * The body is empty, so builder never runs and its clauses have no runtime effect.
 */
@SinceKotlin("1.3")
@b_2
@ExperimentalContracts
@f_2
inline fun contract(builder: ContractBuilder.() -> Unit) { }
