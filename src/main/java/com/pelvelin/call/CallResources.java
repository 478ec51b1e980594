/*
 * Holds the call screens' view and layout resource ids as literal int constants rather than as
 * references to R. Because each is a compile-time constant, javac copies its value into every
 * class that reads it, so an edited number takes effect in those classes only after they are
 * recompiled.
 */
package com.pelvelin.call;

/**
 * Resource ids of the call screens, by kind; the numbers are the ones pinned in values/public.xml.
 */
public final class CallResources {
    /**
     * View ids for lookups such as findViewById; each value must equal the id that the resource
     * table gives that name, or a lookup finds a different view or none.
     */
    public static final class id {
        /**
         * Nothing here checks these numbers against the built resources, so when ids are added or
         * renumbered, these entries have to be updated by hand.
         */
        public static final int backBtn = 2131361932;
        public static final int container_gift = 2131362159;
        public static final int container_gift_display = 2131362160;
        public static final int container_gift_panel = 2131362161;
        public static final int fl_content = 2131362362;
        public static final int groupBalance = 2131364484;
        public static final int group_call_income = 2131364485;
        public static final int group_gift_income = 2131364486;
        public static final int guideLineCenter = 2131364491;
        public static final int guideline_bottom = 2131362465;
        public static final int guideline_left = 2131362466;
        public static final int guideline_right = 2131362467;
        public static final int guideline_top = 2131362468;
        public static final int iv_avatar = 2131362666;
        public static final int iv_breathe_light = 2131364506;
        public static final int iv_gift = 2131364511;
        public static final int iv_mic = 2131364515;
        public static final int iv_my_head = 2131362793;
        public static final int iv_scan = 2131364521;
        public static final int iv_speaker = 2131364524;
        public static final int ll_balance_not_enough_tip = 2131364537;
        public static final int ll_hangup = 2131364539;
        public static final int ll_mic = 2131364540;
        public static final int ll_speaker = 2131364541;
        public static final int main = 2131362999;
        /**
         * The four matchingUser constants hold consecutive values, yet each is a separate
         * constant; the resource table fixes each number on its own, so one id cannot safely be
         * derived from another by arithmetic.
         */
        public static final int matchingUser1 = 2131364545;
        public static final int matchingUser2 = 2131364546;
        public static final int matchingUser3 = 2131364547;
        public static final int matchingUser4 = 2131364548;
        public static final int space_top = 2131363689;
        public static final int tv_balance = 2131363866;
        public static final int tv_balance_not_enough_duration = 2131364560;
        public static final int tv_balance_not_enough_recharge = 2131364561;
        public static final int tv_balance_not_enough_text_1 = 2131364562;
        public static final int tv_balance_not_enough_text_2 = 2131364563;
        public static final int tv_call_income = 2131364564;
        public static final int tv_call_income_title = 2131364565;
        public static final int tv_call_price_tip = 2131364566;
        public static final int tv_countdown_tip = 2131364569;
        public static final int tv_duration = 2131364572;
        public static final int tv_duration_title = 2131364573;
        public static final int tv_free_tip = 2131364578;
        public static final int tv_gift_income = 2131364579;
        public static final int tv_gift_income_title = 2131364580;
        public static final int tv_hangup_desc = 2131364581;
        public static final int tv_loud_desc = 2131364587;
        public static final int tv_name = 2131364076;
        public static final int tv_recharge = 2131364126;
        public static final int view_bg_balance = 2131364607;
        public static final int view_bg_call_income = 2131364608;
        public static final int view_bg_gift_income = 2131364609;
        public static final int view_wave = 2131364617;
        public static final int view_wave_stroke = 2131364618;
    }

    /**
     * Layout ids used for inflation; a value that names no layout makes LayoutInflater throw
     * Resources.NotFoundException.
     */
    public static final class layout {
        public static final int dialog_call_gift = 2131559087;
        public static final int dialog_call_user_card = 2131559088;
        public static final int fragment_in_voice_call = 2131559094;
        public static final int fragment_matching = 2131559095;
        public static final int fragment_request_video_call = 2131559098;
    }
}
