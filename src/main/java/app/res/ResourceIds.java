/*
 * Holds integer resource identifiers, grouped by resource kind into static nested holder classes
 * such as ColorIds, DrawableIds and StringIds, which other code reads by name. There are no
 * methods. Each field either has a literal initializer or is a blank final that its holder's
 * static block fills. A literal field is a compile-time constant that the compiler copies into
 * every class using it. A blank field is read at run time, once the holder has been initialized.
 * StyleableIds repeats AttrIds values inside int arrays and adds index fields that give each
 * value's position in its array.
 */
package app.res;

/**
 * Declares no fields or methods of its own; it only groups the holders, so a value is reached as
 * ResourceIds.ColorIds.white. The same simple name can occur in two holders with different values:
 * follow is 2131362378 in ViewIds but 2131951791 in StringIds. The holder name is therefore what
 * selects the kind, and a bare use of such a name after static imports from both holders is
 * rejected as ambiguous. Each holder is initialized on its own, so reading a field of one never
 * runs another's static block.
 */
public final class ResourceIds {

    /**
     * Animation ids. The constants and the blank fields cover 2130771982 through 2130771989, less the
     * matching and open-location anims, read from R (aapt keeps their type for attr). in_center and
     * out_center sit apart at 2130772009 and 2130772032.
     */
    public static final class AnimIds {
        /**
         * A field with a literal initializer is a constant variable. The compiler copies
         * 2130771982 into each class that reads it, reading it never triggers AnimIds
         * initialization, and it can serve as a switch case label or an annotation value. Because
         * of the copy, classes compiled against an older value keep that older number until they
         * are recompiled, even after this literal changes.
         */
        public static final int anim_call_gift_guide = 2130771982;
        /**
         * With no initializer this is not a constant, and its value exists only after the static
         * block below has run. That block runs on the first read of any non-constant AnimIds
         * field. For the same reason it cannot be a switch case label, so code that branches on
         * animation ids has to compare this field, and the other three R-fed ones, with if-tests.
         */
        public static final int anim_matching_breathe_light;
        /**
         * Filled from R in the static block, like the field above. Both are declared between the
         * literals 2130771982 and 2130771985, but their numbers are not fixed anywhere in this
         * holder.
         */
        public static final int anim_matching_rotate_radar;
        /**
         * anim_matching_wave and anim_matching_wave_stroke are literals one apart, 2130771985 and
         * 2130771986. Among the matching animations, only these two are known at compile time and
         * usable as case labels.
         */
        public static final int anim_matching_wave = 2130771985;
        public static final int anim_matching_wave_stroke = 2130771986;
        public static final int anim_open_location_wave_120dp;
        public static final int anim_open_location_wave_90dp;
        /**
         * At 2130771989 this is the highest literal in the run that starts at
         * anim_call_gift_guide. Like the other literals, reading it does not initialize AnimIds.
         */
        public static final int anim_record_button_wave_audio = 2130771989;
        public static final int in_center = 2130772009;
        public static final int out_center = 2130772032;

        static {
            // Each blank final above must be assigned exactly once in this block, or the class
            // does not compile. The assignments are independent, so their order has no
            // effect.
            anim_matching_breathe_light = com.valvatec.social.R.anim.anim_matching_breathe_light;
            // Each right-hand side names the field of R's anim class that has the same simple name
            // as the field being filled. Renaming an animation resource therefore means changing
            // both names. If the R field no longer exists, this block fails to compile; the blank
            // final is never left at a default zero.
            anim_matching_rotate_radar = com.valvatec.social.R.anim.anim_matching_rotate_radar;
            anim_open_location_wave_120dp = com.valvatec.social.R.anim.anim_open_location_wave_120dp;
            anim_open_location_wave_90dp = com.valvatec.social.R.anim.anim_open_location_wave_90dp;
        }
    }

    /**
     * All three fields are literals, so this holder has no static block and reading them never
     * initializes it. The values 2130903044, 2130903045 and 2130903046 are one apart and follow
     * declaration order.
     */
    public static final class GradientIds {
        public static final int gradient_profile_sollatix = 2130903044;
        public static final int gradient_profile_vip_open_btn = 2130903045;
        public static final int gradient_reward_center = 2130903046;
    }

    /**
     * StyleableIds repeats every value here as a literal inside one of its arrays rather than
     * referring to it by name. For example, callMode's 2130968785 is CallButton[0] and
     * verify_mode's 2130970229 is VerifyBadge[0]. Changing a value here without changing the
     * matching array element leaves the two holders disagreeing. Values rise in declaration order,
     * from age at 2130968621 to verify_mode at 2130970229.
     */
    public static final class AttrIds {
        public static final int age = 2130968621;
        public static final int ageTextColor = 2130968622;
        /**
         * callMode, callName and callPrice are consecutive, 2130968785 to 2130968787. They appear
         * in the same order in StyleableIds.CallButton, which is why CallButton_callMode,
         * CallButton_callName and CallButton_callPrice are 0, 1 and 2.
         */
        public static final int callMode = 2130968785;
        public static final int callName = 2130968786;
        public static final int callPrice = 2130968787;
        /**
         * gender, at 2130969196, is the largest of the three values in StyleableIds.GenderAgeView,
         * after age (2130968621) and ageTextColor (2130968622). It therefore sits last in that
         * array, and GenderAgeView_gender is 2.
         */
        public static final int gender = 2130969196;
        /**
         * heartType is the only element of StyleableIds.HeartButton, so HeartButton_heartType is 0
         * and that array has no position 1.
         */
        public static final int heartType = 2130969211;
        /**
         * verify_mode is likewise the whole of StyleableIds.VerifyBadge, which is why
         * VerifyBadge_verify_mode is 0.
         */
        public static final int verify_mode = 2130970229;
    }

    /**
     * Mixes 42 blank finals, filled by the static block at the end, with literal constants.
     * Checked field by field, values rise in declaration order across the whole holder, from black
     * at 2131099696 to white_95 at 2131100896. A new entry keeps that order only if its value
     * falls between its neighbours' values. Reading any blank field, such as black or white,
     * initializes ColorIds and assigns all 42 at once; reading a literal field never does.
     */
    public static final class ColorIds {
        /**
         * Assigned 2131099696 in the static block, one below black_06's 2131099697. The seventeen
         * black fields, blank and literal together, cover 2131099696 through 2131099712 with no
         * gap; black_70 and black_85 fill the two holes between the literals.
         */
        public static final int black;
        public static final int black_06 = 2131099697;
        public static final int black_10 = 2131099698;
        public static final int black_10_a = 2131099699;
        public static final int black_20 = 2131099700;
        public static final int black_20_a = 2131099701;
        public static final int black_30 = 2131099702;
        public static final int black_35 = 2131099703;
        public static final int black_40 = 2131099704;
        /**
         * black_5 holds 2131099705, between black_40 (2131099704) and black_50 (2131099706). The
         * order matches the names compared as text, where black_40 < black_5 < black_50. The
         * digits in a name are not its value and do not give its numeric position.
         */
        public static final int black_5 = 2131099705;
        public static final int black_50 = 2131099706;
        public static final int black_60 = 2131099707;
        /**
         * Assigned 2131099708 in the static block, the slot between black_60 (2131099707) and
         * black_80 (2131099709). black_85 likewise gets 2131099710, between black_80 and black_90.
         */
        public static final int black_70;
        public static final int black_80 = 2131099709;
        public static final int black_85;
        public static final int black_90 = 2131099711;
        public static final int black_95 = 2131099712;
        /**
         * At 2131099730, this starts the color_ run. No field in this holder holds any of
         * 2131099713 through 2131099729, the values between black_95 and this one.
         */
        public static final int color_0a0705 = 2131099730;
        public static final int color_110f0e = 2131099731;
        public static final int color_186ac3;
        public static final int color_1bad7c;
        public static final int color_222222 = 2131099734;
        /**
         * Fields ending in _selector share the same ascending sequence as plain colors.
         * color_222222 is 2131099734, its two selector variants follow at 2131099735 and
         * 2131099736, and color_231408 comes next at 2131099737.
         */
        public static final int color_222222_ff971c_selector = 2131099735;
        public static final int color_222222_ffd832_selector = 2131099736;
        public static final int color_231408 = 2131099737;
        public static final int color_28a567;
        public static final int color_29365c = 2131099739;
        public static final int color_31b732 = 2131099740;
        public static final int color_333333 = 2131099741;
        public static final int color_34c64a = 2131099742;
        public static final int color_34c796;
        public static final int color_34d195 = 2131099744;
        public static final int color_373630;
        public static final int color_3acc9b = 2131099746;
        /**
         * Gets 2131099748 from the static block. color_3acc9b above is 2131099746, so no ColorIds
         * field holds 2131099747. That is one of several single unheld values here; 2131099812 and
         * 2131099864 are others.
         */
        public static final int color_438de4;
        public static final int color_444444 = 2131099749;
        public static final int color_463d3b = 2131099750;
        public static final int color_482a0f = 2131099751;
        public static final int color_4a4a4a = 2131099752;
        public static final int color_4fe99d = 2131099753;
        public static final int color_505050 = 2131099754;
        public static final int color_523a64 = 2131099755;
        public static final int color_555555 = 2131099756;
        public static final int color_573435 = 2131099757;
        public static final int color_5e5d56 = 2131099758;
        /**
         * color_666666 is blank (2131099759), while its two selectors right after it are literals,
         * 2131099760 and 2131099761. A switch over color ids can list those selectors as case
         * labels but not the base color.
         */
        public static final int color_666666;
        public static final int color_666666_222222_selector = 2131099760;
        public static final int color_666666_ffd832_selector = 2131099761;
        public static final int color_683e4d = 2131099762;
        public static final int color_6c90ff;
        public static final int color_6cc56d;
        public static final int color_6f6f6f;
        public static final int color_71401e = 2131099766;
        public static final int color_71ecaf = 2131099767;
        public static final int color_75b9eb;
        public static final int color_84540c;
        public static final int color_848484 = 2131099770;
        public static final int color_84d9a0 = 2131099771;
        public static final int color_888888 = 2131099772;
        public static final int color_895ee7;
        public static final int color_89c2ff = 2131099774;
        public static final int color_89f0ff = 2131099775;
        public static final int color_89ff95 = 2131099776;
        public static final int color_958a7f = 2131099777;
        public static final int color_965ee1;
        public static final int color_999999;
        /**
         * A compound name still takes the next value in order. color_999999 is 2131099779 from the
         * static block, this selector is 2131099780, and color_9c9c9c follows at 2131099781.
         */
        public static final int color_999999_222222_check_enable_selector = 2131099780;
        public static final int color_9c9c9c;
        public static final int color_a25bf4 = 2131099782;
        public static final int color_a9a9a9 = 2131099783;
        public static final int color_aeaeae = 2131099784;
        public static final int color_b0b0b0;
        public static final int color_b0b2be = 2131099786;
        public static final int color_b0b2be_ffffff_selector = 2131099787;
        public static final int color_b6b6b6 = 2131099788;
        public static final int color_b8b8b8 = 2131099789;
        public static final int color_b9e7fe = 2131099790;
        public static final int color_bcbcbc = 2131099791;
        public static final int color_bdbdbd = 2131099792;
        public static final int color_c0c0c0 = 2131099793;
        public static final int color_c557ff = 2131099794;
        public static final int color_c5ffe6 = 2131099795;
        public static final int color_c7c7c7 = 2131099796;
        public static final int color_cb8119;
        public static final int color_cbcbcb_ffd832_selector = 2131099798;
        public static final int color_cd48cd = 2131099799;
        public static final int color_chat_view_bg = 2131099800;
        public static final int color_d1d9e9 = 2131099801;
        public static final int color_d3f7d3 = 2131099802;
        public static final int color_d8a8ff = 2131099803;
        public static final int color_d8d8d8 = 2131099804;
        public static final int color_d8d8d8_373630_selector = 2131099805;
        public static final int color_d9d9d9 = 2131099806;
        public static final int color_dadada_ffd832_selector = 2131099807;
        public static final int color_db90f6 = 2131099808;
        public static final int color_dd874c;
        public static final int color_dfa4ff = 2131099810;
        public static final int color_dfdfdf = 2131099811;
        /**
         * Filled with 2131099813 in the static block. color_dfdfdf just above is 2131099811, so
         * 2131099812 has no field in ColorIds.
         */
        public static final int color_e0e0e0;
        public static final int color_e2e2e2 = 2131099814;
        public static final int color_e4d7b5;
        public static final int color_e4e4e4 = 2131099816;
        public static final int color_e5e5e5 = 2131099817;
        public static final int color_e6e6e6 = 2131099818;
        public static final int color_e8e8e8 = 2131099819;
        public static final int color_ea89ff = 2131099820;
        public static final int color_eaeaea = 2131099821;
        public static final int color_eb6967 = 2131099822;
        public static final int color_ebebeb = 2131099823;
        public static final int color_ededed = 2131099824;
        public static final int color_ee5859 = 2131099825;
        public static final int color_eeaaff = 2131099826;
        public static final int color_eeeeee = 2131099827;
        public static final int color_ef5338 = 2131099828;
        public static final int color_efefef;
        public static final int color_efefef_white_selector = 2131099830;
        public static final int color_f0f0f0;
        public static final int color_f2aa1d;
        public static final int color_f2f2f2 = 2131099833;
        public static final int color_f34541;
        public static final int color_f3f3f3 = 2131099835;
        public static final int color_f44f6a;
        public static final int color_f4f4f4 = 2131099837;
        public static final int color_f4f9ff = 2131099838;
        public static final int color_f53c3d = 2131099839;
        public static final int color_f5f5f5 = 2131099840;
        public static final int color_f5f5f7 = 2131099841;
        public static final int color_f65751 = 2131099842;
        public static final int color_f7f7f7 = 2131099843;
        public static final int color_f8d2ff = 2131099844;
        public static final int color_f8f8f8 = 2131099845;
        public static final int color_f9c23c = 2131099846;
        public static final int color_f9d3e1 = 2131099847;
        public static final int color_f9d3e1_55 = 2131099848;
        public static final int color_f9f7f4 = 2131099849;
        public static final int color_f9f9f9 = 2131099850;
        public static final int color_fb4d24 = 2131099851;
        public static final int color_fb6fa3 = 2131099852;
        public static final int color_fb8046;
        public static final int color_fbe4e5 = 2131099854;
        public static final int color_fbf4f7 = 2131099855;
        public static final int color_fc5a57 = 2131099856;
        public static final int color_fc6076 = 2131099857;
        public static final int color_fd4085 = 2131099858;
        public static final int color_fdd3e5 = 2131099859;
        public static final int color_fdfdfd = 2131099860;
        public static final int color_fe54ce = 2131099861;
        public static final int color_fedb43;
        /**
         * Holds 2131099863, right after color_fedb43's 2131099862 from the static block. The next
         * field, color_ff3d55, is 2131099865, so 2131099864 is unheld here.
         */
        public static final int color_ff005e_30 = 2131099863;
        public static final int color_ff3d55 = 2131099865;
        public static final int color_ff3e28 = 2131099866;
        public static final int color_ff3e28_e0e0e0_selector = 2131099867;
        public static final int color_ff3ec9;
        public static final int color_ff4f4f;
        public static final int color_ff529e = 2131099870;
        public static final int color_ff58a5 = 2131099871;
        public static final int color_ff64a4;
        public static final int color_ff6559 = 2131099873;
        public static final int color_ff7272;
        public static final int color_ff72a6 = 2131099875;
        public static final int color_ff73a6 = 2131099876;
        public static final int color_ff78ca = 2131099877;
        public static final int color_ff7a00 = 2131099878;
        public static final int color_ff7d04 = 2131099879;
        public static final int color_ff8317 = 2131099880;
        public static final int color_ff8383;
        public static final int color_ff89a2 = 2131099882;
        public static final int color_ff90bc = 2131099883;
        public static final int color_ff971c = 2131099884;
        public static final int color_ff9c4a;
        public static final int color_ff9c4a_40alpha = 2131099886;
        public static final int color_ff9fb5 = 2131099887;
        public static final int color_ffa4e0 = 2131099888;
        public static final int color_ffa74b = 2131099889;
        public static final int color_ffaac9 = 2131099890;
        public static final int color_ffb258 = 2131099891;
        public static final int color_ffb5d0 = 2131099892;
        public static final int color_ffb74b = 2131099893;
        public static final int color_ffbf5f = 2131099894;
        public static final int color_ffc589 = 2131099895;
        public static final int color_ffcd64 = 2131099896;
        public static final int color_ffce71 = 2131099897;
        public static final int color_ffd670 = 2131099898;
        /**
         * color_ffd832 is blank and gets 2131099899. The seven fields that begin with its name,
         * the alpha levels and two selectors, follow as literals from 2131099900 to 2131099906 in
         * the order declared.
         */
        public static final int color_ffd832;
        public static final int color_ffd832_10alpha = 2131099900;
        public static final int color_ffd832_20alpha = 2131099901;
        public static final int color_ffd832_222222_selector = 2131099902;
        public static final int color_ffd832_30alpha = 2131099903;
        public static final int color_ffd832_40alpha = 2131099904;
        public static final int color_ffd832_50alpha = 2131099905;
        public static final int color_ffd832_e0e0e0_selector = 2131099906;
        public static final int color_ffdcdc = 2131099907;
        public static final int color_ffe1e1 = 2131099908;
        public static final int color_ffe5ef = 2131099909;
        public static final int color_ffe6a4 = 2131099910;
        public static final int color_ffe6f1 = 2131099911;
        public static final int color_ffe7cc = 2131099912;
        public static final int color_ffe99b = 2131099913;
        public static final int color_ffeacb = 2131099914;
        public static final int color_ffecdb = 2131099915;
        public static final int color_ffeef4 = 2131099916;
        public static final int color_ffef88 = 2131099917;
        public static final int color_fff0ae = 2131099918;
        public static final int color_fff1df = 2131099919;
        public static final int color_fff1f1 = 2131099920;
        public static final int color_fff4ce = 2131099921;
        public static final int color_fff4e8 = 2131099922;
        public static final int color_fff5e1 = 2131099923;
        public static final int color_fff6fa = 2131099924;
        public static final int color_fff7ee = 2131099925;
        public static final int color_fff7f7 = 2131099926;
        public static final int color_fff8d8 = 2131099927;
        public static final int color_fff9d7 = 2131099928;
        public static final int color_fff9ea = 2131099929;
        public static final int color_fffae5;
        public static final int color_fffbf8 = 2131099931;
        public static final int color_ffffff_999999_selector = 2131099932;
        /**
         * color_nav_selector is 2131099935, while color_ffffff_999999_selector above is
         * 2131099932, so 2131099933 and 2131099934 have no field in this holder.
         */
        public static final int color_nav_selector = 2131099935;
        public static final int color_phone_login_selector = 2131099936;
        public static final int color_radiobutton_ffd832_selector = 2131099937;
        public static final int color_switch_tack = 2131099938;
        public static final int color_switch_thumb = 2131099939;
        /**
         * color_white gets 2131099940 in the static block. It is a different id from white, which
         * is set to 2131100885, so the two names are not interchangeable.
         */
        public static final int color_white;
        public static final int color_white_666666_selector = 2131099941;
        /**
         * Values jump from 2131099941 on the line above to 2131100015 here, leaving 73 values
         * unheld. Despite its ic_ prefix, this is a ColorIds entry and unrelated to the MipmapIds
         * fields with similar names.
         */
        public static final int ic_launcher_background = 2131100015;
        /**
         * new_cutting_line_color is 2131100674 and new_main_embellishment_color is 2131100676, so
         * 2131100675 is unheld. new_text_main_color continues at 2131100677.
         */
        public static final int new_cutting_line_color = 2131100674;
        public static final int new_main_embellishment_color = 2131100676;
        public static final int new_text_main_color = 2131100677;
        /**
         * The six price_setting selectors run without a gap from 2131100729 to 2131100734, in
         * declaration order.
         */
        public static final int price_setting_call_primary_text_selector = 2131100729;
        public static final int price_setting_im_primary_level_text_selector = 2131100730;
        public static final int price_setting_im_primary_price_text_selector = 2131100731;
        public static final int price_setting_im_primary_text_selector = 2131100732;
        public static final int price_setting_lock_text_selector = 2131100733;
        public static final int price_setting_match_call_primary_text_selector = 2131100734;
        /**
         * transparent (2131100856) and white (2131100885) are both blank finals set in the static
         * block. white sits one below white_10 at 2131100886. From there the white_ literals run
         * unbroken to white_95 at 2131100896, the largest value in ColorIds.
         */
        public static final int transparent;
        public static final int white;
        public static final int white_10 = 2131100886;
        public static final int white_20 = 2131100887;
        public static final int white_25 = 2131100888;
        public static final int white_30 = 2131100889;
        public static final int white_40 = 2131100890;
        public static final int white_4bfffbfb = 2131100891;
        public static final int white_50 = 2131100892;
        public static final int white_60 = 2131100893;
        public static final int white_70 = 2131100894;
        public static final int white_80 = 2131100895;
        public static final int white_95 = 2131100896;

