/*
 * Defines the gradient preset. It is a ToneGroupFilter built with a drawable resource, and a
 * single brightness bar is its only control.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import app.effect.tone.ToneGroupFilter;

import project.android.imageprocessing.filter.BasicFilter;

public class GradientItem extends FilterPreset {

    public GradientItem(Context context) {
        presetName = "gradient";
        filter = createFilter(context);
        iconResId = R.drawable.icon_gradient;
    }

    @Override
    public BasicFilter createFilter(Context context) {
        // The drawable is fixed at construction; this preset has no control that swaps it.
        filter = new ToneGroupFilter(context, R.drawable.grad_aviator);
        return filter;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {

        // Only one bar is added, so this preset's control strip holds a single slider.
        addBrightnessBar(context, layout, filter);
    }

}
