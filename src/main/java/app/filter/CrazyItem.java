/*
 * Defines the crazy preset. It uses a ToneSaturationFilter that starts with saturation 6 and
 * brightness 5, and it adds contrast, saturation and brightness bars in that order, all bound to
 * the stored filter.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import com.welvorix.cartoon.filter.tone.ToneSaturationFilter;

import project.android.imageprocessing.filter.BasicFilter;

public class CrazyItem extends FilterPreset {

    public CrazyItem(Context context) {
        presetName = "crazy";
        filter = createFilter(context);
        iconResId = R.drawable.icon_crazy;
    }

    @Override
    public BasicFilter createFilter(Context context) {
        filter = new ToneSaturationFilter(context);
        // Contrast is left at the filter's own default, unlike the two values set here.
        filter.setFloat(saturationKey, 6.0f);
        filter.setFloat(brightnessKey, 5.0f);
        return filter;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {
        addContrastBar(context, layout, filter);
        addSaturationBar(context, layout, filter);
        addBrightnessBar(context, layout, filter);
    }

}
