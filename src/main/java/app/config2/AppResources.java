/*
 * Holds fixed integer handles for named entries, grouped under eight nested holder classes:
 * ColorRes, DrawableRes, IdRes, LayoutRes, StringRes, TimeFormatRes, StyleRes and XmlRes. Nothing
 * is computed or checked at run time: each field is a static final int set from a literal, so
 * other code reads a value by qualified name, such as AppResources.IdRes.tv_name, and gets that
 * literal back. Because every field is a compile-time constant, javac copies the number into each
 * caller, so an edited value only reaches callers once they are recompiled. The holders keep no
 * state and need no call order.
 */
package app.config2;

/**
 * The "all" token asks any compiler or tool that recognizes it to hide every warning for this
 * class, its nested holders and all of their fields.
 */
@SuppressWarnings("all")
public final class AppResources {
  /**
   * Holds twenty-one constants listed in ascending value order, from _xpopup_list_divider at
   * 2131099652 up to white_50 at 2131100892, and no two share a value, so any of them can serve
   * together as case labels in one switch. Reading AppResources.ColorRes.black does not load or
   * initialize ColorRes at run time, because the inlined literal replaces the field read.
   */
  public static final class ColorRes {
    public static final int _xpopup_list_divider = 2131099652;

    public static final int black = 2131099696;

    /**
     * black is 2131099696 and black_06 is 2131099697, but black_10 is 2131099698 and black_20
     * jumps to 2131099700, skipping 2131099699. Because of such gaps, no constant here can be
     * derived from a neighbour by adding an offset, so each one must be referenced by its own
     * name.
     */
    public static final int black_06 = 2131099697;

    public static final int black_10 = 2131099698;

    public static final int black_20 = 2131099700;

    public static final int black_30 = 2131099702;

    public static final int black_35 = 2131099703;

    public static final int black_40 = 2131099704;

    /**
     * black_5 (2131099705) and black_50 (2131099706) differ by one character in name and by one in
     * value, while black_06 uses the zero-padded form. A reference to the wrong one still compiles
     * and silently yields the neighbouring value.
     */
    public static final int black_5 = 2131099705;

    public static final int black_50 = 2131099706;

    public static final int black_60 = 2131099707;

    public static final int black_70 = 2131099708;

    public static final int black_80 = 2131099709;

    public static final int color_heart_quickmsg_selector = 2131099933;

    public static final int purple_200 = 2131100787;

    public static final int purple_500 = 2131100788;

    public static final int purple_700 = 2131100789;

    public static final int teal_200 = 2131100850;

    public static final int teal_700 = 2131100851;

    public static final int white = 2131100885;

    public static final int white_50 = 2131100892;
  }

  /**
   * Holds only two constants, 2131231161 and 2131231197. They lie above every ColorRes value and
   * below every IdRes value, so values do not collide across these holders.
   */
  public static final class DrawableRes {
    public static final int bg_meme_toast = 2131231161;

    public static final int bg_splash_layerlist = 2131231197;
  }

  /**
   * The largest holder. Its values rise strictly from 2131361824 to 2131364395 in declaration
   * order, so each one is distinct and any subset can share a switch with constants from the other
   * holders without a duplicate-label error.
   */
  public static final class IdRes {
    public static final int _ll_temp = 2131361824;

    public static final int aboutCopyRight2 = 2131361825;

    public static final int aboutCopyRights = 2131361826;

    public static final int aboutLlegal = 2131361827;

    public static final int aboutSlogon = 2131361828;

    public static final int aboutUsLogo = 2131361829;

    /**
     * The fields are ordered by value rather than by name, which is why sollatixMenu at 2131361866
     * sits between aboutUsLogo (2131361829) and appNameTv (2131361915).
     */
    public static final int sollatixMenu = 2131361866;

    public static final int appNameTv = 2131361915;

    public static final int appVersionTv = 2131361916;

    public static final int backBtn = 2131361932;

    public static final int beautyItemIndicator = 2131361963;

