/*
 * Compound view showing a gender marker and an age label, with an optional separator. Unlike the
 * call buttons, the constructor finds its child views before reading attributes. It then applies
 * gender, age and one text color to both labels. An app flavor flag decides whether gender appears
 * as a colored icon or as a text label; when icons are off, the icon view is hidden. Later setters
 * change gender, age, label color and background transparency, and can show the separator.
 */
package com.zebra.common.resource;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.Gender;

import config.AppConfig;

public class GenderAgeView extends ConstraintLayout {

    private Gender mGender;
    /**
     * Kept when the age attribute is missing or empty.
     */
    private String mAge = "18";
    private int mAgeTextColor;

    private TextView mTvGender;
    private TextView mTvAge;
    private ImageView mIvGender;
    private TextView mSplit;

    public GenderAgeView(@NonNull Context context) {
        this(context, null);
    }

    public GenderAgeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GenderAgeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, ResourceIds.LayoutIds.merge_gender_and_age, this);
        mIvGender = findViewById(ResourceIds.ViewIds.ivGender);
        mTvGender = findViewById(ResourceIds.ViewIds.tvGender);
        mTvAge = findViewById(ResourceIds.ViewIds.tvAge);
        mSplit = findViewById(ResourceIds.ViewIds.itemGenderAgeSplit);
        // Reads gender, age and label color into fields; the calls below push them into the views.
        initAttrs(context, attrs);

        setGender(mGender);
        setAge(mAge);
        mTvAge.setTextColor(mAgeTextColor);
        mTvGender.setTextColor(mAgeTextColor);
        // With icons off, setGender writes the text label instead, so the icon view is hidden.
        if (!AppConfig.FlavorCheck.useGenderIcon()) {
            mIvGender.setVisibility(GONE);
        }
    }

    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        TypedArray a = null;
        try {
            a = context.obtainStyledAttributes(attrs, app.res.ResourceIds.StyleableIds.GenderAgeView);
            // A missing gender attribute defaults to Male's value.
            mGender = Gender.fromValue(a.getInt(app.res.ResourceIds.StyleableIds.GenderAgeView_gender, Gender.Male.getValue()));
            mAge = a.getString(app.res.ResourceIds.StyleableIds.GenderAgeView_age);
            // isEmpty covers both null and "", so either one restores "18".
            if (TextUtils.isEmpty(mAge)) {
                mAge = "18";
            }
            // Without ageTextColor, a color resource is used; the constructor applies it to both
            // the age and the gender text.
            mAgeTextColor = a.getColor(app.res.ResourceIds.StyleableIds.GenderAgeView_ageTextColor, getResources().getColor(app.res.ResourceIds.ColorIds.color_666666));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (a != null) {
                if (Build.VERSION.SDK_INT >= 31) {
                    a.close();
                } else {
                    a.recycle();
                }
            }
        }
    }


    public void setAge(String age) {
        this.mAge = age;
        // The age is stored even when the view is missing; the method returns before any change to
        // the UI.
        if (mTvAge == null) {
            return;
        }
        mTvAge.setText(age);
    }

    public void setGender(Gender gender) {
        this.mGender = gender;
        // The gender is stored first, then the method returns early if the icon view is missing.
        if (mIvGender == null) {
            return;
        }
        // Either an icon or a text label shows the gender
        if (AppConfig.FlavorCheck.useGenderIcon()) {
            // Any value other than Male, null included, selects the female icon or label.
            mIvGender.setImageResource(gender == Gender.Male ? app.res.ResourceIds.DrawableIds.ic_gender_male_color : app.res.ResourceIds.DrawableIds.ic_gender_female_color);
        } else {
            mTvGender.setText(gender == Gender.Male ? "男" : "女");
        }
    }

    public void setGenderAgeTextColor(int color) {
        mTvAge.setTextColor(color);
        mTvGender.setTextColor(color);
    }

    public void setSuggestItemColor() {
        // A color resource id works as a background here; the alpha calls make both labels and the
        // separator fully opaque.
        setBackgroundResource(app.res.ResourceIds.ColorIds.transparent);
        mTvGender.setAlpha(1);
        mTvAge.setAlpha(1);
        mSplit.setAlpha(1);
    }

    public void setTransparentColor() {
        setBackgroundResource(app.res.ResourceIds.ColorIds.transparent);
    }

    public void showSplit() {
        mSplit.setVisibility(VISIBLE);
    }

}
