/*
 * Collects fixed int identifiers for the login module in nested holder classes, one per kind:
 * dimension, view, layout, string, style and xml. Nothing here has state or behavior, and other
 * code reads the constants by name. Each field is a static final int set from a literal, so Java
 * treats it as a compile-time constant and copies the value into every class that reads it. A
 * changed value therefore reaches those classes only when they are recompiled. All kinds share the
 * type int, so the compiler will not catch a StringIds constant passed where a LayoutIds one is
 * expected.
 */
package com.zebra.login;

/**
 * Final and holding only static members, so it works as a namespace: constants are reached as
 * LoginResourceIds.ViewIds.tv_title and the like, with no instance needed.
 */
public final class LoginResourceIds {

    /**
     * Has a single entry, reached as LoginResourceIds.DimenIds.completeInfoTopMargin.
     */
    public static final class DimenIds {
        public static final int completeInfoTopMargin = 2131165285;
    }

    /**
     * Values rise strictly down this list, so each is distinct, but they are not contiguous:
     * iv_avatar_add is 2131362667 while the next entry, iv_camera, is 2131362685. No id may be
     * derived from a neighbour by adding an offset, so each must be referenced by its own name.
     * New entries need values of their own so that no two names denote the same id.
     */
    public static final class ViewIds {
        public static final int back_btn = 2131361933;

        public static final int cl_avatar = 2131362094;

        public static final int cl_birth = 2131362096;

        public static final int cl_gender = 2131362106;

        public static final int et_invite_code = 2131362314;

        /**
         * Names here mix lower_snake_case (et_invite_code) and camelCase (infoCompleteCommitBtn,
         * userAgreementContent), and each must be spelled exactly as declared.
         */
        public static final int infoCompleteCommitBtn = 2131362566;

        public static final int infoCompleteHeader = 2131362567;

        public static final int infoCompleteHeaderUpload = 2131362568;

        public static final int info_complete_birthday = 2131362569;

        public static final int info_complete_birthday_barrier = 2131362570;

        public static final int info_complete_birthday_bg = 2131362571;

        public static final int info_complete_birthday_error = 2131362572;

        public static final int info_complete_birthday_tag = 2131362573;

        public static final int info_complete_female_cb = 2131362574;

        public static final int info_complete_female_tv = 2131362575;

        public static final int info_complete_gender_notice = 2131362576;

        public static final int info_complete_gender_tag = 2131362577;

        public static final int info_complete_header_error = 2131362578;

        public static final int info_complete_invitation = 2131362579;

        public static final int info_complete_invitation_bg = 2131362580;

        public static final int info_complete_invitation_tag = 2131362581;

        public static final int info_complete_logo = 2131362582;

        public static final int info_complete_male_cb = 2131362583;

        public static final int info_complete_male_tv = 2131362584;

        public static final int info_complete_nick_barrier = 2131362585;

        public static final int info_complete_nick_bg = 2131362586;

        public static final int info_complete_nick_change = 2131362587;

        public static final int info_complete_nick_error = 2131362588;

        public static final int info_complete_nick_et = 2131362589;

        public static final int info_complete_nick_tag = 2131362590;

        public static final int info_complete_review_group = 2131362591;

        public static final int info_complete_review_iv = 2131362592;

        public static final int info_complete_review_tv = 2131362593;

        public static final int iv_avatar = 2131362666;

        public static final int iv_avatar_add = 2131362667;

        public static final int iv_camera = 2131362685;

        public static final int iv_camera_big = 2131362686;

        public static final int iv_logo = 2131362777;

        public static final int iv_man = 2131362778;

        public static final int iv_man_select = 2131362779;

        public static final int iv_new_task_complete_coin_left = 2131362794;

        public static final int iv_new_task_complete_coin_right = 2131362795;

        public static final int iv_new_task_complete_icon = 2131362796;

        public static final int iv_nick_random = 2131362800;

        public static final int iv_woman = 2131362891;

        public static final int iv_woman_select = 2131362892;

        public static final int ll_date = 2131362943;

        public static final int ll_step = 2131362968;

        public static final int login = 2131362982;

        public static final int login_by_phone = 2131362983;

        public static final int login_by_phone_tag = 2131362984;

        public static final int login_by_phone_top_space = 2131362985;

        public static final int login_logo = 2131362986;

        public static final int login_user_agreement_cb = 2131362987;

        public static final int login_user_agreement_tv = 2131362988;

        public static final int main = 2131362999;