    public static final int beautyItemIv = 2131361964;

    public static final int beautyItemIvCard = 2131361965;

    public static final int beautyItemTv = 2131361966;

    public static final int beautyOptionsRv = 2131361967;

    public static final int beautyResetBtn = 2131361968;

    public static final int beautySeekBar = 2131361969;

    public static final int beautySeekGroup = 2131361970;

    public static final int beautySettingBg = 2131361971;

    public static final int beautySettingGroup = 2131361972;

    public static final int beautySettingIndicator = 2131361973;

    public static final int beautySettingVp = 2131361974;

    public static final int btn_garden = 2131362038;

    public static final int btn_recharge = 2131362041;

    public static final int btn_task = 2131362045;

    public static final int capture_container = 2131362057;

    public static final int cb_no = 2131362062;

    public static final int cb_no_show = 2131362063;

    public static final int cb_random = 2131362065;

    public static final int cl_about = 2131362090;

    public static final int cl_account = 2131362091;

    public static final int cl_black_list = 2131362097;

    public static final int cl_choose = 2131362099;

    public static final int cl_choose_bottom = 2131362100;

    public static final int cl_content = 2131362102;

    public static final int cl_fate_match = 2131362105;

    public static final int cl_hide_level = 2131362108;

    public static final int cl_hide_protector = 2131362109;

    public static final int cl_log = 2131362115;

    public static final int cl_message_notification = 2131362116;

    public static final int cl_notice_voice = 2131362119;

    public static final int cl_price = 2131362120;

    public static final int cl_privacy = 2131362121;

    public static final int cl_recommend = 2131362122;

    public static final int cl_system_match = 2131362125;

    public static final int cl_teenager_mode = 2131362126;

    public static final int cl_top = 2131362128;

    public static final int cl_vibration = 2131362131;

    public static final int cv_chat_setting = 2131362192;

    public static final int dialogCloseBtn = 2131362237;

    public static final int emptyIv = 2131362297;

    /**
     * emptyTv (2131362298) and empty_tv (2131362299) are separate constants with different values
     * despite near-identical names, so code written against one cannot use the other
     * interchangeably; the same holds for emptyIv and empty_view on either side.
     */
    public static final int emptyTv = 2131362298;

    public static final int empty_tv = 2131362299;

    public static final int empty_view = 2131362300;

    public static final int fl_chat_setting = 2131362361;

    public static final int group_first = 2131362427;

    public static final int group_second = 2131362450;

    public static final int headSpace = 2131362475;

    public static final int heartBottomSpace = 2131362477;

    public static final int heartBtn = 2131362478;

    public static final int heartChangeBtn = 2131362479;

    public static final int heartCloseBtn = 2131362480;

    public static final int heartEmpty = 2131362481;

    public static final int heartIcon = 2131362482;

    public static final int heartLeftTips = 2131362483;

    public static final int heartNickName = 2131362485;

    public static final int heartQuickMsgGroup = 2131362486;

    public static final int heartQuickMsgRv = 2131362487;

    public static final int heartRb = 2131362488;

    public static final int heartShadow = 2131362489;

    public static final int heartTips = 2131362492;

    public static final int heartUserBottomSpace = 2131362493;

    public static final int heartUserIv = 2131362494;

    public static final int heartUserRv = 2131362495;

    public static final int heartWindowBg1 = 2131362496;

    public static final int heartWindowBg2 = 2131362497;

    public static final int heartWindowBg2Arrow = 2131362498;

    public static final int itemOnline = 2131362633;

    public static final int itemP2pHistoryIv = 2131362634;

    public static final int iv = 2131362641;

    public static final int iv_about_arrow = 2131362655;

    public static final int iv_avatar = 2131362666;

    public static final int iv_bg = 2131362674;

    public static final int iv_call = 2131362684;

    /**
     * The ten iv_chat_setting_ fields run unbroken from 2131362689 to 2131362698, but nothing in
     * the code enforces that run. Selecting one by adding an index to
     * iv_chat_setting_audio_indicator would break as soon as any literal changes.
     */
    public static final int iv_chat_setting_audio_indicator = 2131362689;

