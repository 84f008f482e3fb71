/*
 * Defines the "fabric" preset: a PaintGroupFilter built from the leather drawable with
 * defaultRadius, exposed through saturation, contrast and brightness bars in that order.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import cartoon.filter2.PaintGroupFilter;

import project.android.imageprocessing.filter.BasicFilter;

public class FabricItem extends FilterPreset {
    public FabricItem(Context context) {
        presetName = "fabric";
        this.filter = createFilter(context);
        iconResId = R.drawable.icon_fabric;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {
        addSaturationBar(context, layout, this.filter);
        addContrastBar(context, layout, this.filter);
        addBrightnessBar(context, layout, this.filter);
    }

    @Override
    public BasicFilter createFilter(Context context) {
        // No setFloat call follows, so the bars start from PaintGroupFilter's own defaults.
        this.filter = new PaintGroupFilter(context, R.drawable.leather, 4, defaultRadius, false, 3);
        return this.filter;
    }
}
