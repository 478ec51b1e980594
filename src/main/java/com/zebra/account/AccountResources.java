/*
 * Holds integer resource identifiers for the account code, split into nested holder classes by
 * kind (dimension, drawable, view id, layout and string), plus one static helper that turns a
 * count of remaining seconds into countdown text. The holders and the helper do not touch each
 * other: every field is a static final int with a literal initializer, and formatCountDown reads
 * only its argument. No member keeps state that changes, so the members can be used in any order.
 * Because the fields are compile-time constants, code elsewhere that reads them gets the number
 * copied in when that code is compiled.
 */
package com.zebra.account;

/**
 * Every member is static, so callers reach a value by a nested path such as
 * AccountResources.IdRes.backBtn without creating an object. Each nested holder gives one kind of
 * resource its own namespace, so the same simple name could sit under two kinds without clashing.
 */
public final class AccountResources {
    /**
     * Holder for dimension identifiers; it declares one constant and, like every holder here, is
     * only a namespace with no methods or instance state.
     */
    public static final class DimenRes {
        /**
         * Nothing in this class reads, scales or computes with this number; it is only named and
         * exposed for callers that need a dimension identifier.
         */
        public static final int profile_edge_margin = 2131166017;
    }

    /**
     * Holder for drawable identifiers, reached as
     * AccountResources.DrawableRes.bg_invitation_input; it has one constant and no behaviour of
     * its own.
     */
    public static final class DrawableRes {
        /**
         * Being static, final, primitive and initialized by a literal makes this a constant
         * variable, so Java inlines the number into every class that reads it; editing the value
         * here reaches those callers only once they are recompiled as well.
         */
        public static final int bg_invitation_input = 2131231151;
    }

