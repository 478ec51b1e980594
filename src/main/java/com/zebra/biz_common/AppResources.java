/*
 * Declares fixed int constants sorted into nested holder classes by kind (colors, drawables, view
 * ids, layouts, styles, integers, strings), so other code can refer to each value by name instead
 * of by number. Every field is a static final int with a literal initializer, so Java copies each
 * value into the classes that read it at compile time. Changing a number here reaches those
 * classes only once they are recompiled too. Nothing here is computed or held per instance.
 */
package com.zebra.biz_common;

/**
 * Being final, this class cannot be subclassed, and with no instance members an instance would
 * carry nothing.
 */
public final class AppResources {
    public static final class Colors {
        public static final int new_cutting_line_color = 2131100674;
        public static final int new_main_color = 2131100675;
        public static final int new_main_embellishment_color = 2131100676;
        public static final int new_text_main_color = 2131100677;
        public static final int transparent = 2131100856;
        public static final int white = 2131100885;
    }

    public static final class Drawables {
        public static final int bg_meme_toast = 2131231161;
        public static final int bg_select_dialog = 2131231186;
        public static final int btn_close_black_nor = 2131231207;
        /**
         * BaseActivity.setupToolbar passes this value to Toolbar.setNavigationIcon, which treats
         * it as a drawable resource id, so it must stay a valid drawable id.
         */
        public static final int nav_icon_back = 2131232030;
    }

    /**
     * These ids are not listed in numeric order; callers read them by field name, so the order of
     * declarations has no effect.
     */
    public static final class Ids {
        public static final int _item = 2131361823;
        public static final int activity_wrapper_container = 2131361896;
        public static final int web_root_container_view = 2131364425;
        public static final int dialog_alert_list = 2131362250;
        public static final int foot_view = 2131362381;
        public static final int item_text = 2131362639;
        public static final int toast_content = 2131363784;
        public static final int web_view_promotion = 2131364426;
    }

    public static final class Layouts {
        public static final int activity_webview = 2131558516;
        public static final int activity_wrapper = 2131558519;

        public static final int bottom_sheet_dialog = 2131558523;
        public static final int item_common_dialog = 2131558665;
        public static final int meme_dialog = 2131558798;
        public static final int meme_toast = 2131558799;
    }

    public static final class Styles {
        public static final int AppTheme = 2132017168;

        public static final int AppTheme_TransparentStatusBar = 2132017169;
        public static final int AppTheme_TransparentSystemBar = 2132017171;
        public static final int AppTheme_TransparentStatusBar_Light = 2132017170;
        public static final int AppTheme_TransparentSystemBar_Dark = 2132017172;

        public static final int AppTheme_TransparentSystemBar_Light = 2132017173;
        public static final int BaseTheme = 2132017468;
        public static final int BaseTheme_White = 2132017469;
        public static final int WhiteTheme = 2132018009;
        public static final int BaseMaterialTheme_White = 2132017467;
        public static final int WhiteMaterialTheme = 2132018008;
        public static final int DialogButton = 2132017484;
        public static final int MeMaterialAlertDialog = 2132017517;
        public static final int TranslucentActivity = 2132018003;
        public static final int TranslucentActivity_NoFullScreen = 2132018005;
        public static final int TranslucentActivity_Floating = 2132018004;
        public static final int TranslucentActivity_NoFullScreen_TransparentStatusBar = 2132018006;
    }

    public static final class Integers {
        public static final int gallery_album = 2130903043;
        public static final int photo_album = 2130903047;
    }

    public static final class Strings {
        public static final int cancel = 2131951752;
        public static final int confirm = 2131951762;
        public static final int select_from_camera = 2131952811;
        public static final int select_from_gallery = 2131952812;
        public static final int My_Album = 2131951616;

        public static final int permission_camera = 2131952075;
        public static final int permission_storage = 2131952077;
    }
}
