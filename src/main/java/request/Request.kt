/*
 * Launches block in the view model's scope and routes its ApiResponse: successful responses pass
 * data to success, while failed codes and thrown exceptions reach error with a formatted message.
 */
package request

import androidx.lifecycle.viewModelScope
import com.zebra.common.base.BaseViewModel
import kotlinx.coroutines.launch

inline fun <T> BaseViewModel.request(
    noinline block: suspend () -> com.zebra.biz_common.response.ApiResponse<T>,
    crossinline success: (T) -> Unit,
    crossinline error: (Int, String) -> Unit = { _, _ -> }
) = viewModelScope.launch {
    kotlin.runCatching {
        block()
    }.onSuccess {
        if (it.isSuccess()) {
            success(it.data)
        } else {
            val errorMsg = app.network.ErrorMessages.format(it.code, it.message)
            error(it.code, errorMsg ?: "")
        }
    }.onFailure {
        it.printStackTrace()
        // Thrown exceptions are reported with code -1, and a null formatted message becomes an
        // empty string.
        val errorMsg = app.network.ErrorMessages.format(-1, it.message)
        error(-1, errorMsg ?: "")
    }
}