        static {
            // Runs once, when ColorIds is first initialized. The JVM's class-initialization lock
            // means any thread that reads a blank field sees these assigned values rather than
            // zero. Each line fills one blank final declared above, 42 in all. Because callers
            // read these fields at run time, changing a number here takes effect without
            // recompiling them, unlike the literal fields.
            black = 2131099696;
            black_70 = 2131099708;
            black_85 = 2131099710;
            color_186ac3 = 2131099732;
            color_1bad7c = 2131099733;
            color_28a567 = 2131099738;
            color_34c796 = 2131099743;
            color_373630 = 2131099745;
            color_438de4 = 2131099748;
            color_666666 = 2131099759;
            color_6c90ff = 2131099763;
            color_6cc56d = 2131099764;
            color_6f6f6f = 2131099765;
            color_75b9eb = 2131099768;
            color_84540c = 2131099769;
            color_895ee7 = 2131099773;
            color_965ee1 = 2131099778;
            color_999999 = 2131099779;
            color_9c9c9c = 2131099781;
            color_b0b0b0 = 2131099785;
            color_cb8119 = 2131099797;
            color_dd874c = 2131099809;
            color_e0e0e0 = 2131099813;
            color_e4d7b5 = 2131099815;
            color_efefef = 2131099829;
            color_f0f0f0 = 2131099831;
            color_f2aa1d = 2131099832;
            color_f34541 = 2131099834;
            color_f44f6a = 2131099836;
            color_fb8046 = 2131099853;
            color_fedb43 = 2131099862;
            color_ff3ec9 = 2131099868;
            color_ff4f4f = 2131099869;
            color_ff64a4 = 2131099872;
            color_ff7272 = 2131099874;
            color_ff8383 = 2131099881;
            color_ff9c4a = 2131099885;
            color_ffd832 = 2131099899;
            color_fffae5 = 2131099930;
            color_white = 2131099940;
            transparent = 2131100856;
            white = 2131100885;
        }
    }

    /**
     * All nine fields are literals, so DimenIds has no static block and no read initializes it.
     * The digits in a name are not the value: sp10 is 2131166107 and sp28 is 2131166114. The eight
     * sp fields step by exactly one, while the digits in their names step by varying amounts. dp38
     * sits far below them at 2131165345.
     */
    public static final class DimenIds {
        public static final int dp38 = 2131165345;
        public static final int sp10 = 2131166107;
        public static final int sp12 = 2131166108;
        public static final int sp13 = 2131166109;
        public static final int sp14 = 2131166110;
        public static final int sp16 = 2131166111;
        public static final int sp18 = 2131166112;
        public static final int sp20 = 2131166113;
        public static final int sp28 = 2131166114;
    }

