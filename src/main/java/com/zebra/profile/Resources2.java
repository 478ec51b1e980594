/*
 * Maps names to fixed int values, grouped into four nested holder classes for dimensions, view
 * ids, layouts and styles; no code runs beyond assigning constants. Every field is a public static
 * final int with a literal initializer, so each is a compile-time constant that the Java compiler
 * copies into any class that reads it, and reading one does not load its holder class. Within each
 * holder the values rise strictly from top to bottom, and the four holders' number ranges do not
 * overlap, so every value in the file is distinct and leads back to exactly one group and one
 * name.
 */
package com.zebra.profile;

/**
 * Serves only as a namespace: it declares no fields or methods of its own and, being final, cannot
 * be subclassed, so callers reach the constants by qualified names such as Resources2.Ids.tv or by
 * importing a nested holder.
 */
public final class Resources2 {

    /**
     * Holds the single dimension constant; its value, 2131166016, is lower than anything in Ids,
     * Layouts or Styles, which keeps this group's number apart from the others.
     */
    public static final class Dimens {
        /**
         * Because this is a constant variable, a class that reads it stores the literal 2131166016
         * in its own compiled code; if this number changes, every class using it must be
         * recompiled or it keeps the old value.
         */
        public static final int price_primary_size = 2131166016;
    }

