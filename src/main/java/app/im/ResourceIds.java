/*
 * Holds named int constants, grouped by kind into nested static classes, so other code can refer
 * to each value by a readable name instead of a bare number. There are no methods, no mutable
 * state and no call order to respect: every member is a public static final int with a literal
 * value, which makes it a compile-time constant. The Java compiler copies such constants into each
 * class that reads them, so a change to a value here reaches a dependent class only after that
 * class is recompiled too. The groups occupy disjoint numeric ranges, rising from the single color
 * value 2131100792 to the mipmap values near 2131755012, and no two constants in the file share a
 * value.
 */
package app.im;

/**
 * Marked final so it cannot be subclassed; it declares no constructor, so Java supplies a public
 * no-argument one, yet nothing here needs an instance because every member is static and reached
 * through its nested group.
 */
public final class ResourceIds {

    /**
     * Holds one value, 2131100792, which is the lowest in the file; any new entry here should stay
     * below the dimen range that starts at 2131165352 so the groups stay disjoint.
     */
    public static final class ColorId {
        public static final int rc_background_main_color = 2131100792;
    }

    /**
     * The two values are far apart (2131166019 minus 2131165352 is 667), so nothing can step from
     * one to the other by a small offset.
     */
    public static final class DimenId {
        public static final int filter_bar_gap = 2131165352;
        public static final int radiobutton_padding_start = 2131166019;
    }

    /**
     * Declared in ascending numeric order from 2131231127 to 2131232396; because each value is a
     * compile-time constant it can serve as a case label in a switch, where two equal values would
     * be a compile error, so new entries need values unused in every group that might share such a
     * switch.
     */
    public static final class DrawableId {
        public static final int bg_gift_left = 2131231127;
        public static final int gift_num_1 = 2131231275;
        public static final int rc_corner_style = 2131232177;
        /**
         * Each toggle icon comes as a base/_hover pair two apart: keyboard is 2131232258 with
         * hover 2131232260, and voice is 2131232261 with hover 2131232263, so the hover value of
         * one pair never equals the base value of the other.
         */
        public static final int rc_ext_toggle_keyboard = 2131232258;
        public static final int rc_ext_toggle_keyboard_hover = 2131232260;
        public static final int rc_ext_toggle_voice = 2131232261;
        public static final int rc_ext_toggle_voice_hover = 2131232263;
        public static final int rc_read_receipt = 2131232396;
    }

    /**
     * The checked/unchecked tab pairs sit one apart (2131755012/2131755013 and
     * 2131755018/2131755019), as do the two notification avatars (2131755020/2131755021); code
     * that swaps between a pair must name both constants, because the gap between the pairs breaks
     * any single fixed offset.
     */
    public static final class MipmapId {
        public static final int ic_conversation_tab_checked = 2131755012;
        public static final int ic_conversation_tab_unchecked = 2131755013;
        public static final int ic_copy = 2131755014;
        public static final int ic_mine_tab_checked = 2131755018;
        public static final int ic_mine_tab_unchecked = 2131755019;
        public static final int ic_notification_avatar_default = 2131755020;
        public static final int ic_notification_avatar_group = 2131755021;
    }