    /**
     * The largest holder. Values run from add_pic at 2131230843 to window_bg at 2131232664, and
     * the static block fills 185 blank finals. Reading any one of those, for example
     * default_user_cover, initializes DrawableIds and assigns all 185. Literal fields such as
     * window_bg are copied into callers at compile time and never trigger that.
     */
    public static final class DrawableIds {
        /**
         * add_pic and add_pic_moment get 2131230843 and 2131230844 in the static block. The next
         * field, bg_100dp_corner_000000_50, is 2131230851, so no field holds 2131230845 through
         * 2131230850.
         */
        public static final int add_pic;
        public static final int add_pic_moment;
        public static final int bg_100dp_corner_000000_50 = 2131230851;
        public static final int bg_100dp_corner_6cc56d = 2131230852;
        public static final int bg_100dp_corner_black_30 = 2131230853;
        public static final int bg_100dp_corner_efefef = 2131230854;
        public static final int bg_100dp_corner_f0f0f0 = 2131230855;
        public static final int bg_100dp_corner_f2f2f2 = 2131230856;
        public static final int bg_100dp_corner_ff9c4a;
        public static final int bg_100dp_corner_fff0ae = 2131230858;
        public static final int bg_100dp_corner_fff0ae_stroke_fedb43_1dp = 2131230859;
        public static final int bg_100dp_corner_ffffff = 2131230860;
        /**
         * A blank field set to 2131230861, between the literals 2131230860 and 2131230862 on
         * either side. The two stroke fields after bg_100dp_corner_ffffff_50 likewise take
         * 2131230863 and 2131230864, before the literal bg_10dp_br_ff5b55 at 2131230865.
         */
        public static final int bg_100dp_corner_ffffff_30;
        public static final int bg_100dp_corner_ffffff_50 = 2131230862;
        public static final int bg_100dp_corner_trans_stroke_1dp_f0f0f0;
        public static final int bg_100dp_corner_trans_stroke_1dp_fedb43;
        public static final int bg_10dp_br_ff5b55 = 2131230865;
        public static final int bg_10dp_corner_000000_80_transparent = 2131230866;
        public static final int bg_10dp_corner_ffd832 = 2131230867;
        public static final int bg_10dp_corner_ffffff_stroke_1dp_efefef;
        public static final int bg_10dp_corner_stroke_e0e0e0 = 2131230869;
        public static final int bg_10dp_corner_stroke_e5e5e5_03dp;
        public static final int bg_10dp_corner_tl_ffd832 = 2131230871;
        public static final int bg_10dp_corner_trans_stroke_1dp_ffd832 = 2131230872;
        public static final int bg_10dp_gradient_191816_473d3b = 2131230873;
        public static final int bg_10dp_gradient_233265_222d53 = 2131230874;
        public static final int bg_12dp_corner_000000_50 = 2131230875;
        public static final int bg_12dp_corner_000000_95 = 2131230876;
        public static final int bg_12dp_corner_4d000000 = 2131230877;
        public static final int bg_12dp_corner_80ffffff = 2131230878;
        public static final int bg_12dp_corner_b9e7fe = 2131230879;
        public static final int bg_12dp_corner_bottom_black_70 = 2131230880;
        public static final int bg_12dp_corner_bottom_ed4e4d = 2131230881;
        public static final int bg_12dp_corner_efefef = 2131230882;
        public static final int bg_12dp_corner_f0f0f0;
        public static final int bg_12dp_corner_f7f7f7 = 2131230884;
        public static final int bg_12dp_corner_ffe6f1 = 2131230885;
        /**
         * bg_12dp_corner_ffeef4 and bg_12dp_corner_fff0ae are blank and take 2131230886 and
         * 2131230887. They sit between the literals bg_12dp_corner_ffe6f1 (2131230885) and
         * bg_12dp_corner_fff6fa (2131230888).
         */
        public static final int bg_12dp_corner_ffeef4;
        public static final int bg_12dp_corner_fff0ae;
        public static final int bg_12dp_corner_fff6fa = 2131230888;
        public static final int bg_12dp_corner_fff7f7 = 2131230889;
        public static final int bg_12dp_corner_fff9d7 = 2131230890;
        public static final int bg_12dp_corner_fffbf8 = 2131230891;
        public static final int bg_12dp_corner_ffffff = 2131230892;
        public static final int bg_12dp_corner_ffffff_20 = 2131230893;
        public static final int bg_12dp_corner_top_d34444 = 2131230894;
        public static final int bg_12dp_corner_top_fff9d7 = 2131230895;
        public static final int bg_12dp_corner_trans_stroke_1dp_fedb43 = 2131230896;
        public static final int bg_13dp_corner_ffd832 = 2131230897;
        public static final int bg_13dp_corner_ffd832_border_white_1_5dp = 2131230898;
        /**
         * Blank and literal fields alternate in the bg_13dp group. This field gets 2131230899, the
         * literal after it is 2131230900, and bg_13dp_corner_trans_border_ff8317_1dp gets
         * 2131230901 in the static block.
         */
        public static final int bg_13dp_corner_fff1df_border_ff8317_1dp;
        public static final int bg_13dp_corner_stroke_1dp_ffd832 = 2131230900;
        public static final int bg_13dp_corner_trans_border_ff8317_1dp;
        public static final int bg_15dp_corner_f8f8f8 = 2131230902;
        public static final int bg_16dp_corner_bottom_ffffff = 2131230903;
        public static final int bg_16dp_corner_fe8180_ff5b59 = 2131230904;
        public static final int bg_18dp_corner_bottom_000000_70_50_0 = 2131230905;
        public static final int bg_18dp_corner_left_000000_50 = 2131230906;
        public static final int bg_20dp_corner_80ffffff = 2131230907;
        public static final int bg_20dp_corner_f2f2f2 = 2131230908;
        public static final int bg_20dp_corner_ff8763_ff5854 = 2131230909;
        public static final int bg_20dp_corner_ffe5ef_ffffff = 2131230910;
        public static final int bg_20dp_corner_ffffff = 2131230911;
        public static final int bg_20dp_corner_ffffff_left = 2131230912;
        public static final int bg_20dp_corner_top_black_80 = 2131230913;
        public static final int bg_20dp_corner_top_ffffff = 2131230914;
        public static final int bg_20dp_ffffff_top = 2131230915;
        public static final int bg_22dp_corner_ffffff = 2131230916;
        public static final int bg_24dp_corner_efefef = 2131230917;
        public static final int bg_25dp_corner_fff8f8_feddd6 = 2131230918;
        public static final int bg_28dp_corner_stroke_666666 = 2131230919;
        public static final int bg_2dp_circle_505050 = 2131230920;
        public static final int bg_2dp_circle_6f6f6f = 2131230921;
        public static final int bg_2dp_circle_white = 2131230922;
        public static final int bg_3dp_corner_right_5a9cf8 = 2131230923;
        public static final int bg_40dp_solid_f9d3e1 = 2131230924;
        public static final int bg_40dp_solid_f9d3e1_5 = 2131230925;
        public static final int bg_45dp_circle_ffd832_20 = 2131230926;
        public static final int bg_4dp_corner_10000000 = 2131230927;
        public static final int bg_4dp_corner_33ffd60a = 2131230928;
        public static final int bg_4dp_corner_b8b8b8 = 2131230929;
        public static final int bg_4dp_corner_f5f5f5 = 2131230930;
        public static final int bg_4dp_corner_ff4f4f = 2131230931;
        public static final int bg_4dp_corner_ffdae7 = 2131230932;
        public static final int bg_5dp_corner_right_f9ead9 = 2131230933;
        public static final int bg_60dp_circle_ffd832_10 = 2131230934;
        public static final int bg_6dp_corner_000000_06 = 2131230935;
        public static final int bg_6dp_corner_000000_15 = 2131230936;
        public static final int bg_6dp_corner_000000_3 = 2131230937;
        /**
         * Five consecutive blank finals, bg_6dp_corner_def2ff through bg_6dp_corner_f0e2ff,
         * receive 2131230938 through 2131230942. bg_6dp_corner_f6f4ff then continues as a literal
         * at 2131230943.
         */
        public static final int bg_6dp_corner_def2ff;
        public static final int bg_6dp_corner_e2f3ff;
        public static final int bg_6dp_corner_e6fff3;
        public static final int bg_6dp_corner_efecff;
        public static final int bg_6dp_corner_f0e2ff;
        public static final int bg_6dp_corner_f6f4ff = 2131230943;
        public static final int bg_6dp_corner_f8f8f8 = 2131230944;
        public static final int bg_6dp_corner_f9f9f9;
        public static final int bg_6dp_corner_ffd832 = 2131230946;
        public static final int bg_6dp_corner_ffe0ed;
        public static final int bg_6dp_corner_fff4ff = 2131230948;
        public static final int bg_6dp_corner_fff5ef;
        public static final int bg_6dp_corner_ffffff = 2131230950;
        public static final int bg_6dp_corner_stroke_ececec = 2131230951;
        public static final int bg_6dp_f9f9f9_stroke_1dp_f0f0f0 = 2131230952;
        public static final int bg_70dp_corner_ffffff_30 = 2131230953;
        public static final int bg_70dp_solid_f9d3e1 = 2131230954;
        public static final int bg_80dp_corner_black_20 = 2131230955;
        public static final int bg_80dp_corner_stroke_ffffff_1dp = 2131230956;
        public static final int bg_80dp_corner_stroke_ffffff_30 = 2131230957;
        public static final int bg_8dp_80000000 = 2131230958;
        public static final int bg_8dp_corner_07c160 = 2131230959;
        public static final int bg_8dp_corner_0cffffff = 2131230960;
        public static final int bg_8dp_corner_13_ffffff = 2131230961;
        public static final int bg_8dp_corner_24_d1d1d1 = 2131230962;
        public static final int bg_8dp_corner_4c000000 = 2131230963;
        public static final int bg_8dp_corner_4dffffff = 2131230964;
        public static final int bg_8dp_corner_c7e3ff = 2131230965;
        public static final int bg_8dp_corner_c8aefd = 2131230966;
        public static final int bg_8dp_corner_d1d1d1_f6f3ff = 2131230967;
        public static final int bg_8dp_corner_d1d9e9 = 2131230968;
        public static final int bg_8dp_corner_d3f7d3 = 2131230969;
        public static final int bg_8dp_corner_d8eaff;
        public static final int bg_8dp_corner_e15981 = 2131230971;
        public static final int bg_8dp_corner_e1ffffff = 2131230972;
        public static final int bg_8dp_corner_e6f5ff = 2131230973;
        public static final int bg_8dp_corner_edfff1;
        public static final int bg_8dp_corner_efefef = 2131230975;
        public static final int bg_8dp_corner_f4efff = 2131230976;
        public static final int bg_8dp_corner_f5f5f5 = 2131230977;
        public static final int bg_8dp_corner_f7f7f7 = 2131230978;
        public static final int bg_8dp_corner_f8f8f8 = 2131230979;
        public static final int bg_8dp_corner_ff4f4f = 2131230980;
        public static final int bg_8dp_corner_ff7272 = 2131230981;
        public static final int bg_8dp_corner_ffc7c7 = 2131230982;
        public static final int bg_8dp_corner_ffd832 = 2131230983;
        public static final int bg_8dp_corner_ffd832_stroke_ffffff = 2131230984;
        public static final int bg_8dp_corner_ffe7cc_stroke_ff7a01 = 2131230985;
        public static final int bg_8dp_corner_ffe9d9;
        public static final int bg_8dp_corner_fff0f0 = 2131230987;
        public static final int bg_8dp_corner_fff7ee = 2131230988;
        public static final int bg_8dp_corner_ffffff = 2131230989;
        public static final int bg_8dp_corner_stroke_666666 = 2131230990;
        public static final int bg_8dp_corner_stroke_dfdfdf = 2131230991;
        public static final int bg_8dp_corner_top_black_80 = 2131230992;
        public static final int bg_8dp_corner_top_ffffff = 2131230993;
        public static final int bg_8dp_f6f7f9 = 2131230994;
        public static final int bg_8dp_ffccbd_stroke_3dp_ffffff = 2131230995;
        public static final int bg_8dp_ffeede = 2131230996;
        public static final int bg_999999_transparent = 2131230997;
        public static final int bg_9dp_corner_black_40 = 2131230998;
        public static final int bg_9dp_corner_f9d3e1 = 2131230999;
        public static final int bg_9dp_corner_ff4f4f_border_white_1_5dp = 2131231000;
        public static final int bg_9dp_corner_ff7272_border_white_1_5dp = 2131231001;
        public static final int bg_9dp_corner_ffd832_border_white_1_5dp = 2131231002;
        public static final int bg_9dp_corner_fff4e8 = 2131231003;
        public static final int bg_sollatix_button = 2131231004;
        public static final int bg_sollatix_today = 2131231005;
        public static final int bg_black70_0000 = 2131231006;
        public static final int bg_call_gift_guide_tip = 2131231007;
        public static final int bg_calling_accept = 2131231008;
        public static final int bg_calling_hangup = 2131231009;
        public static final int bg_calling_reject = 2131231010;
        public static final int bg_card_bag_btn = 2131231011;
        public static final int bg_card_bag_item = 2131231012;
        public static final int bg_charm_grade_coin = 2131231013;
        public static final int bg_charm_grade_progressbar = 2131231014;
        public static final int bg_chat_bottom_shadow = 2131231015;
        public static final int bg_circle = 2131231016;
        public static final int bg_circle_100dp_19752200 = 2131231017;
        public static final int bg_circle_100dp_left_19752200 = 2131231018;
        public static final int bg_circle_108cff_to_4befff = 2131231019;
        public static final int bg_circle_16dp_d86534 = 2131231020;
        public static final int bg_circle_16dp_f88b69_fa6e5e = 2131231021;
        public static final int bg_circle_19ff1e76 = 2131231022;
        public static final int bg_circle_26dp_0000 = 2131231023;
        public static final int bg_circle_26dp_fd4085_c557ff = 2131231024;
        public static final int bg_circle_28_4bd17f = 2131231025;
        public static final int bg_circle_28_f25771 = 2131231026;
        public static final int bg_circle_28_ffd832 = 2131231027;
        public static final int bg_circle_32ffffff = 2131231028;
        public static final int bg_circle_4c000000 = 2131231029;
        public static final int bg_circle_4dp_black = 2131231030;
        public static final int bg_circle_4dp_ff7272 = 2131231031;
        public static final int bg_circle_71ecaf_border_ffffff = 2131231032;
        public static final int bg_circle_76e87f_to_ff7c3b = 2131231033;
        public static final int bg_circle_7756dc_20 = 2131231034;
        public static final int bg_circle_84d9a0_border_10_ffffff = 2131231035;
        public static final int bg_circle_84d9a0_border_ffffff = 2131231036;
        public static final int bg_circle_84d9a0_border_ffffff_1dp = 2131231037;
        public static final int bg_circle_black50 = 2131231038;
        public static final int bg_circle_border_efefef_1dp = 2131231039;
        public static final int bg_circle_fffae5 = 2131231040;
        public static final int bg_circle_white = 2131231041;
        public static final int bg_complete_info_gender_man = 2131231042;
        public static final int bg_complete_info_gender_man_selecor = 2131231043;
        public static final int bg_complete_info_gender_man_select = 2131231044;
        public static final int bg_complete_info_gender_woman = 2131231045;
        public static final int bg_complete_info_gender_woman_selecor = 2131231046;
        public static final int bg_complete_info_gender_woman_select = 2131231047;
        public static final int bg_complete_info_head_tip = 2131231048;
        public static final int bg_corner_10dp_000000_50 = 2131231049;
        /**
         * Seven of the seventeen bg_corner_10dp fields are blank: 6bbeff, c5f9d4, cdeaff,
         * f53c3d_20, ff6eac, ffe1f7 and the ffef88 border variant. Blank and literal together, the
         * seventeen fields cover 2131231049 to 2131231065 with no gap.
         */
        public static final int bg_corner_10dp_6bbeff;
        public static final int bg_corner_10dp_c1e6fc = 2131231051;
        public static final int bg_corner_10dp_c5f9d4;
        public static final int bg_corner_10dp_cdeaff;
        public static final int bg_corner_10dp_e6e6e6 = 2131231054;
        public static final int bg_corner_10dp_f1f1f1 = 2131231055;
        public static final int bg_corner_10dp_f53c3d_20;
        public static final int bg_corner_10dp_f8d2ff_border_1dp_db90f6 = 2131231057;
        public static final int bg_corner_10dp_ff6eac;
        public static final int bg_corner_10dp_ff7272 = 2131231059;
        public static final int bg_corner_10dp_ffd7e5 = 2131231060;
        public static final int bg_corner_10dp_ffe1f7;
        public static final int bg_corner_10dp_ffef88_border_1dp_f9c23c;
        public static final int bg_corner_10dp_fff = 2131231063;
        public static final int bg_corner_10dp_fff_30alpha = 2131231064;
        public static final int bg_corner_10dp_trans_stroke_e0e0e0_1dp = 2131231065;
        public static final int bg_corner_12dp_e3e3e3_border_03 = 2131231066;
        public static final int bg_corner_12dp_f61c7a_c06aff = 2131231067;
        public static final int bg_corner_12dp_f8ecff_ffffff = 2131231068;
        public static final int bg_corner_12dp_fed4ae_ffffff = 2131231069;
        public static final int bg_corner_12dp_fefcfb_feddd6 = 2131231070;
        public static final int bg_corner_12dp_ffd832;
        public static final int bg_corner_12dp_fffae5 = 2131231072;
        public static final int bg_corner_12dp_fffae5_border_1dp_ffd832 = 2131231073;
        public static final int bg_corner_12dp_ffffff = 2131231074;
        public static final int bg_corner_16dp_d8d2ff_ffffff = 2131231075;
        public static final int bg_corner_16dp_ffaac9_dfa4fe = 2131231076;
        public static final int bg_corner_16dp_ffeaf5 = 2131231077;
        public static final int bg_corner_16dp_fff = 2131231078;
        public static final int bg_corner_16dp_transparent_border_1dp_666666 = 2131231079;
        public static final int bg_corner_16dp_transparent_border_1dp_cbcbcb = 2131231080;
        public static final int bg_corner_16dp_transparent_border_1dp_dadada = 2131231081;
        public static final int bg_corner_20dp_efefef = 2131231082;
        public static final int bg_corner_20dp_f69ad3_border_1dp_fff = 2131231083;
        public static final int bg_corner_20dp_facf42_border_1dp_fff = 2131231084;
        public static final int bg_corner_20dp_fd4085_c557ff = 2131231085;
        public static final int bg_corner_20dp_ffd832;
        public static final int bg_corner_20dp_ffe99b = 2131231087;
        public static final int bg_corner_20dp_fffae5_border_1dp_ffd832 = 2131231088;
        public static final int bg_corner_20dp_stroke_1dp_ffd832 = 2131231089;
        public static final int bg_corner_22dp_fd4085_c557ff = 2131231090;
        public static final int bg_corner_22dp_fffae5 = 2131231091;
        public static final int bg_corner_24dp_dadcfc_776cf6 = 2131231092;
        public static final int bg_corner_24dp_e0e0e0;
        public static final int bg_corner_24dp_eaeaea = 2131231094;
        public static final int bg_corner_24dp_f45e54_f7a256 = 2131231095;
        public static final int bg_corner_24dp_f7f7f7 = 2131231096;
        public static final int bg_corner_24dp_fd4085_c557ff = 2131231097;
        public static final int bg_corner_24dp_ffd832;
        public static final int bg_corner_24dp_fff = 2131231099;
        public static final int bg_corner_28dp_ffd832 = 2131231100;
        public static final int bg_corner_28dp_ffffff = 2131231101;
        public static final int bg_corner_6dp_fd4085_c557ff = 2131231102;
        public static final int bg_corner_6dp_fff = 2131231103;
        public static final int bg_corner_6dp_fffae5 = 2131231104;
        public static final int bg_corner_6dp_fffae5_tl = 2131231105;
        public static final int bg_corner_6dp_stroke_1dp_ffd832_fill_fffae5 = 2131231106;
        public static final int bg_corner_8dp_fd4085_c557ff = 2131231107;
        /**
         * bg_corner_8dp_fd4085_c557ff above is 2131231107 and this field is 2131231109, so no
         * DrawableIds field holds 2131231108.
         */
        public static final int bg_corner_8dp_fff1f1 = 2131231109;
        public static final int bg_corner_8dp_fff9ea = 2131231110;
        public static final int bg_corner_8dp_fffae5_border_1dp_ffd832 = 2131231111;
        public static final int bg_corner_8dp_ffffff = 2131231112;
        public static final int bg_corner_8dp_stroke_1dp_e0e0e0_fill_no = 2131231113;
        public static final int bg_corner_8dp_stroke_1dp_ffd832_fill_fffae5 = 2131231114;
        public static final int bg_corner_8dp_stroke_1p_e0e0e0_fill_white = 2131231115;
        public static final int bg_corner_tl_bl_14dp_20_white = 2131231116;
        public static final int bg_discount = 2131231117;
        public static final int bg_f5e3ff_ffffff = 2131231118;
        public static final int bg_f8ecff_ffffff = 2131231119;
        public static final int bg_f9efff_fff3f7 = 2131231120;
        public static final int bg_ffd832_ffffff = 2131231121;
        public static final int bg_ffd832_tr_bl_br = 2131231122;
        /**
         * Holds 2131231124, skipping 2131231123 after bg_ffd832_tr_bl_br. bg_grade_avatar_union
         * below likewise skips 2131231127, following bg_free_time_tip at 2131231126.
         */
        public static final int bg_financial_grade_coin = 2131231124;
        public static final int bg_financial_grade_progressbar = 2131231125;
        public static final int bg_free_time_tip = 2131231126;
        public static final int bg_grade_avatar_union = 2131231128;
        public static final int bg_gradient_f8f2f8_eaf2fd = 2131231129;
        public static final int bg_gradient_fef5ff_ffffff_22dp = 2131231130;
        public static final int bg_gradient_line_trans_aeaeae_trans = 2131231131;
        public static final int bg_gradient_lr_fedb43_ff7517 = 2131231132;
        public static final int bg_gradient_lr_ffa4e0_ff9fb5 = 2131231133;
        public static final int bg_gradient_lr_ffd670_ffb258 = 2131231134;
        public static final int bg_gradient_tb_fff6e5_ffffff = 2131231135;
        /**
         * bg_gradient_trans_ec5053_10dp, bg_gradient_trans_ffb529_10dp and bg_group are blank and
         * get 2131231136, 2131231137 and 2131231138. They come directly after the literal
         * bg_gradient_tb_fff6e5_ffffff at 2131231135.
         */
        public static final int bg_gradient_trans_ec5053_10dp;
        public static final int bg_gradient_trans_ffb529_10dp;
        public static final int bg_group;
        public static final int bg_guide_income_home_pop = 2131231139;
        public static final int bg_heart_button_2 = 2131231140;
        /**
         * Both bg_heart_button fields that follow bg_heart_button_2 are blank, at 2131231141 and
         * 2131231142, between the literals 2131231140 and 2131231143.
         */
        public static final int bg_heart_button_sollatix;
        public static final int bg_heart_button_text;
        public static final int bg_heart_custom_msg = 2131231143;
        public static final int bg_home_top = 2131231144;
        public static final int bg_home_trumpet = 2131231145;
        public static final int bg_im_heart_dialog = 2131231146;
        public static final int bg_im_heart_how_add_dialog = 2131231147;
        public static final int bg_im_heart_item = 2131231148;
        public static final int bg_im_msg_price_tips = 2131231149;
        public static final int bg_income = 2131231150;
        public static final int bg_invite_bottom = 2131231152;
        public static final int bg_main_sign_in = 2131231153;
        public static final int bg_match_beauty_bottom = 2131231154;
        public static final int bg_match_beauty_top = 2131231155;
        public static final int bg_match_suc = 2131231156;
        public static final int bg_matching = 2131231157;
        public static final int bg_matching1 = 2131231158;
        public static final int bg_matching_view = 2131231159;
        public static final int bg_matching_view_shadow = 2131231160;
        public static final int bg_meme_toast = 2131231161;
        /**
         * The six background fields from bg_message_left to bg_msg_gift_right are all blank and
         * take 2131231162 to 2131231167. bg_msg_page resumes literal numbering at 2131231168.
         */
        public static final int bg_message_left;
        public static final int bg_message_right;
        public static final int bg_moment_jx;
        public static final int bg_moment_yz;
        public static final int bg_msg_gift_left;
        public static final int bg_msg_gift_right;
        public static final int bg_msg_page = 2131231168;
        public static final int bg_new_comer = 2131231169;
        public static final int bg_next_unread_tip = 2131231170;
        public static final int bg_online_dot = 2131231171;
        public static final int bg_online_dot_bg = 2131231172;
        public static final int bg_order_manage = 2131231173;
        public static final int bg_pink_dialog = 2131231174;
        public static final int bg_plaza = 2131231175;
        public static final int bg_portrait_shadow = 2131231176;
        public static final int bg_profile_decor = 2131231177;
        public static final int bg_profile_edit_task_tip = 2131231178;
        public static final int bg_profile_get_red_pkg = 2131231179;
        public static final int bg_profile_top_info = 2131231180;
        public static final int bg_profile_wait_5s_tip = 2131231181;
        public static final int bg_push_comment_task = 2131231182;
        public static final int bg_quick_login_f8ecff_ffffff = 2131231183;
        public static final int bg_quick_login_ffffff_fffded = 2131231184;
        public static final int bg_reward_center = 2131231185;
        public static final int bg_shadow_ff0000 = 2131231187;
        public static final int bg_shape_red_dot = 2131231188;
        public static final int bg_shape_red_dot_1dp_border = 2131231189;
        public static final int bg_shape_red_dot_8dp = 2131231190;
        public static final int bg_shape_red_dot_bg = 2131231191;
        public static final int bg_shape_red_dot_border = 2131231192;
        public static final int bg_shape_red_dot_circle = 2131231193;
        public static final int bg_sign_in_dialog_blur = 2131231194;
        public static final int bg_sign_in_suc = 2131231195;
        public static final int bg_sign_in_top = 2131231196;
        /**
         * Holds 2131231198, while bg_sign_in_top above is 2131231196, so 2131231197 is unheld in
         * this holder.
         */
        public static final int bg_task_completed_dialog = 2131231198;
        public static final int bg_transparent_999999 = 2131231199;
        public static final int bg_unread_count = 2131231200;
        public static final int bg_update_downloading_progressbar = 2131231201;
        public static final int bg_video_price_dialog = 2131231202;
        /**
         * The btn_ fields start at 2131231208. bg_video_price_dialog above is 2131231202, so no
         * field holds 2131231203 through 2131231207.
         */
        public static final int btn_comment_send_selector = 2131231208;
        public static final int btn_exchange_selector = 2131231209;
        public static final int btn_ffd832_14dp_selected_selecotr = 2131231210;
        public static final int btn_ffd832_30 = 2131231211;
        public static final int btn_ffd832_selected_selecotr = 2131231212;
        public static final int btn_follow_selector = 2131231213;
        public static final int btn_forward_selector = 2131231214;
        public static final int btn_friend_selector = 2131231215;
        /**
         * btn_gift_dark_selector and btn_gift_selector are blank, at 2131231216 and 2131231217.
         * They sit between btn_friend_selector (2131231215) and btn_heart_msg_selector
         * (2131231218). As non-constants, they cannot be switch case labels, unlike their literal
         * neighbours.
         */
        public static final int btn_gift_dark_selector;
        public static final int btn_gift_selector;
        public static final int btn_heart_msg_selector = 2131231218;
        public static final int btn_login_selector = 2131231219;
        public static final int btn_login_selector_ffd832 = 2131231220;
        public static final int btn_payment_selector = 2131231221;
        public static final int btn_payment_way_selector = 2131231222;
        public static final int btn_payment_way_selector_new = 2131231223;
        public static final int btn_phone_login_selector = 2131231224;
        /**
         * btn_rate is 2131231229, after btn_phone_login_selector at 2131231224, so four values
         * between them are unheld.
         */
        public static final int btn_rate = 2131231229;
        public static final int btn_sign_in_get_selector = 2131231230;
        public static final int btn_verify_selector = 2131231231;
        public static final int call_anim_call = 2131231233;
        public static final int call_anim_video = 2131231234;
        public static final int card_income_home = 2131231235;
        public static final int cb_agreement_selector = 2131231236;
        public static final int cb_agreement_selector_white = 2131231237;
        public static final int cb_circle_checked = 2131231238;
        public static final int cb_circle_checked_black = 2131231239;
        public static final int cb_circle_disable = 2131231240;
        public static final int cb_circle_normal = 2131231241;
        public static final int cb_heart_dialog_selector = 2131231242;
        public static final int chat_free_tip_bg = 2131231243;
        public static final int chat_free_tip_bg_star = 2131231244;
        public static final int chat_free_tip_close = 2131231245;
        public static final int chat_heart_tip_bg = 2131231246;
        /**
         * The six default_user_cover fields alternate between the two kinds. default_user_cover
         * (2131231255), _circle (2131231257), _gray (2131231259) and _squre (2131231260) are
         * blank. _boder_2dp (2131231256) and _corner_12dp (2131231258) are literals. A switch over
         * these ids can name only the two literal ones as case labels.
         */
        public static final int default_user_cover;
        public static final int default_user_cover_boder_2dp = 2131231256;
        public static final int default_user_cover_circle;
        public static final int default_user_cover_corner_12dp = 2131231258;
        public static final int default_user_cover_gray;
        public static final int default_user_cover_squre;
        /**
         * diamond_selector is 2131231266. default_user_cover_squre, the last cover field, is
         * 2131231260, so 2131231261 to 2131231265 have no field here.
         */
        public static final int diamond_selector = 2131231266;
        public static final int divider_1_half_eaeaea;
        public static final int divider_v_1dp_ffd6e5;
        public static final int gender_ic_female_selector = 2131231270;
        public static final int gender_ic_male_selector = 2131231271;
        public static final int gender_man_selector = 2131231272;
        public static final int gender_selector = 2131231273;
        public static final int gender_woman_selector = 2131231274;
        public static final int heart_empty = 2131231276;
        public static final int heart_shadow = 2131231277;
        public static final int human_verify_logo = 2131231278;
        public static final int ic_3_heart = 2131231279;
        public static final int ic_3_heart_bottom = 2131231280;
        public static final int ic_sollatix_20dp = 2131231281;
        public static final int ic_sollatix_hello_banner = 2131231282;
        public static final int ic_sollatix_menu_default = 2131231283;
        public static final int ic_sollatix_menu_video = 2131231284;
        public static final int ic_sollatix_menu_voice = 2131231285;
        public static final int ic_sollatix_suc_profile = 2131231286;
        public static final int ic_sollatix_text = 2131231287;
        public static final int ic_sollatix_text_layer = 2131231288;
        public static final int ic_sollatix_white = 2131231289;
        public static final int ic_activity_banner_sollatix;
        public static final int ic_add_32dp = 2131231291;
        public static final int ic_add_32dp_gray = 2131231292;
        public static final int ic_add_gray = 2131231293;
        public static final int ic_alipay_20dp = 2131231294;
        public static final int ic_arrow_right_20dp = 2131231296;
        public static final int ic_arrow_right_black = 2131231297;
        public static final int ic_arrow_right_double_line = 2131231298;
        public static final int ic_arrow_right_pink_16dp = 2131231299;
        public static final int ic_arrow_up_16dp = 2131231300;
        public static final int ic_audio_anim = 2131231301;
        /**
         * ic_audio_play and ic_audio_stop are blank, at 2131231302 and 2131231303, between the
         * literals ic_audio_anim (2131231301) and ic_authed_12dp (2131231304).
         */
        public static final int ic_audio_play;
        public static final int ic_audio_stop;
        public static final int ic_authed_12dp = 2131231304;
        public static final int ic_avatar_upload = 2131231305;
        public static final int ic_back_btn = 2131231306;
        public static final int ic_back_btn_white;
        public static final int ic_balance = 2131231308;
        public static final int ic_bg_last_login = 2131231309;
        public static final int ic_blur_white_line = 2131231310;
        public static final int ic_blur_yellow_bg = 2131231311;
        public static final int ic_broom_16dp = 2131231312;
        public static final int ic_call_camera_switch = 2131231313;
        public static final int ic_call_gift = 2131231314;
        public static final int ic_call_gift_icon = 2131231315;
        public static final int ic_call_hangup = 2131231316;
        public static final int ic_call_history_video_16dp = 2131231317;
        public static final int ic_call_history_video_28dp = 2131231318;
        public static final int ic_call_history_video_gray_28dp = 2131231319;
        /**
         * The fourteen ic_call_history fields cover 2131231317 to 2131231330 with no gap. Only the
         * green and red variants, for video and for voice, are blank (2131231320, 2131231322,
         * 2131231327, 2131231329); the rest are literals.
         */
        public static final int ic_call_history_video_green_28dp;
        public static final int ic_call_history_video_left_28dp = 2131231321;
        public static final int ic_call_history_video_red_28dp;
        public static final int ic_call_history_video_white_28dp = 2131231323;
        public static final int ic_call_history_voice_16dp = 2131231324;
        public static final int ic_call_history_voice_28dp = 2131231325;
        public static final int ic_call_history_voice_gray_28dp = 2131231326;
        public static final int ic_call_history_voice_green_28dp;
        public static final int ic_call_history_voice_left_28dp = 2131231328;
        public static final int ic_call_history_voice_red_28dp;
        public static final int ic_call_history_voice_white_28dp = 2131231330;
        public static final int ic_call_rec_bg = 2131231331;
        public static final int ic_call_rec_icon = 2131231332;
        public static final int ic_call_video_accept = 2131231333;
        public static final int ic_call_voice_accept = 2131231334;
        /**
         * ic_call_voice_ban, ic_call_voice_normal, both speaker fields and ic_camera are five
         * consecutive blanks, 2131231335 to 2131231339. They lie between the literals
         * ic_call_voice_accept (2131231334) and ic_card_bag_xu (2131231340).
         */
        public static final int ic_call_voice_ban;
        public static final int ic_call_voice_normal;
        public static final int ic_call_voice_speaker_close;
        public static final int ic_call_voice_speaker_open;
        public static final int ic_camera;
        public static final int ic_card_bag_xu = 2131231340;
        public static final int ic_cb_chat_setting_checked = 2131231341;
        public static final int ic_cb_chat_setting_checked_heart = 2131231342;
        public static final int ic_cb_chat_setting_no_check = 2131231343;
        public static final int ic_cb_chat_setting_no_check_heart = 2131231344;
        /**
         * Blank and literal fields alternate from here to ic_cb_unchecked_white. Each base name is
         * blank (ic_cb_checked 2131231345, round_checked 2131231347, round_normal 2131231349,
         * unchecked 2131231351), and each suffixed variant is the literal one above it.
         */
        public static final int ic_cb_checked;
        public static final int ic_cb_checked_white = 2131231346;
        public static final int ic_cb_round_checked_14dp;
        public static final int ic_cb_round_checked_14dp_fd4186 = 2131231348;
        public static final int ic_cb_round_normal_14dp;
        public static final int ic_cb_round_normal_14dp_fd4186 = 2131231350;
        public static final int ic_cb_unchecked;
        public static final int ic_cb_unchecked_white = 2131231352;
        public static final int ic_charm_grade_chat = 2131231353;
        public static final int ic_charm_grade_comment = 2131231354;
        public static final int ic_charm_grade_gift = 2131231355;
        public static final int ic_charm_grade_h_gradient_line = 2131231356;
        public static final int ic_charm_grade_im = 2131231357;
        public static final int ic_charm_grade_like = 2131231358;
        public static final int ic_charm_grade_protect = 2131231359;
        public static final int ic_chat_20dp = 2131231360;
        public static final int ic_chat_sollatix;
        public static final int ic_chat_sollatix_1;
        public static final int ic_chat_custom_msg_hi = 2131231363;
        public static final int ic_chat_delete;
        public static final int ic_chat_follow;
        public static final int ic_chat_gift = 2131231366;
        public static final int ic_chat_image = 2131231367;
        public static final int ic_chat_text;
        public static final int ic_chat_text_1;
        public static final int ic_check_green_12dp = 2131231370;
        public static final int ic_check_pink_12dp = 2131231371;
        public static final int ic_checked_14dp_ff9c4a = 2131231372;
        public static final int ic_circle_close_16dp = 2131231373;
        /**
         * Holds 2131231376, after ic_circle_close_16dp at 2131231373, so 2131231374 and 2131231375
         * have no field here.
         */
        public static final int ic_close_222222_24dp = 2131231376;
        public static final int ic_close_gray_20dp = 2131231377;
        public static final int ic_close_gray_24dp = 2131231378;
        public static final int ic_close_grey_20dp = 2131231379;
        public static final int ic_close_hangup = 2131231380;
        public static final int ic_close_match = 2131231381;
        public static final int ic_close_pink_20dp = 2131231382;
        public static final int ic_close_round = 2131231383;
        public static final int ic_coin_10dp = 2131231384;
        public static final int ic_coin_12dp;
        public static final int ic_coin_14dp = 2131231386;
        public static final int ic_coin_16dp = 2131231387;
        public static final int ic_coin_26dp = 2131231388;
        public static final int ic_coin_32dp = 2131231389;
        public static final int ic_comment_author = 2131231390;
        public static final int ic_comment_sofa = 2131231391;
        public static final int ic_complete_info_avatar;
        public static final int ic_complete_info_avatar_add = 2131231393;
        public static final int ic_complete_info_birth_split_line = 2131231394;
        public static final int ic_complete_info_head_guide_tip = 2131231395;
        public static final int ic_complete_info_head_tip = 2131231396;
        public static final int ic_complete_info_head_tip_big = 2131231397;
        public static final int ic_complete_info_man = 2131231398;
        public static final int ic_complete_info_nick_random = 2131231399;
        public static final int ic_complete_info_selected;
        public static final int ic_complete_info_unselect;
        public static final int ic_complete_info_woman = 2131231402;
        public static final int ic_conversation_expand = 2131231403;
        public static final int ic_conversation_group_member = 2131231404;
        public static final int ic_conversation_heart = 2131231405;
        public static final int ic_conversation_heart_enough = 2131231406;
        public static final int ic_conversation_list_like_me = 2131231407;
        public static final int ic_conversation_no_expand = 2131231408;
        public static final int ic_conversation_offline = 2131231409;
        public static final int ic_conversation_sort_mode_switch = 2131231410;
        public static final int ic_conversation_visitor = 2131231411;
        public static final int ic_copy = 2131231412;
        public static final int ic_cover_default_foreground_40dp = 2131231413;
        public static final int ic_custom_audio_pause = 2131231414;
        public static final int ic_custom_audio_play = 2131231415;
        public static final int ic_custom_audio_record_pause = 2131231416;
        public static final int ic_custom_audio_record_play = 2131231417;
        public static final int ic_custom_audio_record_start = 2131231418;
        public static final int ic_custom_img_delete = 2131231419;
        public static final int ic_custom_text_drag = 2131231420;
        public static final int ic_default_header_80dp = 2131231421;
        public static final int ic_del_gray;
        public static final int ic_del_red;
        public static final int ic_dialog_close_x = 2131231424;
        public static final int ic_dialog_heart_1 = 2131231425;
        public static final int ic_dialog_heart_2 = 2131231426;
        public static final int ic_dialog_heart_3 = 2131231427;
        public static final int ic_diamond_12dp = 2131231428;
        public static final int ic_diamond_14dp = 2131231429;
        public static final int ic_diamond_16dp = 2131231430;
        public static final int ic_diamond_20dp = 2131231431;
        public static final int ic_diamond_gray_12dp = 2131231432;
        public static final int ic_diamond_gray_16dp = 2131231433;
        public static final int ic_discount_free_home;
        public static final int ic_discount_free_notifier = 2131231435;
        public static final int ic_discount_free_notifier_1 = 2131231436;
        public static final int ic_discount_free_video = 2131231437;
        public static final int ic_discount_free_video_txt = 2131231438;
        public static final int ic_discount_one_home;
        public static final int ic_discount_one_notifier = 2131231440;
        public static final int ic_discount_one_txt = 2131231441;
        public static final int ic_discount_one_txt_center = 2131231442;
        public static final int ic_download = 2131231443;
        public static final int ic_edit_20dp = 2131231444;
        public static final int ic_edit_999999_20dp = 2131231445;
        public static final int ic_empty_bag = 2131231446;
        public static final int ic_exposure_sollatix_bg = 2131231447;
        public static final int ic_exposure_time_bg;
        public static final int ic_extra_gift = 2131231449;
        public static final int ic_favorable_recharge_chance_msg = 2131231450;
        public static final int ic_favorable_recharge_chance_video = 2131231451;
        public static final int ic_feedback_service = 2131231452;
        public static final int ic_female_black_20dp = 2131231453;
        public static final int ic_female_gray_20dp = 2131231454;
        public static final int ic_financial_grade_chat = 2131231455;
        public static final int ic_financial_grade_gift = 2131231456;
        public static final int ic_financial_grade_im = 2131231457;
        public static final int ic_follow_line_20dp;
        public static final int ic_follow_line_24dp = 2131231459;
        public static final int ic_fraud_reminder = 2131231460;
        public static final int ic_fraud_reminder_text = 2131231461;
        public static final int ic_free_msg_card = 2131231462;
        public static final int ic_gender_female_call = 2131231463;
        public static final int ic_gender_female_color;
        public static final int ic_gender_female_color_16dp = 2131231465;
        public static final int ic_gender_female_gray_999999_16dp = 2131231466;
        public static final int ic_gender_female_gray_c7c7c7_16dp = 2131231467;
        public static final int ic_gender_male_call = 2131231468;
        public static final int ic_gender_male_color;
        public static final int ic_gender_male_color_16dp = 2131231470;
        public static final int ic_gender_male_gray_999999_16dp = 2131231471;
        public static final int ic_gender_male_gray_c7c7c7_16dp = 2131231472;
        public static final int ic_get_coin_can_use_all_feature = 2131231473;
        public static final int ic_get_free_gift_desc = 2131231474;
        public static final int ic_get_free_gift_title = 2131231475;
        public static final int ic_gift_24dp = 2131231476;
        public static final int ic_gift_28dp = 2131231477;
        public static final int ic_gift_guide = 2131231478;
        public static final int ic_gift_x1 = 2131231479;
        public static final int ic_goddess_level = 2131231480;
        public static final int ic_gold_10dp = 2131231481;
        public static final int ic_gold_12dp;
        public static final int ic_gold_14dp = 2131231483;
        public static final int ic_gold_16dp = 2131231484;
        public static final int ic_gold_20dp = 2131231485;
        public static final int ic_gold_24dp = 2131231486;
        public static final int ic_grade_h_gradient_line = 2131231487;
        public static final int ic_gradient_white_line = 2131231488;
        public static final int ic_grey_close = 2131231489;
        public static final int ic_guide_complete_bg = 2131231490;
        public static final int ic_guide_complete_star = 2131231491;
        public static final int ic_guide_income_home_hand = 2131231492;
        public static final int ic_guide_income_home_lt = 2131231493;
        public static final int ic_guide_new_user_task_center = 2131231494;
        public static final int ic_guide_new_user_task_text = 2131231495;
        public static final int ic_guide_real_person_verify = 2131231496;
        public static final int ic_guide_verify_center_bg = 2131231497;
        public static final int ic_guide_verify_center_star = 2131231498;
        public static final int ic_hangup_32dp = 2131231499;
        public static final int ic_heart_20dp;
        public static final int ic_heart_arrow = 2131231501;
        public static final int ic_heart_chat_setting_arraw_down;
        public static final int ic_heart_chat_setting_arraw_right = 2131231503;
        public static final int ic_heart_chat_setting_arraw_up;
        public static final int ic_heart_chat_setting_audio_tip;
        public static final int ic_heart_chat_setting_audio_tip_normal = 2131231506;
        public static final int ic_heart_chat_setting_audio_tip_normal_666666;
        public static final int ic_heart_chat_setting_image_tip = 2131231508;
        public static final int ic_heart_chat_setting_img_selected = 2131231509;
        public static final int ic_heart_chat_setting_img_tip_normal = 2131231510;
        public static final int ic_heart_chat_setting_text_tip;
        public static final int ic_heart_chat_setting_text_tip_normal = 2131231512;
        public static final int ic_heart_chat_setting_text_tip_normal_666666;
        public static final int ic_heart_dialog_icon = 2131231514;
        public static final int ic_heart_dialog_indicator = 2131231515;
        public static final int ic_heart_dialog_refresh = 2131231516;
        public static final int ic_heart_dialog_selected;
        public static final int ic_heart_dialog_text = 2131231518;
        public static final int ic_heart_dialog_top_bg = 2131231519;
        public static final int ic_heart_dialog_top_left = 2131231520;
        public static final int ic_heart_dialog_top_right_man;
        public static final int ic_heart_dialog_top_right_woman;
        public static final int ic_heart_dialog_top_title_audio;
        public static final int ic_heart_dialog_top_title_img;
        public static final int ic_heart_dialog_top_title_text;
        public static final int ic_heart_dialog_unselect;
        public static final int ic_heart_ele_left = 2131231527;
        public static final int ic_heart_ele_right = 2131231528;
        public static final int ic_heart_large = 2131231529;
        public static final int ic_heart_level_1 = 2131231530;
        public static final int ic_heart_match_flash = 2131231531;
        public static final int ic_heart_match_icon = 2131231532;
        public static final int ic_heart_text;
        public static final int ic_hello_hello_banner = 2131231534;
        public static final int ic_home_list_location = 2131231535;
        /**
         * ic_home_list_task_guide_1 to _3 are blank and get 2131231536 to 2131231538, between
         * ic_home_list_location (2131231535) and ic_home_match_go (2131231539).
         */
        public static final int ic_home_list_task_guide_1;
        public static final int ic_home_list_task_guide_2;
        public static final int ic_home_list_task_guide_3;
        public static final int ic_home_match_go = 2131231539;
        public static final int ic_home_online = 2131231540;
        public static final int ic_home_squre_full = 2131231541;
        public static final int ic_home_trumpet = 2131231542;
        public static final int ic_home_trumpet_close = 2131231543;
        public static final int ic_human_badge = 2131231544;
        public static final int ic_human_badge_gray = 2131231545;
        public static final int ic_id_card_back_32dp = 2131231546;
        public static final int ic_id_card_front_32dp = 2131231547;
        public static final int ic_im_24dp = 2131231548;
        public static final int ic_im_action_call = 2131231549;
        public static final int ic_im_action_emoji = 2131231550;
        public static final int ic_im_action_gift = 2131231551;
        public static final int ic_im_action_group_emoji;
        public static final int ic_im_action_group_image;
        public static final int ic_im_action_image = 2131231554;
        public static final int ic_im_call_lock;
        public static final int ic_im_call_method_dialog_video = 2131231556;
        public static final int ic_im_call_method_dialog_voice = 2131231557;
        public static final int ic_im_chat_more = 2131231558;
        public static final int ic_im_fail_16dp = 2131231559;
        public static final int ic_im_free_tag_16dp = 2131231560;
        public static final int ic_im_heart_corner = 2131231561;
        public static final int ic_im_heart_cur_level = 2131231562;
        public static final int ic_im_heart_dialog_close = 2131231563;
        public static final int ic_im_heart_level_locked = 2131231564;
        public static final int ic_im_heart_level_unlock = 2131231565;
        public static final int ic_im_heart_level_unlock_cur = 2131231566;
        public static final int ic_im_heart_next_level = 2131231567;
        public static final int ic_im_illegal_16dp = 2131231568;
        public static final int ic_im_keyboard_gray_24dp = 2131231569;
        public static final int ic_im_sticker_gray_24dp = 2131231570;
        public static final int ic_im_voice_gray_24dp = 2131231571;
        public static final int ic_income = 2131231572;
        public static final int ic_income_add = 2131231573;
        public static final int ic_income_decor_1 = 2131231574;
        public static final int ic_income_decor_2 = 2131231575;
        public static final int ic_income_diamond = 2131231576;
        public static final int ic_income_instructions = 2131231577;
        public static final int ic_indicator_back_yellow_icon = 2131231578;
        public static final int ic_input_clear = 2131231579;
        public static final int ic_insufficient_balance_coin = 2131231580;
        public static final int ic_insufficient_balance_icon = 2131231581;
        public static final int ic_insufficient_balance_text = 2131231582;
        public static final int ic_insufficient_balance_top_bg = 2131231583;
        public static final int ic_invatation_income_24dp = 2131231584;
        public static final int ic_invitation_tag = 2131231585;
        public static final int ic_invite_1 = 2131231586;
        public static final int ic_invite_2 = 2131231587;
        public static final int ic_invite_3 = 2131231588;
        public static final int ic_invite_4 = 2131231589;
        public static final int ic_invite_6 = 2131231590;
        public static final int ic_invite_friend = 2131231591;
        public static final int ic_invite_income_select = 2131231592;
        public static final int ic_invite_income_unselect = 2131231593;
        public static final int ic_invite_invite_select = 2131231594;
        public static final int ic_invite_invite_unselect = 2131231595;
        public static final int ic_invite_item_bg_60 = 2131231596;
        public static final int ic_invite_item_bg_66 = 2131231597;
        public static final int ic_invite_line = 2131231598;
        public static final int ic_invite_text_1 = 2131231599;
        public static final int ic_invite_text_2 = 2131231600;
        public static final int ic_invite_top = 2131231601;
        public static final int ic_like_line_20dp;
        public static final int ic_locked_16dp = 2131231604;
        public static final int ic_locked_gray_14dp = 2131231605;
        public static final int ic_logo_gray_60dp = 2131231606;
        /**
         * Holds 2131231610, three unheld values after ic_logo_gray_60dp at 2131231606.
         */
        public static final int ic_male_black_20dp = 2131231610;
        public static final int ic_male_gray_20dp = 2131231611;
        public static final int ic_mall_title_avatar = 2131231612;
        public static final int ic_mall_title_bubble = 2131231613;
        public static final int ic_mall_title_number = 2131231614;
        public static final int ic_match_beauty = 2131231615;
        public static final int ic_match_bg = 2131231616;
        public static final int ic_match_price = 2131231617;
        public static final int ic_match_suc_accept = 2131231618;
        public static final int ic_match_suc_cancel = 2131231619;
        public static final int ic_match_suc_close = 2131231620;
        public static final int ic_matching = 2131231621;
        public static final int ic_matching_close = 2131231622;
        /**
         * Ten blank finals in a row, from ic_message_income_icon to
         * ic_message_voice_call_success_right, take 2131231623 through 2131231632 in declaration
         * order. ic_moment_add resumes as a literal at 2131231633.
         */
        public static final int ic_message_income_icon;
        public static final int ic_message_income_icon_reply;
        public static final int ic_message_video_call_failed_left;
        public static final int ic_message_video_call_failed_right;
        public static final int ic_message_video_call_success_left;
        public static final int ic_message_video_call_success_right;
        public static final int ic_message_voice_call_failed_left;
        public static final int ic_message_voice_call_failed_right;
        public static final int ic_message_voice_call_success_left;
        public static final int ic_message_voice_call_success_right;
        public static final int ic_moment_add = 2131231633;
        public static final int ic_moment_add_bg = 2131231634;
        public static final int ic_moment_comment = 2131231635;
        public static final int ic_moment_followed = 2131231636;
        public static final int ic_moment_hot = 2131231637;
        public static final int ic_moment_jx;
        public static final int ic_moment_like;
        public static final int ic_moment_liked;
        public static final int ic_moment_photo_del;
        public static final int ic_moment_photo_del_red;
        public static final int ic_moment_publish = 2131231643;
        public static final int ic_moment_publish_white = 2131231644;
        public static final int ic_moment_share = 2131231645;
        public static final int ic_moment_viewer = 2131231646;
        public static final int ic_moment_yz;
        public static final int ic_more_24dp = 2131231648;
        public static final int ic_more_gray = 2131231649;
        public static final int ic_more_horizontal_24dp = 2131231650;
        public static final int ic_more_media = 2131231651;
        public static final int ic_msg_line_20dp;
        public static final int ic_msg_line_20dp_white = 2131231653;
        public static final int ic_msg_line_24dp;
        /**
         * Holds 2131231659, while ic_msg_line_24dp, set in the static block, is 2131231654. The
         * four values between them have no field in this holder.
         */
        public static final int ic_my_data = 2131231659;
        public static final int ic_my_data_tip_1 = 2131231660;
        public static final int ic_my_data_tip_2 = 2131231661;
        public static final int ic_my_data_tip_3 = 2131231662;
        public static final int ic_my_data_tip_4 = 2131231663;
        public static final int ic_nav_home_selected = 2131231664;
        public static final int ic_nav_home_unselected = 2131231665;
        public static final int ic_nav_im_selected = 2131231666;
        public static final int ic_nav_im_unselected = 2131231667;
        public static final int ic_nav_moment_selected = 2131231668;
        public static final int ic_nav_moment_unselected = 2131231669;
        public static final int ic_nav_profile_selected = 2131231670;
        public static final int ic_nav_profile_unselected = 2131231671;
        public static final int ic_new_recharge_boy_corner = 2131231672;
        public static final int ic_new_recharge_boy_corner_call = 2131231673;
        public static final int ic_new_task_complete_coin_left = 2131231674;
        public static final int ic_new_task_complete_coin_right = 2131231675;
        public static final int ic_new_task_complete_icon = 2131231676;
        public static final int ic_new_task_completed = 2131231677;
        public static final int ic_new_task_right_top = 2131231678;
        public static final int ic_new_task_tip = 2131231679;
        public static final int ic_newcomer_corner_mark = 2131231680;
        public static final int ic_newcomer_corner_mark_bg = 2131231681;
        public static final int ic_newcomer_guide_red = 2131231682;
        public static final int ic_newcomer_guide_red_pkg_get = 2131231683;
        public static final int ic_newcomer_guide_title = 2131231684;
        public static final int ic_next_unread_bg = 2131231685;
        public static final int ic_nick_edit_20dp = 2131231686;
        public static final int ic_noblem_bottom_bg = 2131231687;
        public static final int ic_nobleman_bottom_bg = 2131231688;
        public static final int ic_nobleman_dialog_bg = 2131231689;
        public static final int ic_nobleman_dialog_open_bg = 2131231690;
        public static final int ic_nobleman_exclusive_privilege_bg = 2131231691;
        public static final int ic_nobleman_exclusive_privilege_left = 2131231692;
        public static final int ic_nobleman_exclusive_privilege_right = 2131231693;
        public static final int ic_nobleman_light = 2131231694;
        public static final int ic_nobleman_open_dialog_icon_bg = 2131231695;
        public static final int ic_nobleman_price_bg = 2131231696;
        public static final int ic_nobleman_price_style = 2131231697;
        public static final int ic_nobleman_right_bg = 2131231698;
        public static final int ic_nobleman_type_indicator = 2131231699;
        public static final int ic_notice_gray_20dp = 2131231700;
        public static final int ic_notification = 2131231701;
        public static final int ic_official_badge;
        public static final int ic_only_one_time = 2131231703;
        public static final int ic_order_manager = 2131231704;
        public static final int ic_phone_login_tag = 2131231705;
        public static final int ic_play = 2131231706;
        public static final int ic_plaza_members = 2131231707;
        public static final int ic_profile_sollatix_text = 2131231708;
        public static final int ic_profile_action_beauty = 2131231709;
        /**
         * In the profile-action group, ic_profile_action_beauty (2131231709) and
         * ic_profile_action_message_setting (2131231712) are the only literals. Discount and
         * help_center (2131231710, 2131231711) and newcomer_guide through verify_center
         * (2131231713 to 2131231716) are filled in the static block.
         */
        public static final int ic_profile_action_discount;
        public static final int ic_profile_action_help_center;
        public static final int ic_profile_action_message_setting = 2131231712;
        public static final int ic_profile_action_newcomer_guide;
        public static final int ic_profile_action_reward_center;
        public static final int ic_profile_action_setting;
        public static final int ic_profile_action_verify_center;
        public static final int ic_profile_avatar_camera = 2131231717;
        public static final int ic_profile_balance_shadow = 2131231718;
        public static final int ic_profile_caifu_icon = 2131231719;
        public static final int ic_profile_caifu_icon_16dp;
        public static final int ic_profile_card_bag = 2131231721;
        public static final int ic_profile_complete_info = 2131231722;
        public static final int ic_profile_completed_24dp = 2131231723;
        public static final int ic_profile_free_msg_card_shadow = 2131231724;
        public static final int ic_profile_gallery = 2131231725;
        public static final int ic_profile_gallery_20 = 2131231726;
        public static final int ic_profile_gallery_tag_icon = 2131231727;
        public static final int ic_profile_garden = 2131231728;
        public static final int ic_profile_header_edit_18dp = 2131231729;
        public static final int ic_profile_id = 2131231730;
        public static final int ic_profile_info = 2131231731;
        public static final int ic_profile_info_60 = 2131231732;
        public static final int ic_profile_info_tag_icon = 2131231733;
        public static final int ic_profile_interest_tag_icon = 2131231734;
        public static final int ic_profile_introduce_tag_icon = 2131231735;
        public static final int ic_profile_location = 2131231736;
        public static final int ic_profile_location_20 = 2131231737;
        public static final int ic_profile_meili_icon = 2131231738;
        public static final int ic_profile_meili_icon_16dp;
        public static final int ic_profile_score_shadow = 2131231740;
        public static final int ic_profile_sign_tag_icon = 2131231741;
        public static final int ic_profile_signature = 2131231742;
        public static final int ic_profile_signature_60 = 2131231743;
        public static final int ic_profile_star = 2131231744;
        public static final int ic_profile_tip_icon_red_pkg;
        public static final int ic_profile_user = 2131231746;
        public static final int ic_profile_user_60 = 2131231747;
        /**
         * Fourteen consecutive blank finals, ending with ic_profile_verify_tag_arrow_up, receive
         * 2131231748 to 2131231761. The literal ic_profile_verify_tag_icon follows at 2131231762.
         */
        public static final int ic_profile_verify_avatar;
        public static final int ic_profile_verify_avatar_big;
        public static final int ic_profile_verify_avatar_no;
        public static final int ic_profile_verify_gender;
        public static final int ic_profile_verify_gender_big;
        public static final int ic_profile_verify_gender_no;
        public static final int ic_profile_verify_name;
        public static final int ic_profile_verify_name_big;
        public static final int ic_profile_verify_name_no;
        public static final int ic_profile_verify_phone;
        public static final int ic_profile_verify_phone_big;
        public static final int ic_profile_verify_phone_no;
        public static final int ic_profile_verify_tag_arrow_down;
        public static final int ic_profile_verify_tag_arrow_up;
        public static final int ic_profile_verify_tag_icon = 2131231762;
        public static final int ic_profile_vip_alpha = 2131231763;
        public static final int ic_profile_vip_icon = 2131231764;
        public static final int ic_protect_her = 2131231765;
        public static final int ic_push_permission_alert_24dp = 2131231766;
        public static final int ic_quick_task_love = 2131231767;
        public static final int ic_quick_video_hot = 2131231768;
        public static final int ic_quick_voice_accelerate = 2131231769;
        public static final int ic_radio_button_selector = 2131231770;
        public static final int ic_radio_selected_16dp = 2131231771;
        public static final int ic_radio_unselected_16dp = 2131231772;
        public static final int ic_rate_1 = 2131231773;
        public static final int ic_rate_2 = 2131231774;
        public static final int ic_rate_3 = 2131231775;
        public static final int ic_recharge_24dp = 2131231776;
        public static final int ic_recharge_exchange = 2131231777;
        public static final int ic_recharge_method_select_corner = 2131231778;
        public static final int ic_red_pkg = 2131231779;
        public static final int ic_refund_24dp = 2131231780;
        public static final int ic_reset_white_16dp = 2131231781;
        public static final int ic_reward_exchange_24dp = 2131231782;
        public static final int ic_score = 2131231783;
        /**
         * Holds 2131231785. ic_score above is 2131231783, so 2131231784 is unheld.
         */
        public static final int ic_share_copy = 2131231785;
        public static final int ic_share_image = 2131231786;
        public static final int ic_share_wechat = 2131231787;
        public static final int ic_share_wechat_circle = 2131231788;
        /**
         * ic_sign_in_days_0 through ic_sign_in_days_7 are eight separate blank finals, valued
         * 2131231789 to 2131231796, one apart in name order. Nothing in this class maps a day
         * count to one of them. Because none is a constant, a caller choosing among them has to
         * use if-tests or an array built at run time, not case labels.
         */
        public static final int ic_sign_in_days_0;
        public static final int ic_sign_in_days_1;
        public static final int ic_sign_in_days_2;
        public static final int ic_sign_in_days_3;
        public static final int ic_sign_in_days_4;
        public static final int ic_sign_in_days_5;
        public static final int ic_sign_in_days_6;
        public static final int ic_sign_in_days_7;
        public static final int ic_sign_in_get_suc = 2131231797;
        public static final int ic_sign_in_got = 2131231798;
        public static final int ic_sign_in_icon = 2131231799;
        public static final int ic_sign_in_suc;
        public static final int ic_signin_qishi = 2131231801;
        public static final int ic_signin_qishi_40dp = 2131231802;
        public static final int ic_slogan = 2131231803;
        public static final int ic_slogan_rect;
        public static final int ic_slogan_small_gray = 2131231805;
        /**
         * ic_switch_off and ic_switch_on are blank, at 2131231806 and 2131231807, between
         * ic_slogan_small_gray (2131231805) and ic_tag_affective_16dp (2131231808).
         */
        public static final int ic_switch_off;
        public static final int ic_switch_on;
        public static final int ic_tag_affective_16dp = 2131231808;
        public static final int ic_tag_affective_20dp = 2131231809;
        public static final int ic_tag_birthday_16dp = 2131231810;
        public static final int ic_tag_birthday_20dp = 2131231811;
        public static final int ic_tag_constellation_16dp = 2131231812;
        public static final int ic_tag_constellation_999999_16dp = 2131231813;
        public static final int ic_tag_constellation_light_16dp = 2131231814;
        public static final int ic_tag_education_16dp = 2131231815;
        public static final int ic_tag_education_20dp = 2131231816;
        public static final int ic_tag_height_16dp = 2131231817;
        public static final int ic_tag_height_20dp = 2131231818;
        public static final int ic_tag_height_999999_16dp = 2131231819;
        public static final int ic_tag_height_light_16dp = 2131231820;
        public static final int ic_tag_hometown_16dp = 2131231821;
        public static final int ic_tag_hometown_20dp = 2131231822;
        public static final int ic_tag_id_16dp = 2131231823;
        public static final int ic_tag_location_16dp = 2131231824;
        public static final int ic_tag_location_20dp = 2131231825;
        public static final int ic_tag_weight_16dp = 2131231826;
        public static final int ic_tag_weight_20dp = 2131231827;
        public static final int ic_tag_work_16dp = 2131231828;
        public static final int ic_tag_work_20dp = 2131231829;
        public static final int ic_task_complete_tip_title = 2131231830;
        public static final int ic_task_done = 2131231831;
        public static final int ic_task_guide_right_top = 2131231832;
        public static final int ic_task_menu_bg = 2131231833;
        public static final int ic_task_menu_progress_bg = 2131231834;
        public static final int ic_team_setting = 2131231835;
        public static final int ic_teenager_img = 2131231836;
        public static final int ic_teenager_img_big = 2131231837;
        public static final int ic_tick_main_color = 2131231838;
        public static final int ic_trash = 2131231839;
        public static final int ic_unfollow_line_20dp;
        public static final int ic_union = 2131231841;
        public static final int ic_unlike_line_20dp;
        public static final int ic_unlock_16dp = 2131231843;
        public static final int ic_unlock_gray_14dp = 2131231844;
        public static final int ic_unlock_pink_14dp = 2131231845;
        public static final int ic_unverify_34dp;
        public static final int ic_update_icon = 2131231847;
        public static final int ic_update_text = 2131231848;
        public static final int ic_update_top_bg = 2131231849;
        public static final int ic_upgrade = 2131231850;
        public static final int ic_upload_file_32dp = 2131231851;
        public static final int ic_verified_12dp;
        public static final int ic_verify_14dp;
        public static final int ic_verify_16dp = 2131231854;
        public static final int ic_verify_34dp;
        public static final int ic_verify_badge = 2131231856;
        public static final int ic_verify_badge_gray;
        public static final int ic_verify_badge_profile = 2131231858;
        public static final int ic_verify_center_top_avatar_icon = 2131231859;
        public static final int ic_verify_name = 2131231860;
        public static final int ic_verify_person = 2131231861;
        public static final int ic_verify_phone = 2131231862;
        public static final int ic_verify_tip = 2131231863;
        public static final int ic_verify_tip_wrong = 2131231864;
        public static final int ic_video_16dp = 2131231865;
        public static final int ic_video_24dp = 2131231866;
        public static final int ic_video_sollatix = 2131231867;
        public static final int ic_video_call = 2131231868;
        public static final int ic_video_call_24dp;
        public static final int ic_video_call_accept_24dp = 2131231870;
        public static final int ic_video_call_line_24dp;
        public static final int ic_video_chat = 2131231872;
        public static final int ic_video_hangup_24dp = 2131231873;
        public static final int ic_video_like;
        public static final int ic_video_liked;
        public static final int ic_video_match_prepare = 2131231876;
        public static final int ic_video_muted = 2131231877;
        public static final int ic_video_pause = 2131231878;
        public static final int ic_video_play_white = 2131231879;
        public static final int ic_video_player = 2131231880;
        public static final int ic_video_resume = 2131231881;
        public static final int ic_video_text = 2131231882;
        public static final int ic_visitor_blur = 2131231883;
        public static final int ic_visitor_head_blur = 2131231884;
        public static final int ic_voice_16dp = 2131231885;
        public static final int ic_voice_24dp = 2131231886;
        public static final int ic_voice_call_24dp;
        public static final int ic_voice_call_accept_24dp = 2131231888;
        public static final int ic_voice_call_line_20dp;
        public static final int ic_voice_call_line_24dp;
        public static final int ic_voice_free_home = 2131231891;
        public static final int ic_voice_hangup_24dp = 2131231892;
        public static final int ic_voice_match_prepare = 2131231893;
        public static final int ic_voice_muted = 2131231894;
        public static final int ic_voice_text = 2131231895;
        public static final int ic_wave = 2131231896;
        public static final int ic_wave_gray = 2131231897;
        public static final int ic_wechat_20dp = 2131231898;
        public static final int ic_white_video_12dp = 2131231899;
        public static final int ic_white_voice_12dp = 2131231900;
        public static final int ic_withdraw_alipay_24dp = 2131231901;
        public static final int ic_withdraw_card_24dp = 2131231902;
        /**
         * Holds 2131231904, after ic_withdraw_card_24dp at 2131231902, so 2131231903 is unheld.
         */
        public static final int icon_call_audio_back = 2131231904;
        public static final int icon_call_video_back = 2131231905;
        public static final int icon_close_white = 2131231906;
        public static final int icon_empty = 2131231907;
        public static final int icon_gift = 2131231908;
        public static final int icon_gift_40dp = 2131231909;
        public static final int icon_human_badge = 2131231910;
        /**
         * Blank, set to 2131231911 between icon_human_badge (2131231910) and img_call_dialog_new
         * (2131231912). img_garden_loading below is another blank, at 2131231914.
         */
        public static final int icon_verify_badge;
        public static final int img_call_dialog_new = 2131231912;
        public static final int img_exposure_tip = 2131231913;
        public static final int img_garden_loading;
        public static final int img_home_hello_bg = 2131231915;
        public static final int img_home_sign_in_tip = 2131231916;
        public static final int img_location_permission_map = 2131231917;
        public static final int img_login_auto_scroll = 2131231918;
        public static final int img_match_breathe_light = 2131231919;
        public static final int img_match_radar_bg = 2131231920;
        public static final int img_match_radar_scanning = 2131231921;
        public static final int img_match_suc_star = 2131231922;
        public static final int img_match_suc_tip = 2131231923;
        public static final int img_msk = 2131231924;
        public static final int img_newcomer_guide_1 = 2131231925;
        public static final int img_newcomer_guide_2 = 2131231926;
        public static final int img_newcomer_guide_3 = 2131231927;
        public static final int img_newcomer_guide_4 = 2131231928;
        public static final int img_newcomer_guide_5 = 2131231929;
        public static final int img_newcomer_guide_6 = 2131231930;
        public static final int img_reward_center_top = 2131231931;
        public static final int img_sign_in_suc_text = 2131231932;
        public static final int img_verify_bg = 2131231933;
        public static final int img_verify_passed = 2131231934;
        public static final int img_verify_recommend = 2131231935;
        public static final int img_video_bottom_mask = 2131231936;
        public static final int iv_video_play = 2131231937;
        public static final int jverify_dialog_bg = 2131231938;
        /**
         * Numbering jumps from jverify_dialog_bg at 2131231938 to 2131232024 here, leaving 85
         * values with no field in this holder.
         */
        public static final int multi_lang_en_selector = 2131232024;
        public static final int named_verify_logo = 2131232025;
        public static final int nav_ic_home_selector = 2131232026;
        public static final int nav_ic_im_selector = 2131232027;
        public static final int nav_ic_moment_selector = 2131232028;
        public static final int nav_ic_profile_selector = 2131232029;
        public static final int p2p_call_static_decor_line = 2131232046;
        public static final int p2p_header_cover = 2131232047;
        public static final int price_call_setting_item_out_selector = 2131232053;
        public static final int price_im_setting_item_out_selector = 2131232054;
        public static final int price_match_setting_cb_selector = 2131232055;
        public static final int price_setting_cb_selector = 2131232056;
        public static final int price_setting_item_inner_selector = 2131232057;
        public static final int price_setting_item_out_selector = 2131232058;
        public static final int price_setting_lock_selector = 2131232059;
        public static final int progress_color = 2131232064;
        public static final int progress_color_loading = 2131232065;
        public static final int quick_task_bg = 2131232128;
        public static final int quick_video_bg = 2131232129;
        public static final int quick_video_icon = 2131232130;
        public static final int quick_video_txt = 2131232131;
        public static final int quick_voice_bg = 2131232132;
        public static final int quick_voice_icon = 2131232133;
        public static final int quick_voice_txt = 2131232134;
        public static final int random_matching_bg_anim = 2131232135;
        public static final int rating_bar_profile_tip = 2131232136;
        /**
         * rc_default_portrait is blank and gets 2131232228. The three rc_ext literals after it
         * step by two, 2131232259, 2131232261 and 2131232263, so 2131232260 and 2131232262 are
         * unheld.
         */
        public static final int rc_default_portrait;
        public static final int rc_ext_toggle_keyboard_btn = 2131232259;
        public static final int rc_ext_toggle_voice = 2131232261;
        public static final int rc_ext_toggle_voice_hover = 2131232263;
        public static final int selector_checkbox_chat_setting = 2131232472;
        public static final int selector_checkbox_chat_setting_heart = 2131232473;
        public static final int shape_guide_complete = 2131232477;
        public static final int splash_logo = 2131232481;
        /**
         * txt_new_online_female and txt_new_online_male are blank, 2131232485 and 2131232486. They
         * come after splash_logo's 2131232481 and before video_cover_color's 2131232662.
         */
        public static final int txt_new_online_female;
        public static final int txt_new_online_male;
        public static final int video_cover_color = 2131232662;
        public static final int voice_indicator_animation = 2131232663;
        /**
         * window_bg, at 2131232664, is the largest value in DrawableIds.
         */
        public static final int window_bg = 2131232664;

