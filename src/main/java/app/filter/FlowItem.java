/*
 * Defines the flow preset around a PaintingFilter, with saturation, contrast and brightness bars
 * that all adjust the stored filter.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import app.filter.texture.PaintingFilter;

import project.android.imageprocessing.filter.BasicFilter;

public class FlowItem extends FilterPreset {

    public FlowItem(Context context) {
        presetName = "flow";
        filter = createFilter(context);
        // The icon resource name differs from the preset name; the two fields are independent.
        iconResId = R.drawable.icon_rough;
    }

    @Override
    public BasicFilter createFilter(Context context) {
        // No starting values are set here, so the bars start from the filter's defaults.
        filter = new PaintingFilter(context);
        return filter;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {
        addSaturationBar(context, layout, filter);
        addContrastBar(context, layout, filter);
        addBrightnessBar(context, layout, filter);
    }

}