    /**
     * Declaration order is not numeric order: the first 20 entries run upward from 2131558689 to
     * 2131558987, then activity_group_member restarts at 2131558468 and the remaining 30 climb
     * again to 2131559080, so a lookup or search over these values must not assume they are sorted
     * as listed.
     */
    public static final class LayoutId {
        public static final int item_group_civilization_pact_tip = 2131558689;
        public static final int item_group_member = 2131558690;
        public static final int item_im_heart_level = 2131558698;
        public static final int item_im_user_card = 2131558699;
        /**
         * These two are separate adjacent values, 2131558699 and 2131558700, and the trailing 1 in
         * the second name is not an offset from the first.
         */
        public static final int item_im_user_card_1 = 2131558700;
        public static final int item_message_call = 2131558709;
        public static final int item_message_gift = 2131558710;
        public static final int item_message_heart_enough = 2131558711;
        public static final int item_message_my_text = 2131558712;
        /**
         * The suffixes 12 and 14 do not track the values, which are consecutive (2131558734 and
         * 2131558735), so neither constant can be derived from its number suffix.
         */
        public static final int item_profile_tag_12 = 2131558734;
        public static final int item_profile_tag_14 = 2131558735;
        public static final int item_rc_conversationlist_item = 2131558739;
        public static final int item_user_card_pic = 2131558751;
        public static final int rc_conversation_fragment = 2131558905;
        public static final int rc_conversationlist_empty_view = 2131558907;
        public static final int rc_extension_input_panel = 2131558945;
        public static final int rc_image_message_item = 2131558952;
        public static final int rc_item_hq_voice_message = 2131558969;
        public static final int rc_item_information_notification_message = 2131558970;
        public static final int rc_message_item_my = 2131558987;
        /**
         * The second ascending run starts here; its values all lie below the first run's lowest
         * value of 2131558689, so a new layout constant should be placed by value rather than by
         * position in the list.
         */
        public static final int activity_group_member = 2131558468;
        public static final int activity_im_message = 2131558469;
        public static final int activity_im_setting = 2131558470;
        public static final int activity_plaza = 2131558494;
        public static final int dialog_call_method_choose = 2131558547;
        public static final int dialog_conversation_list_long_click_option = 2131558550;
        public static final int dialog_conversation_report = 2131558551;
        public static final int dialog_conversation_sort_mode = 2131558552;
        public static final int dialog_fraud_reminder = 2131558561;
        public static final int dialog_gift = 2131558563;
        public static final int dialog_im_chat_more = 2131558573;
        public static final int dialog_im_heart = 2131558574;
        public static final int dialog_im_heart_how_add = 2131558575;
        public static final int dialog_send_image_heart_score_not_enough = 2131558590;
        public static final int float_im_receive = 2131558602;
        public static final int fragment_friend = 2131558622;
        public static final int fragment_im_home = 2131558626;
        public static final int im_filter_bar = 2131558651;
        public static final int item_conversation_header_like_me = 2131558668;
        public static final int item_dialog_gallery_img = 2131558684;
        public static final int view_call_tip = 2131559061;
        public static final int view_gift_tip = 2131559069;
        public static final int view_heart_score = 2131559070;
        public static final int view_im_quick_reply_msg = 2131559071;
        public static final int view_im_unread_badge = 2131559072;
        public static final int view_im_unread_red_point_badge = 2131559073;
        public static final int view_like_moment_tip = 2131559077;
        public static final int view_like_video_tip = 2131559078;
        public static final int view_msg_no_accept = 2131559079;
        public static final int view_msg_no_reply = 2131559080;
    }

