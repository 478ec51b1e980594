/*
 * Tests whether a string holds percent-encoding, which decides whether a request body gets
 * URL-decoded.
 */
package app.net

/**
 * Determine whether the String object is percent-encoded.
 */
class UrlEncodings {
    companion object {
        @JvmStatic
        fun isPercentEncoded(str: String): Boolean {
            val len = str.length
            var i = 0
            while (i < len) {
                if (str[i] == '%') {
                    val i1 = i + 2
                    if (i1 < str.length) {
                        val c1 = str[i + 1]
                        val c2 = str[i1]

                        // Only the first '%' that has two characters after it decides the result,
                        // so "%zz%41" returns false.
                        return isHexDigit(c1) && isHexDigit(c2)
                    }
                }
                ++i
            }

            return false
        }

        fun isHexDigit(c: Char): Boolean {
            return c in '0'..'9' || c in 'a'..'f' || c in 'A'..'F'
        }
    }
}