    /**
     * View identifiers, declared in name order rather than value order, so the position of a line
     * says nothing about its number. Names mix camelCase and snake_case, and several differ only
     * in that style or by one letter, so each use must match the exact spelling; the compiler
     * accepts any of them and a swap shows up only as a different identifier at run time.
     */
    public static final class IdRes {
        public static final int accountNumEt = 2131361870;
        public static final int alipayTv = 2131361904;
        public static final int alipayView = 2131361905;
        public static final int alipayWithdrawGroup = 2131361906;
        public static final int backBtn = 2131361932;
        public static final int badgeVisitor = 2131361934;
        public static final int balanceCountTv = 2131361935;
        public static final int balanceItem = 2131361936;
        public static final int balanceTag = 2131361937;
        public static final int balanceTitle = 2131361938;
        public static final int balanceTv = 2131361939;
        public static final int balanceValueTv = 2131361940;
        public static final int bankAccountNameTag = 2131361941;
        public static final int bankAccountNameTv = 2131361942;
        public static final int bankNumberTag = 2131361943;
        public static final int bankPhoneNumberTag = 2131361944;
        public static final int bankWithdrawGroup = 2131361945;
        public static final int banner = 2131361946;
        public static final int barrierPayment = 2131361951;
        public static final int barrier_action = 2131361952;
        public static final int barrier_bottom = 2131361953;
        public static final int barrier_content_bottom = 2131361954;
        public static final int barrier_label = 2131361958;
        public static final int barrier_money_bottom = 2131361959;
        public static final int bindBankBg = 2131361993;
        public static final int bindConfirmBtn = 2131361994;
        public static final int bindIdCardGroup = 2131361995;
        public static final int bindSpace = 2131361996;
        public static final int bindTips1 = 2131361997;
        public static final int bindTips2 = 2131361998;
        public static final int bindTipsTitle = 2131361999;
        public static final int bottomSpace = 2131362008;
        /**
         * A separate constant from bottomSpace just above, one apart in value (2131362009 against
         * 2131362008); the names differ only by an underscore and the case of one letter, so
         * picking the wrong one still compiles.
         */
        public static final int bottom_Space = 2131362009;
        public static final int btn_get = 2131362039;
        public static final int btn_notice_me = 2131362040;
        public static final int cl_bg = 2131362095;
        public static final int cl_complete = 2131362101;
        public static final int cl_content = 2131362102;
        public static final int cl_delete_rule = 2131362103;
        public static final int cl_img = 2131362110;
        public static final int cl_info = 2131362112;
        public static final int cl_msg = 2131362117;
        public static final int cl_root = 2131362124;
        public static final int cl_tips = 2131362127;
        /**
         * clFans and clVisitor are listed after the cl_ group but carry smaller values (2131362085
         * and 2131362086 against cl_bg at 2131362095), which is where name order and value order
         * part ways in this holder.
         */
        public static final int clFans = 2131362085;
        public static final int clVisitor = 2131362086;
        public static final int closeBtn = 2131362136;
        public static final int coinCount = 2131362138;
        public static final int coinDesc = 2131362139;
        public static final int coinIcon = 2131362140;
        public static final int common_recyclerview = 2131362143;
        /**
         * common_refresh_layout, page_refresh and refresh are three distinct constants whose names
         * all contain refresh, with values 2131362144, 2131363189 and 2131363534; none is an alias
         * of another, and the compiler accepts any of them in place of the others.
         */
        public static final int common_refresh_layout = 2131362144;
        public static final int confirmBtn = 2131362151;
        public static final int consumerServiceBtn = 2131362154;
        public static final int contactsVp = 2131362155;
        public static final int dailyBg = 2131362194;
        public static final int dailyTasks = 2131362195;
        /**
         * deleteAccountDiamond and deleteAccountGold each have a matching constant with a Value
         * suffix exactly one higher (2131362204 and 2131362205, 2131362206 and 2131362207); the
         * suffix is the only thing in the name that tells each pair apart.
         */
        public static final int deleteAccountDiamond = 2131362204;
        public static final int deleteAccountDiamondValue = 2131362205;
        public static final int deleteAccountGold = 2131362206;
        public static final int deleteAccountGoldValue = 2131362207;
        public static final int deleteAccountNick = 2131362208;
        public static final int deleteAccountPortrait = 2131362209;
        public static final int deleteAccountTips = 2131362210;
        public static final int deleteConfirmBtn = 2131362211;
        public static final int deleteDialogPoint1 = 2131362212;
        public static final int deleteDialogPoint2 = 2131362213;
        public static final int deleteDialogTips1 = 2131362214;
        public static final int deleteDialogTips2 = 2131362215;
        public static final int deleteDialogTitle = 2131362216;
        public static final int deleteIdTv = 2131362217;
        public static final int deleteInfoBg = 2131362218;
        public static final int deleteItem = 2131362219;
        public static final int deletePhoneNumTv = 2131362220;
        public static final int deleteSpaceBottom = 2131362222;
        public static final int dialogBottomSpace = 2131362234;
        public static final int dialogCancel = 2131362236;
        public static final int dialogConfirm = 2131362238;
        public static final int doneDate = 2131362273;
        /**
         * empty_tv and empty_view are separate constants one apart in value; their names share a
         * prefix, so both must be spelled out where used.
         */
        public static final int empty_tv = 2131362299;
        public static final int empty_view = 2131362300;
        public static final int errorTips = 2131362308;
        public static final int et_pwd = 2131362315;
        public static final int exchangeBtn = 2131362319;
        public static final int exchangeCb = 2131362320;
        public static final int exchangeIntroTag = 2131362321;
        public static final int exchangeIntroTv = 2131362322;
        public static final int exchangeName = 2131362323;
        public static final int exchangeValue = 2131362324;
        public static final int extraInfo = 2131362329;
        /**
         * fansCountTv and fansTag pair up by name, as do followCountTv with followTag,
         * friendCountTv with friendTag and visitorCountTv with visitorTag further down; in each of
         * these four pairs the Tag value is exactly one above the CountTv value, for example
         * 2131362332 and 2131362333.
         */
        public static final int fansCountTv = 2131362332;
        public static final int fansTag = 2131362333;
        public static final int feedbackCommitBtn = 2131362334;
        public static final int feedbackContact = 2131362335;
        public static final int feedbackContactBg = 2131362336;
        public static final int feedbackContentEt = 2131362337;
        public static final int feedbackContentNum = 2131362338;
        public static final int feedbackPhoneEt = 2131362339;
        public static final int fl_new_task = 2131362365;
        public static final int fl_task_guide = 2131362370;
        public static final int followCountTv = 2131362379;
        public static final int followTag = 2131362380;
        /**
         * The camelCase freeMsgCard constants here are distinct from the snake_case
         * tv_free_msg_card_tag further down; the shared words in their names do not make them
         * related values.
         */
        public static final int freeMsgCardCountTv = 2131362386;
        public static final int freeMsgCardItem = 2131362387;
        public static final int friendBtn = 2131362388;
        public static final int friendCountTv = 2131362389;
        public static final int friendTag = 2131362390;
        public static final int gardenItem = 2131362398;
        public static final int genderAgeBadge = 2131362399;
        public static final int genderAgeView = 2131362400;
        public static final int group_complete_task = 2131362424;
        public static final int group_msg = 2131362437;
        public static final int group_newcomer = 2131362441;
        public static final int group_qishi = 2131362446;
        public static final int group_result = 2131362448;
        public static final int group_sign_in = 2131362451;
        public static final int group_sign_new_task = 2131362452;
        public static final int group_sign_suc = 2131362453;
        public static final int group_video = 2131362458;
        public static final int guideline = 2131362464;
        /**
         * These six idCardBack constants mirror the six idCardPortrait ones below, suffix for
         * suffix (Bg, Icon, Iv, Tips, UploadBg, UploadingTv). Each back value is exactly six below
         * its portrait twin, for example idCardBackIv 2131362523 against idCardPortraitIv
         * 2131362529, yet code still has to name each constant, as nothing here ties the two sets
         * by that offset.
         */
        public static final int idCardBackBg = 2131362521;
        public static final int idCardBackIcon = 2131362522;
        public static final int idCardBackIv = 2131362523;
        public static final int idCardBackTips = 2131362524;
        public static final int idCardBackUploadBg = 2131362525;
        public static final int idCardBackUploadingTv = 2131362526;
        public static final int idCardPortraitBg = 2131362527;
        public static final int idCardPortraitIcon = 2131362528;
        public static final int idCardPortraitIv = 2131362529;
        public static final int idCardPortraitTips = 2131362530;
        public static final int idCardPortraitUploadBg = 2131362531;
        public static final int idCardPortraitUploadingTv = 2131362532;
        public static final int idCardTag = 2131362533;
        public static final int idCardTips = 2131362534;
        public static final int incomeBalanceTag = 2131362557;
        public static final int incomeDetailBtn = 2131362558;
        public static final int incomeHomeValue = 2131362559;
        public static final int incomeValue = 2131362560;
        public static final int incomeVp = 2131362561;
        public static final int indicator = 2131362563;
        public static final int inputBottomBarrier = 2131362594;
        public static final int invitationGroup = 2131362610;
        public static final int invitationIdTv = 2131362611;
        public static final int invitationInputEt = 2131362612;
        public static final int invitationItemBarrier = 2131362613;
        public static final int invitationItemBg = 2131362614;
        public static final int invitationItemBottomSpace = 2131362615;
        public static final int invitationItemSplit = 2131362616;
        public static final int invitationItemSplitSpace = 2131362617;
        public static final int invitationItemState = 2131362618;
        public static final int invitationItemTitle = 2131362619;
        public static final int invitationIv = 2131362620;
        public static final int invitationNickName = 2131362621;
        public static final int invitationTag = 2131362622;
        public static final int invitationTitleTv = 2131362623;
        public static final int itemBottomSpace = 2131362627;
        public static final int itemCover = 2131362628;
        public static final int itemEndSpace = 2131362629;
        public static final int itemOnline = 2131362633;
        public static final int itemSignature = 2131362635;
        public static final int itemSplit = 2131362636;
        public static final int itemUserName = 2131362638;
        public static final int iv_3 = 2131362653;
        public static final int iv_alipay_corner = 2131362659;
        public static final int iv_arrow = 2131362661;
        public static final int iv_avatar = 2131362666;
        public static final int iv_avatar_add = 2131362667;
        public static final int iv_avatar_frame = 2131362668;
        public static final int iv_back = 2131362671;
        public static final int iv_bg = 2131362674;
        public static final int iv_blur = 2131362681;
        public static final int iv_btn_bg = 2131362683;
        public static final int iv_center = 2131362687;
        public static final int iv_close = 2131362703;
        public static final int iv_coin = 2131362705;
        public static final int iv_complete = 2131362709;
        public static final int iv_corner = 2131362712;
        public static final int iv_exchange = 2131362722;
        public static final int iv_exchange_coin = 2131362723;
        public static final int iv_fans = 2131362725;
        public static final int iv_follow = 2131362728;
        public static final int iv_friend = 2131362730;
        public static final int iv_get_suc = 2131362736;
        public static final int iv_head = 2131362744;
        public static final int iv_icon = 2131362746;
        public static final int iv_icon_big = 2131362750;
        public static final int iv_img = 2131362756;
        public static final int iv_income = 2131362759;
        public static final int iv_level = 2131362767;
        public static final int iv_line_blur_bg = 2131362773;
        public static final int iv_line_vertical = 2131362774;
        public static final int iv_msg = 2131362791;
        public static final int iv_new_task_complete_coin_left = 2131362794;
        public static final int iv_new_task_complete_coin_right = 2131362795;
        public static final int iv_new_task_complete_icon = 2131362796;
        public static final int iv_noble = 2131362802;
        public static final int iv_qishi = 2131362822;
        public static final int iv_radio = 2131362823;
        public static final int iv_result_tip = 2131362829;
        public static final int iv_sale_activity = 2131362833;
        public static final int iv_score_withdraw = 2131362835;
        public static final int iv_sign_in = 2131362841;
        public static final int iv_split = 2131362847;
        public static final int iv_star = 2131362849;
        public static final int iv_switch = 2131362851;
        public static final int iv_task_icon = 2131362866;
        public static final int iv_text = 2131362867;
        public static final int iv_tips = 2131362871;
        public static final int iv_title = 2131362872;
        public static final int iv_top = 2131362873;
        public static final int iv_upload_avatar_camera = 2131362878;
        public static final int iv_video = 2131362882;
        public static final int iv_vip_icon = 2131362887;
        public static final int iv_wechat_corner = 2131362890;
        /**
         * ll_1, ll_2 and ll_5 are numbered by name only; their values run one apart (2131362926,
         * 2131362927, 2131362928), so the digit in a name does not match an offset in the value.
         */
        public static final int ll_1 = 2131362926;
        public static final int ll_2 = 2131362927;
        public static final int ll_5 = 2131362928;
        public static final int ll_content = 2131362942;
        public static final int ll_edit_profile = 2131362945;
        public static final int ll_money = 2131362960;
        public static final int main = 2131362999;
        public static final int mccSplitLine = 2131363039;
        public static final int mccTv = 2131363040;
        public static final int namedVerifyBadge = 2131363097;
        public static final int newcomerBg = 2131363137;
        public static final int newcomerTasks = 2131363138;
        public static final int onlineSplit = 2131363160;
        public static final int otherBtn = 2131363181;
        public static final int page_refresh = 2131363189;
        public static final int payWay = 2131363199;
        public static final int paymentUserAgreement = 2131363200;
        public static final int phoneInputClear = 2131363208;
        public static final int phoneNumBottomLine = 2131363209;
        public static final int phoneNumEt = 2131363210;
        public static final int phone_login_sms_num = 2131363216;
        /**
         * phone_num_et is a different constant from phoneNumEt above (2131363219 against
         * 2131363210); the names hold the same words in two styles, so one cannot stand in for the
         * other.
         */
        public static final int phone_num_et = 2131363219;
        public static final int portraitCoverGroup = 2131363243;
        public static final int portraitCoverUploadGroup = 2131363244;
        public static final int portraitUploadCover = 2131363249;
        /**
         * Each Man-suffixed constant is a separate identifier one above its unsuffixed partner:
         * portraitUploadCover 2131363249 and portraitUploadCoverMan 2131363250,
         * portraitUploadState 2131363251 and portraitUploadStateMan 2131363252.
         */
        public static final int portraitUploadCoverMan = 2131363250;
        public static final int portraitUploadState = 2131363251;
        public static final int portraitUploadStateMan = 2131363252;
        public static final int priceTv = 2131363266;
        public static final int priceUnit = 2131363267;
        public static final int productCb = 2131363271;
        public static final int profileCompleteGroup = 2131363277;
        public static final int profileCompleteInfoBg = 2131363278;
        public static final int profileCompleteInfoGO = 2131363279;
        public static final int profileCompleteInfoTv = 2131363280;
        public static final int profileEdit = 2131363282;
        public static final int profileHeader = 2131363288;
        public static final int profileTopSpace = 2131363311;
        public static final int rechargeBg = 2131363520;
        public static final int rechargeBtn = 2131363521;
        public static final int rechargeContent = 2131363522;
        public static final int rechargeRatioTips = 2131363523;
        public static final int rechargeRecordBtn = 2131363524;
        public static final int rechargeRv = 2131363525;
        public static final int rechargeTitle = 2131363526;
        public static final int refresh = 2131363534;
        public static final int rl_camera = 2131363558;
        public static final int rl_cancel = 2131363559;
        public static final int rl_gallery = 2131363561;
        public static final int rv = 2131363577;
        public static final int rvDaily = 2131363578;
        public static final int rvNewcomer = 2131363580;
        public static final int rv_action = 2131363581;
        public static final int rv_avatar_frames = 2131363582;
        public static final int rv_bottom = 2131363583;
        public static final int rv_chat_bubbles = 2131363584;
        public static final int rv_last = 2131363594;
        public static final int rv_list = 2131363595;
        public static final int rv_numbers = 2131363599;
        public static final int rv_tabs = 2131363602;
        public static final int rv_top = 2131363605;
        public static final int scoreCountTv = 2131363613;
        public static final int scoreItem = 2131363614;
        public static final int scrollView = 2131363620;
        public static final int smsGroup = 2131363679;
        public static final int smsSendBtn = 2131363680;
        public static final int space_bottom = 2131363688;
        public static final int space_top = 2131363689;
        public static final int textView2 = 2131363758;
        public static final int titleBg = 2131363776;
        public static final int titleTv = 2131363778;
        /**
         * todayIncomeBalanceTag and todayIncomeHomeValue parallel incomeBalanceTag and
         * incomeHomeValue above; the today prefix is the only difference in the names, while the
         * values sit far apart because the list runs alphabetically.
         */
        public static final int todayIncomeBalanceTag = 2131363785;
        public static final int todayIncomeHomeValue = 2131363786;
        public static final int topBarrier = 2131363797;
        public static final int topSpace = 2131363799;
        public static final int transAccount = 2131363804;
        public static final int transDate = 2131363805;
        public static final int transIcon = 2131363806;
        public static final int transStatus = 2131363807;
        public static final int transUnitTv = 2131363808;
        public static final int transValue = 2131363809;
        public static final int transactionTitle = 2131363810;
        public static final int tv = 2131363819;
        public static final int tv_1 = 2131363833;
        public static final int tv_2 = 2131363834;
        public static final int tv_4 = 2131363836;
        public static final int tv_5 = 2131363837;
        public static final int tv_action = 2131363844;
        public static final int tv_action_1 = 2131363845;
        public static final int tv_arrow_edit_profile = 2131363855;
        public static final int tv_avatar_title = 2131363864;
        public static final int tv_bag = 2131363865;
        public static final int tv_balance_tag = 2131363871;
        public static final int tv_btn = 2131363874;
        public static final int tv_bubble = 2131363875;
        public static final int tv_bubble_title = 2131363876;
        public static final int tv_ci = 2131363892;
        public static final int tv_close = 2131363895;
        public static final int tv_coin = 2131363896;
        public static final int tv_coin_text = 2131363897;
        public static final int tv_complete_task = 2131363901;
        public static final int tv_complete_task_reward_desc = 2131363902;
        public static final int tv_content = 2131363906;
        public static final int tv_count_down = 2131363910;
        public static final int tv_data = 2131363919;
        public static final int tv_day = 2131363921;
        public static final int tv_desc = 2131363930;
        public static final int tv_edit_profile = 2131363942;
        public static final int tv_error_tip = 2131363948;
        public static final int tv_exchange = 2131363951;
        public static final int tv_exchange_amount_tip = 2131363952;
        public static final int tv_exchange_coin = 2131363953;
        public static final int tv_extra_gift = 2131363959;
        public static final int tv_fans = 2131363960;
        public static final int tv_follow = 2131363967;
        public static final int tv_free_msg_card_tag = 2131363970;
        public static final int tv_friend = 2131363972;
        public static final int tv_get = 2131363979;
        public static final int tv_go = 2131363985;
        public static final int tv_go_delete = 2131363986;
        public static final int tv_income = 2131364007;
        public static final int tv_know = 2131364027;
        public static final int tv_more = 2131364069;
        public static final int tv_msg = 2131364070;
        public static final int tv_msg_content = 2131364071;
        public static final int tv_msg_number = 2131364073;
        public static final int tv_msg_unit = 2131364074;
        public static final int tv_name = 2131364076;
        public static final int tv_number = 2131364094;
        public static final int tv_number_title = 2131364095;
        public static final int tv_online = 2131364097;
        public static final int tv_open = 2131364100;
        public static final int tv_open_vip_now = 2131364102;
        public static final int tv_price = 2131364108;
        public static final int tv_qishi_7 = 2131364118;
        public static final int tv_qishi_tip = 2131364119;
        public static final int tv_recharge_can_get = 2131364127;
        public static final int tv_result_tip = 2131364133;
        public static final int tv_rule_1 = 2131364137;
        public static final int tv_rule_2 = 2131364138;
        public static final int tv_rule_3 = 2131364139;
        /**
         * tv_rule_number_N sits four above tv_rule_N for N from 1 to 3 (2131364137 and 2131364141,
         * 2131364138 and 2131364142, 2131364139 and 2131364143); each is still its own named
         * constant and should be referenced by name.
         */
        public static final int tv_rule_number_1 = 2131364141;
        public static final int tv_rule_number_2 = 2131364142;
        public static final int tv_rule_number_3 = 2131364143;
        public static final int tv_rule_title = 2131364145;
        public static final int tv_sale_activity = 2131364146;
        public static final int tv_score_tag = 2131364148;
        public static final int tv_score_withdraw = 2131364149;
        public static final int tv_sign_in_tip = 2131364164;
        public static final int tv_spend_number = 2131364166;
        public static final int tv_spend_tip = 2131364167;
        public static final int tv_spend_unit = 2131364168;
        public static final int tv_task_complete_status = 2131364172;
        public static final int tv_task_desc = 2131364173;
        public static final int tv_task_name = 2131364175;
        public static final int tv_time = 2131364180;
        public static final int tv_tip = 2131364181;
        public static final int tv_tip_1 = 2131364182;
        public static final int tv_tip_2 = 2131364183;
        public static final int tv_tip_alipay = 2131364184;
        public static final int tv_tip_bank = 2131364185;
        /**
         * tv_tips, tv_tips_1 and tv_tips_2 are distinct from tv_tip, tv_tip_1 and tv_tip_2 just
         * above; the names differ by one letter while tv_tip is 2131364181 and tv_tips is
         * 2131364188, so a typo between them still compiles.
         */
        public static final int tv_tips = 2131364188;
        public static final int tv_tips_1 = 2131364189;
        public static final int tv_tips_2 = 2131364190;
        public static final int tv_tips_3 = 2131364191;
        public static final int tv_tips_4 = 2131364192;
        public static final int tv_tips_title = 2131364195;
        public static final int tv_title = 2131364196;
        public static final int tv_top_bg = 2131364198;
        public static final int tv_top_left = 2131364199;
        public static final int tv_top_right = 2131364200;
        public static final int tv_upload = 2131364217;
        public static final int tv_video = 2131364232;
        public static final int tv_video_number = 2131364235;
        public static final int tv_video_unit = 2131364238;
        public static final int tv_visit_count = 2131364241;
        public static final int tv_x = 2131364259;
        public static final int unreadFansPop = 2131364273;
        public static final int userAgreementCb = 2131364280;
        public static final int userAgreementTv = 2131364282;
        public static final int userIdTv = 2131364290;
        public static final int userNameTv = 2131364291;
        public static final int verifyBarrier = 2131364305;
        public static final int view_bar_left = 2131364336;
        public static final int view_bar_right = 2131364337;
        public static final int view_bg = 2131364338;
        public static final int view_blur = 2131364349;
        public static final int view_click = 2131364352;
        public static final int view_guide = 2131364357;
        public static final int view_guide_complete_info = 2131364358;
        public static final int view_line = 2131364365;
        public static final int view_money_area = 2131364376;
        public static final int view_msg_bg = 2131364377;
        public static final int view_position = 2131364383;
        public static final int view_recharge = 2131364385;
        public static final int view_red_dot = 2131364387;
        public static final int view_top_bg = 2131364395;
        public static final int view_video_bg = 2131364403;
        public static final int view_vip_bg = 2131364404;
        public static final int view_white_bg = 2131364412;
        public static final int visitorCountTv = 2131364417;
        public static final int visitorTag = 2131364418;
        public static final int vp = 2131364422;
        /**
         * wechatTv and wechatView mirror alipayTv and alipayView near the top of this holder;
         * alphabetical order puts the two halves of such a pair far apart, so a change to one side
         * has to be looked up by name.
         */
        public static final int wechatTv = 2131364427;
        public static final int wechatView = 2131364428;
        public static final int windowBg = 2131364433;
        /**
         * withdrawAlipayCb, withdrawAlipayIcon and withdrawAlipayTv are mirrored by
         * withdrawBankCb, withdrawBankIcon and withdrawBankTv, each exactly three values higher
         * (2131364436 against 2131364439); withdrawBindAlipay and withdrawBindBank below form
         * another such pair.
         */
        public static final int withdrawAlipayCb = 2131364436;
        public static final int withdrawAlipayIcon = 2131364437;
        public static final int withdrawAlipayTv = 2131364438;
        public static final int withdrawBankCb = 2131364439;
        public static final int withdrawBankIcon = 2131364440;
        public static final int withdrawBankTv = 2131364441;
        public static final int withdrawBindAlipay = 2131364442;
        public static final int withdrawBindBank = 2131364443;
        public static final int withdrawBtn = 2131364444;
        public static final int withdrawConsumeTv = 2131364445;
        public static final int withdrawDialogCancel = 2131364446;
        public static final int withdrawDialogCurrency = 2131364447;
        public static final int withdrawDialogSpace = 2131364448;
        public static final int withdrawDialogTips1 = 2131364449;
        public static final int withdrawDialogTips2 = 2131364450;
        public static final int withdrawDialogValue = 2131364451;
        public static final int withdrawValueTv = 2131364452;
        public static final int withdrawWay = 2131364453;
    }