        static {
            // Assigns DrawableIds' 185 blank finals, one per line, in a single pass when the
            // holder is first initialized. The line order has no effect on any value. Callers read
            // these fields when they run, not from a compiled-in copy, so a number edited here
            // reaches them after only this class is rebuilt.
            add_pic = 2131230843;
            add_pic_moment = 2131230844;
            bg_100dp_corner_ff9c4a = 2131230857;
            bg_100dp_corner_ffffff_30 = 2131230861;
            bg_100dp_corner_trans_stroke_1dp_f0f0f0 = 2131230863;
            bg_100dp_corner_trans_stroke_1dp_fedb43 = 2131230864;
            bg_10dp_corner_ffffff_stroke_1dp_efefef = 2131230868;
            bg_10dp_corner_stroke_e5e5e5_03dp = 2131230870;
            bg_12dp_corner_f0f0f0 = 2131230883;
            bg_12dp_corner_ffeef4 = 2131230886;
            bg_12dp_corner_fff0ae = 2131230887;
            bg_13dp_corner_fff1df_border_ff8317_1dp = 2131230899;
            bg_13dp_corner_trans_border_ff8317_1dp = 2131230901;
            bg_6dp_corner_def2ff = 2131230938;
            bg_6dp_corner_e2f3ff = 2131230939;
            bg_6dp_corner_e6fff3 = 2131230940;
            bg_6dp_corner_efecff = 2131230941;
            bg_6dp_corner_f0e2ff = 2131230942;
            bg_6dp_corner_f9f9f9 = 2131230945;
            bg_6dp_corner_ffe0ed = 2131230947;
            bg_6dp_corner_fff5ef = 2131230949;
            bg_8dp_corner_d8eaff = 2131230970;
            bg_8dp_corner_edfff1 = 2131230974;
            bg_8dp_corner_ffe9d9 = 2131230986;
            bg_corner_10dp_6bbeff = 2131231050;
            bg_corner_10dp_c5f9d4 = 2131231052;
            bg_corner_10dp_cdeaff = 2131231053;
            bg_corner_10dp_f53c3d_20 = 2131231056;
            bg_corner_10dp_ff6eac = 2131231058;
            bg_corner_10dp_ffe1f7 = 2131231061;
            bg_corner_10dp_ffef88_border_1dp_f9c23c = 2131231062;
            bg_corner_12dp_ffd832 = 2131231071;
            bg_corner_20dp_ffd832 = 2131231086;
            bg_corner_24dp_e0e0e0 = 2131231093;
            bg_corner_24dp_ffd832 = 2131231098;
            bg_gradient_trans_ec5053_10dp = 2131231136;
            bg_gradient_trans_ffb529_10dp = 2131231137;
            bg_group = 2131231138;
            bg_heart_button_sollatix = 2131231141;
            bg_heart_button_text = 2131231142;
            bg_message_left = 2131231162;
            bg_message_right = 2131231163;
            bg_moment_jx = 2131231164;
            bg_moment_yz = 2131231165;
            bg_msg_gift_left = 2131231166;
            bg_msg_gift_right = 2131231167;
            btn_gift_dark_selector = 2131231216;
            btn_gift_selector = 2131231217;
            default_user_cover = 2131231255;
            default_user_cover_circle = 2131231257;
            default_user_cover_gray = 2131231259;
            default_user_cover_squre = 2131231260;
            divider_1_half_eaeaea = 2131231267;
            divider_v_1dp_ffd6e5 = 2131231268;
            ic_activity_banner_sollatix = 2131231290;
            ic_audio_play = 2131231302;
            ic_audio_stop = 2131231303;
            ic_back_btn_white = 2131231307;
            ic_call_history_video_green_28dp = 2131231320;
            ic_call_history_video_red_28dp = 2131231322;
            ic_call_history_voice_green_28dp = 2131231327;
            ic_call_history_voice_red_28dp = 2131231329;
            ic_call_voice_ban = 2131231335;
            ic_call_voice_normal = 2131231336;
            ic_call_voice_speaker_close = 2131231337;
            ic_call_voice_speaker_open = 2131231338;
            ic_camera = 2131231339;
            ic_cb_checked = 2131231345;
            ic_cb_round_checked_14dp = 2131231347;
            ic_cb_round_normal_14dp = 2131231349;
            ic_cb_unchecked = 2131231351;
            ic_chat_sollatix = 2131231361;
            ic_chat_sollatix_1 = 2131231362;
            ic_chat_delete = 2131231364;
            ic_chat_follow = 2131231365;
            ic_chat_text = 2131231368;
            ic_chat_text_1 = 2131231369;
            ic_coin_12dp = 2131231385;
            ic_complete_info_avatar = 2131231392;
            ic_complete_info_selected = 2131231400;
            ic_complete_info_unselect = 2131231401;
            ic_del_gray = 2131231422;
            ic_del_red = 2131231423;
            ic_discount_free_home = 2131231434;
            ic_discount_one_home = 2131231439;
            ic_exposure_time_bg = 2131231448;
            ic_follow_line_20dp = 2131231458;
            ic_gender_female_color = 2131231464;
            ic_gender_male_color = 2131231469;
            ic_gold_12dp = 2131231482;
            ic_heart_20dp = 2131231500;
            ic_heart_chat_setting_arraw_down = 2131231502;
            ic_heart_chat_setting_arraw_up = 2131231504;
            ic_heart_chat_setting_audio_tip = 2131231505;
            ic_heart_chat_setting_audio_tip_normal_666666 = 2131231507;
            ic_heart_chat_setting_text_tip = 2131231511;
            ic_heart_chat_setting_text_tip_normal_666666 = 2131231513;
            ic_heart_dialog_selected = 2131231517;
            ic_heart_dialog_top_right_man = 2131231521;
            ic_heart_dialog_top_right_woman = 2131231522;
            ic_heart_dialog_top_title_audio = 2131231523;
            ic_heart_dialog_top_title_img = 2131231524;
            ic_heart_dialog_top_title_text = 2131231525;
            ic_heart_dialog_unselect = 2131231526;
            ic_heart_text = 2131231533;
            ic_home_list_task_guide_1 = 2131231536;
            ic_home_list_task_guide_2 = 2131231537;
            ic_home_list_task_guide_3 = 2131231538;
            ic_im_action_group_emoji = 2131231552;
            ic_im_action_group_image = 2131231553;
            ic_im_call_lock = 2131231555;
            ic_like_line_20dp = 2131231603;
            ic_message_income_icon = 2131231623;
            ic_message_income_icon_reply = 2131231624;
            ic_message_video_call_failed_left = 2131231625;
            ic_message_video_call_failed_right = 2131231626;
            ic_message_video_call_success_left = 2131231627;
            ic_message_video_call_success_right = 2131231628;
            ic_message_voice_call_failed_left = 2131231629;
            ic_message_voice_call_failed_right = 2131231630;
            ic_message_voice_call_success_left = 2131231631;
            ic_message_voice_call_success_right = 2131231632;
            ic_moment_jx = 2131231638;
            ic_moment_like = 2131231639;
            ic_moment_liked = 2131231640;
            ic_moment_photo_del = 2131231641;
            ic_moment_photo_del_red = 2131231642;
            ic_moment_yz = 2131231647;
            ic_msg_line_20dp = 2131231652;
            ic_msg_line_24dp = 2131231654;
            ic_official_badge = 2131231702;
            ic_profile_action_discount = 2131231710;
            ic_profile_action_help_center = 2131231711;
            ic_profile_action_newcomer_guide = 2131231713;
            ic_profile_action_reward_center = 2131231714;
            ic_profile_action_setting = 2131231715;
            ic_profile_action_verify_center = 2131231716;
            ic_profile_caifu_icon_16dp = 2131231720;
            ic_profile_meili_icon_16dp = 2131231739;
            ic_profile_tip_icon_red_pkg = 2131231745;
            ic_profile_verify_avatar = 2131231748;
            ic_profile_verify_avatar_big = 2131231749;
            ic_profile_verify_avatar_no = 2131231750;
            ic_profile_verify_gender = 2131231751;
            ic_profile_verify_gender_big = 2131231752;
            ic_profile_verify_gender_no = 2131231753;
            ic_profile_verify_name = 2131231754;
            ic_profile_verify_name_big = 2131231755;
            ic_profile_verify_name_no = 2131231756;
            ic_profile_verify_phone = 2131231757;
            ic_profile_verify_phone_big = 2131231758;
            ic_profile_verify_phone_no = 2131231759;
            ic_profile_verify_tag_arrow_down = 2131231760;
            ic_profile_verify_tag_arrow_up = 2131231761;
            ic_sign_in_days_0 = 2131231789;
            ic_sign_in_days_1 = 2131231790;
            ic_sign_in_days_2 = 2131231791;
            ic_sign_in_days_3 = 2131231792;
            ic_sign_in_days_4 = 2131231793;
            ic_sign_in_days_5 = 2131231794;
            ic_sign_in_days_6 = 2131231795;
            ic_sign_in_days_7 = 2131231796;
            ic_sign_in_suc = 2131231800;
            ic_slogan_rect = 2131231804;
            ic_switch_off = 2131231806;
            ic_switch_on = 2131231807;
            ic_unfollow_line_20dp = 2131231840;
            ic_unlike_line_20dp = 2131231842;
            ic_unverify_34dp = 2131231846;
            ic_verified_12dp = 2131231852;
            ic_verify_14dp = 2131231853;
            ic_verify_34dp = 2131231855;
            ic_verify_badge_gray = 2131231857;
            ic_video_call_24dp = 2131231869;
            ic_video_call_line_24dp = 2131231871;
            ic_video_like = 2131231874;
            ic_video_liked = 2131231875;
            ic_voice_call_24dp = 2131231887;
            ic_voice_call_line_20dp = 2131231889;
            ic_voice_call_line_24dp = 2131231890;
            icon_verify_badge = 2131231911;
            img_garden_loading = 2131231914;
            rc_default_portrait = 2131232228;
            txt_new_online_female = 2131232485;
            txt_new_online_male = 2131232486;
        }
    }

