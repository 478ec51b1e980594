/*
 * Groups integer resource identifiers into nested static classes by kind: color, dimension,
 * drawable, view id, layout, raw file, and two string sets. Code can then name a resource by a
 * symbolic constant rather than a literal. Every member is a static final int set to a literal, so
 * each is a compile-time constant. The compiler copies the value into every class that reads it,
 * so a changed value here only reaches other classes once they are recompiled too.
 */
package app.faceverify;

/**
 * The class is final and holds only static nested classes and static fields, so constants are read
 * as ResIds.Group.name without creating an instance.
 */
public final class ResIds {
    /**
     * Color group, where the liveness* entries share prefixes for the detect button, exit dialogs,
     * guide, home screen and retry screen. Every value in this group is distinct, so no two names
     * here can be confused by their number.
     */
    public static final class ColorRes {
        public static final int colorAccent = 2131099727;
        public static final int colorPrimary = 2131099728;
        public static final int colorPrimaryDark = 2131099729;
        public static final int livenessDetectButtonHighlightBGColor = 2131100019;
        public static final int livenessDetectButtonNormalBGColor = 2131100020;
        public static final int livenessDetectButtonSelectedBGColor = 2131100021;
        public static final int livenessDetectButtonTextColor = 2131100022;
        public static final int livenessExit2HeadlineTextColor = 2131100023;
        public static final int livenessExit2LeftButtonBorderColor = 2131100024;
        public static final int livenessExit2LeftButtonColor = 2131100025;
        public static final int livenessExit2LeftTextColor = 2131100026;
        public static final int livenessExit2MainTextColor = 2131100027;
        public static final int livenessExit2RightButtonColor = 2131100028;
        public static final int livenessExit2RightTextColor = 2131100029;
        public static final int livenessExitLeftPromptColor = 2131100030;
        public static final int livenessExitRightPromptColor = 2131100031;
        public static final int livenessExitTitlePromptColor = 2131100032;
        public static final int livenessGuideReadColor = 2131100033;
        public static final int livenessGuideRemindTextColor = 2131100034;
        public static final int livenessHomeBackgroundColor = 2131100035;
        public static final int livenessHomeProcessBarColor = 2131100036;
        public static final int livenessHomePromptColor = 2131100037;
        public static final int livenessHomeRingColor = 2131100038;
        public static final int livenessHomeUpperInfoTextFontColor = 2131100039;
        public static final int livenessHomeValidationFailProcessBarColor = 2131100040;
        public static final int livenessRetryLeftPromptColor = 2131100041;
        public static final int livenessRetryRightPromptColor = 2131100042;
        public static final int livenessRetryTitlePromptColor = 2131100043;
    }
    /**
     * Dimension group, whose names pair with the prompt and text entries of the color and string
     * groups (exit, retry, home, guide).
     */
    public static final class DimenRes {
        public static final int livenessExitLeftPromptSize = 2131165368;
        public static final int livenessExitRightPromptSize = 2131165369;
        public static final int livenessExitTitlePromptSize = 2131165370;
        public static final int livenessGuideImageSize = 2131165371;
        public static final int livenessHomePromptSize = 2131165372;
        public static final int livenessHomeUpperInfoTextFontSize = 2131165373;
        public static final int livenessRetryLeftPromptSize = 2131165374;
        public static final int livenessRetryRightPromptSize = 2131165375;
        public static final int livenessRetryTitlePromptSize = 2131165376;
    }
    /**
     * Drawable group, where most names come in pairs for the two ends of a motion: eye close and
     * open, mouth close and open, nod down and up, shake left and right.
     */
    public static final class DrawableRes {
        public static final int liveness_blink_eye_close = 2131231940;
        public static final int liveness_blink_eye_open = 2131231941;
        public static final int liveness_exit2_icon = 2131231942;
        public static final int liveness_home_closeicon = 2131231943;
        public static final int liveness_home_loadingicon = 2131231944;
        public static final int liveness_image_center = 2131231945;
        public static final int liveness_look_mirror = 2131231946;
        public static final int liveness_mouth_close = 2131231947;
        public static final int liveness_mouth_open = 2131231948;
        public static final int liveness_nod_down = 2131231949;
        public static final int liveness_nod_up = 2131231950;
        public static final int liveness_shakehead_left = 2131231951;
        public static final int liveness_shakehead_right = 2131231952;
    }
    /**
     * View id group, holding constants for the named-verify form, the verify guide screen, rule
     * rows 1 to 4, tips and avatar views.
     */
    public static final class IdRes {
        public static final int bottomSpace = 2131362008;
        public static final int humanVerify = 2131362514;
        public static final int humanVerifyLogo = 2131362515;
        public static final int iv_avatar = 2131362666;
        public static final int iv_avatar_add = 2131362667;
        public static final int iv_verify_status = 2131362881;
        public static final int namedVerify = 2131363096;
        public static final int namedVerifyBtn = 2131363098;
        public static final int namedVerifyIdNumberEt = 2131363100;
        public static final int namedVerifyIdTitle = 2131363101;
        public static final int namedVerifyInputBg = 2131363102;
        public static final int namedVerifyInputBg1 = 2131363103;
        public static final int namedVerifyLogo = 2131363104;
        public static final int namedVerifyNameEt = 2131363105;
        public static final int namedVerifyNameTitle = 2131363106;
        public static final int tv_no_veifify_tip = 2131364086;
        public static final int tv_rule_1 = 2131364137;
        public static final int tv_rule_2 = 2131364138;
        public static final int tv_rule_3 = 2131364139;
        public static final int tv_rule_4 = 2131364140;
        public static final int tv_rule_number_1 = 2131364141;
        public static final int tv_rule_number_2 = 2131364142;
        public static final int tv_rule_number_3 = 2131364143;
        public static final int tv_rule_number_4 = 2131364144;
        public static final int tv_tip = 2131364181;
        public static final int tv_verify = 2131364223;
        public static final int verifyBtn = 2131364306;
        public static final int verifyClose = 2131364307;
        public static final int verifyGuideBg = 2131364308;
        public static final int verifyIntro = 2131364309;
        public static final int verifyTips = 2131364311;
    }
    /**
     * Layout group, where activity_verify_center and activity_verify_center1 are separate
     * constants with different values and are not aliases.
     */
    public static final class LayoutRes {
        public static final int activity_named_verify = 2131558488;
        public static final int activity_verify_center = 2131558511;
        public static final int activity_verify_center1 = 2131558512;
        public static final int fragment_verify_guide = 2131558648;
    }
    /**
     * Raw group, whose liveness_* names match the motions in the drawable group plus a final
     * well-done entry; faceidmodel is a separate entry.
     */
    public static final class RawRes {
        public static final int faceidmodel = 2131886080;
        public static final int liveness_blink = 2131886083;
        public static final int liveness_mouth_open = 2131886084;
        public static final int liveness_nod = 2131886085;
        public static final int liveness_shakehead = 2131886086;
        public static final int liveness_well_done = 2131886087;
    }
    /**
     * First string group, holding the app name and the liveness prompt texts; the notice strings
     * sit in their own class below.
     */
    public static final class LivenessStringRes {
        public static final int app_name = 2131951718;
        public static final int livenessExit2HeadlineText = 2131951904;
        public static final int livenessExit2LeftText = 2131951905;
        public static final int livenessExit2MainText = 2131951906;
        public static final int livenessExit2RightText = 2131951907;
        public static final int livenessExitLeftPromptText = 2131951908;
        public static final int livenessExitRightPromptText = 2131951909;
        public static final int livenessExitTitlePromptText = 2131951910;
        public static final int livenessHomePromptActionSpeedText = 2131951911;
        public static final int livenessHomePromptBlinkText = 2131951912;
        public static final int livenessHomePromptBrighterText = 2131951913;
        public static final int livenessHomePromptCloserText = 2131951914;
        public static final int livenessHomePromptCoherenceText = 2131951915;
        public static final int livenessHomePromptCorrectActionText = 2131951916;
        public static final int livenessHomePromptDarkerText = 2131951917;
        public static final int livenessHomePromptFaceEreaText = 2131951918;
        public static final int livenessHomePromptFaceLocationText = 2131951919;
        public static final int livenessHomePromptFaceLostText = 2131951920;
        public static final int livenessHomePromptFrontalFaceInBoundingBoxText = 2131951921;
        public static final int livenessHomePromptFrontalFaceText = 2131951922;
        public static final int livenessHomePromptFurtherText = 2131951923;
        public static final int livenessHomePromptMaskText = 2131951924;
        public static final int livenessHomePromptMultiplayerText = 2131951925;
        public static final int livenessHomePromptNoBacklightingText = 2131951926;
        public static final int livenessHomePromptNoEyesOcclusionText = 2131951927;
        public static final int livenessHomePromptNoFaceText = 2131951928;
        public static final int livenessHomePromptNoMouthOcclusionText = 2131951929;
        public static final int livenessHomePromptNodText = 2131951930;
        public static final int livenessHomePromptOcclusionText = 2131951931;
        public static final int livenessHomePromptOpenMouthText = 2131951932;
        public static final int livenessHomePromptShakeHeadText = 2131951933;
        public static final int livenessHomePromptStayStillText = 2131951934;
        public static final int livenessHomePromptTooBrightText = 2131951935;
        public static final int livenessHomePromptVerticalText = 2131951936;
        public static final int livenessHomePromptWaitText = 2131951937;
        public static final int livenessRetryLeftPromptText = 2131951938;
        public static final int livenessRetryRightPromptText = 2131951939;
    }
    /**
     * Second string group, with a title and message pair for the notice.
     */
    public static final class NoticeStringRes {
        public static final int FullVerifyNoticeMessage = 2132017493;
        public static final int FullVerifyNoticeTitle = 2132017494;
    }
}
