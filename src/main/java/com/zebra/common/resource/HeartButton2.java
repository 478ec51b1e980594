/*
 * Text-only heart button: the type selects a fixed Chinese label for one TextView and shows or
 * hides it, with no flavor check. The image and background views it looks up are never restyled
 * here. Construction reads the type attribute, looks up the child views and then applies the type;
 * the nested enum maps codes to values, with TypeNone as the fallback.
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
import app.res.ResourceIds.StyleableIds;

public class HeartButton2 extends ConstraintLayout {

    /**
     * Kept only when the attribute read throws; otherwise replaced in initAttrs.
     */
    private HeartButton2Type mType = HeartButton2Type.TypeHeart;

    private ImageView mIcon;
    private ImageView mHeartTextImg;
    private TextView mText;
    private View mBg;

    public HeartButton2(@NonNull Context context) {
        this(context, null);
    }

    public HeartButton2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartButton2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The merged layout's children become direct children of this view, so the lookups below
        // find them.
        View.inflate(context, LayoutIds.merge_heart_button_2, this);

        initAttrs(context, attrs);

        mIcon = (ImageView)findViewById(ViewIds.heartIcon);
        mText = (TextView) findViewById(ViewIds.heartText);
        mHeartTextImg = (ImageView) findViewById(ViewIds.heartTextImg);
        mBg = findViewById(ViewIds.view_bg);
        // Must follow the lookups, because the int overload dereferences mText in every branch.
        setButtonType(mType);
    }

    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = null;
        try {
            typedArray = context.obtainStyledAttributes(attrs, StyleableIds.HeartButton);
            // With no attribute the code is 1, TypeHeart, which gets the same label as TypeChat.
            mType = HeartButton2Type.fromCode(typedArray.getInt(StyleableIds.CallButton_callMode,
                    HeartButton2Type.codeOf(HeartButton2Type.TypeHeart)));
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

    public HeartButton2Type getHeartType() {
        return mType;
    }

    public void setButtonType(HeartButton2Type type) {
        mType = type;
        setButtonType(type.getCode());
    }

    /**
     * Resizes only the label; the image and background views keep their params.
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
     * Every branch touches only mText, so its visibility and text are the whole visible state this
     * method controls.
     */
    public void setButtonType(int type) {
        mType = HeartButton2Type.fromCode(type);
        stopAnimation();
        // Shows the label without setting text, so it keeps the text from the previous call or
        // from the layout.
        if (type == TYPE_NONE) {
            mText.setVisibility(View.VISIBLE);
        } else if (type == TYPE_CHAT || type == TYPE_HEART) {
            mText.setText("私信");
            mText.setVisibility(View.VISIBLE);
        } else if (type == TYPE_SOLLATIX) {
            mText.setText("喜欢");
            mText.setVisibility(View.VISIBLE);
        } else if (type == TYPE_SOLLATIX_ANIM) {
            mText.setText("喜欢");
            mText.setVisibility(View.VISIBLE);
        } else {
            // Unknown codes such as 7 are stored as TypeNone by fromCode but end up here and hide
            // the label.
            mText.setVisibility(View.GONE);
        }
    }

    public void stopAnimation() {

    }

    public enum HeartButton2Type {
        TypeNone(TYPE_NONE), TypeHeart(TYPE_HEART), TypeChat(TYPE_CHAT), TypeSollatix(TYPE_SOLLATIX), TypeSollatixAnim(TYPE_SOLLATIX_ANIM);
        public final int code;

        HeartButton2Type(int callType) {
            code = callType;
        }

        /**
         * Linear scan over values(); any code outside 0 to 4 returns TypeNone.
         */
        public static HeartButton2Type fromCode(int code) {
            for (HeartButton2Type type:HeartButton2Type.values()) {
                if (code == type.getCode()) {
                    return type;
                }
            }
            return HeartButton2Type.TypeNone;
        }

        public static int codeOf(HeartButton2Type type) {
            return type.code;
        }

        public int getCode() {
            return code;
        }
    }
}
