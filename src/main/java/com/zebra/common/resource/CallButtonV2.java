/*
 * Compound view showing a line-style call icon and a price label, configured from the same
 * CallButton attribute set as the first variant. Unlike that variant, it sets no background of its
 * own. Construction inflates the layout into this view and reads callMode and callPrice into
 * mCallType and mPrice. It then finds the icon, price text and unit views, and applies both fields
 * through setCallType and setPrice, which need those views. Its CallType enum adds a third
 * constant, Msg, with value 3.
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

public class CallButtonV2 extends ConstraintLayout {

    private CallType mCallType = CallType.VideoCall;
    private String mPrice = "0";

    private ImageView mCallIv;
    private TextView mPriceTv;
    private View mPriceUnit;

    public CallButtonV2(@NonNull Context context) {
        this(context, null);
    }

    public CallButtonV2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CallButtonV2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated children are attached to this view; no background is applied here.
        inflate(context, ResourceIds.LayoutIds.merge_call_button_v2, this);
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
            // This reuses the CallButton styleable, so the callMode and callPrice attributes work
            // the same way as in the first button.
            a = context.obtainStyledAttributes(attrs, app.res.ResourceIds.StyleableIds.CallButton);
            // An absent callMode gives VideoCall; any value outside 1 to 3 also maps to VideoCall.
            mCallType = CallType.fromValue(a.getInt(app.res.ResourceIds.StyleableIds.CallButton_callMode, CallType.toInt(CallType.VideoCall)));
            mPrice = a.getString(app.res.ResourceIds.StyleableIds.CallButton_callPrice);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (a != null) {
                // close is used from API 31, where TypedArray is AutoCloseable; older levels use
                // recycle.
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
        // VideoCall and VoiceCal each have their own icon; Msg is the only constant that reaches
        // the final branch and gets the message icon.
        if (mCallType == CallType.VideoCall) {
            mCallIv.setImageResource(app.res.ResourceIds.DrawableIds.ic_video_call_line_24dp);
        } else if (mCallType == CallType.VoiceCal) {
            mCallIv.setImageResource(app.res.ResourceIds.DrawableIds.ic_voice_call_line_24dp);
        } else {
            mCallIv.setImageResource(app.res.ResourceIds.DrawableIds.ic_msg_line_24dp);
        }
    }

    /**
     * Shorthand that treats the price as paid.
     */
    public void setPrice(String price) {
        setPrice(price, false);
    }

    public void setPrice(String price, boolean isFree) {
        this.mPrice = price;
        // The free branch hides the unit, drops the gold drawable and uses a regular typeface; the
        // paid branch shows the unit with bold text and the gold icon on the left.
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

        VideoCall(1), VoiceCal(2), Msg(3);

        public final int value;

        CallType(int value) {
            this.value = value;
        }

        /**
         * For example, fromValue(3) returns Msg, while fromValue(0) finds no match and returns
         * VideoCall.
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

        /**
         * Returns the same number as getValue, in static form for the attribute default in
         * initAttrs.
         */
        public static int toInt(CallType type) {
            return type.value;
        }
    }
}
