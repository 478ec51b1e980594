/*
 * Holds int ids in static nested classes, one class per kind: views, colours, integers,
 * dimensions, drawables, layouts, strings, styles, attrs, styleable arrays and booleans. Most
 * groups declare blank final fields and assign them in their own static block, so a group's values
 * are set when that nested class is first initialised and are read from it at run time.
 * StyleableIds is different: its index fields are compile-time constants, and each of its arrays
 * lists attr ids in ascending order so that each index constant selects one entry. No class here
 * has methods or instance state, so there is no call order to keep.
 */
package app.common;

/**
 * Resource id constants.
 */
public final class ResourceIds {

    /**
     * Ids for views looked up by id. These are blank finals set in the static block below, so they
     * are not compile-time constants. They cannot be used as switch case labels, and callers read
     * the value from this class at run time rather than inlining it. Values rise in declaration
     * order but are not contiguous: sollatixArrowText is 2131361865 and sollatixVideoText is
     * 2131361867. Never derive one id from another by adding an offset.
     */
    public static final class ViewIds {
        /**
         * Each field in this group must be assigned exactly once in the static block at the end of
         * ViewIds. The compiler rejects a blank final that is left unassigned or assigned twice,
         * so a new field needs a matching line in that block.
         */
        public static final int sollatixArrow;
        public static final int sollatixArrowText;
        public static final int sollatixVideoText;
        public static final int sollatixVoiceText;
        public static final int activityBanner;
        public static final int activityBannerIndicator;
        public static final int backBtn;
        public static final int bannerIv;
        public static final int barrier_info;
        public static final int bgSollatixDefault;
        public static final int bgSollatixVideo;
        public static final int bgSollatixVoice;
        public static final int bili;
        public static final int bottomSheetCancel;
        public static final int bottomSheetItem;
        public static final int bottomSheetOptionRv;
        public static final int bottomSpace;
        public static final int btnCancel;
        public static final int btnCancel_c;
        public static final int btnSubmit;
        public static final int btnSubmit_c;
        public static final int callIv;
        public static final int cancelEdit;
        public static final int cl_content;
        public static final int common_recyclerview;
        public static final int common_refresh_layout;
        public static final int completeEdit;
        public static final int custom;
        public static final int day;
        public static final int dialogBottomBarrier;
        public static final int dialogBtnTopBarrier;
        public static final int dialogCancel;
        public static final int dialogCloseBtn;
        public static final int dialogConfirm;
        public static final int dialogContentBarrier;
        public static final int dialogCustomView;
        public static final int dialogMessage;
        public static final int dialogNoMore;
        public static final int dialogSingleConfirm;
        public static final int dialogTip;
        public static final int dialogTipBottomBarrier;
        public static final int dialogTitle;
        public static final int editTitle;
        public static final int emptyTv;
        public static final int empty_tv;
        public static final int et_remark;
        public static final int fill;
        public static final int fl_content;
        public static final int flow;
        public static final int groupSollatixVideo;
        public static final int groupSollatixVoice;
        public static final int groupActivityBanner;
        public static final int groupQuickSollatix;
        public static final int guideline_v_bottom;
        public static final int guideline_v_left;
        public static final int guideline_v_right;
        public static final int guideline_v_top;
        public static final int heartIcon;
        public static final int heartText;
        public static final int heartTextImg;
        public static final int hide;
        public static final int hour;
        public static final int imPriceTv;
        public static final int imageView;
        public static final int itemGenderAgeSplit;
        public static final int iv;
        public static final int ivGender;
        public static final int iv_avatar;
        public static final int iv_bg;
        public static final int iv_close;
        public static final int iv_flash;
        public static final int iv_frame;
        public static final int iv_gallery_arrow;
        public static final int iv_garden;
        public static final int iv_garden_loading;
        public static final int iv_head;
        public static final int iv_map;
        public static final int iv_play;
        public static final int iv_status;
        public static final int keyImageView;
        public static final int lockState;
        public static final int lockTv;
        public static final int loop;
        public static final int lottie_frame;
        public static final int main;
        public static final int min;
        public static final int month;
        public static final int options1;
        public static final int options2;
        public static final int options3;
        public static final int optionspicker;
        public static final int priceCheckBg;
        public static final int priceLevelTv;
        public static final int priceTv;
        public static final int priceUnit;
        public static final int priceUnitTv;
        public static final int rv_gallery;
        public static final int rv_topbar;
        public static final int second;
        public static final int show;
        public static final int text;
        public static final int timepicker;
        public static final int titleBg;
        public static final int titleTv;
        public static final int topSpace;
        public static final int tv;
        public static final int tvAge;
        public static final int tvExtra;
        public static final int tvGender;
        public static final int tvItem;
        public static final int tvTitle;
        public static final int tv_action;
        public static final int tv_age;
        public static final int tv_auth;
        public static final int tv_btn;
        public static final int tv_copy;
        public static final int tv_desc;
        public static final int tv_gallery_title;
        public static final int tv_gender;
        public static final int tv_gender_split;
        public static final int tv_image;
        public static final int tv_info_title;
        public static final int tv_location;
        public static final int tv_location_split;
        public static final int tv_lv;
        public static final int tv_name;
        public static final int tv_nick;
        public static final int tv_no_gallery_tip;
        public static final int tv_open;
        public static final int tv_save;
        public static final int tv_tip;
        public static final int tv_title;
        public static final int tv_wechat;
        public static final int tv_wechat_circle;
        public static final int usual;
        public static final int verify_badge_bg;
        public static final int verify_badge_bottom_barrier;
        public static final int verify_badge_iv;
        public static final int verify_badge_left;
        public static final int verify_badge_right;
        public static final int verify_badge_top_barrier;
        public static final int verify_badge_tv;
        public static final int video_texture;
        public static final int view_avatar;
        public static final int view_bg;
        public static final int view_line;
        public static final int view_line_h;
        public static final int view_line_v;
        public static final int view_online;
        public static final int view_wave_120;
        public static final int view_wave_90;
        public static final int web_root_container_view;
        public static final int web_view_promotion;
        public static final int wheelContainer;
        public static final int year;
        static {
            // This block runs once, when ViewIds is first initialised. The first read of any one
            // field, say ViewIds.tv, therefore sets every id in the group at the same time.
            sollatixArrow = 2131361864;
            sollatixArrowText = 2131361865;
            sollatixVideoText = 2131361867;
            sollatixVoiceText = 2131361868;
            activityBanner = 2131361893;
            activityBannerIndicator = 2131361894;
            backBtn = 2131361932;
            bannerIv = 2131361947;
            barrier_info = 2131361957;
            bgSollatixDefault = 2131361978;
            bgSollatixVideo = 2131361979;
            bgSollatixVoice = 2131361980;
            bili = 2131361992;
            bottomSheetCancel = 2131362005;
            bottomSheetItem = 2131362006;
            bottomSheetOptionRv = 2131362007;
            bottomSpace = 2131362008;
            btnCancel = 2131362025;
            btnCancel_c = 2131362026;
            btnSubmit = 2131362029;
            btnSubmit_c = 2131362030;
            callIv = 2131362050;
            cancelEdit = 2131362054;
            cl_content = 2131362102;
            common_recyclerview = 2131362143;
            common_refresh_layout = 2131362144;
            completeEdit = 2131362148;
            custom = 2131362178;
            day = 2131362198;
            dialogBottomBarrier = 2131362233;
            dialogBtnTopBarrier = 2131362235;
            dialogCancel = 2131362236;
            dialogCloseBtn = 2131362237;
            dialogConfirm = 2131362238;
            dialogContentBarrier = 2131362239;
            dialogCustomView = 2131362240;
            dialogMessage = 2131362241;
            dialogNoMore = 2131362242;
            dialogSingleConfirm = 2131362245;
            dialogTip = 2131362247;
            dialogTipBottomBarrier = 2131362248;
            dialogTitle = 2131362249;
            editTitle = 2131362290;
            // emptyTv (2131362298) and empty_tv (2131362299) differ only in naming style. They are
            // two separate numbers, so putting one in place of the other passes a different id.
            emptyTv = 2131362298;
            empty_tv = 2131362299;
            et_remark = 2131362316;
            fill = 2131362341;
            fl_content = 2131362362;
            flow = 2131362374;
            // groupActivityBanner is declared between the groupSollatix pair and
            // groupQuickSollatix, and its value 2131362417 also falls between theirs (2131362416
            // and 2131362419). This list therefore follows value order, not alphabetical order,
            // and a new field should go where its value fits.
            groupSollatixVideo = 2131362415;
            groupSollatixVoice = 2131362416;
            groupActivityBanner = 2131362417;
            groupQuickSollatix = 2131362419;
            guideline_v_bottom = 2131362469;
            guideline_v_left = 2131362470;
            guideline_v_right = 2131362471;
            guideline_v_top = 2131362472;
            heartIcon = 2131362482;
            heartText = 2131362490;
            heartTextImg = 2131362491;
            hide = 2131362502;
            hour = 2131362513;
            imPriceTv = 2131362540;
            imageView = 2131362543;
            itemGenderAgeSplit = 2131362630;
            iv = 2131362641;
            ivGender = 2131362644;
            iv_avatar = 2131362666;
            iv_bg = 2131362674;
            iv_close = 2131362703;
            iv_flash = 2131362727;
            iv_frame = 2131362729;
            iv_gallery_arrow = 2131362731;
            iv_garden = 2131362732;
            iv_garden_loading = 2131362733;
            iv_head = 2131362744;
            iv_map = 2131362780;
            iv_play = 2131362807;
            iv_status = 2131362850;
            keyImageView = 2131362895;
            lockState = 2131362980;
            lockTv = 2131362981;
            loop = 2131362991;
            lottie_frame = 2131362992;
            main = 2131362999;
            min = 2131363054;
            month = 2131363058;
            // options1 to options3 and optionspicker take four consecutive values, 2131363177 to
            // 2131363180. Such runs are only local: the next field, priceCheckBg, jumps to
            // 2131363262.
            options1 = 2131363177;
            options2 = 2131363178;
            options3 = 2131363179;
            optionspicker = 2131363180;
            priceCheckBg = 2131363262;
            priceLevelTv = 2131363263;
            priceTv = 2131363266;
            priceUnit = 2131363267;
            priceUnitTv = 2131363268;
            rv_gallery = 2131363588;
            rv_topbar = 2131363606;
            second = 2131363634;
            show = 2131363646;
            text = 2131363751;
            timepicker = 2131363773;
            titleBg = 2131363776;
            titleTv = 2131363778;
            topSpace = 2131363799;
            tv = 2131363819;
            tvAge = 2131363820;
            tvExtra = 2131363824;
            tvGender = 2131363825;
            tvItem = 2131363826;
            tvTitle = 2131363830;
            tv_action = 2131363844;
            tv_age = 2131363847;
            tv_auth = 2131363862;
            tv_btn = 2131363874;
            tv_copy = 2131363907;
            tv_desc = 2131363930;
            tv_gallery_title = 2131363974;
            tv_gender = 2131363975;
            tv_gender_split = 2131363977;
            tv_image = 2131364004;

            tv_info_title = 2131364016;
            tv_location = 2131364041;
            tv_location_split = 2131364042;
            tv_lv = 2131364046;
            tv_name = 2131364076;
            tv_nick = 2131364081;
            tv_no_gallery_tip = 2131364085;
            tv_open = 2131364100;
            tv_save = 2131364147;
            tv_tip = 2131364181;
            tv_title = 2131364196;
            tv_wechat = 2131364249;
            tv_wechat_circle = 2131364250;
            usual = 2131364298;
            // The seven verify_badge ids run from 2131364312 to 2131364318 with no gap, in
            // declaration order. Each one is still its own assignment and must be kept that way.
            verify_badge_bg = 2131364312;
            verify_badge_bottom_barrier = 2131364313;
            verify_badge_iv = 2131364314;
            verify_badge_left = 2131364315;
            verify_badge_right = 2131364316;
            verify_badge_top_barrier = 2131364317;
            verify_badge_tv = 2131364318;
            video_texture = 2131364327;
            view_avatar = 2131364332;
            view_bg = 2131364338;
            view_line = 2131364365;
            view_line_h = 2131364370;
            view_line_v = 2131364374;
            view_online = 2131364381;
            // view_wave_120 (2131364409) comes before view_wave_90 (2131364410) because the names
            // compare as text, where "1" sorts before "9". The values follow that same order, not
            // the size of the number in the name.
            view_wave_120 = 2131364409;
            view_wave_90 = 2131364410;
            web_root_container_view = 2131364425;
            web_view_promotion = 2131364426;
            wheelContainer = 2131364432;
            // year holds the highest value in this group, 2131364469, and is the last assignment
            // here, in keeping with the ascending order.
            year = 2131364469;
        }
    }

