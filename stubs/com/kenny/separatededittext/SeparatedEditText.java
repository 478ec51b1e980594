// Stand-in for SeparatedEditText (com.github.WGwangguoping:SeparatedEditText, not served by the registry): a code
// input that draws one box per character, maxLength boxes in a row, from the XML attributes of styleable
// SeparatedEditText (res/values/attrs.xml); the text itself is the EditText's, so text watchers see every change.
package com.kenny.separatededittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import com.valvatec.social.R;

public class SeparatedEditText extends AppCompatEditText {
    private final int maxLength;
    private final float blockSpacing;
    private final float corner;
    private final int blockColor;
    private final int borderColor;
    private final int highlightColor;
    private final boolean password;
    private final Paint blockPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();

    public SeparatedEditText(Context context) {
        this(context, null);
    }

    public SeparatedEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SeparatedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SeparatedEditText);
        maxLength = Math.max(1, a.getInt(R.styleable.SeparatedEditText_maxLength, 6));
        blockSpacing = a.getDimension(R.styleable.SeparatedEditText_blockSpacing, 8 * density);
        corner = a.getDimension(R.styleable.SeparatedEditText_corner, 4 * density);
        blockColor = a.getColor(R.styleable.SeparatedEditText_blockColor, Color.TRANSPARENT);
        borderColor = a.getColor(R.styleable.SeparatedEditText_borderColor, Color.LTGRAY);
        highlightColor = a.getColor(R.styleable.SeparatedEditText_highlightColor, borderColor);
        float borderWidth = a.getDimension(R.styleable.SeparatedEditText_borderWidth, density);
        int textColor = a.getColor(R.styleable.SeparatedEditText_textColor, getCurrentTextColor());
        password = a.getBoolean(R.styleable.SeparatedEditText_password, false);
        a.recycle();

        blockPaint.setStyle(Paint.Style.FILL);
        blockPaint.setColor(blockColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(getTextSize() > 0 ? getTextSize() : TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));

        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        setBackground(null);
        // No cursor is shown or drawn in this stub, unlike the library, which draws its own
        // blinking cursor in the box being filled.
        setCursorVisible(false);
        setLongClickable(false);
        setTextIsSelectable(false);
    }

    public void clearText() {
        setText("");
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // Typing and deleting happen at the end only.
        Editable text = getText();
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Editable text = getText();
        int length = text == null ? 0 : text.length();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float width = (getWidth() - getPaddingLeft() - getPaddingRight() - blockSpacing * (maxLength - 1)) / maxLength;
        if (width <= 0 || bottom <= top) {
            return;
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float inset = borderPaint.getStrokeWidth() / 2;
        for (int i = 0; i < maxLength; i++) {
            float x = left + i * (width + blockSpacing);
            box.set(x + inset, top + inset, x + width - inset, bottom - inset);
            if (blockColor != Color.TRANSPARENT) {
                canvas.drawRoundRect(box, corner, corner, blockPaint);
            }
            borderPaint.setColor(i == length && isFocused() ? highlightColor : borderColor);
            canvas.drawRoundRect(box, corner, corner, borderPaint);
            if (i < length) {
                String c = password ? "\u25CF" : String.valueOf(text.charAt(i));
                float baseline = (top + bottom) / 2 - (metrics.ascent + metrics.descent) / 2;
                canvas.drawText(c, box.centerX(), baseline, textPaint);
            }
        }
    }
}
