/*
 * Lets a screen react when back is pressed while the soft keyboard is open, by hooking the pre-IME
 * key stage; the listener set through setOnKeyboardBackListener is called, and the key then goes
 * on as usual.
 */
package com.ixdeza.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that reports the back key pressed while the soft keyboard is up, which closes the
 * keyboard without reaching the activity.
 */
public class IMEEditTextView extends AppCompatEditText {

    public interface OnKeyboardBackListener {
        void onKeyboardBack();
    }

    private OnKeyboardBackListener onKeyboardBackListener;

    public IMEEditTextView(Context context) {
        super(context);
    }

    public IMEEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMEEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnKeyboardBackListener(OnKeyboardBackListener listener) {
        onKeyboardBackListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only ACTION_UP counts, so one press calls the listener once rather than for both down
        // and up; with no listener set, nothing extra happens.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && onKeyboardBackListener != null) {
            onKeyboardBackListener.onKeyboardBack();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
