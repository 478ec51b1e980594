package app.constants2;

/**
 * Resource ids.
 */
public final class ResourceIds {
    /**
     * String resource ids.
     */
    public static final class StringIds {
        /**
         * {@value}
         */
        public static final int bingo_day_before_yesterday = 2131951741;

        /**
         * {@value}
         */
        public static final int chat_authorization2 = 2131951756;

        /**
         * {@value}
         */
        public static final int chat_authorization3 = 2131951757;

        /**
         * {@value}
         */
        public static final int many_days_ago = 2131951956;

        /**
         * {@value}
         */
        public static final int many_hours_ago = 2131951957;

        /**
         * {@value}
         */
        public static final int many_minutes_ago = 2131951958;

        /**
         * {@value}
         */
        public static final int msg_time_in_today = 2131951981;

        /**
         * {@value}
         */
        public static final int msg_time_in_yesterday = 2131951982;

        /**
         * {@value}
         */
        public static final int near_prompt = 2131952050;

        /**
         * {@value}
         */
        public static final int one_day_ago = 2131952053;

        /**
         * {@value}
         */
        public static final int one_hour_ago = 2131952054;

        /**
         * {@value}
         */
        public static final int one_minute_ago = 2131952055;

        /**
         * {@value}
         */
        public static final int permission_what = 2131952078;

        /**
         * {@value}
         */
        public static final int randomgift_lastprize_day = 2131952181;

        /**
         * {@value}
         */
        public static final int randomgift_lastprize_hour = 2131952182;

        /**
         * {@value}
         */
        public static final int randomgift_lastprize_minute = 2131952183;

        /**
         * {@value}
         */
        public static final int randomgift_lastprize_second = 2131952184;

    }
}
