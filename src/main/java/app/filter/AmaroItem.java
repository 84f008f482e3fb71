/*
 * Defines the Amaro preset. It builds a PaperTextureFilter from a drawable resource and gives it
 * starting brightness, contrast and saturation values. Its saturation, contrast and brightness
 * bars all act on that one stored filter.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import cartoon.filter2.PaperTextureFilter;

import project.android.imageprocessing.filter.BasicFilter;

public class AmaroItem extends FilterPreset {

    public AmaroItem(Context context) {
        presetName = "";
        // createFilter also assigns the field itself, so this line stores the same instance again.
        filter = createFilter(context);
        iconResId = R.drawable.icon_try;
    }

    @Override
    public BasicFilter createFilter(Context context) {
        filter = new PaperTextureFilter(context, R.drawable.lut_amaro);
        // Starting values are written before any bar exists, so the bars added later begin from an
        // already tuned filter.
        filter.setFloat(brightnessKey, 6.0f);
        filter.setFloat(contrastKey, 4.0f);
        filter.setFloat(saturationKey, 6.0f);
        return filter;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {
        addSaturationBar(context, layout, filter);
        addContrastBar(context, layout, filter);
        addBrightnessBar(context, layout, filter);
    }

}
