/*
 * Reads an OkHttp request body back as text, and URL-decodes it when it looks percent-encoded.
 * bodyString wraps readRequestBody and turns any exception into an empty string.
 */
package app.net

import okio.Buffer
import okhttp3.Request
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.Charset

fun charsetName(charset: Charset?): String {
    var result = charset.toString()
    val index = result.indexOf("[")
    if (index != -1) {
        // Keeps the text between the first '[' and the last character, so "x[UTF-8]" becomes
        // "UTF-8"; a string without '[' is returned whole.
        result = result.substring(startIndex = index + 1, endIndex = result.length - 1)
    }
    return result
}

fun bodyString(request: Request): String {
    return try {
        readRequestBody(request)
    } catch (e: Exception) {
        ""
    }
}

@Throws(UnsupportedEncodingException::class)
fun readRequestBody(request: Request): String {
    try {
        val builder = request.newBuilder()
        val builtRequest = builder.build()
        var requestBody = builtRequest.body ?: return ""
        val buffer = Buffer()
        requestBody.writeTo(buffer)
        //Content-Type: application/json;charset=UTF-8
        //Content-Type: application/x-www-form-urlencoded; charset=utf-8
        val mediaType = requestBody.contentType()
        // Falls back to UTF-8 when there is no content type or the content type names no charset.
        val charset = mediaType?.charset(Charset.forName("UTF-8")) ?: Charset.forName("UTF-8")
        val str = buffer.readString(charset)

        val strDecode = if (UrlEncodings.isPercentEncoded(str)) {
            URLDecoder.decode(str, charsetName(charset))
        } else {
            str
        }

        return strDecode
    } catch (e: IOException) {
        e.printStackTrace()
        return "{\"error\": \"${e.message}\"}"
    }
}