    /**
     * Colour ids in the band 2131099727 to 2131100018, assigned in declaration order in the static
     * block below. As in ViewIds, these are blank finals and are set only when ColorIds is first
     * initialised.
     */
    public static final class ColorIds {
        public static final int colorAccent;
        public static final int colorPrimary;
        public static final int colorPrimaryDark;
        public static final int default_circle_indicator_fill_color;
        public static final int default_circle_indicator_page_color;
        public static final int default_circle_indicator_stroke_color;
        public static final int default_underline_indicator_selected_color;
        /**
         * errorColor here (2131100000) shares its name with AttrIds.errorColor (2130969097) but is
         * a different number. Code must qualify the name with the nested class to get the one it
         * means.
         */
        public static final int errorColor;
        public static final int lightGrey;
        static {
            colorAccent = 2131099727;
            colorPrimary = 2131099728;
            colorPrimaryDark = 2131099729;
            default_circle_indicator_fill_color = 2131099942;
            default_circle_indicator_page_color = 2131099943;
            default_circle_indicator_stroke_color = 2131099944;
            default_underline_indicator_selected_color = 2131099945;
            errorColor = 2131100000;
            lightGrey = 2131100018;
        }
    }

    /**
     * Integer ids in the band 2131427335 to 2131427428, with gaps. For example, 2131427336 is
     * skipped between default_circle_indicator_orientation and
     * default_underline_indicator_fade_delay, and the values jump from 2131427338 to 2131427424
     * before style_border.
     */
    public static final class IntegerIds {
        public static final int default_circle_indicator_orientation;
        public static final int default_underline_indicator_fade_delay;
        public static final int default_underline_indicator_fade_length;
        public static final int style_border;
        public static final int style_solid;
        public static final int type_hollow;
        public static final int type_solid;
        public static final int type_underline;
        static {
            default_circle_indicator_orientation = 2131427335;
            default_underline_indicator_fade_delay = 2131427337;
            default_underline_indicator_fade_length = 2131427338;
            style_border = 2131427424;
            style_solid = 2131427425;
            type_hollow = 2131427426;
            type_solid = 2131427427;
            type_underline = 2131427428;
        }
    }

