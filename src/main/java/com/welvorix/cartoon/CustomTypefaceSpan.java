/*
 * Applies a typeface loaded from the app's assets to spanned text, both when it is measured and
 * when it is drawn. The constructor first checks a static cache shared by all spans, which holds
 * up to 12 typefaces keyed by font name. It reads the asset only on a miss, so repeated spans for
 * the same font share one Typeface.
 */
package com.welvorix.cartoon;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.util.LruCache;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class CustomTypefaceSpan extends MetricAffectingSpan {
    private static LruCache typefaceCache = new LruCache(12);
    private Typeface typeface;

    public CustomTypefaceSpan(Context context, String fontName) {
        this.typeface = (Typeface) typefaceCache.get(fontName);
        if (this.typeface == null) {
            // The asset path comes from a decoded format pattern that takes the font name as its
            // only argument, and the result is cached under that name.
            this.typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), String.format(XorStringDecryptor.decodeXor(""), new Object[]{fontName}));
            typefaceCache.put(fontName, this.typeface);
        }
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        textPaint.setTypeface(this.typeface);
        // The measure and draw paths set the same typeface and subpixel flag, so text is laid out
        // with the same metrics it is drawn with.
        textPaint.setFlags(textPaint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setTypeface(this.typeface);
        textPaint.setFlags(textPaint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }
}
