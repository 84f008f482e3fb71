/*
 * Defines the toon preset around a RedBlueGroupFilter, with saturation, contrast and brightness
 * bars that all act on the stored filter.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import app.effect.redblue.RedBlueGroupFilter;

import project.android.imageprocessing.filter.BasicFilter;

public class ToonItem extends FilterPreset {

    public ToonItem(Context context) {
        presetName = "toon";
        filter = createFilter(context);
        iconResId = R.drawable.icon_toon;
    }

    @Override
    public BasicFilter createFilter(Context context) {
        // The filter is built with defaults only; this preset sets no starting values.
        filter = new RedBlueGroupFilter(context);
        return filter;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {
        // The bars are appended in this order, so saturation appears first in the layout.
        addSaturationBar(context, layout, filter);
        addContrastBar(context, layout, filter);
        addBrightnessBar(context, layout, filter);
    }

}