    /**
     * Only two dimension ids, with consecutive values 2131165287 and 2131165288. Like the other
     * groups, they are blank finals assigned in the static block.
     */
    public static final class DimenIds {
        public static final int default_circle_indicator_radius;
        public static final int default_circle_indicator_stroke_width;
        static {
            default_circle_indicator_radius = 2131165287;
            default_circle_indicator_stroke_width = 2131165288;
        }
    }

    /**
     * ngv_sp_extra (2131232032) and sp_extra (2131232479) share a suffix but are unrelated
     * numbers. The four values rise in declaration order, with wide gaps between them.
     */
    public static final class DrawableIds {
        public static final int ngv_sp_extra;
        public static final int shadow;
        public static final int sp_extra;
        public static final int sp_loading;
        static {
            ngv_sp_extra = 2131232032;
            shadow = 2131232475;
            sp_extra = 2131232479;
            sp_loading = 2131232480;
        }
    }

    /**
     * Layout ids in the band 2131558507 to 2131559081, rising in declaration order with gaps. For
     * example, 2131558806 is skipped between merge_common_title_white and merge_gender_and_age.
     */
    public static final class LayoutIds {
        public static final int activity_simple_video;
        public static final int activity_webview1;
        public static final int common_refresh_list;
        public static final int dialo_bottom_sheet;
        public static final int dialog_for_confirm;
        public static final int dialog_for_confirm_v2;
        public static final int dialog_open_location_permission_tip;
        public static final int dialog_paste;
        public static final int dialog_pay_failed_guide;
        public static final int dialog_set_remark_name;
        public static final int dialog_share;
        public static final int fragment_bottom_sheet_confirm;
        public static final int fragment_edit_menu;
        public static final int item_activity_banner;
        public static final int item_banner;
        public static final int item_bottom_sheet_confirm;
        public static final int item_order_call_price_setting;
        public static final int item_order_im_price_setting;
        public static final int item_order_match_call_price_setting;
        public static final int item_recomment_user_card;
        public static final int item_user_card_gallery;
        public static final int layout_empty;
        public static final int layout_garden_view;
        public static final int layout_heart_match;
        public static final int layout_matching_view;
        public static final int layout_pickerview_options;
        public static final int layout_pickerview_timer;
        public static final int layout_pickerview_topbar;
        public static final int layout_pickview;
        public static final int layout_pickview_title;
        public static final int merge_sollatix;
        public static final int merge_call_button;
        public static final int merge_call_button_v2;
        public static final int merge_call_button_v3;
        public static final int merge_common_title;
        public static final int merge_common_title_white;
        public static final int merge_gender_and_age;
        public static final int merge_heart_button;
        public static final int merge_heart_button_1;
        public static final int merge_heart_button_2;
        public static final int merge_verify_badge;
        public static final int ngv_item_extra;
        public static final int ngv_item_image;
        public static final int ngv_item_in_edit_mode;
        public static final int ngv_item_single;
        /**
         * view_avatar here (2131559060) and ViewIds.view_avatar (2131364332) have the same name
         * but different values. Which one is read depends only on the enclosing class named at the
         * use site.
         */
        public static final int view_avatar;
        public static final int view_user_card;
        static {
            activity_simple_video = 2131558507;
            activity_webview1 = 2131558517;
            common_refresh_list = 2131558524;
            dialo_bottom_sheet = 2131558543;
            dialog_for_confirm = 2131558559;
            dialog_for_confirm_v2 = 2131558560;
            dialog_open_location_permission_tip = 2131558585;
            dialog_paste = 2131558586;
            dialog_pay_failed_guide = 2131558587;
            dialog_set_remark_name = 2131558591;
            dialog_share = 2131558592;
            fragment_bottom_sheet_confirm = 2131558607;
            fragment_edit_menu = 2131558620;
            item_activity_banner = 2131558653;
            item_banner = 2131558654;
            item_bottom_sheet_confirm = 2131558658;
            item_order_call_price_setting = 2131558721;
            item_order_im_price_setting = 2131558722;
            item_order_match_call_price_setting = 2131558724;
            item_recomment_user_card = 2131558743;
            item_user_card_gallery = 2131558750;
            layout_empty = 2131558755;
            layout_garden_view = 2131558756;
            layout_heart_match = 2131558760;
            layout_matching_view = 2131558761;
            layout_pickerview_options = 2131558762;
            layout_pickerview_timer = 2131558763;
            layout_pickerview_topbar = 2131558764;
            layout_pickview = 2131558765;
            layout_pickview_title = 2131558766;
            // merge_sollatix (2131558800) sits before merge_call_button (2131558801) both in
            // declaration and in value, although alphabetical order would put it later. As in
            // ViewIds, the value decides the position.
            merge_sollatix = 2131558800;
            merge_call_button = 2131558801;
            merge_call_button_v2 = 2131558802;
            merge_call_button_v3 = 2131558803;
            merge_common_title = 2131558804;
            merge_common_title_white = 2131558805;
            merge_gender_and_age = 2131558807;
            merge_heart_button = 2131558808;
            merge_heart_button_1 = 2131558809;
            merge_heart_button_2 = 2131558810;
            merge_verify_badge = 2131558811;
            ngv_item_extra = 2131558845;
            ngv_item_image = 2131558846;
            ngv_item_in_edit_mode = 2131558847;
            ngv_item_single = 2131558848;
            view_avatar = 2131559060;
            view_user_card = 2131559081;
        }
    }

