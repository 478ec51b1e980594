/*
 * Lists fixed video sizes, each with a width, height, minimum and maximum bit rate, and a "WxH"
 * label. It also looks up a size from a label string or from dimensions, and converts a size to
 * the RTC library's resolution type. Every lookup scans values() in declaration order, smallest
 * first, so earlier constants win ties, and any lookup that finds nothing returns
 * RESOLUTION_INVALID.
 */
package cn.rongcloud.callplus.api;

import android.text.TextUtils;

import cn.rongcloud.rtc.base.RCRTCParamsType;

public enum RCCallPlusVideoResolution {
    /**
     * Zero-sized sentinel that every lookup returns when nothing matches.
     */
    RESOLUTION_INVALID(0, 0, 0, 0),

    RESOLUTION_16_16(16, 16, 8, 10),

    RESOLUTION_144_176(144, 176, 80, 150),

    RESOLUTION_144_256(144, 256, 120, 240),

    RESOLUTION_180_180(180, 180, 100, 200),

    RESOLUTION_180_240(180, 240, 120, 240),

    RESOLUTION_180_320(180, 320, 120, 280),

    RESOLUTION_240_240(240, 240, 120, 280),

    RESOLUTION_240_320(240, 320, 120, 400),

    RESOLUTION_360_360(360, 360, 140, 520),

    RESOLUTION_360_480(360, 480, 150, 650),

    RESOLUTION_360_640(360, 640, 180, 800),

    RESOLUTION_480_480(480, 480, 180, 800),

    RESOLUTION_480_640(480, 640, 200, 900),

    RESOLUTION_480_848(480, 848, 200, 1860),

    RESOLUTION_480_720(480, 720, 200, 1000),

    RESOLUTION_720_960(720, 960, 250, 2000),

    RESOLUTION_720_1280(720, 1280, 250, 2200),

    RESOLUTION_1080_1920(1080, 1920, 400, 4000);

    private int mWidth;
    private int mHeight;
    private String mLabel;
    private int mMinBitRate;
    private int mMaxBitRate;

    RCCallPlusVideoResolution(int videoWidth, int videoHeight, int minBitRate, int maxBitRate) {
        this.mWidth = videoWidth;
        this.mHeight = videoHeight;
        this.mMinBitRate = minBitRate;
        this.mMaxBitRate = maxBitRate;
        // The label puts the width first, so RESOLUTION_360_640 gets the label "360x640".
        this.mLabel = String.format("%sx%s", videoWidth, videoHeight);
    }

    /**
     * 获取分辨率宽度
     */
    public int getWidth() {
        return mWidth;
    }

    /**
     * 获取分辨率高度
     */
    public int getHeight() {
        return mHeight;
    }

    /**
     * 获取分辨率标签
     */
    public String getLabel() {
        return mLabel;
    }

    /**
     * 获取分辨率最低码率
     */
    public int getMinBitRate() {
        return mMinBitRate;
    }

    /**
     * 获取分辨率最高码率
     */
    public int getMaxBitRate() {
        return mMaxBitRate;
    }

    /**
     * 转成对应分辨率 RCRTCVideoResolution
     */
    public RCRTCParamsType.RCRTCVideoResolution toRTCVideoResolution() {
        // Matches on this constant's width and height through the RTC library's own parser.
        return RCRTCParamsType.RCRTCVideoResolution.parseVideoResolution(getWidth(), getHeight());
    }

    public static RCCallPlusVideoResolution getVideoResolution(String videoProfileLabel) {
        for (RCCallPlusVideoResolution videoResolution : values()) {
            // Substring match on the lowercased input, first hit in declaration order; for
            // example, "video_360x640" yields RESOLUTION_360_640, and null or empty input yields
            // RESOLUTION_INVALID.
            if (!TextUtils.isEmpty(videoProfileLabel) && videoProfileLabel.toLowerCase().contains(videoResolution.getLabel())) {
                return videoResolution;
            }
        }
        return RESOLUTION_INVALID;
    }

    public static RCCallPlusVideoResolution getVideoResolution(int width, int height) {
        for (RCCallPlusVideoResolution videoResolution : values()) {
            // Returns the first constant whose area is at least the requested area; orientation is
            // ignored. Example: 640x360 has area 230400 and matches RESOLUTION_360_640 before
            // RESOLUTION_480_480, which has the same area. 0x0 matches RESOLUTION_INVALID, and
            // anything larger than 1080x1920 falls through.
            if ((width == videoResolution.getWidth() && height == videoResolution.getHeight())
                    || (width * height <= videoResolution.getWidth() * videoResolution.getHeight())) {
                return videoResolution;
            }
        }
        return RESOLUTION_INVALID;
    }

    public static RCCallPlusVideoResolution parseVideoResolution(int width, int height) {
        for (RCCallPlusVideoResolution videoResolution : values()) {
            // Exact match only, with the arguments in width-then-height order; for example, (640,
            // 360) finds nothing and yields RESOLUTION_INVALID.
            if (videoResolution.getHeight() == height
                    && videoResolution.getWidth() == width) {
                return videoResolution;
            }
        }
        return RESOLUTION_INVALID;
    }

    @Override
    public String toString() {
        return String.format("Resolution %s width = %s height = %s minBitRate = %s maxBitRate = %s ",
                name(), mWidth, mHeight, mMinBitRate, mMaxBitRate);
    }
}
