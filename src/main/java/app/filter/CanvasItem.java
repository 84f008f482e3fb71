/*
 * Defines the canvas preset. Its filter is an AdjustableSaturationGroupFilter built from a
 * drawable resource and the integer 1, and its saturation, contrast and brightness bars all adjust
 * that single filter instance.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import cartoon.filter2.AdjustableSaturationGroupFilter;

import project.android.imageprocessing.filter.BasicFilter;

public class CanvasItem extends FilterPreset {

    public CanvasItem(Context context) {
        presetName = "canvas";
        // The overridden createFilter has already stored the filter, so this keeps the same
        // object.
        filter = createFilter(context);
        iconResId = R.drawable.icon_canvas;
    }

    @Override
    public BasicFilter createFilter(Context context) {
        // No starting values are set, so the filter keeps its constructor defaults.
        filter = new AdjustableSaturationGroupFilter(context, R.drawable.paint2, 1);
        return filter;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {
        addSaturationBar(context, layout, filter);
        addContrastBar(context, layout, filter);
        addBrightnessBar(context, layout, filter);
    }

}
