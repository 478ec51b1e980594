/*
 * Compound button that inflates a merged layout of an icon and a text image into itself, and picks
 * which of the two is shown, and with which drawable, from a numeric type. The type is read from
 * the XML attribute in initAttrs, falls back to TypeHeart, and is applied once the child views are
 * looked up. Later calls to either setButtonType overload restyle the same two views. The nested
 * enum maps the int constants to named values and back, with TypeNone as the catch-all for unknown
 * codes.
 */
package com.zebra.common.resource;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.ResourceIds.LayoutIds;
import app.common.ResourceIds.ViewIds;
import app.res.ResourceIds.DrawableIds;
import app.res.ResourceIds.StyleableIds;

public class HeartButton extends ConstraintLayout {

    /**
     * Starting type, kept only when the attribute read throws; initAttrs otherwise overwrites it
     * before the first restyle.
     */
    private HeartButtonType mType = HeartButtonType.TypeHeart;

    private ImageView mIcon;
    private ImageView mTextImage;

    public HeartButton(@NonNull Context context) {
        this(context, null);
    }

    public HeartButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the merged children directly, so the findViewById
        // calls below find them on this view.
        View.inflate(context, LayoutIds.merge_heart_button, this);

        initAttrs(context, attrs);

        mIcon = (ImageView)findViewById(ViewIds.heartIcon);
        mTextImage = (ImageView)findViewById(ViewIds.heartTextImg);
        // Must run after both lookups, because setButtonType writes into mIcon and mTextImage and
        // would throw on null.
        setButtonType(mType);
    }

    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = null;
        try {
            typedArray = context.obtainStyledAttributes(attrs, StyleableIds.HeartButton);
            // An absent attribute yields codeOf(TypeHeart), which is 1, so a button declared
            // without it starts as TypeHeart; a present but unknown value such as 9 becomes
            // TypeNone through fromCode.
            mType = HeartButtonType.fromCode(typedArray.getInt(StyleableIds.CallButton_callMode,
                    HeartButtonType.codeOf(HeartButtonType.TypeHeart)));
        } catch (Exception e) {
            // On any failure here, mType keeps its field default, TypeHeart.
            e.printStackTrace();
        } finally {
            if (typedArray != null) {
                // TypedArray implements AutoCloseable from API 31, so close is used there and
                // recycle on older releases; either one hands the array back to the framework.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    typedArray.close();
                } else {
                    typedArray.recycle();
                }
            }
        }
    }

    public HeartButtonType getHeartType() {
        return mType;
    }

    public void setButtonType(HeartButtonType type) {
        mType = type;
        // Delegates to the int overload, which sets mType again from the code; the round trip
        // gives the same constant because each enum code is unique.
        setButtonType(type.getCode());
    }

    /**
     * Only the text image's height changes, and mIcon keeps its size; setting the params again
     * requests a new layout.
     */
    public void setContentHeight(int h) {
        ViewGroup.LayoutParams layoutParams = mTextImage.getLayoutParams();
        layoutParams.height = h;
        mTextImage.setLayoutParams(layoutParams);
    }

    public static final int TYPE_NONE = 0;
    public static final int TYPE_HEART = 1;
    public static final int TYPE_CHAT = 2;
    public static final int TYPE_SOLLATIX = 3;
    public static final int TYPE_FOLLOW = 4;
    public static final int TYPE_DELETE = 5;
    /**
     * Each branch sets both the drawable and the visibility, so switching from any earlier type
     * leaves no stale image. TYPE_NONE shows the heart icon and heart text; chat, sollatix, follow
     * and delete hide the icon and show only their text image; any other code, including
     * TYPE_HEART (1), shows the icon alone.
     */
    public void setButtonType(int type) {
        // For an unknown code such as 9, this stores TypeNone while the drawing still goes through
        // the final branch below.
        mType = HeartButtonType.fromCode(type);
        if (type == TYPE_NONE) {
            mIcon.setImageResource(DrawableIds.ic_heart_20dp);
            mIcon.setVisibility(View.VISIBLE);
            mTextImage.setVisibility(View.VISIBLE);
            mTextImage.setImageResource(DrawableIds.ic_heart_text);
        } else if (type == TYPE_CHAT) {
            mIcon.setVisibility(View.GONE);
            mTextImage.setImageResource(DrawableIds.ic_chat_text);
            mTextImage.setVisibility(View.VISIBLE);
        } else if (type == TYPE_SOLLATIX) {
            mIcon.setVisibility(View.GONE);
            mTextImage.setImageResource(DrawableIds.ic_chat_sollatix);
            mTextImage.setVisibility(View.VISIBLE);
        } else if (type == TYPE_FOLLOW) {
            mIcon.setVisibility(View.GONE);
            mTextImage.setImageResource(DrawableIds.ic_chat_follow);
            mTextImage.setVisibility(View.VISIBLE);
        } else if (type == TYPE_DELETE) {
            mIcon.setVisibility(View.GONE);
            mTextImage.setImageResource(DrawableIds.ic_chat_delete);
            mTextImage.setVisibility(View.VISIBLE);
        } else {
            mIcon.setImageResource(DrawableIds.ic_heart_20dp);
            mIcon.setVisibility(View.VISIBLE);
            mTextImage.setVisibility(View.GONE);
            // Clearing the drawable as well as hiding the view drops the reference to the previous
            // text image.
            mTextImage.setImageDrawable(null);
        }
    }

    public enum HeartButtonType {
        TypeNone(TYPE_NONE), TypeHeart(TYPE_HEART), TypeChat(TYPE_CHAT), TypeSollatix(TYPE_SOLLATIX), TypeFollow(TYPE_FOLLOW), TypeDelete(TYPE_DELETE);
        public final int code;

        HeartButtonType(int callType) {
            code = callType;
        }

        /**
         * Linear scan over values(); any code outside 0 to 5 returns TypeNone.
         */
        public static HeartButtonType fromCode(int code) {
            for (HeartButtonType type:HeartButtonType.values()) {
                if (code == type.getCode()) {
                    return type;
                }
            }
            return HeartButtonType.TypeNone;
        }

        public static int codeOf(HeartButtonType type) {
            return type.code;
        }

        public int getCode() {
            return code;
        }
    }
}
