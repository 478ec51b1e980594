// Stand-in for jaaksi pickerview (org.jaaksi:pickerview, not served by the registry): the picker view of text
// items: the middle item in the centre size and colour, the others in the outer ones, with an optional shade over
// the top and bottom. The static fields are the defaults of every picker view made after they are set.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class PickerView extends BasePickerView {
    /** Text sizes in dp. */
    public static int sOutTextSize = 18;
    public static int sCenterTextSize = 22;
    public static int sCenterColor = 0xFF0000FF;
    public static int sOutColor = 0xFF888888;
    /** Colours of the shade drawn from the top and bottom edges towards the middle; null draws none. */
    public static int[] sShadowColors;
    public static Typeface sCenterTypeface;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint();
    private final float outTextSize;
    private final float centerTextSize;
    private final int centerColor = sCenterColor;
    private final int outColor = sOutColor;
    private final int[] shadowColors = sShadowColors;
    private final Typeface centerTypeface = sCenterTypeface;
    private final DefaultCenterDecoration centerDecoration;
    private List<CharSequence> items = new ArrayList<>();

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        outTextSize = sOutTextSize * density;
        centerTextSize = sCenterTextSize * density;
        centerDecoration = new DefaultCenterDecoration(density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItems(List<? extends CharSequence> items) {
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
        setSelectedPosition(getSelectedPosition());
        requestLayout();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    protected void drawItem(Canvas canvas, int position, float y, float fraction) {
        paint.setTextSize(centerTextSize + (outTextSize - centerTextSize) * fraction);
        paint.setColor(fraction < 0.5f ? centerColor : outColor);
        paint.setTypeface(fraction < 0.5f && centerTypeface != null ? centerTypeface : Typeface.DEFAULT);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        CharSequence text = items.get(position);
        canvas.drawText(text, 0, text.length(), getWidth() / 2f, y - (metrics.ascent + metrics.descent) / 2, paint);
    }

    @Override
    protected void drawCenter(Canvas canvas, float top, float bottom) {
        centerDecoration.draw(canvas, 0, getWidth(), top, bottom);
        if (shadowColors != null && shadowColors.length > 1) {
            shadowPaint.setShader(new LinearGradient(0, 0, 0, top, shadowColors, null, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, getWidth(), top, shadowPaint);
            int[] reversed = new int[shadowColors.length];
            for (int i = 0; i < reversed.length; i++) {
                reversed[i] = shadowColors[shadowColors.length - 1 - i];
            }
            shadowPaint.setShader(new LinearGradient(0, bottom, 0, getHeight(), reversed, null, Shader.TileMode.CLAMP));
            canvas.drawRect(0, bottom, getWidth(), getHeight(), shadowPaint);
        }
    }
}
