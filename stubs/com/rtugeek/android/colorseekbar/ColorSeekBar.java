// Stand-in for the ColorSeekBar library (com.rtugeek.android.colorseekbar, not served here): a bar over an array's colours, only the members the app calls.
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

public class ColorSeekBar extends View {
    private int[] colors = {Color.BLACK, Color.WHITE};
    private int maxValue = 100;
    private int value;
    private float barHeight = 10, thumbHeight = 30, barMargin = 10;
    private OnColorChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public interface OnColorChangeListener {
        void onColorChangeListener(int colorBarValue, int alphaBarValue, int color);
    }

    public ColorSeekBar(Context context) {
        super(context);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setColors(int arrayResId) {
        TypedArray array = getResources().obtainTypedArray(arrayResId);
        colors = new int[array.length()];
        for (int i = 0; i < colors.length; i++)
            colors[i] = array.getColor(i, Color.BLACK);
        array.recycle();
        invalidate();
    }

    public void setColorBarValue(int value) {
        this.value = Math.max(0, Math.min(maxValue, value));
        invalidate();
        // This stub has no alpha bar, so the alpha argument is always 255 and the colour passed on
        // is always opaque; the library's ColorSeekBar can show an alpha bar, reports that bar's
        // position here and applies its alpha to the colour.
        if (listener != null)
            listener.onColorChangeListener(this.value, 255, getColor());
    }

    public void setBarHeight(float barHeight) {
        this.barHeight = barHeight;
        requestLayout();
    }

    public void setThumbHeight(float thumbHeight) {
        this.thumbHeight = thumbHeight;
        requestLayout();
    }

    public void setBarMargin(float barMargin) {
        this.barMargin = barMargin;
        requestLayout();
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    // the colour at the current position, interpolated between the array's colours, opaque
    private int getColor() {
        if (colors.length == 1 || maxValue <= 0)
            return colors[0] | 0xff000000;
        float pos = (float) value / maxValue * (colors.length - 1);
        int i = Math.min((int) pos, colors.length - 2);
        float t = pos - i;
        int a = colors[i], b = colors[i + 1];
        return Color.rgb(Math.round(Color.red(a) + (Color.red(b) - Color.red(a)) * t),
                Math.round(Color.green(a) + (Color.green(b) - Color.green(a)) * t),
                Math.round(Color.blue(a) + (Color.blue(b) - Color.blue(a)) * t));
    }

    private float barLeft() {
        return barMargin + thumbHeight / 2;
    }

    private float barWidth() {
        return Math.max(1, getWidth() - 2 * barLeft());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                (int) (thumbHeight + 2 * barMargin));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = barMargin + thumbHeight / 2;
        paint.setShader(colors.length > 1 ? new LinearGradient(barLeft(), 0, barLeft() + barWidth(), 0, colors, null, Shader.TileMode.CLAMP) : null);
        paint.setColor(colors[0]);
        canvas.drawRect(barLeft(), cy - barHeight / 2, barLeft() + barWidth(), cy + barHeight / 2, paint);
        paint.setShader(null);
        paint.setColor(getColor());
        float x = barLeft() + (maxValue > 0 ? barWidth() * value / maxValue : 0);
        canvas.drawCircle(x, cy, thumbHeight / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE)
            setColorBarValue(Math.round((event.getX() - barLeft()) / barWidth() * maxValue));
        return true;
    }
}