    /**
     * Both fields are blank, so FontIds has no compile-time constants at all. Every read of medium
     * (2131296256) or semi_bold (2131296257) first goes through class initialization, and neither
     * can be a switch case label.
     */
    public static final class FontIds {
        public static final int medium;
        public static final int semi_bold;

        static {
            // Both assignments run together on the first read of either font field, so a read of
            // medium also sets semi_bold, which is one higher.
            medium = 2131296256;
            semi_bold = 2131296257;
        }
    }

    /**
     * Only mMatchingView is blank; the other nineteen fields are literals. Several simple names
     * here also occur in StringIds with different values: follow is 2131362378 here against
     * 2131951791 there. Swapping the holder name still compiles but yields a different kind of id.
     */
    public static final class ViewIds {
        public static final int delete = 2131362203;
        /**
         * female (2131362340) and genderFemale (2131362402) are distinct ids, as are male
         * (2131363005) and genderMale (2131362403). The short and long names are not aliases.
         */
        public static final int female = 2131362340;
        public static final int follow = 2131362378;
        public static final int genderFemale = 2131362402;
        public static final int genderMale = 2131362403;
        public static final int like = 2131362910;
        /**
         * Gets 2131362997 in the static block. That falls between like (2131362910) and male
         * (2131363005), the fields it is declared between, so values in this holder still rise in
         * declaration order.
         */
        public static final int mMatchingView;
        public static final int male = 2131363005;
        public static final int msg = 2131363067;
        public static final int namedVerify = 2131363096;
        public static final int namedVerifyIcon = 2131363099;
        public static final int namedVerifyNone = 2131363107;
        public static final int officialVerify = 2131363155;
        /**
         * typeChat, typeHeart and typeNone are consecutive, 2131364261 to 2131364263.
         */
        public static final int typeChat = 2131364261;
        public static final int typeHeart = 2131364262;
        public static final int typeNone = 2131364263;
        public static final int unfollow = 2131364269;
        public static final int unlike = 2131364272;
        public static final int videoCall = 2131364324;
        public static final int voiceCall = 2131364419;

