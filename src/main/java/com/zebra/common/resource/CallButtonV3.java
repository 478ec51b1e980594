/*
 * Compound view pairing an action icon with a text label, covering calls, messages, follow and
 * like states. The constructor inflates its layout and reads callMode and callName from the
 * CallButton attribute set. It then finds the icon and text views, shows the type's icon and
 * displays the name. Callers can later switch the icon type, hide the icon, and change the label
 * text or color. Each setter writes to a child view directly, so all of them rely on the lookups
 * done in the constructor.
 */
package com.zebra.common.resource;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CallButtonV3 extends ConstraintLayout {

    /**
     * Follow is only the field default; once attributes are read, a missing callMode gives
     * VideoCall instead.
     */
    private CallType mCallType = CallType.Follow;
    private String mCallName = "";

    private ImageView mCallIv;
    private TextView tv;

    public CallButtonV3(@NonNull Context context) {
        this(context, null);
    }

    public CallButtonV3(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CallButtonV3(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, ResourceIds.LayoutIds.merge_call_button_v3, this);
        initAttrs(context, attrs);
        mCallIv = findViewById(ResourceIds.ViewIds.iv);
        tv = findViewById(ResourceIds.ViewIds.tv);

        setCallType(mCallType);
        tv.setText(mCallName);
    }

    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        TypedArray a = null;
        try {
            a = context.obtainStyledAttributes(attrs, app.res.ResourceIds.StyleableIds.CallButton);
            // The enum skips 5, so a callMode of 5 falls back to VideoCall, as any other unknown
            // value does.
            mCallType = CallType.fromValue(a.getInt(app.res.ResourceIds.StyleableIds.CallButton_callMode, CallType.toInt(CallType.VideoCall)));
            mCallName = a.getString(app.res.ResourceIds.StyleableIds.CallButton_callName);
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

    public void setCallType(CallType callType) {
        this.mCallType = callType;
        // Each type from VideoCall through UnLike has its own icon; Msg is the only constant that
        // reaches the final branch.
        if (mCallType == CallType.VideoCall) {
            mCallIv.setImageResource(app.res.ResourceIds.DrawableIds.ic_video_call_line_24dp);
        } else if (mCallType == CallType.VoiceCal) {
            mCallIv.setImageResource(app.res.ResourceIds.DrawableIds.ic_voice_call_line_20dp);
        } else if (mCallType == CallType.Follow) {
            mCallIv.setImageResource(app.res.ResourceIds.DrawableIds.ic_follow_line_20dp);
        } else if (mCallType == CallType.UnFollow) {
            mCallIv.setImageResource(app.res.ResourceIds.DrawableIds.ic_unfollow_line_20dp);
        } else if (mCallType == CallType.Like) {
            mCallIv.setImageResource(app.res.ResourceIds.DrawableIds.ic_like_line_20dp);
        } else if (mCallType == CallType.UnLike) {
            mCallIv.setImageResource(app.res.ResourceIds.DrawableIds.ic_unlike_line_20dp);
        } else {
            mCallIv.setImageResource(app.res.ResourceIds.DrawableIds.ic_msg_line_20dp);
        }
    }

    /**
     * GONE is used rather than INVISIBLE, so the hidden icon also gives up its space in the
     * layout.
     */
    public void setIconVisible(boolean visible) {
        mCallIv.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Changes only the displayed label; mCallName keeps the value read from attributes.
     */
    public void setName(String name) {
        tv.setText(name);
    }

    /**
     * Takes a resolved color int, not a resource id.
     */
    public void setNameColor(int color) {
        tv.setTextColor(color);
    }

    public enum CallType {

        /**
         * The values are not contiguous: 5 is unused, so UnFollow is 6.
         */
        VideoCall(1), VoiceCal(2), Msg(3), Follow(4), UnFollow(6), Like(7), UnLike(8);

        public final int value;

        CallType(int value) {
            this.value = value;
        }

        /**
         * Scans the constants linearly and returns VideoCall when nothing matches, never null.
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
