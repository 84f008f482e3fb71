package com.welvorix.cartoon;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.util.LruCache;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class CustomTypefaceSpan extends MetricAffectingSpan {
    private static LruCache typefaceCache = new LruCache(12);
    private Typeface typeface;

    public CustomTypefaceSpan(Context context, String str) {
        this.typeface = (Typeface) typefaceCache.get(str);
        if (this.typeface == null) {
            this.typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), String.format(XorStringDecryptor.decodeXor(""), new Object[]{str}));
            typefaceCache.put(str, this.typeface);
        }
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        textPaint.setTypeface(this.typeface);
        textPaint.setFlags(textPaint.getFlags() | 128);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setTypeface(this.typeface);
        textPaint.setFlags(textPaint.getFlags() | 128);
    }
}
