package dimens

/** Sizes in dp turned into whole pixels. */
object SizeUtil {
    @JvmStatic
    fun dp(value: Float): Int = value.dpToPx()
}
