/*
 * Answers build-wide questions from compile-time constants. Each flavor and feature method returns
 * MAIN_FLAVOR, its negation, or a fixed literal, so every answer is set when the app is built and
 * is the same on every call. With MAIN_FLAVOR true, the main-flavor checks answer true and the
 * alternate, compact and lite checks answer false. Java callers reach the same answers through
 * static methods, through the instance field, or through FlavorCheck and the nested Companion
 * objects.
 */
package config

/**
 * Build-wide switches: which flavor this build is, and the features that follow from it. The
 * build is the main flavor; the alternate (compact) flavor's looks and features are off.
 */
object AppConfig {

    /**
     * Changing this one value flips every derived check here and in FlavorCheck at once. Because
     * it is const, it is inlined where it is used.
     */
    private const val MAIN_FLAVOR = true

    /**
     * Exposes the object itself as a static field, so Java code can write
     * AppConfig.instance.method() as well as AppConfig.method().
     */
    @JvmField
    val instance: AppConfig = this

    @JvmField
    val flavorCheck: FlavorCheck = FlavorCheck

    /**
     * Evaluated once, when the object is initialized, and false while MAIN_FLAVOR is true.
     */
    @JvmField
    val isTypeHot: Boolean = !MAIN_FLAVOR

    @JvmStatic
    fun ensureInit() {
    }

    @JvmStatic
    fun isDebug(): Boolean = false

    @JvmStatic
    fun isReviewVersion(): Boolean = false

    @JvmStatic
    fun isMainFlavor(): Boolean = MAIN_FLAVOR

    @JvmStatic
    fun isPrimaryFlavor(): Boolean = MAIN_FLAVOR

    @JvmStatic
    fun isDefaultFlavor(): Boolean = MAIN_FLAVOR

    @JvmStatic
    fun isAlternateFlavor(): Boolean = !MAIN_FLAVOR

    @JvmStatic
    fun isAliSdkEnabled(): Boolean = MAIN_FLAVOR

    @JvmStatic
    fun useInlineTaskCard(): Boolean = MAIN_FLAVOR

    @JvmStatic
    fun isBannerEnabled(): Boolean = MAIN_FLAVOR

    @JvmStatic
    fun getChannel(): String = "official"

    @JvmStatic
    fun isDomesticBuild(): Boolean = true

    /**
     * This is a plain nested object named Companion, not a companion object, so Java calls it as
     * AppConfig.Companion.check().
     */
    object Companion {
        @JvmStatic
        fun check(): Boolean = MAIN_FLAVOR
    }

    /** The flavor checks, each true for the main flavor unless it names the alternate one. */
    object FlavorCheck {

        /**
         * As a const, it is inlined into each caller at compile time, and it is false while
         * MAIN_FLAVOR is true.
         */
        const val IS_ZHIBO: Boolean = !MAIN_FLAVOR

        @JvmStatic
        fun check(): Boolean = MAIN_FLAVOR

        @JvmStatic
        fun isEnabled(): Boolean = MAIN_FLAVOR

        @JvmStatic
        fun isActive(): Boolean = MAIN_FLAVOR

        @JvmStatic
        fun isFlavor(): Boolean = MAIN_FLAVOR

        @JvmStatic
        fun isFlavorEnabled(): Boolean = MAIN_FLAVOR

        @JvmStatic
        fun isMainFlavor(): Boolean = MAIN_FLAVOR

        @JvmStatic
        fun isDefaultFlavor(): Boolean = MAIN_FLAVOR

        @JvmStatic
        fun isProduction(): Boolean = true

        @JvmStatic
        fun isPad(): Boolean = false

        @JvmStatic
        fun isAltFlavor(): Boolean = !MAIN_FLAVOR

        @JvmStatic
        fun isAlternate(): Boolean = !MAIN_FLAVOR

        @JvmStatic
        fun isAlternateFlavor(): Boolean = !MAIN_FLAVOR

        @JvmStatic
        fun isAlternateStyle(): Boolean = !MAIN_FLAVOR

        @JvmStatic
        fun isCompactFlavor(): Boolean = !MAIN_FLAVOR

        @JvmStatic
        fun isCompactMode(): Boolean = !MAIN_FLAVOR

        @JvmStatic
        fun isLiteFlavor(): Boolean = !MAIN_FLAVOR

        @JvmStatic
        fun useGenderIcon(): Boolean = MAIN_FLAVOR

        @JvmStatic
        fun isTaskEnabled(): Boolean = MAIN_FLAVOR

        @JvmStatic
        fun isRewardTaskEnabled(): Boolean = MAIN_FLAVOR

        @JvmStatic
        fun isPromotionEnabled(): Boolean = MAIN_FLAVOR

        @JvmStatic
        fun isNewRechargeListEnabled(): Boolean = MAIN_FLAVOR

        @JvmStatic
        fun isFavorableRechargeEnabled(): Boolean = MAIN_FLAVOR

        object Companion {
            @JvmStatic
            fun isEnabled(): Boolean = MAIN_FLAVOR
        }
    }
}
