package viewmodel

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

/**
 * Finds a screen's view model class: the first ViewModel type argument of the nearest generic
 * superclass (VmVbActivity<MainViewModel, ...> gives MainViewModel).
 */
object ViewModelUtils {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <VM : ViewModel> getViewModelClass(owner: Any): Class<VM> {
        var cls: Class<*>? = owner.javaClass
        while (cls != null) {
            val type = cls.genericSuperclass
            if (type is ParameterizedType) {
                for (arg in type.actualTypeArguments) {
                    if (arg is Class<*> && ViewModel::class.java.isAssignableFrom(arg)) {
                        return arg as Class<VM>
                    }
                }
            }
            cls = cls.superclass
        }
        throw IllegalArgumentException("No view model type argument on ${owner.javaClass.name}")
    }
}