        static {
            // The only assignment in this block. It runs on the first read of mMatchingView;
            // reading any other ViewIds field does not run it.
            mMatchingView = 2131362997;
        }
    }

    /**
     * ic_launcher is blank (2131755015), and the two variants after it are literals at 2131755016
     * and 2131755017. These are mipmap ids and differ from ColorIds.ic_launcher_background
     * (2131100015) despite the shared prefix.
     */
    public static final class MipmapIds {
        public static final int ic_launcher;
        public static final int ic_launcher_foreground = 2131755016;
        public static final int ic_launcher_round = 2131755017;

        static {
            // Runs only when ic_launcher is read, because the other two MipmapIds fields are
            // constants whose reads do not initialize the holder.
            ic_launcher = 2131755015;
        }
    }

    /**
     * ring is set to 2131886090 in the static block, and ring_match_suc is the literal 2131886091
     * right after it. Only a read of ring initializes RawIds.
     */
    public static final class RawIds {
        public static final int ring;
        public static final int ring_match_suc = 2131886091;

        static {
            ring = 2131886090;
        }
    }

    /**
     * Holds 42 blank finals alongside literals. Checked line by line, values still rise in
     * declaration order, from about_app at 2131951644 to x_gold_fmt at 2131952863, even where the
     * names do not sort alphabetically.
     */
    public static final class StringIds {
        /**
         * about_app takes 2131951644. The next two blank fields take 2131951646 and 2131951647, so
         * no field holds 2131951645.
         */
        public static final int about_app;
        public static final int sollatix_menu_collapse;
        public static final int sollatix_menu_expand;
        public static final int age_fmt = 2131951707;
        public static final int app_record_number = 2131951719;
        /**
         * audio_permission (2131951735) and camera_permission (2131951751) are blank. Each sits
         * between literal neighbours: app_record_number (2131951719) and beauty_setting
         * (2131951740), then calling_end (2131951750) and cancel (2131951752).
         */
        public static final int audio_permission;
        public static final int beauty_setting = 2131951740;
        public static final int birthday_tag_fmt = 2131951742;
        public static final int block = 2131951743;
        public static final int calling_end = 2131951750;
        public static final int camera_permission;
        public static final int cancel = 2131951752;
        public static final int chat_dynamic_function;
        public static final int chat_dynamic_function1;
        public static final int chat_dynamic_function2 = 2131951760;
        public static final int consume_diamond_fmt = 2131951763;
        /**
         * Seven blank delete_account and delete_dialog fields, ending with delete_dialog_tip1_2,
         * get 2131951765 to 2131951771. delete_dialog_tip2 is the literal 2131951772, and
         * delete_failed is blank again at 2131951773, so tip2 is the only one of them a switch can
         * name.
         */
        public static final int delete_account_id;
        public static final int delete_account_phone;
        public static final int delete_account_read_protocol;
        public static final int delete_account_user_agreement;
        public static final int delete_account_user_agreement_title;
        public static final int delete_dialog_tip1_1;
        public static final int delete_dialog_tip1_2;
        public static final int delete_dialog_tip2 = 2131951772;
        public static final int delete_failed;
        public static final int edit_address = 2131951774;
        /**
         * edit_affective (blank, 2131951775) sits between the literals edit_address (2131951774)
         * and edit_age (2131951776). edit_education through edit_work are seven more blanks,
         * 2131951777 to 2131951783.
         */
        public static final int edit_affective;
        public static final int edit_age = 2131951776;
        public static final int edit_education;
        public static final int edit_failed;
        public static final int edit_height;
        public static final int edit_hometown;
        public static final int edit_success;
        public static final int edit_weight;
        public static final int edit_work;
        public static final int exchange_intro = 2131951786;
        /**
         * follow, followed and friend are consecutive literals, 2131951791 to 2131951793.
         * StringIds.follow is unrelated to ViewIds.follow, whose value is 2131362378.
         */
        public static final int follow = 2131951791;
        public static final int followed = 2131951792;
        public static final int friend = 2131951793;
        public static final int human_verify = 2131951803;
        public static final int im_chat_action_gift = 2131951806;
        public static final int im_chat_action_img = 2131951807;
        public static final int im_chat_action_video_call = 2131951808;
        public static final int im_chat_action_voice_call = 2131951809;
        public static final int keep_secret = 2131951812;
        public static final int last_login = 2131951903;
        public static final int named_verify = 2131952045;
        public static final int nav_comment = 2131952046;
        public static final int nav_home = 2131952047;
        public static final int nav_im = 2131952048;
        public static final int nav_profile = 2131952049;
        /**
         * not_verified and official_verify are blank, 2131952051 and 2131952052. nav_profile above
         * is 2131952049, so 2131952050 is unheld.
         */
        public static final int not_verified;
        public static final int official_verify;
        /**
         * The permission_alert fields cover 2131952063 through 2131952074 with no gap. Only
         * permission_alert_imei (2131952069) and permission_alert_verify_avatar (2131952072) are
         * literals; the other ten are filled in the static block.
         */
        public static final int permission_alert_avatar_camera;
        public static final int permission_alert_avatar_gallery;
        public static final int permission_alert_beauty_setting;
        public static final int permission_alert_call_audio;
        public static final int permission_alert_call_video;
        public static final int permission_alert_chat_image;
        public static final int permission_alert_imei = 2131952069;
        public static final int permission_alert_moment_gallery;
        public static final int permission_alert_profile_video;
        public static final int permission_alert_verify_avatar = 2131952072;
        public static final int permission_alert_verify_name;
        public static final int permission_alert_voice_msg;
        /**
         * Holds 2131952076. permission_alert_voice_msg above is 2131952074, so 2131952075 is
         * unheld.
         */
        public static final int permission_function_name = 2131952076;
        public static final int phone_login = 2131952086;
        /**
         * photo_edit_notice is blank at 2131952087, one above the literal phone_login (2131952086)
         * and well below price_fmt (2131952096).
         */
        public static final int photo_edit_notice;
        public static final int price_fmt = 2131952096;
        public static final int price_free = 2131952097;
        public static final int price_setting_intro_des = 2131952098;
        public static final int price_unit = 2131952099;
        /**
         * report is 2131952805. price_unit above is 2131952099, so the 705 values between them
         * have no field here. resend_sms continues at 2131952806, then single jumps to 2131952816.
         */
        public static final int report = 2131952805;
        public static final int resend_sms;
        public static final int single;
        public static final int teenager_mode_desc = 2131952837;
        public static final int tip_empty = 2131952840;
        public static final int unfollowed = 2131952852;
        /**
         * upload_failed (2131952853) and verified (2131952857) are blank. The connecting-format
         * literals after verified take 2131952858 and 2131952859.
         */
        public static final int upload_failed;
        public static final int verified;
        public static final int video_calling_connecting_fmt = 2131952858;
        public static final int voice_calling_connecting_fmt = 2131952859;
        public static final int welcome_to_app = 2131952860;
        /**
         * x_cny_fmt and x_gold_fmt are blank (2131952861 and 2131952863) and surround the literal
         * x_diamond_fmt (2131952862).
         */
        public static final int x_cny_fmt;
        public static final int x_diamond_fmt = 2131952862;
        public static final int x_gold_fmt;

