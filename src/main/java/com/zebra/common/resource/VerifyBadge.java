/*
 * Badge that shows either a verification state or a gender-and-age chip, built from a background
 * view, an icon, a main text view, a gender text, a separator text and two spacer views from one
 * merged layout. Unlike the buttons, it looks up its views before reading the attribute, and
 * setVerifyType then restyles them, defaulting to NamedVerify. setGenderAge builds on
 * setVerifyType: it picks the male or female style first, then fills or hides the age text and, on
 * the non-alternate flavor, shows the gender label and separator. Drawables, colors and text sizes
 * also depend on the build flavor.
 */
package com.zebra.common.resource;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.ResourceIds.ViewIds;
import app.res.ResourceIds.ColorIds;
import app.res.ResourceIds.DrawableIds;
import app.res.ResourceIds.StringIds;
import app.res.ResourceIds.StyleableIds;
import app.common.ResourceIds.LayoutIds;

import config.AppConfig;

import util.DimenUtil;

public class VerifyBadge extends ConstraintLayout {

    /**
     * Used when the attribute is absent, unknown or its read throws; fromCode also falls back to
     * NamedVerify.
     */
    private VerifyBadgeType mVerifyType = VerifyBadgeType.NamedVerify;

    private View mBg;
    private ImageView mIv;
    private TextView mTv;
    private TextView mTvGender;
    private TextView itemGenderAgeSplit;
    private View mSpaceLeft;
    private View mSpaceRight;

    public VerifyBadge(Context context) {
        this(context, null);
    }

