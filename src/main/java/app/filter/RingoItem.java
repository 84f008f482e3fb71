/*
 * Defines the ringo preset around a VintageFilter. Its saturation, contrast and brightness bars
 * all act on the stored filter.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import app.filter.vintage2.VintageFilter;

import project.android.imageprocessing.filter.BasicFilter;

public class  RingoItem extends FilterPreset {
    public RingoItem(Context context) {
        presetName = "ringo";
        filter = createFilter(context);
        iconResId = R.drawable.icon_ringo;
    }

    @Override
    public BasicFilter createFilter(Context context) {
        // The filter is built with defaults only; this preset sets no starting values.
        filter = new VintageFilter(context);
        return filter;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {
        // The bars are appended in this order, so saturation appears first.
        addSaturationBar(context, layout, filter);
        addContrastBar(context, layout, filter);
        addBrightnessBar(context, layout, filter);
    }
}