        static {
            // Sets StringIds' 42 blank finals, once, at the holder's first initialization. Readers
            // fetch these at run time, so editing a number here changes what every caller sees
            // after only this class is rebuilt, whereas the literal fields above are built into
            // their callers.
            about_app = 2131951644;
            sollatix_menu_collapse = 2131951646;
            sollatix_menu_expand = 2131951647;
            audio_permission = 2131951735;
            camera_permission = 2131951751;
            chat_dynamic_function = 2131951758;
            chat_dynamic_function1 = 2131951759;
            delete_account_id = 2131951765;
            delete_account_phone = 2131951766;
            delete_account_read_protocol = 2131951767;
            delete_account_user_agreement = 2131951768;
            delete_account_user_agreement_title = 2131951769;
            delete_dialog_tip1_1 = 2131951770;
            delete_dialog_tip1_2 = 2131951771;
            delete_failed = 2131951773;
            edit_affective = 2131951775;
            edit_education = 2131951777;
            edit_failed = 2131951778;
            edit_height = 2131951779;
            edit_hometown = 2131951780;
            edit_success = 2131951781;
            edit_weight = 2131951782;
            edit_work = 2131951783;
            not_verified = 2131952051;
            official_verify = 2131952052;
            permission_alert_avatar_camera = 2131952063;
            permission_alert_avatar_gallery = 2131952064;
            permission_alert_beauty_setting = 2131952065;
            permission_alert_call_audio = 2131952066;
            permission_alert_call_video = 2131952067;
            permission_alert_chat_image = 2131952068;
            permission_alert_moment_gallery = 2131952070;
            permission_alert_profile_video = 2131952071;
            permission_alert_verify_name = 2131952073;
            permission_alert_voice_msg = 2131952074;
            photo_edit_notice = 2131952087;
            resend_sms = 2131952806;
            single = 2131952816;
            upload_failed = 2131952853;
            verified = 2131952857;
            x_cny_fmt = 2131952861;
            x_gold_fmt = 2131952863;
        }
    }