    /**
     * Layout identifiers, grouped only by name prefix (activity_, dialog_, fragment_, item_,
     * layout_); contact_list and withdraw_custom_dialog follow none of those prefixes, so a search
     * by prefix misses them. Unlike the view identifiers, name order and value order agree from
     * the first entry to the last here.
     */
    public static final class LayoutRes {
        public static final int activity_bind_bank = 2131558449;
        public static final int activity_black_list = 2131558450;
        public static final int activity_card_bag = 2131558452;
        public static final int activity_contacts = 2131558458;
        public static final int activity_delete_account = 2131558460;
        public static final int activity_exchange_record_list = 2131558465;
        public static final int activity_feedback = 2131558466;
        public static final int activity_income_home = 2131558471;
        public static final int activity_income_home_record = 2131558472;
        public static final int activity_mall = 2131558477;
        public static final int activity_my_data = 2131558485;
        public static final int activity_newcomer_guide = 2131558489;
        public static final int activity_phone_verify = 2131558493;
        public static final int activity_recharge = 2131558500;
        public static final int activity_reward_center = 2131558504;
        public static final int activity_security = 2131558505;
        public static final int activity_system_notice = 2131558509;
        public static final int activity_transaction_list = 2131558510;
        public static final int activity_visitor = 2131558515;
        public static final int activity_withdraw = 2131558518;
        public static final int contact_list = 2131558526;
        public static final int dialog_delete_account = 2131558555;
        public static final int dialog_favorable_recharge_chance = 2131558558;
        public static final int dialog_guide_real_person_verify = 2131558565;
        public static final int dialog_guide_upload_avatar = 2131558566;
        public static final int dialog_guide_upload_avatar_select = 2131558567;
        public static final int dialog_has_6_recharge_chance = 2131558568;
        public static final int dialog_income_instructions_new = 2131558576;
        public static final int dialog_invitation = 2131558579;
        public static final int dialog_main_sign_in = 2131558581;
        /**
         * dialog_main_sign_in_new is a separate layout from dialog_main_sign_in (2131558582
         * against 2131558581); the _new suffix is the only difference in the names, so each call
         * site has to name the one it uses.
         */
        public static final int dialog_main_sign_in_new = 2131558582;
        public static final int dialog_teenager_mode_opened = 2131558596;
        public static final int dialog_teenager_mode_set_pwd = 2131558597;
        public static final int dialog_teenager_mode_tip = 2131558598;
        /**
         * dialog_teenager_mode_tip_yx and dialog_teenager_mode_tip are two separate constants one
         * apart in value, and nothing here links them beyond the shared name.
         */
        public static final int dialog_teenager_mode_tip_yx = 2131558599;
        public static final int fragment_card_bag = 2131558608;
        public static final int fragment_exchange_record_list = 2131558621;
        /**
         * fragment_full_recharge and fragment_half_recharge differ by one word and by one in
         * value, 2131558623 against 2131558624.
         */
        public static final int fragment_full_recharge = 2131558623;
        public static final int fragment_half_recharge = 2131558624;
        public static final int fragment_inner_exchange_list = 2131558629;
        public static final int fragment_new_task = 2131558637;
        public static final int fragment_profile = 2131558640;
        public static final int fragment_sign_in_suc = 2131558644;
        public static final int fragment_task_guide = 2131558646;
        public static final int fragment_transaction_list = 2131558647;
        public static final int item_black_list = 2131558657;
        public static final int item_card_bag = 2131558660;
        public static final int item_contract = 2131558667;
        public static final int item_exchange_options = 2131558685;
        public static final int item_exchange_record = 2131558686;
        public static final int item_home_sign_in = 2131558697;
        public static final int item_mall_avatar_frame = 2131558706;
        public static final int item_mall_bubble = 2131558707;
        public static final int item_mall_number = 2131558708;
        public static final int item_my_data_child = 2131558715;
        public static final int item_my_data_parent = 2131558716;
        public static final int item_new_task = 2131558718;
        public static final int item_profile_action = 2131558728;
        public static final int item_profile_sign_in = 2131558732;
        public static final int item_recharge_more_option = 2131558740;
        public static final int item_recharge_product = 2131558741;
        /**
         * item_recharge_product, item_recharge_product_new and item_recharge_more_option sit in
         * consecutive values from 2131558740 to 2131558742; the product pair differs only by the
         * _new suffix.
         */
        public static final int item_recharge_product_new = 2131558742;
        public static final int item_reward_daily = 2131558744;
        public static final int item_reward_newcomer = 2131558745;
        public static final int item_system_notice_list = 2131558747;
        public static final int item_system_notice_tab = 2131558748;
        public static final int item_transaction = 2131558749;
        public static final int item_visitor = 2131558752;
        public static final int layout_guide_complete_info = 2131558757;
        public static final int layout_guide_income_home = 2131558758;
        public static final int layout_guide_verify_center = 2131558759;
        public static final int withdraw_custom_dialog = 2131559084;
    }

