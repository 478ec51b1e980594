/*
 * Holds fixed int constants for the gift views in two nested classes: Id for view ids and Layout
 * for layout ids. Gift code can then find views and inflate layouts by these names.
 */
package app.gift;

/**
 * Resource ids of the gift views, by kind; the numbers are the ones pinned in values/public.xml.
 */
public final class Resources2 {
    /**
     * As static final ints, these values are compiled into each class that reads them, so a
     * changed number reaches that class only after it is rebuilt.
     */
    public static final class Id {
        public static final int cl_content = 2131362102;
        public static final int giftBtn = 2131364481;
        public static final int giftCb = 2131364482;
        public static final int gift_item_view = 2131364483;
        public static final int group_headers = 2131364487;
        public static final int hangupBtn = 2131364492;
        public static final int indicator = 2131362563;
        public static final int iv_avatar = 2131362666;
        public static final int iv_balance_arrow = 2131364505;
        public static final int iv_checked = 2131364507;
        public static final int iv_corner = 2131362712;
        public static final int iv_icon = 2131362746;
        public static final int muteMicrophone = 2131364550;
        public static final int muteSound = 2131364551;
        public static final int pager = 2131364553;
        public static final int recyclerview = 2131363533;
        public static final int rv = 2131363577;
        public static final int rv_header = 2131364554;
        public static final int switchCameraBtn = 2131364557;
        public static final int tv_bag = 2131363865;
        public static final int tv_balance = 2131363866;
        public static final int tv_data_empty = 2131364570;
        public static final int tv_discount_price = 2131364571;
        public static final int tv_gift = 2131363981;
        public static final int tv_name = 2131364076;
        public static final int tv_original_price = 2131364588;
        public static final int tv_price = 2131364108;
        public static final int tv_send = 2131364595;
        public static final int tv_send_user_tip = 2131364596;
        public static final int view_bag_dot = 2131364605;
        public static final int view_bg = 2131364338;
        public static final int view_split = 2131364389;
        public static final int view_title_bg = 2131364614;
    }

    /**
     * Layout ids are kept apart from view ids, so each kind is used where a resource of that kind
     * is expected.
     */
    public static final class Layout {
        public static final int view_gift_anim = 2131559115;
        public static final int view_gift_display = 2131559116;
        public static final int view_gift_grid = 2131559117;
        public static final int view_gift_panel = 2131559118;
        public static final int view_gift_preview = 2131559119;
        public static final int view_item_gift = 2131559120;
        public static final int view_item_gift_preview = 2131559121;
        public static final int view_item_user_header = 2131559122;
    }
}