    public static final int iv_chat_setting_audio_select_tip = 2131362690;

    public static final int iv_chat_setting_audio_tip_arrow = 2131362691;

    public static final int iv_chat_setting_image = 2131362692;

    public static final int iv_chat_setting_image_indicator = 2131362693;

    public static final int iv_chat_setting_image_select_tip = 2131362694;

    public static final int iv_chat_setting_image_tip_arrow = 2131362695;

    public static final int iv_chat_setting_text_indicator = 2131362696;

    public static final int iv_chat_setting_text_select_tip = 2131362697;

    public static final int iv_chat_setting_text_tip_arrow = 2131362698;

    public static final int iv_choose_back = 2131362700;

    public static final int iv_choose_title = 2131362701;

    public static final int iv_close = 2131362703;

    public static final int iv_coin = 2131362705;

    public static final int iv_gender_tip = 2131362734;

    public static final int iv_image = 2131362755;

    public static final int iv_label = 2131362765;

    public static final int iv_red = 2131362827;

    public static final int iv_red_pkg = 2131362828;

    /**
     * iv_select (2131362837) and iv_selected (2131362839) are distinct values two apart, just as
     * iv_red and iv_red_pkg are distinct at 2131362827 and 2131362828; the suffix alone decides
     * which one a caller gets.
     */
    public static final int iv_select = 2131362837;

    public static final int iv_selected = 2131362839;

    public static final int iv_splash = 2131362846;

    /**
     * These seven iv_switch_ values happen to be consecutive, 2131362853 through 2131362859, yet
     * the literals are the only thing holding that pattern. A loop from the first to the last must
     * not replace naming each field.
     */
    public static final int iv_switch_fate_match = 2131362853;

    public static final int iv_switch_hide_level = 2131362854;

    public static final int iv_switch_hide_protector = 2131362855;

    public static final int iv_switch_notice_voice = 2131362856;

    public static final int iv_switch_system_match = 2131362857;

    public static final int iv_switch_top = 2131362858;

    public static final int iv_switch_vibration = 2131362859;

    public static final int iv_text = 2131362867;

    public static final int iv_title = 2131362872;

    public static final int iv_top = 2131362873;

    public static final int iv_txt = 2131362877;

    public static final int leftValue = 2131362905;

    public static final int line_audio = 2131362914;

    public static final int line_image = 2131362916;

    public static final int ll_audio = 2131362934;

    public static final int ll_chat_setting_audio = 2131362939;

    public static final int ll_chat_setting_image = 2131362940;

    public static final int ll_chat_setting_text = 2131362941;

    public static final int logoutBtn = 2131362989;

    public static final int main = 2131362999;

    public static final int mainContainer = 2131363000;

    public static final int main_nav = 2131363002;

    public static final int main_split_bottom = 2131363003;

    public static final int main_top_space = 2131363004;

    /**
     * navHomeClick through navProfileTv occupy the unbroken run 2131363108 to 2131363122, fifteen
     * values for fifteen fields. As with the iv_switch_ run, this adjacency exists only in the
     * literals and must not be relied on for index arithmetic.
     */
    public static final int navHomeClick = 2131363108;

    public static final int navHomeIv = 2131363109;

    public static final int navHomeTv = 2131363110;

    public static final int navImClick = 2131363111;

    public static final int navImIv = 2131363112;

    public static final int navImRedPoint = 2131363113;

    public static final int navImTv = 2131363114;

    public static final int navMomentClick = 2131363115;

    public static final int navMomentIv = 2131363116;

    public static final int navMomentTv = 2131363117;

    public static final int navProfileClick = 2131363118;

    public static final int navProfileHeader = 2131363119;

    public static final int navProfileIv = 2131363120;

    public static final int navProfileRedPoint = 2131363121;

    public static final int navProfileTv = 2131363122;

