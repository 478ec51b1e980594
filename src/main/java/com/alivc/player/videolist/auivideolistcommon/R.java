package com.alivc.player.videolist.auivideolistcommon;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131099696;

        public static final int fill_infrared = 2131100003;

        public static final int fill_medium = 2131100004;

        public static final int fill_strong = 2131100005;

        public static final int fill_ultraweak = 2131100006;

        public static final int fill_weak = 2131100007;

        public static final int gray = 2131100011;

        public static final int player_seekbar_thumb = 2131100728;

        public static final int white = 2131100885;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_video_like = 2131231874;

        public static final int ic_video_liked = 2131231875;

        public static final int layer_seekbar = 2131231939;

        public static final int shape_seekbar_thumb = 2131232478;

        private drawable() {
        }
    }

    public static final class id {
        public static final int fm_root = 2131362375;

        public static final int fm_root_textureview = 2131362376;

        public static final int genderAgeBadge = 2131362399;

        public static final int iv_avatar = 2131362666;

        public static final int iv_back = 2131362671;

        public static final int iv_cover = 2131362713;

        public static final int iv_gesture = 2131362735;

        public static final int iv_like = 2131362770;

        public static final int iv_play = 2131362807;

        public static final int ll_gesture = 2131362947;

        public static final int recyclerview = 2131363533;

        public static final int refresh = 2131363534;

        public static final int seekbar = 2131363635;

        public static final int tv_sollatix = 2131363841;

        public static final int tv_author = 2131363863;

        public static final int tv_chat = 2131363885;

        public static final int tv_follow = 2131363967;

        public static final int tv_gesture = 2131363978;

        public static final int tv_like_num = 2131364039;

        public static final int tv_nick = 2131364081;

        public static final int tv_online = 2131364097;

        public static final int tv_video_title = 2131364237;

        public static final int verifyBadgeNamed = 2131364304;

        public static final int video_texture = 2131364327;

        private id() {
        }
    }

    public static final class layout {
        public static final int aui_video_list_view = 2131558521;

        public static final int layout_recycler_view_item = 2131558767;

        public static final int view_video_list_item = 2131559082;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int aui_video_list_play_icon = 2131755008;

        public static final int icon_aui_video_list_gesture = 2131755023;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int alivc_player_tip_last_video = 2131951715;

        public static final int aui_video_list_gesture_title = 2131951737;

        private string() {
        }
    }

}
