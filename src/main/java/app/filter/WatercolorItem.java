/*
 * Defines the watercolor preset around a WatercolorFilter. It offers contrast and saturation bars
 * but no brightness bar, and it is the only preset here without one.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import app.filter.watercolor.WatercolorFilter;

import project.android.imageprocessing.filter.BasicFilter;

public class WatercolorItem extends FilterPreset {
    public WatercolorItem(Context context) {
        presetName = "watercolor";
        // Declaration order does not matter, since createFilter runs here before addControls can
        // be called.
        filter = createFilter(context);
        iconResId = R.drawable.icon_watercolor;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {
        addContrastBar(context, layout, filter);
        addSaturationBar(context, layout, filter);
    }

    @Override
    public BasicFilter createFilter(Context context) {
        // Each call replaces the stored filter with a new default WatercolorFilter.
        filter = new WatercolorFilter(context);
        return filter;
    }
}
