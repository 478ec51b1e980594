/*
 * Shorthand for an initializer-based ViewModelProvider.Factory: buildFactory runs a builder block,
 * and addViewModelInitializer registers a lambda under the reified ViewModel class, so callers
 * need not pass the class.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder

inline fun <reified VM: ViewModel> InitializerViewModelFactoryBuilder.addViewModelInitializer(
    noinline initializer: (CreationExtras) -> VM){
    addInitializer(VM::class, initializer)
}
inline fun buildFactory(builder: InitializerViewModelFactoryBuilder.() -> Unit): ViewModelProvider.Factory {
    return InitializerViewModelFactoryBuilder().apply(builder).build()
}