    /**
     * Values rise in declaration order from ActivityDialogStyle at 2132017154 to myRatingBar at
     * 2132018393. Three fields are blank and are filled by the block below; the rest are literals.
     */
    public static final class StyleIds {
        public static final int ActivityDialogStyle = 2132017154;
        /**
         * Blank, given 2132017479 in the static block. CompoundButtonStyle follows as the literal
         * 2132017481, so 2132017480 is unheld. DialogWithStatusBarStyle, also blank, is
         * 2132017487.
         */
        public static final int CenterScaleInAndOutStyle;
        public static final int CompoundButtonStyle = 2132017481;
        public static final int DialogWithStatusBarStyle;
        public static final int ImFilter = 2132017496;
        /**
         * The twenty Text_ fields run without a gap from 2132017755 to 2132017774. The size and
         * color words in each name do not appear in the value, which only counts up by one per
         * field.
         */
        public static final int Text_12sp_999999 = 2132017755;
        public static final int Text_14sp_222222 = 2132017756;
        public static final int Text_14sp_222222_Bold = 2132017757;
        public static final int Text_14sp_666666 = 2132017758;
        public static final int Text_14sp_666666_Bold = 2132017759;
        public static final int Text_14sp_999999 = 2132017760;
        public static final int Text_14sp_fff = 2132017761;
        public static final int Text_16sp_222222 = 2132017762;
        public static final int Text_16sp_222222_Bold = 2132017763;
        public static final int Text_16sp_666666 = 2132017764;
        public static final int Text_16sp_999999 = 2132017765;
        public static final int Text_16sp_ffd832 = 2132017766;
        public static final int Text_16sp_ffd832_Bold = 2132017767;
        public static final int Text_16sp_fff = 2132017768;
        public static final int Text_16sp_fff_Bold = 2132017769;
        public static final int Text_18sp_222222 = 2132017770;
        public static final int Text_18sp_222222_Bold = 2132017771;
        public static final int Text_18sp_fff = 2132017772;
        public static final int Text_18sp_fff_Bold = 2132017773;
        public static final int Text_24sp_fff_Bold = 2132017774;
        /**
         * ZbDatePickerDialog gets 2132018388 in the static block, five below myRatingBar's
         * 2132018393.
         */
        public static final int ZbDatePickerDialog;
        public static final int myRatingBar = 2132018393;

        static {
            // Fills the three StyleIds blanks. Reading any other StyleIds field never runs these
            // lines, because those fields are constants.
            CenterScaleInAndOutStyle = 2132017479;
            DialogWithStatusBarStyle = 2132017487;
            ZbDatePickerDialog = 2132018388;
        }
    }

    /**
     * Pairs each int array with index fields. An array lists AttrIds values in ascending order,
     * and an index field gives one value's position in its array. For example,
     * CallButton[CallButton_callPrice] is CallButton[2], which is 2130968787, the value of
     * AttrIds.callPrice. The arrays hold literals rather than references to AttrIds, so the two
     * holders stay consistent only if both are edited together.
     */
    public static final class StyleableIds {
        public static final int CallButton_callMode;
        public static final int CallButton_callName;
        public static final int CallButton_callPrice;
        public static final int GenderAgeView_age;
        public static final int GenderAgeView_ageTextColor;
        public static final int GenderAgeView_gender;
        /**
         * The only index field with an initializer, so HeartButton_heartType is a compile-time
         * constant usable in a switch. The seven other index fields are set in the static block
         * and are not constants.
         */
        public static final int HeartButton_heartType = 0;
        public static final int VerifyBadge_verify_mode;
        /**
         * The lengths differ: CallButton and GenderAgeView have three elements, HeartButton and
         * VerifyBadge one each. An index outside that range, such as 1 on HeartButton, throws
         * ArrayIndexOutOfBoundsException when used on the array.
         */
        public static final int[] CallButton;
        public static final int[] GenderAgeView;
        public static final int[] HeartButton;
        public static final int[] VerifyBadge;

        static {
            // Index values restart at 0 for each array, so CallButton_callMode and
            // GenderAgeView_age are both 0. An index means something only with the array named in
            // its prefix.
            CallButton_callMode = 0;
            CallButton_callName = 1;
            CallButton_callPrice = 2;
            GenderAgeView_age = 0;
            GenderAgeView_ageTextColor = 1;
            GenderAgeView_gender = 2;
            VerifyBadge_verify_mode = 0;
            // The elements are in ascending order and match the index fields above position by
            // position: 2130968785 at 0 is callMode, 2130968786 at 1 is callName, and 2130968787
            // at 2 is callPrice. Inserting a value in the middle would shift the later positions,
            // so every index field after it would need to rise by one.
            CallButton = new int[]{2130968785, 2130968786, 2130968787};
            // age 2130968621 is at 0, ageTextColor 2130968622 at 1 and gender 2130969196 at 2. The
            // wide gap before the third value does not matter; only the order counts, and it
            // matches GenderAgeView_age, GenderAgeView_ageTextColor and GenderAgeView_gender.
            GenderAgeView = new int[]{2130968621, 2130968622, 2130969196};
            // A single element, AttrIds.heartType's value 2130969211, read through the constant
            // index HeartButton_heartType, which is 0.
            HeartButton = new int[]{2130969211};
            // Also a single element, AttrIds.verify_mode's value 2130970229, at position
            // VerifyBadge_verify_mode, which this block sets to 0.
            VerifyBadge = new int[]{2130970229};
        }
    }
}
