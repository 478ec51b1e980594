/*
 * Compound view that shows a call icon and a price label on a rounded background, set up from XML
 * attributes or from setters. The constructor inflates a layout into itself and reads the callMode
 * and callPrice attributes into mCallType and mPrice. It then looks up the child views and pushes
 * both fields through setCallType and setPrice. Those setters write to child views, so they only
 * work after the lookups. The nested CallType enum maps the integer attribute to a type.
 */
package com.zebra.common.resource;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CallButton extends ConstraintLayout {

    /**
     * These are the defaults when no attributes are given; initAttrs may overwrite both before the
     * constructor applies them.
     */
    private CallType mCallType = CallType.VideoCall;
    private String mPrice = "0";

    private ImageView mCallIv;
    private TextView mPriceTv;
    private View mPriceUnit;

    public CallButton(@NonNull Context context) {
        this(context, null);
    }

    public CallButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CallButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Children of the inflated layout are attached to this view, which is why the findViewById
        // calls below can locate them.
        inflate(context, ResourceIds.LayoutIds.merge_call_button, this);
        setBackgroundResource(app.res.ResourceIds.DrawableIds.bg_corner_20dp_ffd832);
        // Attributes are only stored here; the two setter calls at the end of the constructor put
        // them on screen once the views exist.
        initAttrs(context, attrs);
        mCallIv = findViewById(ResourceIds.ViewIds.callIv);
        mPriceTv = findViewById(ResourceIds.ViewIds.priceTv);
        mPriceUnit = findViewById(ResourceIds.ViewIds.priceUnit);

        setCallType(mCallType);
        setPrice(mPrice);
    }

    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        TypedArray a = null;
        try {
            a = context.obtainStyledAttributes(attrs, app.res.ResourceIds.StyleableIds.CallButton);
            // A missing callMode yields VideoCall's value 1, and an unmatched number such as 5
            // also ends up as VideoCall through fromValue.
            mCallType = CallType.fromValue(a.getInt(app.res.ResourceIds.StyleableIds.CallButton_callMode, CallType.toInt(CallType.VideoCall)));
            String price = a.getString(app.res.ResourceIds.StyleableIds.CallButton_callPrice);
            // getString returns null for an absent callPrice, so the "0" default is kept.
            if (price != null) {
                mPrice = price;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (a != null) {
                // TypedArray became AutoCloseable at API 31, so close is used there and recycle
                // releases it on older levels.
                if (Build.VERSION.SDK_INT >= 31) {
                    a.close();
                } else {
                    a.recycle();
                }
            }
        }
    }

    private void setCallType(CallType callType) {
        this.mCallType = callType;
        // Only VideoCall gets the video icon; every other type, here just VoiceCal, gets the voice
        // icon.
        if (mCallType == CallType.VideoCall) {
            mCallIv.setImageResource(app.res.ResourceIds.DrawableIds.ic_video_call_24dp);
        } else {
            mCallIv.setImageResource(app.res.ResourceIds.DrawableIds.ic_voice_call_24dp);
        }
    }

    /**
     * Treats the price as paid, so the unit view and the gold icon are shown.
     */
    public void setPrice(String price) {
        setPrice(price, false);
    }

    public void setPrice(String price, boolean isFree) {
        this.mPrice = price;
        // A free price hides the unit view, clears the leading drawable and uses the regular
        // typeface; a paid price restores all three and uses bold text.
        if (isFree) {
            mPriceUnit.setVisibility(View.GONE);
            mPriceTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mPriceTv.setTypeface(Typeface.DEFAULT);
        } else {
            mPriceUnit.setVisibility(View.VISIBLE);
            mPriceTv.setTypeface(Typeface.DEFAULT_BOLD);
            mPriceTv.setCompoundDrawablesWithIntrinsicBounds(app.res.ResourceIds.DrawableIds.ic_gold_12dp, 0, 0, 0);
        }
        mPriceTv.setText(price);
    }

    public enum CallType {

        VideoCall(1), VoiceCal(2);

        public final int value;

        CallType(int value) {
            this.value = value;
        }

        /**
         * Scans the constants in order and returns VideoCall, never null, when no value matches.
         */
        public static CallType fromValue(int value) {
            for (CallType type : CallType.values()) {
                if (value == type.getValue()) {
                    return type;
                }
            }
            return VideoCall;
        }

        public int getValue() {
            return value;
        }

        public static int toInt(CallType type) {
            return type.value;
        }
    }
}