    /**
     * Two string ids, 2131951718 and 2131952058. They are blank finals, so reading either one
     * initialises StringIds and sets both.
     */
    public static final class StringIds {
        public static final int app_name;
        public static final int paste;
        static {
            app_name = 2131951718;
            paste = 2131952058;
        }
    }

    /**
     * A single style id, 2132017177, set when StyleIds is first initialised. It is the highest
     * value in any group of this class.
     */
    public static final class StyleIds {
        public static final int AppThemeDark;
        static {
            AppThemeDark = 2132017177;
        }
    }

    /**
     * Attr ids in the band 2130968736 to 2130970244. The StyleableIds arrays repeat these same
     * numbers as literals rather than reading these fields, so changing a value here leaves the
     * arrays unchanged and the two lists no longer match.
     */
    public static final class AttrIds {
        public static final int blockColor;
        public static final int blockSpacing;
        /**
         * block_color (2130968738) and blockColor (2130968736) are different ids. Judging by the
         * StyleableIds literals, RecycleBlockIndicator holds block_color at index 0, while
         * SeparatedEditText holds blockColor at index 0.
         */
        public static final int block_color;
        public static final int block_width;
        public static final int borderColor;
        public static final int borderWidth;
        public static final int centered;
        public static final int corner;
        public static final int cursorColor;
        public static final int cursorDuration;
        public static final int cursorWidth;
        public static final int errorColor;
        public static final int fadeDelay;
        public static final int fadeLength;
        public static final int fades;
        public static final int fillColor;
        public static final int highLightBefore;
        public static final int highLightEnable;
        public static final int highlightBorderColor;
        public static final int highlightColor;
        public static final int highlightStyle;
        public static final int indicator_padding;
        public static final int indicator_radius;
        public static final int maxLength;
        public static final int ngv_extra_strategy;
        public static final int ngv_four_strategy;
        public static final int ngv_itemGap;
        public static final int ngv_maxCount;
        public static final int ngv_single_strategy;
        public static final int ngv_spanCount;
        public static final int ngv_three_strategy;
        public static final int ngv_two_strategy;
        public static final int nv_charSpace;
        public static final int nv_number;
        public static final int nv_numberColor;
        public static final int nv_textSize;
        public static final int pageColor;
        /**
         * page_color (2130969656) is one more than pageColor (2130969655), but the two are
         * separate ids. pageColor is entry 4 of CirclePageIndicator, and page_color is entry 4 of
         * RecycleBlockIndicator.
         */
        public static final int page_color;
        public static final int password;
        public static final int radius;
        public static final int rci_radius;
        public static final int selectedColor;
        public static final int separateType;
        public static final int showCursor;
        public static final int showKeyboard;
        public static final int snap;
        public static final int strokeColor;
        public static final int strokeWidth;
        public static final int textColor;
        public static final int vpiCirclePageIndicatorStyle;
        public static final int vpiIconPageIndicatorStyle;
        public static final int vpiLinePageIndicatorStyle;
        public static final int vpiTabPageIndicatorStyle;
        public static final int vpiTitlePageIndicatorStyle;
        public static final int vpiUnderlinePageIndicatorStyle;
        static {
            // The assignments below are not in declaration order: borderColor and borderWidth are
            // set before block_color, and corner after cursorWidth. This is allowed because blank
            // finals only need to be assigned exactly once by the end of the static block. The
            // values themselves still rise in declaration order.
            blockColor = 2130968736;
            blockSpacing = 2130968737;
            borderColor = 2130968740;
            borderWidth = 2130968743;
            block_color = 2130968738;
            block_width = 2130968739;
            centered = 2130968807;
            cursorColor = 2130968989;
            cursorDuration = 2130968990;
            cursorWidth = 2130968992;
            corner = 2130968968;
            // errorColor 2130969097 appears as entry 8 of the SeparatedEditText array, matching
            // SeparatedEditText_errorColor = 8.
            errorColor = 2130969097;
            fillColor = 2130969143;
            fadeDelay = 2130969135;
            fadeLength = 2130969136;
            fades = 2130969137;
            highlightColor = 2130969225;
            highlightStyle = 2130969226;
            highlightBorderColor = 2130969224;
            highLightBefore = 2130969222;
            highLightEnable = 2130969223;
            indicator_padding = 2130969259;
            indicator_radius = 2130969260;
            maxLength = 2130969527;
            ngv_extra_strategy = 2130969611;
            ngv_four_strategy = 2130969612;
            ngv_itemGap = 2130969613;
            ngv_maxCount = 2130969614;
            ngv_single_strategy = 2130969615;
            ngv_spanCount = 2130969616;
            ngv_three_strategy = 2130969617;
            ngv_two_strategy = 2130969618;
            nv_charSpace = 2130969622;
            nv_number = 2130969623;
            nv_numberColor = 2130969624;
            nv_textSize = 2130969625;
            pageColor = 2130969655;
            page_color = 2130969656;
            password = 2130969664;
            radius = 2130969758;
            rci_radius = 2130969763;
            selectedColor = 2130969795;
            separateType = 2130969799;
            showCursor = 2130969816;
            showKeyboard = 2130969819;
            snap = 2130969896;
            strokeColor = 2130969997;
            strokeWidth = 2130969998;
            textColor = 2130970096;
            vpiCirclePageIndicatorStyle = 2130970239;
            vpiIconPageIndicatorStyle = 2130970240;
            vpiLinePageIndicatorStyle = 2130970241;
            vpiTabPageIndicatorStyle = 2130970242;
            vpiTitlePageIndicatorStyle = 2130970243;
            vpiUnderlinePageIndicatorStyle = 2130970244;
        }
    }

