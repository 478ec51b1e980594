// Stand-in for uCrop's UCrop (io.github.lucksiege:ucrop, not served by the registry): builds the crop request and
// starts UCropActivity, which writes the cropped picture to the destination and answers with its Uri.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class UCrop {
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_CROP_SOURCE = "com.yalantis.ucrop.CropSource";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    public static final int RESULT_ERROR = 96;

    /** The engine of the crop in progress; an engine can't travel in an Intent. */
    static UCropImageEngine imageEngine;

    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination, ArrayList<String> cropSource) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
        extras.putStringArrayList(EXTRA_CROP_SOURCE, cropSource);
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> cropSource) {
        return new UCrop(source, destination, cropSource);
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.getOptionBundle());
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    public Intent getIntent(Context context) {
        Intent intent = new Intent(context, UCropActivity.class);
        intent.putExtras(extras);
        return intent;
    }

    /** Opens the crop screen; its answer comes back to fragment's onActivityResult under requestCode. */
    public void start(Activity activity, Fragment fragment, int requestCode) {
        fragment.startActivityForResult(getIntent(activity), requestCode);
    }

    /**
     * These options only record values in the bundle. UCropActivity in this stub reads just the
     * aspect ratio, the status bar colour and the two skip settings. Free-style crop, frame, grid,
     * circle layer, smooth drag, max scale, toolbar colours, dark status bar and hidden controls
     * therefore change nothing here, whereas uCrop's crop screen applies them.
     */
    public static class Options {
        static final String HIDE_BOTTOM_CONTROLS = "com.yalantis.ucrop.HideBottomControls";
        static final String FREE_STYLE_CROP = "com.yalantis.ucrop.FreeStyleCrop";
        static final String SHOW_CROP_FRAME = "com.yalantis.ucrop.ShowCropFrame";
        static final String SHOW_CROP_GRID = "com.yalantis.ucrop.ShowCropGrid";
        static final String CIRCLE_DIMMED_LAYER = "com.yalantis.ucrop.CircleDimmedLayer";
        static final String DRAG_SMOOTH_TO_CENTER = "com.yalantis.ucrop.DragSmoothToCenter";
        static final String SKIP_CROP_MIME_TYPE = "com.yalantis.ucrop.SkipCropMimeType";
        static final String FORBID_CROP_GIF_WEBP = "com.yalantis.ucrop.ForbidCropGifWebp";
        static final String FORBID_SKIP_CROP = "com.yalantis.ucrop.ForbidSkipCrop";
        static final String MAX_SCALE_MULTIPLIER = "com.yalantis.ucrop.MaxScaleMultiplier";
        static final String ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
        static final String ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
        static final String DARK_STATUS_BAR_BLACK = "com.yalantis.ucrop.DarkStatusBarBlack";
        static final String STATUS_BAR_COLOR = "com.yalantis.ucrop.StatusBarColor";
        static final String TOOLBAR_COLOR = "com.yalantis.ucrop.ToolbarColor";
        static final String TOOLBAR_WIDGET_COLOR = "com.yalantis.ucrop.ToolbarWidgetColor";

        private final Bundle bundle = new Bundle();

        public Bundle getOptionBundle() {
            return bundle;
        }

        public void setHideBottomControls(boolean hide) {
            bundle.putBoolean(HIDE_BOTTOM_CONTROLS, hide);
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            bundle.putBoolean(FREE_STYLE_CROP, enabled);
        }

        public void setShowCropFrame(boolean show) {
            bundle.putBoolean(SHOW_CROP_FRAME, show);
        }

        public void setShowCropGrid(boolean show) {
            bundle.putBoolean(SHOW_CROP_GRID, show);
        }

        public void setCircleDimmedLayer(boolean circle) {
            bundle.putBoolean(CIRCLE_DIMMED_LAYER, circle);
        }

        public void isCropDragSmoothToCenter(boolean smooth) {
            bundle.putBoolean(DRAG_SMOOTH_TO_CENTER, smooth);
        }

        /** Pictures of these MIME types are handed back as they are, uncropped. */
        public void setSkipCropMimeType(String... mimeTypes) {
            bundle.putStringArray(SKIP_CROP_MIME_TYPE, mimeTypes);
        }

        /** GIF and WebP pictures are handed back as they are, uncropped. */
        public void isForbidCropGifWebp(boolean forbid) {
            bundle.putBoolean(FORBID_CROP_GIF_WEBP, forbid);
        }

        public void isForbidSkipMultipleCrop(boolean forbid) {
            bundle.putBoolean(FORBID_SKIP_CROP, forbid);
        }

        public void setMaxScaleMultiplier(float multiplier) {
            bundle.putFloat(MAX_SCALE_MULTIPLIER, multiplier);
        }

        /** The crop's width to height ratio. */
        public void withAspectRatio(float x, float y) {
            bundle.putFloat(ASPECT_RATIO_X, x);
            bundle.putFloat(ASPECT_RATIO_Y, y);
        }

        public void isDarkStatusBarBlack(boolean black) {
            bundle.putBoolean(DARK_STATUS_BAR_BLACK, black);
        }

        public void setStatusBarColor(int color) {
            bundle.putInt(STATUS_BAR_COLOR, color);
        }

        public void setToolbarColor(int color) {
            bundle.putInt(TOOLBAR_COLOR, color);
        }

        public void setToolbarWidgetColor(int color) {
            bundle.putInt(TOOLBAR_WIDGET_COLOR, color);
        }
    }
}
