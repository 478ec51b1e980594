/*
 * Declares a DSL marker that limits implicit receivers in nested builder scopes.
 */
package viewmodel

@DslMarker
annotation class ViewModelMarker
