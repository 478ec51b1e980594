/*
 * Variant of the heart button whose look depends on the build flavor as well as the type. On the
 * alternate flavor it writes a label into a text view and styles a separate background view;
 * otherwise it sets an image drawable and the root's own background. Construction reads the type
 * attribute, looks up the four child views and then applies the type, with stopAnimation called
 * before each restyle. Codes map to the nested enum as in the other buttons, with TypeNone for
 * unknown values.
 */
package com.zebra.common.resource;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.ResourceIds.LayoutIds;
import app.common.ResourceIds.ViewIds;
import app.res.ResourceIds.DrawableIds;
import app.res.ResourceIds.StyleableIds;

import config.AppConfig;

public class HeartButton1 extends ConstraintLayout {

    /**
     * Kept only if the attribute read throws; the attribute default is also TypeHeart.
     */
    private HeartButton1Type mType = HeartButton1Type.TypeHeart;

    private ImageView mIcon;
    private ImageView mHeartTextImg;
    private TextView mText;
    private View mBg;

    public HeartButton1(@NonNull Context context) {
        this(context, null);
    }

    public HeartButton1(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartButton1(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The merged children attach straight to this view, which the lookups below depend on.
        View.inflate(context, LayoutIds.merge_heart_button_1, this);

        initAttrs(context, attrs);

        mIcon = (ImageView)findViewById(ViewIds.heartIcon);
        mText = (TextView) findViewById(ViewIds.heartText);
        mHeartTextImg = (ImageView) findViewById(ViewIds.heartTextImg);
        mBg = findViewById(ViewIds.view_bg);
        // Runs after all four lookups, since the branches write into mText, mHeartTextImg and mBg.
        setButtonType(mType);
    }

    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = null;
        try {
            typedArray = context.obtainStyledAttributes(attrs, StyleableIds.HeartButton);
            // With no attribute the code is 1, TypeHeart, which takes the chat/heart branch, so
            // such a button shows the chat look.
            mType = HeartButton1Type.fromCode(typedArray.getInt(StyleableIds.CallButton_callMode,
                    HeartButton1Type.codeOf(HeartButton1Type.TypeHeart)));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (typedArray != null) {
                // Close on API 31 and later, where TypedArray is AutoCloseable; recycle before
                // that.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    typedArray.close();
                } else {
                    typedArray.recycle();
                }
            }
        }
    }

    public HeartButton1Type getHeartType() {
        return mType;
    }

    public void setButtonType(HeartButton1Type type) {
        mType = type;
        setButtonType(type.getCode());
    }

    /**
     * Changes only the label's height; mIcon, mHeartTextImg and mBg keep their layout params.
     */
    public void setContentHeight(int h) {
        ViewGroup.LayoutParams layoutParams = mText.getLayoutParams();
        layoutParams.height = h;
        mText.setLayoutParams(layoutParams);
    }

    public static final int TYPE_NONE = 0;
    public static final int TYPE_HEART = 1;
    public static final int TYPE_CHAT = 2;
    public static final int TYPE_SOLLATIX = 3;
    public static final int TYPE_SOLLATIX_ANIM = 4;

    /**
     * Branches set only the views they use and never reset the rest, so state from an earlier call
     * remains. For example, after TYPE_CHAT on the alternate flavor, a later TYPE_SOLLATIX keeps
     * the label visible and swaps only its text and background.
     */
    public void setButtonType(int type) {
        mType = HeartButton1Type.fromCode(type);
        stopAnimation();
        // Only makes the label visible; its text, the image and both backgrounds stay as the last
        // type left them.
        if (type == TYPE_NONE) {
            mText.setVisibility(View.VISIBLE);
        } else if (type == TYPE_CHAT || type == TYPE_HEART) {
            // Alternate flavor: label text plus a bordered background on mBg. Otherwise the image
            // gets its drawable and the background goes on the ConstraintLayout itself, leaving
            // mBg unchanged.
            if(AppConfig.FlavorCheck.isAlternate()){
                mText.setText("私信");
                mText.setVisibility(View.VISIBLE);
                mBg.setBackgroundResource(DrawableIds.bg_13dp_corner_trans_border_ff8317_1dp);
            }else{
                mHeartTextImg.setImageResource(DrawableIds.ic_chat_text_1);
                setBackgroundResource(DrawableIds.bg_heart_button_text);
            }

        } else if (type == TYPE_SOLLATIX) {
            if(AppConfig.FlavorCheck.isAlternate()){
                mText.setText("打招呼");
                mText.setVisibility(View.VISIBLE);
                mBg.setBackgroundResource(DrawableIds.bg_13dp_corner_fff1df_border_ff8317_1dp);
            }else{
                mHeartTextImg.setImageResource(DrawableIds.ic_chat_sollatix_1);
                setBackgroundResource(DrawableIds.bg_heart_button_sollatix);
            }
        } else if (type == TYPE_SOLLATIX_ANIM) {
            // Same look as TYPE_SOLLATIX on both flavors; the code differs only in the stored
            // type.
            if(AppConfig.FlavorCheck.isAlternate()){
                mText.setText("打招呼");
                mText.setVisibility(View.VISIBLE);
                mBg.setBackgroundResource(DrawableIds.bg_13dp_corner_fff1df_border_ff8317_1dp);
            }else{
                mHeartTextImg.setImageResource(DrawableIds.ic_chat_sollatix_1);
                setBackgroundResource(DrawableIds.bg_heart_button_sollatix);
            }
        } else {
            // Unknown codes such as 7 reach this branch after fromCode stored TypeNone; only the
            // label is hidden.
            mText.setVisibility(View.GONE);
        }
    }

    public void stopAnimation() {

    }

    public enum HeartButton1Type {
        TypeNone(TYPE_NONE), TypeHeart(TYPE_HEART), TypeChat(TYPE_CHAT), TypeSollatix(TYPE_SOLLATIX), TypeSollatixAnim(TYPE_SOLLATIX_ANIM);
        public final int code;

        HeartButton1Type(int callType) {
            code = callType;
        }

        /**
         * Linear scan over values(); any code outside 0 to 4 returns TypeNone.
         */
        public static HeartButton1Type fromCode(int code) {
            for (HeartButton1Type type:HeartButton1Type.values()) {
                if (code == type.getCode()) {
                    return type;
                }
            }
            return HeartButton1Type.TypeNone;
        }

        public static int codeOf(HeartButton1Type type) {
            return type.code;
        }

        public int getCode() {
            return code;
        }
    }
}
