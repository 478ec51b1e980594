/*
 * Turns a request's code and server text into a user message. getMessage holds the rule, and every
 * other function reaches it, either directly or through handleError. handleError also writes code
 * and msg to the error log, and handle and reportError go through it. show logs the same way, then
 * puts the text up as a toast and returns it.
 */
package app.network

import android.text.TextUtils
import app.AppContext
import logging.Logger
import toast.MemeToast

/**
 * Turns a failed request's code and server message into the text shown to the user.
 */
object ErrorMessages {

    private const val TAG = "ErrorMessages"

    @JvmStatic
    fun getMessage(code: Int, msg: String?): String {
        // Any non-empty server text wins as it is, even one of only spaces. Null and "" fall
        // through to the code.
        if (!TextUtils.isEmpty(msg)) return msg!!
        // Negative codes get the fixed network-error text. Zero and above get the failure text
        // with the code in its brackets: code 404 with msg "" gives that text carrying 404.
        return if (code < 0) "网络异常，请稍后重试" else "请求失败（$code）"
    }

    @JvmStatic
    fun getErrorMessage(code: Int, msg: String?): String = getMessage(code, msg)

    @JvmStatic
    fun format(code: Int, msg: String?): String = getMessage(code, msg)

    @JvmStatic
    fun formatMessage(code: Int, msg: String?): String = getMessage(code, msg)

    @JvmStatic
    fun messageFor(code: Int, msg: String?): String = getMessage(code, msg)

    @JvmStatic
    fun toMessage(code: Int, msg: String?): String = getMessage(code, msg)

    @JvmStatic
    fun resolve(code: Int, msg: String?): String = getMessage(code, msg)

    @JvmStatic
    fun handleError(code: Int, msg: String?): String {
        Logger.error(TAG, "code=$code, msg=$msg")
        return getMessage(code, msg)
    }

    @JvmStatic
    fun handle(code: Int, msg: String?): String = handleError(code, msg)

    @JvmStatic
    fun reportError(code: Int, msg: String?): String = handleError(code, msg)

    /** Shows the message as a toast. */
    @JvmStatic
    fun show(code: Int, msg: String?): String {
        val text = handleError(code, msg)
        MemeToast.showStringToast(AppContext.getContext(), text)
        return text
    }
}