    /**
     * Unlike the other groups, the index fields here are initialised where they are declared, so
     * they are compile-time constants. Callers inline them and can use them as switch labels,
     * which means changing one also requires recompiling the callers. The int[] fields are blank
     * finals set in the static block.
     */
    public static final class StyleableIds {
        /**
         * The indexes are positions in the CirclePageIndicator array, and that array is sorted by
         * value. android_orientation gets 0 and android_background gets 1, even though the
         * background name is declared first.
         */
        public static final int CirclePageIndicator_android_background = 1;
        public static final int CirclePageIndicator_android_orientation = 0;
        public static final int CirclePageIndicator_centered = 2;
        public static final int CirclePageIndicator_fillColor = 3;
        public static final int CirclePageIndicator_pageColor = 4;
        public static final int CirclePageIndicator_radius = 5;
        public static final int CirclePageIndicator_snap = 6;
        public static final int CirclePageIndicator_strokeColor = 7;
        public static final int CirclePageIndicator_strokeWidth = 8;
        /**
         * Nine entries, so the indexes above run from 0 to 8. Each index must equal the position
         * of its attr id in the array, or a lookup by index returns a different attribute.
         */
        public static final int[] CirclePageIndicator;
        public static final int NineGridView_ngv_extra_strategy = 0;
        public static final int NineGridView_ngv_four_strategy = 1;
        public static final int NineGridView_ngv_itemGap = 2;
        public static final int NineGridView_ngv_maxCount = 3;
        public static final int NineGridView_ngv_single_strategy = 4;
        public static final int NineGridView_ngv_spanCount = 5;
        public static final int NineGridView_ngv_three_strategy = 6;
        public static final int NineGridView_ngv_two_strategy = 7;
        /**
         * Eight entries with consecutive values 2130969611 to 2130969618. NineGridView_ngv_itemGap
         * = 2 selects 2130969613, which is AttrIds.ngv_itemGap.
         */
        public static final int[] NineGridView;
        public static final int NumberView_nv_charSpace = 0;
        public static final int NumberView_nv_number = 1;
        public static final int NumberView_nv_numberColor = 2;
        public static final int NumberView_nv_textSize = 3;
        /**
         * Four entries. NumberView_nv_textSize = 3 selects 2130969625, which is
         * AttrIds.nv_textSize.
         */
        public static final int[] NumberView;
        public static final int RecycleBlockIndicator_block_color = 0;
        public static final int RecycleBlockIndicator_block_width = 1;
        public static final int RecycleBlockIndicator_indicator_padding = 2;
        public static final int RecycleBlockIndicator_indicator_radius = 3;
        public static final int RecycleBlockIndicator_page_color = 4;
        /**
         * Five entries. RecycleBlockIndicator_indicator_radius = 3 selects 2130969260, which is
         * AttrIds.indicator_radius.
         */
        public static final int[] RecycleBlockIndicator;
        public static final int RoundCornerImageView_rci_radius = 0;
        /**
         * Single entry, so RoundCornerImageView_rci_radius must be 0. It selects 2130969763, which
         * is AttrIds.rci_radius.
         */
        public static final int[] RoundCornerImageView;
        public static final int SeparatedEditText_blockColor = 0;
        public static final int SeparatedEditText_blockSpacing = 1;
        public static final int SeparatedEditText_borderColor = 2;
        public static final int SeparatedEditText_borderWidth = 3;
        public static final int SeparatedEditText_corner = 4;
        public static final int SeparatedEditText_cursorColor = 5;
        public static final int SeparatedEditText_cursorDuration = 6;
        public static final int SeparatedEditText_cursorWidth = 7;
        public static final int SeparatedEditText_errorColor = 8;
        public static final int SeparatedEditText_highLightBefore = 9;
        public static final int SeparatedEditText_highLightEnable = 10;
        public static final int SeparatedEditText_highlightBorderColor = 11;
        public static final int SeparatedEditText_highlightColor = 12;
        public static final int SeparatedEditText_highlightStyle = 13;
        public static final int SeparatedEditText_maxLength = 14;
        public static final int SeparatedEditText_password = 15;
        public static final int SeparatedEditText_separateType = 16;
        public static final int SeparatedEditText_showCursor = 17;
        public static final int SeparatedEditText_showKeyboard = 18;
        public static final int SeparatedEditText_textColor = 19;
        /**
         * Twenty entries, with indexes 0 to 19 matching the array positions. This is the largest
         * array in the group.
         */
        public static final int[] SeparatedEditText;
        /**
         * This index is 0, whereas CirclePageIndicator_android_background is 1, because each array
         * has its own positions. Both indexes select the same value, 16842964, in their own
         * arrays.
         */
        public static final int UnderlinePageIndicator_android_background = 0;
        public static final int UnderlinePageIndicator_fadeDelay = 1;
        public static final int UnderlinePageIndicator_fadeLength = 2;
        public static final int UnderlinePageIndicator_fades = 3;
        public static final int UnderlinePageIndicator_selectedColor = 4;
        public static final int[] UnderlinePageIndicator;
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 3;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 4;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
        /**
         * Six entries with consecutive values 2130970239 to 2130970244, one per indicator style
         * attr in AttrIds.
         */
        public static final int[] ViewPagerIndicator;
        static {
            // Trace of the entries: index 2 holds 2130968807 (AttrIds.centered), index 5 holds
            // 2130969758 (AttrIds.radius), and index 8 holds 2130969998 (AttrIds.strokeWidth). The
            // two smaller values come first because the array is in ascending order.
            CirclePageIndicator = new int[]{16842948, 16842964, 2130968807, 2130969143, 2130969655, 2130969758, 2130969896, 2130969997, 2130969998};
            NineGridView = new int[]{2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 2130969616, 2130969617, 2130969618};
            NumberView = new int[]{2130969622, 2130969623, 2130969624, 2130969625};
            // Ascending order puts 2130969656 (page_color) last, at index 4, after
            // indicator_padding (2130969259) and indicator_radius (2130969260), matching
            // RecycleBlockIndicator_page_color = 4.
            RecycleBlockIndicator = new int[]{2130968738, 2130968739, 2130969259, 2130969260, 2130969656};
            RoundCornerImageView = new int[]{2130969763};
            // Trace of the entries: index 4 holds 2130968968 (AttrIds.corner), index 14 holds
            // 2130969527 (AttrIds.maxLength), and index 19 holds 2130970096 (AttrIds.textColor).
            // Inserting an id anywhere in the middle would shift every later index constant by
            // one.
            SeparatedEditText = new int[]{2130968736, 2130968737, 2130968740, 2130968743, 2130968968, 2130968989, 2130968990, 2130968992, 2130969097, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969527, 2130969664, 2130969799, 2130969816, 2130969819, 2130970096};
            // Index 0 holds 16842964, the same value as index 1 of CirclePageIndicator. Indexes 1
            // to 4 hold fadeDelay, fadeLength, fades and selectedColor from AttrIds.
            UnderlinePageIndicator = new int[]{16842964, 2130969135, 2130969136, 2130969137, 2130969795};
            ViewPagerIndicator = new int[]{2130970239, 2130970240, 2130970241, 2130970242, 2130970243, 2130970244};
        }
    }

    /**
     * Boolean ids with consecutive values 2131034114 to 2131034116, assigned in the static block
     * in declaration order.
     */
    public static final class BoolIds {
        public static final int default_circle_indicator_centered;
        public static final int default_circle_indicator_snap;
        public static final int default_underline_indicator_fades;
        static {
            // Reading any one of the three fields initialises BoolIds and sets all three.
            default_circle_indicator_centered = 2131034114;
            default_circle_indicator_snap = 2131034115;
            default_underline_indicator_fades = 2131034116;
        }
    }

}
