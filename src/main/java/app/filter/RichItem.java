/*
 * Defines the "rich" preset, a CartoonGroupFilter from the edge package with saturation, contrast
 * and brightness bars.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import filters.cartoon.edge.CartoonGroupFilter;

import project.android.imageprocessing.filter.BasicFilter;

public class RichItem extends FilterPreset {
    @Override
    public BasicFilter createFilter(Context context) {
        // Only the Context is passed, so every other setting comes from CartoonGroupFilter's
        // defaults; addControls binds its bars to this same instance.
        this.filter = new CartoonGroupFilter(context);
        return this.filter;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {

        addSaturationBar(context, layout, this.filter);
        addContrastBar(context, layout, this.filter);
        addBrightnessBar(context, layout, this.filter);
    }

    public RichItem(Context context) {
        presetName = "rich";
        this.filter = createFilter(context);
        iconResId = R.drawable.icon_rich;
    }
}
