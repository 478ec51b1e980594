/*
 * Holds view id and layout numbers as constants, grouped into Id and Layout. Only
 * fragmentContainer follows the generated resources. Every other value is a fixed literal and has
 * to be changed by hand if the resource it matches gets a different number.
 */
package resources;

/**
 * Resource numbers of the moment screens, as pinned in res/values/public*.xml.
 * fragmentContainer is not pinned and is read from R.
 */
public final class ResourceIds {

    /**
     * A constant that no longer matches its resource makes a view lookup by it return null or a
     * different view.
     */
    public static final class Id {
        public static final int barrier_bottom = 0x7f0a00a1;
        /**
         * This is read from res.R when the class initializes, so it follows whatever number the
         * build assigns.
         */
        public static final int fragmentContainer = res.R.id.fragmentContainer;
        public static final int group_third_img = 0x7f0a0a8a;
        public static final int group_video = 0x7f0a029a;
        public static final int guideLine = 0x7f0a029e;
        public static final int itemCover = 0x7f0a0344;
        public static final int itemOnline = 0x7f0a0349;
        public static final int itemTime = 0x7f0a0a93;
        public static final int itemUserName = 0x7f0a034e;
        public static final int iv_author = 0x7f0a0a98;
        public static final int iv_del = 0x7f0a0a9d;
        public static final int iv_level_bg = 0x7f0a0aa1;
        public static final int iv_level_icon = 0x7f0a0aa2;
        public static final int iv_more = 0x7f0a03e6;
        public static final int iv_single_image = 0x7f0a0aaa;
        public static final int iv_sofa = 0x7f0a0aab;
        public static final int iv_third_1 = 0x7f0a0aaf;
        public static final int iv_third_2 = 0x7f0a0ab0;
        public static final int iv_third_3 = 0x7f0a0ab1;
        public static final int iv_video = 0x7f0a0442;
        public static final int iv_video_play = 0x7f0a0ab5;
        public static final int line_bottom = 0x7f0a0ab7;
        public static final int ll_info = 0x7f0a048a;
        public static final int tv_chat = 0x7f0a082d;
        public static final int tv_comment = 0x7f0a0ad7;
        public static final int tv_content = 0x7f0a0842;
        public static final int tv_delete = 0x7f0a0859;
        public static final int tv_fold = 0x7f0a0ae0;
        public static final int tv_follow = 0x7f0a087f;
        public static final int tv_followed = 0x7f0a0ae1;
        public static final int tv_info_1 = 0x7f0a0ae6;
        public static final int tv_info_2 = 0x7f0a0ae7;
        public static final int tv_info_3 = 0x7f0a0ae8;
        public static final int tv_like = 0x7f0a0aea;
        public static final int tv_share = 0x7f0a0af5;
        public static final int tv_time = 0x7f0a0954;
        public static final int tv_viewer = 0x7f0a0afa;
        public static final int tv_viewer_split = 0x7f0a0afb;
        public static final int uploadCover = 0x7f0a09b3;
        public static final int uploadIv = 0x7f0a09b4;
        public static final int uploadState = 0x7f0a09b5;
        public static final int verifyBadgeNamed = 0x7f0a09d0;
        public static final int view_images = 0x7f0a0b02;
    }

    /**
     * These are fixed like Id. A mismatch inflates the wrong layout or fails as a missing
     * resource.
     */
    public static final class Layout {
        public static final int item_like_1 = 0x7f0d02c5;
        public static final int item_moment_list = 0x7f0d02c6;
        public static final int item_moment_upload = 0x7f0d02c7;
    }
}