    public static final int p2pHistoryRv = 2131363187;

    public static final int privacyArrow = 2131363269;

    public static final int privacyTv = 2131363270;

    public static final int recyclerView = 2131363531;

    public static final int refreshView = 2131363535;

    public static final int rightValue = 2131363552;

    public static final int rv = 2131363577;

    public static final int rv_choose = 2131363585;

    public static final int rv_more_user = 2131363597;

    public static final int settingBottomBg = 2131363642;

    public static final int toast_content = 2131363784;

    public static final int tv = 2131363819;

    public static final int tvUploadStatus = 2131363831;

    public static final int tv_1 = 2131363833;

    public static final int tv_age = 2131363847;

    public static final int tv_alipay_tip = 2131363851;

    public static final int tv_audio_time = 2131363861;

    public static final int tv_chat_setting_audio = 2131363886;

    public static final int tv_chat_setting_audio_tip = 2131363887;

    public static final int tv_chat_setting_image = 2131363888;

    public static final int tv_chat_setting_image_tip = 2131363889;

    public static final int tv_chat_setting_text = 2131363890;

    public static final int tv_chat_setting_text_tip = 2131363891;

    public static final int tv_confirm = 2131363903;

    public static final int tv_contact_service = 2131363905;

    public static final int tv_content = 2131363906;

    public static final int tv_count_down = 2131363910;

    public static final int tv_desc = 2131363930;

    public static final int tv_fate_match_title = 2131363961;

    public static final int tv_finish = 2131363964;

    public static final int tv_friend_desc = 2131363973;

    /**
     * tv_gender (2131363975) and tv_gender_split (2131363977) are separate constants, as are
     * tv_location and tv_location_split at 2131364041 and 2131364042, so dropping the _split
     * suffix silently changes which value is used.
     */
    public static final int tv_gender = 2131363975;

    public static final int tv_gender_split = 2131363977;

    public static final int tv_get_now = 2131363980;

    public static final int tv_go = 2131363985;

    public static final int tv_got = 2131363987;

    public static final int tv_hello = 2131363998;

    public static final int tv_leave = 2131364034;

    public static final int tv_location = 2131364041;

    public static final int tv_location_split = 2131364042;

    public static final int tv_money = 2131364068;

    public static final int tv_name = 2131364076;

    public static final int tv_not_now = 2131364092;

    public static final int tv_pay_ali = 2131364106;

    public static final int tv_pay_wx = 2131364107;

    public static final int tv_recharge = 2131364126;

    public static final int tv_system_match_title = 2131364170;

    public static final int tv_task = 2131364171;

    public static final int tv_text = 2131364177;

    public static final int tv_time = 2131364180;

    public static final int tv_tip = 2131364181;

    public static final int tv_unread = 2131364208;

    public static final int tv_version = 2131364231;

    public static final int tv_yuan = 2131364260;

    public static final int uploadIv = 2131364276;

    public static final int userAgreementArrow = 2131364279;

    public static final int userAgreementTv = 2131364282;

    public static final int versionCheck = 2131364319;

    public static final int versionCheckArrow = 2131364320;

    public static final int versionRedDot = 2131364321;

    public static final int view_avatar = 2131364332;

    public static final int view_bg = 2131364338;

    public static final int view_dot = 2131364354;

    public static final int view_line_audio = 2131364368;

    public static final int view_line_image = 2131364371;

    public static final int view_line_text = 2131364373;

    public static final int view_split = 2131364389;

    public static final int view_split_title = 2131364392;

    public static final int view_top_bg = 2131364395;
  }

  /**
   * Values ascend from 2131558400 to 2131558806 in declaration order and none repeats, so every
   * LayoutRes constant is unique within the holder and across the others.
   */
  public static final class LayoutRes {
    public static final int _xpopup_adapter_text = 2131558400;

    public static final int _xpopup_attach_impl_list = 2131558402;

    public static final int activity_about_us = 2131558446;

    public static final int activity_beauty_setting = 2131558448;