    public VerifyBadge(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyBadge(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, LayoutIds.merge_verify_badge, this);
        mBg = findViewById(ViewIds.verify_badge_bg);
        mIv = (ImageView)findViewById(ViewIds.verify_badge_iv);
        mTv = (TextView)findViewById(ViewIds.verify_badge_tv);
        mTvGender = (TextView) findViewById(ViewIds.tv_gender);
        itemGenderAgeSplit = (TextView) findViewById(ViewIds.itemGenderAgeSplit);
        mSpaceLeft = findViewById(ViewIds.verify_badge_left);
        mSpaceRight = findViewById(ViewIds.verify_badge_right);
        // Reading the attribute after the lookups is harmless here because setVerifyType applies
        // the result on the next line.
        initAttrs(context, attrs);
        setVerifyType(mVerifyType);
    }

    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = null;
        try {
            typedArray = context.obtainStyledAttributes(attrs, StyleableIds.VerifyBadge);
            // Codes not in the enum, such as 2, map to NamedVerify through fromCode.
            mVerifyType = VerifyBadgeType.fromCode(typedArray.getInt(StyleableIds.VerifyBadge_verify_mode,
                    VerifyBadgeType.codeOf(VerifyBadgeType.NamedVerify)));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (typedArray != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    typedArray.close();
                } else {
                    typedArray.recycle();
                }
            }
        }
    }

    /**
     * The age string goes into mTv, the shared main text; an empty or null age hides it. Call
     * order matters: a later setVerifyType call restyles mTv but does not hide the gender label or
     * separator shown here.
     */
    public void setGenderAge(boolean isMale,String age){
        // Runs first so that the gender colors, sizes and backgrounds are in place, and mTv is
        // visible, before the age text is decided.
        setVerifyType(isMale ? VerifyBadgeType.GenderMale: VerifyBadgeType.GenderFemale);
        if(mTv == null){
            return;
        }
        // setVerifyType has just stored the gender type, so this check passes whenever the views
        // were found.
        if(mVerifyType == VerifyBadgeType.GenderMale || mVerifyType == VerifyBadgeType.GenderFemale){
            // Hides mTv even though setVerifyType just showed it; the icon and background stay,
            // and the gender label keeps its previous visibility.
            if(TextUtils.isEmpty(age)){
                mTv.setVisibility(GONE);
            }else{
                mTv.setVisibility(VISIBLE);
                // The alternate flavor shows the age alone next to the colored gender icon.
                if(AppConfig.FlavorCheck.isAlternate()){
                    mTv.setText(age);
                }else{
                    // The non-alternate flavor hides the icon in setVerifyType and shows gender as
                    // text instead, split from the age by the separator view.
                    mTvGender.setVisibility(VISIBLE);
                    itemGenderAgeSplit.setVisibility(VISIBLE);
                    mTv.setText(age);
                    mTvGender.setText(isMale ? "男" : "女");
                }
            }
        }
    }

    /**
     * Stores the type even when the views are missing, so a later getter or setGenderAge still
     * sees it.
     */
    public void setVerifyType(VerifyBadgeType type) {
        mVerifyType = type;
        // Only these three views are checked; the spacer, gender and separator views are assumed
        // present whenever they are.
        if (mBg == null || mIv == null || mTv == null) {
            return;
        }
        // Resets the shared views to visible first, so hiding done by a previous NamedVerifyIcon
        // or gender call does not carry over. Padding and text size set by the gender branches are
        // not reset and persist into later types.
        mBg.setVisibility(VISIBLE);
        mIv.setVisibility(VISIBLE);
        mTv.setVisibility(VISIBLE);
        mSpaceLeft.setVisibility(VISIBLE);
        mSpaceRight.setVisibility(VISIBLE);
        // Verified, unverified and official styles each set background, icon, string resource and
        // text color together.
        if (type == VerifyBadgeType.NamedVerify) {
            mBg.setBackgroundResource(DrawableIds.bg_corner_10dp_c5f9d4);
            // Only the verified icon differs by flavor; the text and colors are shared.
            if (AppConfig.FlavorCheck.isAlternate()) {
                mIv.setImageResource(DrawableIds.icon_verify_badge);
            } else {
                mIv.setImageResource(DrawableIds.ic_verify_14dp);
            }
            mTv.setText(StringIds.verified);
            mTv.setTextColor(getResources().getColor(ColorIds.color_34c796));
        } else if (type == VerifyBadgeType.NamedVerifyNone) {
            mBg.setBackgroundResource(DrawableIds.bg_corner_10dp_f53c3d_20);
            mIv.setImageResource(DrawableIds.ic_verify_badge_gray);
            mTv.setText(StringIds.not_verified);
            mTv.setTextColor(getResources().getColor(ColorIds.color_ff8383));
        } else if (type == VerifyBadgeType.OfficialVerify) {
            mBg.setBackgroundResource(DrawableIds.bg_corner_10dp_ffef88_border_1dp_f9c23c);
            mIv.setImageResource(DrawableIds.ic_official_badge);
            mTv.setText(StringIds.official_verify);
            mTv.setTextColor(getResources().getColor(ColorIds.color_f2aa1d));
        }else if(type == VerifyBadgeType.NamedVerifyIcon){
            mBg.setBackgroundResource(DrawableIds.bg_corner_10dp_c5f9d4);
            mIv.setImageResource(DrawableIds.ic_verify_14dp);
            mBg.setVisibility(GONE);
            mTv.setVisibility(GONE);
            mSpaceLeft.setVisibility(GONE);
            mSpaceRight.setVisibility(GONE);
        }else if(type == VerifyBadgeType.GenderMale){
            // Alternate flavor: colored gender icon with 2dp padding, 10sp text and a saturated
            // background. Otherwise the icon is hidden, the text is 12sp, and the background is
            // light.
            if (AppConfig.FlavorCheck.isAlternate()) {
                mIv.setImageResource(DrawableIds.ic_gender_male_color);
                // DimenUtil converts 2dp to pixels for the current screen density.
                int padding = DimenUtil.dpToPx(2.0F);
                mIv.setPadding(padding,padding,padding,padding);
                mTv.setTextSize(10);
                mBg.setBackgroundResource(DrawableIds.bg_corner_10dp_6bbeff);
            } else {
                mIv.setVisibility(GONE);
                mTv.setTextSize(12);
                mBg.setBackgroundResource(DrawableIds.bg_corner_10dp_cdeaff);
            }
            // Age text is white on the alternate flavor's deep background; on the other flavor's
            // light one it takes the accent color, as the gender and split text do.
            mTv.setTextColor(Color.parseColor(AppConfig.FlavorCheck.isAlternate() ? "#ffffff" : "#41ABFF"));
            itemGenderAgeSplit.setTextColor(Color.parseColor("#41ABFF"));
            mTvGender.setTextColor(Color.parseColor("#41ABFF"));
        }else if(type == VerifyBadgeType.GenderFemale){
            if (AppConfig.FlavorCheck.isAlternate()) {
                mIv.setImageResource(DrawableIds.ic_gender_female_color);
                int padding = DimenUtil.dpToPx(2.0F);
                mIv.setPadding(padding,padding,padding,padding);
                mTv.setTextSize(10);
                mBg.setBackgroundResource(DrawableIds.bg_corner_10dp_ff6eac);
            } else {
                mIv.setVisibility(GONE);
                mTv.setTextSize(12);
                mBg.setBackgroundResource(DrawableIds.bg_corner_10dp_ffe1f7);
            }
            mTv.setTextColor(Color.parseColor(AppConfig.FlavorCheck.isAlternate() ? "#ffffff" : "#FF72A5"));
            // The separator and gender label take the pink accent on both flavors; only the age
            // text color depends on the flavor.
            itemGenderAgeSplit.setTextColor(Color.parseColor("#FF72A5"));
            mTvGender.setTextColor(Color.parseColor("#FF72A5"));
        }
    }

    public enum VerifyBadgeType {
        OfficialVerify(3), NamedVerify(1), NamedVerifyNone(11),NamedVerifyIcon(22),
        GenderMale(24), GenderFemale(25);
        public final int code;

        VerifyBadgeType(int code) {
            this.code = code;
        }

        /**
         * Linear scan over values(); any code other than 1, 3, 11, 22, 24 or 25 returns
         * NamedVerify.
         */
        public static VerifyBadgeType fromCode(int code) {
            for (VerifyBadgeType type : VerifyBadgeType.values()) {
                if (code == type.getCode()) {
                    return type;
                }
            }
            return VerifyBadgeType.NamedVerify;
        }

        public static int codeOf(VerifyBadgeType type) {
            return type.code;
        }

        public int getCode() {
            return code;
        }
    }

}
