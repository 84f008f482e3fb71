/*
 * Defines the dust preset around a VamvakiFilter. Its contrast, saturation and brightness bars
 * each receive the filter this preset holds.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import app.filter.paper2.VamvakiFilter;

import project.android.imageprocessing.filter.BasicFilter;

public class DustItem extends FilterPreset {

    public DustItem(Context context) {
        presetName = "dust";
        filter = createFilter(context);
        iconResId = R.drawable.icon_dust;
    }

    @Override
    public BasicFilter createFilter(Context context) {
        // The filter is built with defaults only; the preset sets no starting values for it.
        filter = new VamvakiFilter(context);
        return filter;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {
        // The bars are appended in call order, so contrast comes first in the layout.
        addContrastBar(context, layout, filter);
        addSaturationBar(context, layout, filter);
        addBrightnessBar(context, layout, filter);
    }

}