    public static final int activity_main = 2131558476;

    public static final int activity_message_notification_setting = 2131558479;

    public static final int activity_privacy_setting = 2131558496;

    public static final int activity_recommend_setting = 2131558501;

    public static final int activity_setting = 2131558506;

    public static final int activity_splash = 2131558508;

    public static final int dialog_back_confirm_im = 2131558544;

    public static final int dialog_back_confirm_online = 2131558545;

    public static final int dialog_discount_free = 2131558556;

    public static final int dialog_discount_one = 2131558557;

    public static final int dialog_get_free_gift_to_bag = 2131558562;

    public static final int dialog_guide_new_user_task = 2131558564;

    /**
     * dialog_heart is 2131558569 and dialog_heart_1 to dialog_heart_3 follow at 2131558570,
     * 2131558571 and 2131558572. Here the numeric suffix equals the offset from dialog_heart, but
     * nothing enforces this.
     */
    public static final int dialog_heart = 2131558569;

    public static final int dialog_heart_1 = 2131558570;

    public static final int dialog_heart_2 = 2131558571;

    public static final int dialog_heart_3 = 2131558572;

    public static final int dialog_insufficient_balance = 2131558577;

    public static final int dialog_insufficient_balance_guide_task = 2131558578;

    public static final int dialog_newcomer_guide = 2131558583;

    public static final int dialog_system_ban = 2131558594;

    public static final int dialog_task_completed = 2131558595;

    public static final int fragment_beauty_options = 2131558606;

    public static final int fragment_p2p_history = 2131558639;

    public static final int item_beauty_option = 2131558656;

    public static final int item_custom_audio_heart_dialog = 2131558672;

    public static final int item_custom_img_heart_dialog = 2131558677;

    public static final int item_custom_text_heart_dialog = 2131558683;

    public static final int item_get_free_gift = 2131558688;

    public static final int item_heart_quick_msg = 2131558691;

    /**
     * Unlike the dialog_heart group, item_heart_user_2 is 2131558693, only one above
     * item_heart_user at 2131558692, so a numeric suffix does not map to a fixed offset anywhere
     * in this file.
     */
    public static final int item_heart_user = 2131558692;

    public static final int item_heart_user_2 = 2131558693;

    public static final int item_heart_user_3 = 2131558694;

    public static final int item_p2p_history = 2131558726;

    public static final int meme_toast = 2131558799;

    public static final int merge_custom_navigation = 2131558806;
  }

  /**
   * Holds a single constant at 2131886089. It lies below both TimeFormatRes values, so ordering
   * between holders does not follow their declaration order.
   */
  public static final class StringRes {
    public static final int reply_coin = 2131886089;
  }

  /**
   * Keeps the two time_format_ constants apart from StringRes in their own holder. Their values,
   * 2131952838 and 2131952839, are consecutive but must each still be referenced by name.
   */
  public static final class TimeFormatRes {
    public static final int time_format_m_d_h_m = 2131952838;

    public static final int time_format_y_m_d_h_m = 2131952839;
  }

  /**
   * Unlike the other holders, declaration order here does not follow value: AppThemeFinal
   * (2132017178) is declared before AppTheme_Zebra (2132017174) and AppTheme_Zebra_Main
   * (2132017176), so code must not assume these fields are sorted. The values remain distinct.
   */
  public static final class StyleRes {
    public static final int AppSplash = 2132017167;

    public static final int AppThemeFinal = 2132017178;

    public static final int AppTheme_Zebra = 2132017174;

    public static final int AppTheme_Zebra_Main = 2132017176;

    public static final int Theme_App = 2132017775;
  }

  /**
   * Holds the largest values in the file, up to 2132148228. That is still 15335419 below
   * Integer.MAX_VALUE (2147483647), so every literal here fits in an int without a long suffix.
   */
  public static final class XmlRes {
    public static final int backup_rules = 2132148225;

    public static final int data_extraction_rules = 2132148226;

    public static final int network_security_config = 2132148228;
  }
}
