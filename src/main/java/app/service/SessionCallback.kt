/*
 * Callback contract delivering a result code, an optional Bundle payload, or error details.
 */
package app.service

import android.os.Bundle

interface SessionCallback {
    fun onResult(code: Int)

    fun onData(payload: Bundle?)

    fun onError(errCode: Int, errMsg: String, payload: Int, serviceData: String)
}
