/*
 * Builds the UCrop options used by CropEngineImpl: a fixed 1:1 crop with the frame and grid shown,
 * bottom controls hidden, free-style cropping off, and GIF and WEBP kept out of cropping.
 */
package app.picker

import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.StyleUtils
import com.yalantis.ucrop.UCrop

fun createCropOptions(): UCrop.Options {
    val options = UCrop.Options()
    val selectorStyle = PictureSelectorStyle()

    with(options) {
        setHideBottomControls(true)
        setFreeStyleCropEnabled(false)
        setShowCropFrame(true)
        setShowCropGrid(true)
        setCircleDimmedLayer(false)
        isCropDragSmoothToCenter(false)
        setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
        isForbidCropGifWebp(true)
        isForbidSkipMultipleCrop(true)
        setMaxScaleMultiplier(100f)
        withAspectRatio(1f, 1f)
    }

    if (selectorStyle.selectMainStyle.statusBarColor != 0) {
        val mainStyle = selectorStyle.selectMainStyle
        val statusBarColor = mainStyle.statusBarColor
        val darkStatusBarBlack = mainStyle.isDarkStatusBarBlack

        with(options) {
            isDarkStatusBarBlack(darkStatusBarBlack)
            if (StyleUtils.checkStyleValidity(statusBarColor)) {
                setStatusBarColor(statusBarColor)
                setToolbarColor(statusBarColor)
            }
        }

        val titleStyle = selectorStyle.titleBarStyle
        if (StyleUtils.checkStyleValidity(titleStyle.titleTextColor)) {
            options.setToolbarWidgetColor(titleStyle.titleTextColor)
        }
    }
    return options
}