        public static final int number_view = 2131363153;

        public static final int phone_login_clear = 2131363211;

        public static final int phone_login_code = 2131363212;

        public static final int phone_login_country_num = 2131363213;

        public static final int phone_login_line = 2131363214;

        public static final int phone_login_phone_num = 2131363215;

        public static final int phone_login_sms_num = 2131363216;

        public static final int phone_login_space = 2131363217;

        public static final int phone_login_title = 2131363218;

        /**
         * StringIds also declares quick_login, with a different value: 2131952180 there against
         * 2131363332 here. The two must be qualified by holder, and static-importing both would
         * make the bare name ambiguous.
         */
        public static final int quick_login = 2131363332;

        public static final int rv_interest = 2131363593;

        public static final int scrollView = 2131363620;

        public static final int sms_send_btn = 2131363681;

        public static final int sv = 2131363730;

        public static final int tv = 2131363819;

        public static final int tv_head_guide_tip = 2131363994;

        public static final int tv_hint = 2131363999;

        public static final int tv_invite_code_title = 2131364019;

        public static final int tv_jump = 2131364026;

        public static final int tv_man = 2131364053;

        public static final int tv_next = 2131364077;

        public static final int tv_nick = 2131364081;

        public static final int tv_nick_title = 2131364082;

        public static final int tv_select_info_sub_title = 2131364152;

        public static final int tv_select_info_title = 2131364153;

        public static final int tv_step = 2131364169;

        public static final int tv_tip_1 = 2131364182;

        public static final int tv_tip_2 = 2131364183;

        public static final int tv_title = 2131364196;

        public static final int tv_woman = 2131364257;

        public static final int userAgreementContent = 2131364281;

        public static final int userAgreementWelcome = 2131364283;

        public static final int user_agreement_accept = 2131364292;

        public static final int user_agreement_link = 2131364293;

        public static final int user_agreement_refuse = 2131364294;

        /**
         * user_agreement_title also appears in StringIds, where it is 2131952854 rather than
         * 2131364295. Picking the wrong holder still compiles because both are int.
         */
        public static final int user_agreement_title = 2131364295;

        public static final int view_bg_tip = 2131364348;

        public static final int view_full = 2131364356;

        public static final int view_man_bg = 2131364375;

        public static final int view_nav = 2131364378;

        public static final int view_nick_bg = 2131364379;

        public static final int view_woman_bg = 2131364413;
    }

    /**
     * Layout entries span 2131558456 to 2131558666. activity_complete_info and
     * activity_complete_info_old are separate constants with adjacent values, as are
     * dialog_user_agreement and dialog_user_agreement_rotate, so which one applies depends only on
     * the constant a caller passes.
     */
    public static final class LayoutIds {
        public static final int activity_complete_info = 2131558456;

        public static final int activity_complete_info_old = 2131558457;

        public static final int activity_login = 2131558475;

        public static final int activity_phone_login = 2131558492;

        public static final int dialog_user_agreement = 2131558600;

        public static final int dialog_user_agreement_rotate = 2131558601;

        public static final int item_complete_info_interest_tag = 2131558666;
    }

    /**
     * Identifies text entries rather than holding text. agreement_require and
     * agreement_require_tail are two distinct ids, so code that combines them has to read each one
     * separately. LoginServiceImpl below writes its fallback toast as a string literal, not
     * through one of these.
     */
    public static final class StringIds {
        public static final int accept_agreement = 2131951645;

        public static final int agreement = 2131951710;

        public static final int agreement_link = 2131951711;

        public static final int agreement_require = 2131951712;

        public static final int agreement_require_tail = 2131951713;

        public static final int and = 2131951716;

        public static final int i_have_agree = 2131951804;

        public static final int other_phone_login = 2131952056;

        public static final int privacy = 2131952100;

        public static final int quick_login = 2131952180;

        public static final int refuse_again = 2131952803;

        public static final int refuse_agreement = 2131952804;

        public static final int short_user_agreement_content = 2131952813;

        public static final int user_agreement_title = 2131952854;
    }

    /**
     * Single style entry, reached as LoginResourceIds.StyleIds.AppTheme_Zebra_Login; its
     * underscores are part of the name.
     */
    public static final class StyleIds {
        public static final int AppTheme_Zebra_Login = 2132017175;
    }

    /**
     * Single xml entry, reached as LoginResourceIds.XmlIds.network_security_config.
     */
    public static final class XmlIds {
        public static final int network_security_config = 2132148228;
    }
}