    /**
     * Holder for string identifiers with a single constant; formatCountDown below builds its text
     * from literals and does not read this holder.
     */
    public static final class StringRes {
        /**
         * Only the identifier is declared; this class never looks up or builds text from it, and
         * it is the one member of StringRes.
         */
        public static final int profile_right_text = 2132018397;
    }

    /** Seconds left as "HH:mm:ss", led by "N天" when a day or more is left. */
    public static String formatCountDown(long seconds) {
        // Whole days by integer division: 90061 gives 1 and 86399 gives 0, so the day prefix first
        // appears at exactly 86400, which returns 1天00:00:00.
        long days = seconds / 86400;
        // Hours come from what is left after whole days, minutes from what is left after whole
        // hours, seconds from what is left after whole minutes; for 90061, 90061 % 86400 = 3661
        // gives 1 hour, 90061 % 3600 = 61 gives 1 minute and 61 % 60 gives 1 second, so time is
        // 01:01:01. Locale.ROOT keeps the digits plain ASCII whatever the default locale, and %02d
        // pads each field to two digits, so 0 prints 00:00:00 and the hours field stays within 00
        // to 23 for non-negative input.
        String time = String.format(java.util.Locale.ROOT, "%02d:%02d:%02d", seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        // The day count is joined unpadded in front of the 天 character, so 90061 returns
        // 1天01:01:01 and 8640000 (100 days) returns 100天00:00:00; below one day only the time part
        // comes back, for example 3599 gives 00:59:59.
        return days > 0 ? days + "天" + time : time;
    }
}