    /**
     * Unlike the layout group, these 218 constants are declared in strictly ascending numeric
     * order from 2131361932 to 2131364402; that span of 2470 is far wider than the count, so the
     * values are not contiguous, and an offset from one id lands on another only inside the short
     * consecutive runs noted below.
     */
    public static final class ViewId {
        public static final int backBtn = 2131361932;
        public static final int barrier_bottom = 2131361953;
        public static final int barrier_end = 2131361956;
        public static final int changeBtn = 2131362075;
        public static final int cl_action = 2131362092;
        public static final int cl_avatar = 2131362094;
        public static final int cl_content = 2131362102;
        public static final int cl_user_level = 2131362130;
        public static final int container = 2131362156;
        public static final int container_gift = 2131362159;
        public static final int container_gift_display = 2131362160;
        public static final int container_gift_panel = 2131362161;
        public static final int cv_content = 2131362193;
        public static final int divider = 2131362272;
        public static final int edit_btn = 2131362291;
        public static final int filterAll = 2131362346;
        public static final int filterClean = 2131362347;
        public static final int filterFollowed = 2131362348;
        public static final int filterFriend = 2131362349;
        public static final int filterGroup = 2131362350;
        public static final int filterSpace = 2131362351;
        public static final int genderAgeBadge = 2131362399;
        public static final int group_group = 2131362430;
        public static final int group_im = 2131362432;
        public static final int group_left = 2131362434;
        /**
         * The _1/_2 pair is consecutive (2131362435 and 2131362436), as is the matching
         * tv_message_1/tv_message_2 pair further down.
         */
        public static final int group_message_1 = 2131362435;
        public static final int group_message_2 = 2131362436;
        public static final int group_right = 2131362449;
        public static final int guideline_bottom = 2131362465;
        public static final int guideline_left = 2131362466;
        public static final int guideline_right = 2131362467;
        public static final int guideline_top = 2131362468;
        /**
         * The left/right pair differs by one (2131362516 and 2131362517); the avatar, gift-icon
         * and tip left/right pairs further down are likewise consecutive, but iv_left and iv_right
         * are not.
         */
        public static final int ic_play_left = 2131362516;
        public static final int ic_play_right = 2131362517;
        public static final int imVp = 2131362541;
        /**
         * The input_panel values are not consecutive (2131362595, 2131362596, 2131362598,
         * 2131362600, 2131362601), so none of them can be reached from another by a fixed step.
         */
        public static final int input_panel_add_btn = 2131362595;
        public static final int input_panel_add_or_send = 2131362596;
        public static final int input_panel_emoji_btn = 2131362598;
        public static final int input_panel_send_btn = 2131362600;
        public static final int input_panel_voice_toggle = 2131362601;
        public static final int iv = 2131362641;
        public static final int iv_avatar = 2131362666;
        public static final int iv_avatar_left = 2131362669;
        public static final int iv_avatar_right = 2131362670;
        public static final int iv_bg = 2131362674;
        public static final int iv_close = 2131362703;
        public static final int iv_corner = 2131362712;
        public static final int iv_cur = 2131362714;
        public static final int iv_friend = 2131362730;
        public static final int iv_gift_icon_left = 2131362738;
        public static final int iv_gift_icon_right = 2131362739;
        public static final int iv_gift_num = 2131362740;
        public static final int iv_group_members = 2131362743;
        public static final int iv_icon = 2131362746;
        /**
         * The four action constants form one contiguous run from 2131362751 to 2131362754 in the
         * order call, emoji, gift, image.
         */
        public static final int iv_im_action_call = 2131362751;
        public static final int iv_im_action_emoji = 2131362752;
        public static final int iv_im_action_gift = 2131362753;
        public static final int iv_im_action_image = 2131362754;
        public static final int iv_income_icon = 2131362760;
        /**
         * Despite the matching names, these two are 64 apart (2131362830 minus 2131362766), so
         * they cannot be treated as an adjacent pair.
         */
        public static final int iv_left = 2131362766;
        public static final int iv_lock = 2131362776;
        public static final int iv_member = 2131362783;
        public static final int iv_more = 2131362790;
        public static final int iv_msg = 2131362791;
        public static final int iv_my_head = 2131362793;
        public static final int iv_other_head = 2131362805;
        public static final int iv_profile_gallery = 2131362815;
        public static final int iv_profile_location = 2131362817;
        public static final int iv_profile_user = 2131362819;
        public static final int iv_right = 2131362830;
        public static final int iv_sort_mode_switch = 2131362844;
        public static final int iv_switch_black = 2131362852;
        public static final int iv_switch_top = 2131362858;
        public static final int iv_text = 2131362867;
        public static final int iv_top = 2131362873;
        public static final int iv_top_bg = 2131362874;
        public static final int iv_user_level_icon = 2131362879;
        public static final int iv_user_nobleman = 2131362880;
        public static final int ll_action = 2131362932;
        public static final int ll_cancel = 2131362938;
        public static final int ll_content = 2131362942;
        public static final int ll_income = 2131362953;
        public static final int ll_info = 2131362954;
        public static final int ll_location_no_permission_tip = 2131362956;
        public static final int ll_name = 2131362961;
        public static final int ll_video_call = 2131362973;
        public static final int ll_voice_call = 2131362974;
        public static final int main = 2131362999;
        public static final int main_bg = 2131363001;
        public static final int messageText = 2131363052;
        public static final int picIv = 2131363221;
        public static final int picMoreCover = 2131363222;
        public static final int press_to_speech_btn = 2131363258;
        public static final int profileLocation = 2131363299;
        public static final int rc_cl_content = 2131363355;
        public static final int rc_content = 2131363359;
        /**
         * The conversation constants climb from 2131363360 to 2131363371 but skip a value between
         * item and no_disturb (2131363362 to 2131363364), so a step of one from
         * rc_conversation_item does not reach rc_conversation_no_disturb.
         */
        public static final int rc_conversation_content = 2131363360;
        public static final int rc_conversation_date = 2131363361;
        public static final int rc_conversation_item = 2131363362;
        public static final int rc_conversation_no_disturb = 2131363364;
        public static final int rc_conversation_portrait = 2131363365;
        public static final int rc_conversation_portrait_rl = 2131363366;
        public static final int rc_conversation_read_receipt = 2131363367;
        public static final int rc_conversation_title = 2131363368;
        public static final int rc_conversation_unread = 2131363369;
        public static final int rc_conversation_unread_bg = 2131363370;
        public static final int rc_conversation_unread_count = 2131363371;
        public static final int rc_download_progress = 2131363400;
        public static final int rc_duration = 2131363401;
        public static final int rc_edit = 2131363402;
        public static final int rc_empty_tv = 2131363410;
        public static final int rc_extension = 2131363418;
        public static final int rc_image = 2131363425;
        public static final int rc_layout = 2131363428;
        public static final int rc_left_portrait = 2131363429;
        public static final int rc_mention_message_count = 2131363438;
        public static final int rc_message_list = 2131363444;
        public static final int rc_msg = 2131363445;
        public static final int rc_new_message_number = 2131363456;
        public static final int rc_notification_container = 2131363457;
        public static final int rc_progress = 2131363463;
        public static final int rc_read_receipt = 2131363465;
        public static final int rc_read_receipt_request = 2131363466;
        public static final int rc_read_receipt_status = 2131363467;
        public static final int rc_refresh = 2131363474;
        public static final int rc_right_portrait = 2131363477;
        public static final int rc_selected = 2131363482;
        public static final int rc_time = 2131363498;
        public static final int rc_title = 2131363499;
        public static final int rc_unread_message_count = 2131363504;
        public static final int rc_v_edit = 2131363507;
        /**
         * The five voice constants from rc_voice to rc_warning run contiguously from 2131363509 to
         * 2131363514, with rc_v_edit just below at 2131363507.
         */
        public static final int rc_voice = 2131363509;
        public static final int rc_voice_bg = 2131363510;
        public static final int rc_voice_download_error = 2131363511;
        public static final int rc_voice_send = 2131363512;
        public static final int rc_voice_unread = 2131363513;
        public static final int rc_warning = 2131363514;
        public static final int rl_content = 2131363560;
        public static final int rl_progress = 2131363567;
        public static final int rv_img = 2131363591;
        public static final int rv_member = 2131363596;
        /**
         * This in/out pair is consecutive (2131363739 and 2131363740); like every constant here it
         * is a plain int, so its use as a key depends entirely on the code that reads it.
         */
        public static final int tag_key_of_animation_in = 2131363739;
        public static final int tag_key_of_animation_out = 2131363740;
        public static final int titleBg = 2131363776;
        public static final int titleTv = 2131363778;
        public static final int tv = 2131363819;
        /**
         * The seven numbered constants run contiguously from 2131363833 to 2131363839, so within
         * this run alone tv_1 plus 3 equals tv_4 (2131363836); the rule does not carry over to tv
         * or to any other numbered group.
         */
        public static final int tv_1 = 2131363833;
        public static final int tv_2 = 2131363834;
        public static final int tv_3 = 2131363835;
        public static final int tv_4 = 2131363836;
        public static final int tv_5 = 2131363837;
        public static final int tv_6 = 2131363838;
        public static final int tv_7 = 2131363839;
        public static final int tv_black = 2131363873;
        public static final int tv_clear_history = 2131363893;
        public static final int tv_clear_unread = 2131363894;
        public static final int tv_content = 2131363906;
        public static final int tv_default = 2131363928;
        public static final int tv_delete = 2131363929;
        public static final int tv_desc = 2131363930;
        public static final int tv_du = 2131363938;
        public static final int tv_follow = 2131363967;
        public static final int tv_free_card = 2131363969;
        public static final int tv_friend = 2131363972;
        public static final int tv_get = 2131363979;
        public static final int tv_gift = 2131363981;
        public static final int tv_gift_name = 2131363984;
        public static final int tv_group_title = 2131363991;
        public static final int tv_heart = 2131363995;
        public static final int tv_heart_score = 2131363996;
        public static final int tv_heart_value_title = 2131363997;
        public static final int tv_how_add_tip = 2131364000;
        public static final int tv_income = 2131364007;
        public static final int tv_income_unit = 2131364010;
        public static final int tv_level = 2131364035;
        public static final int tv_level_desc = 2131364036;
        public static final int tv_message_1 = 2131364064;
        public static final int tv_message_2 = 2131364065;
        public static final int tv_msg = 2131364070;
        public static final int tv_name = 2131364076;
        public static final int tv_online = 2131364097;
        public static final int tv_online_status = 2131364099;
        public static final int tv_open_location_permission_tip = 2131364101;
        public static final int tv_profile = 2131364113;
        public static final int tv_progress = 2131364114;
        public static final int tv_report = 2131364131;
        public static final int tv_rule = 2131364136;
        /**
         * The two send constants are consecutive (2131364156 and 2131364157), directly below
         * tv_set_remark at 2131364160.
         */
        public static final int tv_send_1 = 2131364156;
        public static final int tv_send_2 = 2131364157;
        public static final int tv_set_remark = 2131364160;
        public static final int tv_text = 2131364177;
        public static final int tv_time = 2131364180;
        public static final int tv_tip = 2131364181;
        /**
         * The tip left/right pair differs by one (2131364186 and 2131364187), as does the avatar
         * pair iv_avatar_left and iv_avatar_right (2131362669 and 2131362670).
         */
        public static final int tv_tip_left = 2131364186;
        public static final int tv_tip_right = 2131364187;
        public static final int tv_title = 2131364196;
        public static final int tv_top = 2131364197;
        public static final int tv_unfollow = 2131364206;
        public static final int tv_unread_count = 2131364209;
        public static final int tv_user_level = 2131364221;
        public static final int tv_video_call = 2131364233;
        public static final int tv_voice_call = 2131364242;
        public static final int tv_warning_tip = 2131364248;
        /**
         * The six userCard constants form one unbroken run from 2131364284 to 2131364289, declared
         * in the same order as their values.
         */
        public static final int userCardBarrier = 2131364284;
        public static final int userCardPicRv = 2131364285;
        public static final int userCardPortrait = 2131364286;
        public static final int userCardSignature = 2131364287;
        public static final int userCardSpace = 2131364288;
        public static final int userCardTagFlow = 2131364289;
        public static final int view_avatar = 2131364332;
        public static final int view_bg = 2131364338;
        /**
         * view_bg, view_bg_1 and view_bg_2 are consecutive (2131364338 to 2131364340), while
         * view_bg_gray sits apart at 2131364347, so it cannot be reached from the numbered ones by
         * a step of one.
         */
        public static final int view_bg_1 = 2131364339;
        public static final int view_bg_2 = 2131364340;
        public static final int view_bg_gray = 2131364347;
        public static final int view_position = 2131364383;
        public static final int view_profile = 2131364384;
        public static final int view_top_bg = 2131364395;
        /**
         * The last and highest value in the group; a new view constant with a higher value belongs
         * after this line if the ascending order is to hold, and it must stay below the layout
         * range that begins at 2131558468.
         */
        public static final int view_user_level_bg = 2131364402;
    }
}