    /**
     * Names 430 view identifiers, from 2131361898 for addMsgBtn up to 2131364456 for workTitle.
     * The values climb strictly down the list but leave gaps: that span covers 2559 numbers for
     * only 430 names, so code must not step through identifiers by adding one and expect each
     * result to be declared here.
     */
    public static final class Ids {
        /**
         * Any new entry needs a value that differs from every other field in the file, because
         * code that receives only the int cannot tell two names apart if they share a number;
         * keeping the rising order also keeps the range checks between groups valid.
         */
        public static final int addMsgBtn = 2131361898;
        public static final int addMsgGroup = 2131361899;
        public static final int affectiveEdit = 2131361900;
        public static final int affectiveTitle = 2131361901;
        /**
         * The step from affectiveTitle at 2131361901 to appbar at 2131361917 is a gap of 16 with
         * no name in between, one example of the holes that make this list sparse.
         */
        public static final int appbar = 2131361917;
        public static final int audioGroup = 2131361923;
        public static final int avatarEditArrow = 2131361930;
        public static final int backBtn = 2131361932;
        public static final int barrier_bottom = 2131361953;
        public static final int barrier_desc_bottom = 2131361955;
        public static final int baseInfoTitle = 2131361960;
        public static final int baseInfoTitleTaskTip = 2131361961;
        public static final int bg_audio = 2131361981;
        public static final int bg_call_price = 2131361982;
        public static final int bg_container = 2131361983;
        public static final int bg_last = 2131361984;
        public static final int bg_lv_intro = 2131361985;
        public static final int bg_top = 2131361989;
        public static final int bg_top_sup = 2131361990;
        public static final int birthdayTitle = 2131362000;
        public static final int birthdayTv = 2131362001;
        public static final int bottomSheetCancel = 2131362005;
        public static final int bottomSpace = 2131362008;
        public static final int callPriceRv = 2131362052;
        public static final int callPriceTag = 2131362053;
        public static final int cb_no = 2131362062;
        public static final int cb_random = 2131362065;
        public static final int cl = 2131362084;
        /**
         * These three take the consecutive values 2131362087, 2131362088 and 2131362089 in the
         * textual order of their suffixes, 30, 7, 90, not their numeric order, so code that sorts
         * them by value gets the 30 field before the 7 field.
         */
        public static final int cl_30 = 2131362087;
        public static final int cl_7 = 2131362088;
        public static final int cl_90 = 2131362089;
        public static final int cl_bottom = 2131362098;
        public static final int cl_content = 2131362102;
        public static final int cl_info = 2131362112;
        public static final int cl_interest = 2131362113;
        public static final int closeBtn = 2131362136;
        public static final int container = 2131362156;
        public static final int container_moment = 2131362162;
        public static final int curTextCount = 2131362176;
        /**
         * The eight customMsg fields from customMsgAddTv to customMsgTips1 fill the unbroken run
         * 2131362179 to 2131362186, yet they stay separate fields, so code that needs them as a
         * set has to list them explicitly.
         */
        public static final int customMsgAddTv = 2131362179;
        public static final int customMsgBarrier = 2131362180;
        public static final int customMsgDelete = 2131362181;
        public static final int customMsgEt = 2131362182;
        public static final int customMsgIntro = 2131362183;
        public static final int customMsgRv = 2131362184;
        public static final int customMsgSpace = 2131362185;
        public static final int customMsgTips1 = 2131362186;
        public static final int deletePic = 2131362221;
        public static final int dialogBan = 2131362231;
        public static final int dialogBlock = 2131362232;
        public static final int dialogRemark = 2131362243;
        public static final int dialogReport = 2131362244;
        public static final int dialogSplit = 2131362246;
        public static final int educationEdit = 2131362293;
        public static final int educationTitle = 2131362294;
        public static final int et_content = 2131362310;
        public static final int et_introduce = 2131362313;
        public static final int et_txt = 2131362318;
        public static final int galleryRv = 2131362395;
        public static final int galleryTitle = 2131362396;
        public static final int galleryTitleTip = 2131362397;
        public static final int genderAgeBadge = 2131362399;
        public static final int genderTitle = 2131362404;
        public static final int genderTv = 2131362405;
        /**
         * group_sollatix_suc at 2131362421 comes before group_audio at 2131362422 even though its
         * name sorts later, which shows that value order and alphabetical name order are different
         * rules in this list.
         */
        public static final int group_sollatix_suc = 2131362421;
        public static final int group_audio = 2131362422;
        public static final int group_distance = 2131362425;
        public static final int group_gallery = 2131362428;
        public static final int group_introduce = 2131362433;
        public static final int group_my_income = 2131362438;
        public static final int group_my_invite = 2131362439;
        public static final int group_online = 2131362444;
        public static final int group_verify = 2131362457;
        /**
         * The 5s in names such as group_wait_5s_tip is only part of the name; like every field
         * here, this one holds an identifier, 2131362459, and no duration.
         */
        public static final int group_wait_5s_tip = 2131362459;
        public static final int guideLine = 2131362462;
        public static final int heightEdit = 2131362499;
        public static final int heightTitle = 2131362500;
        public static final int hometownEdit = 2131362508;
        public static final int hometownTitle = 2131362509;
        /**
         * imPriceTv here at 2131362540, videoPriceTv at 2131364325 and voicePriceTv at 2131364420
         * share a naming pattern but lie far apart, since each value follows its place in the list
         * and not any grouping by meaning.
         */
        public static final int imPriceRv = 2131362538;
        public static final int imPriceTag = 2131362539;
        public static final int imPriceTv = 2131362540;
        public static final int imgCountTv = 2131362550;
        public static final int indicator = 2131362563;
        public static final int interestTitle = 2131362605;
        public static final int introduceEdit = 2131362606;
        public static final int introduceTitle = 2131362607;
        /**
         * iv is 2131362641 while the numbered fields follow at 2131362651 to 2131362654; they are
         * not an array, so choosing one by an index n needs a switch or table written by the
         * caller, and the unnumbered field is not the zero entry of that run.
         */
        public static final int iv = 2131362641;
        public static final int iv_1 = 2131362651;
        public static final int iv_2 = 2131362652;
        public static final int iv_3 = 2131362653;
        public static final int iv_4 = 2131362654;
        public static final int iv_sollatix = 2131362656;
        public static final int iv_sollatix_suc_tip = 2131362657;
        public static final int iv_add = 2131362658;
        public static final int iv_arrow = 2131362661;
        public static final int iv_audio_anim = 2131362662;
        public static final int iv_audio_del = 2131362663;
        public static final int iv_audio_status = 2131362664;
        public static final int iv_avatar = 2131362666;
        public static final int iv_avatar_add = 2131362667;
        public static final int iv_balance_coin = 2131362673;
        public static final int iv_bg = 2131362674;
        public static final int iv_bg_1 = 2131362675;
        public static final int iv_bg_2 = 2131362676;
        public static final int iv_bg_3 = 2131362677;
        public static final int iv_charm_grade_icon = 2131362688;
        /**
         * Like the cl_ trio, these take 2131362706, 2131362707 and 2131362708 in the suffix order
         * 30, 7, 90.
         */
        public static final int iv_coin_30 = 2131362706;
        public static final int iv_coin_7 = 2131362707;
        public static final int iv_coin_90 = 2131362708;
        public static final int iv_del_1 = 2131362716;
        public static final int iv_del_2 = 2131362717;
        public static final int iv_del_3 = 2131362718;
        public static final int iv_delete = 2131362719;
        public static final int iv_edit = 2131362721;
        public static final int iv_financial_grade_icon = 2131362726;
        public static final int iv_gallery_arrow = 2131362731;
        public static final int iv_icon = 2131362746;
        public static final int iv_icon_bg = 2131362749;
        public static final int iv_image = 2131362755;
        public static final int iv_img = 2131362756;
        public static final int iv_img_bg = 2131362757;
        public static final int iv_img_del = 2131362758;
        public static final int iv_indicator = 2131362761;
        public static final int iv_introduce_arrow = 2131362762;
        public static final int iv_introduce_photo = 2131362763;
        public static final int iv_invite = 2131362764;
        public static final int iv_level = 2131362767;
        public static final int iv_like = 2131362770;
        public static final int iv_line_1 = 2131362771;
        public static final int iv_line_2 = 2131362772;
        /**
         * The four numbered moment fields are consecutive, 2131362785 to 2131362788, and
         * iv_moment_arrow follows at 2131362789, so a value check from the first to the fourth
         * number leaves the arrow out only while all five numbers stay as they are.
         */
        public static final int iv_moment_1 = 2131362785;
        public static final int iv_moment_2 = 2131362786;
        public static final int iv_moment_3 = 2131362787;
        public static final int iv_moment_4 = 2131362788;
        public static final int iv_moment_arrow = 2131362789;
        public static final int iv_nobleman_exclusive_bg = 2131362803;
        public static final int iv_nobleman_icon = 2131362804;
        /**
         * iv_play at 2131362807 is followed directly by iv_play_1 to iv_play_4 at 2131362808 to
         * 2131362811, so here the unnumbered name sits right below its numbered siblings, unlike
         * the iv run above.
         */
        public static final int iv_play = 2131362807;
        public static final int iv_play_1 = 2131362808;
        public static final int iv_play_2 = 2131362809;
        public static final int iv_play_3 = 2131362810;
        public static final int iv_play_4 = 2131362811;
        public static final int iv_profile_info = 2131362816;
        public static final int iv_profile_location = 2131362817;
        public static final int iv_profile_signature = 2131362818;
        public static final int iv_profile_user = 2131362819;
        public static final int iv_protect = 2131362820;
        public static final int iv_record = 2131362826;
        public static final int iv_selected = 2131362839;
        public static final int iv_tab_income_select = 2131362860;
        public static final int iv_tab_income_unselect = 2131362861;
        public static final int iv_tab_invite_select = 2131362862;
        public static final int iv_tab_invite_unselect = 2131362863;
        public static final int iv_top = 2131362873;
        public static final int iv_wait_5s_avatar = 2131362889;
        public static final int line_intro = 2131362917;
        public static final int ll_sollatix = 2131362931;
        public static final int ll_action = 2131362932;
        public static final int ll_im = 2131362952;
        public static final int ll_invite_code = 2131362955;
        public static final int ll_picker = 2131362963;
        public static final int ll_tab = 2131362970;
        public static final int ll_tags = 2131362971;
        public static final int locationEdit = 2131362978;
        public static final int locationTitle = 2131362979;
        public static final int lockState = 2131362980;
        public static final int lvIntroRv = 2131362995;
        public static final int main = 2131362999;
        /**
         * maxTextLen holds an identifier, 2131363038, not a length limit; treating it as a
         * character count would allow more than two billion characters, and the same caution
         * applies to curTextCount above.
         */
        public static final int maxTextLen = 2131363038;
        public static final int moreTitle = 2131363065;
        public static final int nestedScrollView = 2131363133;
        public static final int nickEdit = 2131363139;
        public static final int nickEditArrow = 2131363140;
        public static final int nickTitle = 2131363141;
        public static final int onlineStatus1 = 2131363162;
        public static final int pb = 2131363201;
        public static final int portraitCoverGroup = 2131363243;
        public static final int portraitIv = 2131363245;
        public static final int portraitTipsTv = 2131363246;
        public static final int portraitTitle = 2131363247;
        public static final int portraitTitleTaskTip = 2131363248;
        public static final int portraitUploadCover = 2131363249;
        public static final int portraitUploadState = 2131363251;
        public static final int priceRb = 2131363264;
        public static final int priceSettingBottomSpace = 2131363265;
        public static final int profileSollatix = 2131363272;
        public static final int profileBarrierSignature = 2131363273;
        public static final int profileBottomArea = 2131363274;
        public static final int profileBottomSpace = 2131363275;
        public static final int profileCallGroup = 2131363276;
        public static final int profileConstraintLayout = 2131363281;
        public static final int profileEdit = 2131363282;
        public static final int profileFollow = 2131363283;
        public static final int profileFollowButton = 2131363284;
        public static final int profileGallery = 2131363285;
        public static final int profileGalleryCenter = 2131363286;
        public static final int profileGalleryTag = 2131363287;
        public static final int profileIndicator = 2131363289;
        public static final int profileIndicatorIv = 2131363290;
        public static final int profileIndicatorPoint = 2131363291;
        public static final int profileInfoFlow = 2131363292;
        public static final int profileInfoId = 2131363293;
        public static final int profileInfoTag = 2131363294;
        public static final int profileInterestFlow = 2131363295;
        public static final int profileInterestTag = 2131363296;
        public static final int profileIntroduceTag = 2131363297;
        public static final int profileLikeButton = 2131363298;
        public static final int profileLocationFlow = 2131363300;
        public static final int profileMsg = 2131363301;
        public static final int profileNickName = 2131363302;
        public static final int profileReport = 2131363303;
        public static final int profileScrollView = 2131363304;
        public static final int profileShadow = 2131363305;
        public static final int profileSignTag = 2131363306;
        public static final int profileSignature = 2131363307;
        public static final int profileSignatureGroup = 2131363308;
        public static final int profileSplit = 2131363309;
        public static final int profileTagFlow = 2131363310;
        public static final int profileVerifyTag = 2131363312;
        /**
         * From profileVerifyTag at 2131363312 to rb_wait_5s at 2131363336 is a gap of 24, and from
         * here to record_button_wave at 2131363527 a gap of 191, so neighbouring lines can be far
         * apart in value.
         */
        public static final int rb_wait_5s = 2131363336;
        public static final int record_button_wave = 2131363527;
        public static final int refresh = 2131363534;
        public static final int replacePic = 2131363538;
        public static final int reportCommit = 2131363539;
        public static final int reportCountTv = 2131363540;
        public static final int reportDesTv = 2131363541;
        public static final int reportImgTv = 2131363542;
        public static final int reportInputEt = 2131363543;
        public static final int reportReasonRv = 2131363544;
        public static final int reportTitle = 2131363545;
        public static final int rv = 2131363577;
        public static final int rvInterestTags = 2131363579;
        public static final int rv_exclusive_privilege = 2131363587;
        public static final int rv_gallery = 2131363588;
        public static final int rv_income = 2131363592;
        public static final int rv_name = 2131363598;
        public static final int rv_profile_verify_tag = 2131363601;
        public static final int rv_task_1 = 2131363603;
        public static final int rv_task_2 = 2131363604;
        public static final int scrollContent = 2131363617;
        public static final int scrollView = 2131363620;
        public static final int signatureEdit = 2131363651;
        public static final int signatureTitle = 2131363652;
        public static final int starEdit = 2131363709;
        public static final int starTitle = 2131363710;
        public static final int titleBar = 2131363775;
        public static final int titleBg = 2131363776;
        public static final int titleTv = 2131363778;
        public static final int topSpace = 2131363799;
        public static final int tv = 2131363819;
        /**
         * tvSave at 2131363827 and tv_save at 2131364147 are two separate constants, not aliases;
         * passing one where the other is meant still compiles but refers to a different number.
         */
        public static final int tvSave = 2131363827;
        public static final int tvTip = 2131363828;
        public static final int tvTipLabel = 2131363829;
        public static final int tvVerifyInfoExpand = 2131363832;
        public static final int tv_sollatix = 2131363841;
        public static final int tv_sollatix_suc_go = 2131363842;
        public static final int tv_sollatix_suc_tip = 2131363843;
        public static final int tv_add = 2131363846;
        public static final int tv_audio_error = 2131363856;
        public static final int tv_audio_label = 2131363857;
        public static final int tv_audio_seconds = 2131363859;
        public static final int tv_audio_status = 2131363860;
        public static final int tv_balance = 2131363866;
        public static final int tv_call = 2131363877;
        public static final int tv_cancel = 2131363881;
        public static final int tv_charm_grade = 2131363883;
        public static final int tv_charm_grade_desc = 2131363884;
        public static final int tv_chat = 2131363885;
        public static final int tv_complete = 2131363900;
        public static final int tv_content = 2131363906;
        public static final int tv_copy_invite_code = 2131363908;
        public static final int tv_curr_lv = 2131363912;
        public static final int tv_curr_lv_label = 2131363913;
        public static final int tv_curr_time = 2131363914;
        public static final int tv_curr_time_label = 2131363915;
        public static final int tv_curr_time_unit = 2131363916;
        /**
         * Each day field sits directly before its unit field, for example 2131363922 and
         * 2131363923 for the 30 pair, and the three pairs again run in suffix order 30, 7, 90.
         */
        public static final int tv_day_30 = 2131363922;
        public static final int tv_day_30_unit = 2131363923;
        public static final int tv_day_7 = 2131363924;
        public static final int tv_day_7_unit = 2131363925;
        public static final int tv_day_90 = 2131363926;
        public static final int tv_day_90_unit = 2131363927;
        public static final int tv_delete = 2131363929;
        public static final int tv_desc = 2131363930;
        public static final int tv_desc_title = 2131363931;
        public static final int tv_distance = 2131363935;
        public static final int tv_distance_split = 2131363936;
        public static final int tv_end_time = 2131363946;
        public static final int tv_end_time_desc = 2131363947;
        public static final int tv_example = 2131363949;
        public static final int tv_example_content = 2131363950;
        public static final int tv_exclusive_privilege_number = 2131363954;
        public static final int tv_explain = 2131363956;
        public static final int tv_financial_grade = 2131363962;
        public static final int tv_financial_grade_desc = 2131363963;
        public static final int tv_follow = 2131363967;
        public static final int tv_how_up_title = 2131364001;
        /**
         * tv_im_price at 2131364002 is a different field from imPriceTv at 2131362540; the similar
         * spelling gives no link between them, and using one for the other compiles silently.
         */
        public static final int tv_im_price = 2131364002;
        public static final int tv_im_unit = 2131364003;
        public static final int tv_img_error = 2131364005;
        public static final int tv_img_label = 2131364006;
        public static final int tv_income_total = 2131364008;
        public static final int tv_income_total_title = 2131364009;
        public static final int tv_index = 2131364011;
        public static final int tv_introduce = 2131364017;
        public static final int tv_invite_code = 2131364018;
        public static final int tv_invite_total = 2131364020;
        public static final int tv_invite_total_complete_task = 2131364021;
        public static final int tv_invite_total_complete_task_title = 2131364022;
        public static final int tv_invite_total_title = 2131364023;
        public static final int tv_ip_address = 2131364024;
        public static final int tv_label = 2131364028;
        public static final int tv_last_lv = 2131364029;
        public static final int tv_last_lv_label = 2131364030;
        public static final int tv_last_time = 2131364031;
        public static final int tv_last_time_label = 2131364032;
        public static final int tv_last_time_unit = 2131364033;
        public static final int tv_level = 2131364035;
        public static final int tv_like_num = 2131364039;
        public static final int tv_long_press_tip = 2131364044;
        public static final int tv_lv_intro = 2131364047;
        public static final int tv_lv_intro_lv = 2131364048;
        public static final int tv_lv_intro_time = 2131364049;
        public static final int tv_lv_rule_content = 2131364050;
        public static final int tv_lv_rule_intro = 2131364051;
        public static final int tv_lv_time_tip = 2131364052;
        public static final int tv_modify = 2131364066;
        public static final int tv_moment = 2131364067;
        public static final int tv_name = 2131364076;
        public static final int tv_next_level = 2131364078;
        public static final int tv_next_level_desc = 2131364079;
        public static final int tv_next_level_score = 2131364080;
        public static final int tv_nick = 2131364081;
        public static final int tv_nobleman_day = 2131364087;
        public static final int tv_nobleman_day_unit = 2131364088;
        public static final int tv_nobleman_exclusive_title = 2131364089;
        public static final int tv_nobleman_gift_desc = 2131364090;
        public static final int tv_nobleman_name = 2131364091;
        public static final int tv_ok = 2131364096;
        public static final int tv_online = 2131364097;
        public static final int tv_online_split = 2131364098;
        public static final int tv_open = 2131364100;
        public static final int tv_opened_tip = 2131364103;
        public static final int tv_price = 2131364108;
        /**
         * tv_price at 2131364108 is followed by the 30, 7 and 90 fields at 2131364109 to
         * 2131364111, the same suffix order as the cl_, iv_coin_ and tv_day_ groups.
         */
        public static final int tv_price_30 = 2131364109;
        public static final int tv_price_7 = 2131364110;
        public static final int tv_price_90 = 2131364111;
        public static final int tv_process = 2131364112;
        public static final int tv_review = 2131364134;
        public static final int tv_rule_1 = 2131364137;
        public static final int tv_rule_2 = 2131364138;
        public static final int tv_rule_3 = 2131364139;
        public static final int tv_rule_number_1 = 2131364141;
        public static final int tv_rule_number_2 = 2131364142;
        public static final int tv_rule_number_3 = 2131364143;
        public static final int tv_rule_number_4 = 2131364144;
        public static final int tv_save = 2131364147;
        public static final int tv_seconds = 2131364150;
        public static final int tv_see_my_level = 2131364151;
        public static final int tv_text_1 = 2131364178;
        public static final int tv_title = 2131364196;
        public static final int tv_txt_count = 2131364203;
        public static final int tv_txt_error = 2131364204;
        public static final int tv_txt_label = 2131364205;
        public static final int tv_unit = 2131364207;
        public static final int tv_up_by_chat = 2131364210;
        public static final int tv_up_by_comment = 2131364211;
        public static final int tv_up_by_gift = 2131364212;
        public static final int tv_up_by_im = 2131364213;
        public static final int tv_up_by_like = 2131364214;
        public static final int tv_up_by_protect = 2131364215;
        public static final int tv_upload_photo_tip = 2131364218;
        public static final int tv_verify_icon = 2131364224;
        public static final int tv_verify_name = 2131364225;
        public static final int tv_verify_name_split = 2131364226;
        public static final int tv_verify_person = 2131364227;
        public static final int tv_verify_person_split = 2131364228;
        public static final int tv_verify_phone = 2131364229;
        public static final int tv_video_price = 2131364236;
        public static final int tv_video_unit = 2131364238;
        public static final int tv_voice_price = 2131364244;
        public static final int tv_voice_unit = 2131364245;
        public static final int tv_wait_5s_rate_tip = 2131364246;
        public static final int tv_wait_5s_tip = 2131364247;
        /**
         * Each week_ field has a counterpart without week_, such as tv_income_total at 2131364008;
         * the differences are 243 for the income pair and 233 for the invite pair, so no fixed
         * offset turns one into the other.
         */
        public static final int tv_week_income_total = 2131364251;
        public static final int tv_week_income_total_title = 2131364252;
        public static final int tv_week_invite_total = 2131364253;
        public static final int tv_week_invite_total_complete_task = 2131364254;
        public static final int tv_week_invite_total_complete_task_title = 2131364255;
        public static final int tv_week_invite_total_title = 2131364256;
        public static final int tv_words = 2131364258;
        public static final int uploadCover = 2131364275;
        public static final int uploadIv = 2131364276;
        public static final int uploadState = 2131364277;
        public static final int verifyBadgeNamed = 2131364304;
        /**
         * verifyTag at 2131364310 is unrelated in value to profileVerifyTag at 2131363312 despite
         * the shared ending; look each one up by its full name.
         */
        public static final int verifyTag = 2131364310;
        public static final int videoPriceTv = 2131364325;
        public static final int video_texture = 2131364327;
        public static final int viewPager = 2131364330;
        public static final int view_sollatix_suc_bg = 2131364331;
        public static final int view_avatar_bg = 2131364333;
        public static final int view_balance = 2131364335;
        public static final int view_bg = 2131364338;
        public static final int view_bg_bottom = 2131364343;
        public static final int view_bg_center = 2131364345;
        public static final int view_bottom_bg = 2131364350;
        public static final int view_charm_grade_bg = 2131364351;
        public static final int view_financial_grade_bg = 2131364355;
        public static final int view_im_bg = 2131364360;
        /**
         * view_line and its two numbered fields are adjacent at 2131364365 to 2131364367, and
         * view_split with its two numbered fields likewise at 2131364389 to 2131364391, whereas
         * view_line_gallery and view_line_introduce lie apart at 2131364369 and 2131364372.
         */
        public static final int view_line = 2131364365;
        public static final int view_line_1 = 2131364366;
        public static final int view_line_2 = 2131364367;
        public static final int view_line_gallery = 2131364369;
        public static final int view_line_introduce = 2131364372;
        public static final int view_record = 2131364386;
        public static final int view_shadow = 2131364388;
        public static final int view_split = 2131364389;
        public static final int view_split_1 = 2131364390;
        public static final int view_split_2 = 2131364391;
        public static final int view_video_bg = 2131364403;
        public static final int view_voice_bg = 2131364405;
        public static final int view_wait_5s_bg = 2131364406;
        public static final int view_wait_5s_bg_cover = 2131364407;
        public static final int voicePriceTv = 2131364420;
        public static final int vp = 2131364422;
        public static final int weightEdit = 2131364429;
        public static final int weightTitle = 2131364430;
        public static final int workEdit = 2131364455;
        /**
         * workTitle at 2131364456 is the highest view identifier and still below the lowest layout
         * value, 2131558447, so a value's group can be found from the number alone by comparing it
         * with these bounds.
         */
        public static final int workTitle = 2131364456;
    }

    /**
     * Names 68 layout identifiers in strictly rising order from 2131558447 to 2131559041; that
     * span has 595 numbers for these 68 names, so, as with Ids, the list is sparse and must be
     * read by name, not by counting.
     */
    public static final class Layouts {
        /**
         * Every constant in the file is a plain int, so the compiler accepts a layout value
         * wherever a view value is expected; only the non-overlapping number ranges let a runtime
         * check tell the groups apart.
         */
        public static final int activity_ban_user = 2131558447;
        public static final int activity_charm_grade = 2131558453;
        public static final int activity_chat_setting = 2131558454;
        public static final int activity_chat_setting_selector = 2131558455;
        public static final int activity_custom_msg_edit = 2131558459;
        public static final int activity_edit_interest_tag = 2131558461;
        public static final int activity_edit_profile = 2131558462;
        public static final int activity_edit_signture = 2131558463;
        public static final int activity_financial_grade = 2131558467;
        public static final int activity_invite = 2131558473;
        public static final int activity_my_gallery = 2131558486;
        public static final int activity_my_introduce = 2131558487;
        public static final int activity_nobleman = 2131558490;
        public static final int activity_order_manager = 2131558491;
        public static final int activity_price_setting = 2131558495;
        /**
         * activity_profile, activity_profile2 and activity_profile_gallery hold the consecutive
         * values 2131558497 to 2131558499, and since their names differ only in a suffix, picking
         * the wrong one compiles without any warning.
         */
        public static final int activity_profile = 2131558497;
        public static final int activity_profile2 = 2131558498;
        public static final int activity_profile_gallery = 2131558499;
        public static final int activity_report = 2131558502;
        public static final int activity_video = 2131558513;
        public static final int confirm_bottom_sheet = 2131558525;
        public static final int dialog_custom_audio_add_remark = 2131558553;
        public static final int dialog_custom_text_add = 2131558554;
        public static final int dialog_nobleman_open = 2131558584;
        public static final int dialog_price_setting = 2131558589;
        public static final int fragment_chat_setting_dialog = 2131558609;
        /**
         * The ten fragment_custom_ fields from here to fragment_custom_text_heart fill the
         * unbroken run 2131558610 to 2131558619, with fragment_chat_setting_dialog directly below
         * at 2131558609.
         */
        public static final int fragment_custom_audio = 2131558610;
        public static final int fragment_custom_audio_heart = 2131558611;
        public static final int fragment_custom_img = 2131558612;
        public static final int fragment_custom_img_dialog = 2131558613;
        public static final int fragment_custom_img_heart = 2131558614;
        public static final int fragment_custom_model = 2131558615;
        public static final int fragment_custom_msg_setting = 2131558616;
        public static final int fragment_custom_text = 2131558617;
        public static final int fragment_custom_text_dialog = 2131558618;
        public static final int fragment_custom_text_heart = 2131558619;
        public static final int fragment_nobleman = 2131558638;
        public static final int fragment_profile_about = 2131558641;
        /**
         * The item_custom_ fields span 2131558669 to 2131558682 but skip 2131558672 and
         * 2131558677, so this family of names is not a contiguous range even though it reads as
         * one block.
         */
        public static final int item_custom_audio = 2131558669;
        public static final int item_custom_audio_dialog = 2131558670;
        public static final int item_custom_audio_heart = 2131558671;
        public static final int item_custom_img = 2131558673;
        public static final int item_custom_img_add = 2131558674;
        public static final int item_custom_img_dialog = 2131558675;
        public static final int item_custom_img_heart = 2131558676;
        public static final int item_custom_message_et = 2131558678;
        public static final int item_custom_model = 2131558679;
        public static final int item_custom_text = 2131558680;
        public static final int item_custom_text_dialog = 2131558681;
        public static final int item_custom_text_heart = 2131558682;
        public static final int item_gallery_upload = 2131558687;
        public static final int item_interest_tag_container = 2131558701;
        public static final int item_invite_level = 2131558702;
        public static final int item_invite_task = 2131558703;
        public static final int item_invite_user = 2131558704;
        public static final int item_nobleman_right = 2131558719;
        public static final int item_nobleman_type = 2131558720;
        public static final int item_order_lv_explain = 2131558723;
        public static final int item_order_price_setting = 2131558725;
        public static final int item_profile_about_gallery = 2131558727;
        public static final int item_profile_edit_interest_tag = 2131558729;
        public static final int item_profile_edit_interest_tag_detail = 2131558730;
        public static final int item_profile_indicator = 2131558731;
        public static final int item_profile_tag = 2131558733;
        public static final int item_profile_verify_tag_big = 2131558736;
        public static final int item_profile_verify_tag_expaned = 2131558737;
        public static final int item_profile_video = 2131558738;
        /**
         * At 2131559041 this is the top of the layout range, 303 above item_profile_video at
         * 2131558738, the widest gap between neighbours in Layouts.
         */
        public static final int replace_gallery_confirm = 2131559041;
    }

    /**
     * Holds the one style constant; at 2132017480 it is the largest number in the file, above
     * every layout and view value.
     */
    public static final class Styles {
        /**
         * Only 15466167 values separate 2132017480 from Integer.MAX_VALUE, 2147483647, so this is
         * a handle to pass along, not a number to do arithmetic on: adding more than that to it
         * overflows int and wraps to a negative value.
         */
        public static final int ChatSettingActivityStyle = 2132017480;
    }
}
