/*
 * Defines the pop preset around a PosterFilter, with saturation, contrast and brightness bars.
 * Unlike the other presets, its constructor takes no Context.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import app.filter.poster.PosterFilter;

import project.android.imageprocessing.filter.BasicFilter;

public class PopItem extends FilterPreset {

    public PopItem() {
        presetName = "pop";
        // createFilter is called with null here, so the PosterFilter receives a null context.
        filter = createFilter(null);
        iconResId = R.drawable.icon_pop;
    }

    @Override
    public BasicFilter createFilter(Context context) {
        // Whatever context is passed through goes straight to the filter.
        filter = new PosterFilter(context);
        return filter;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {
        addSaturationBar(context, layout, filter);
        addContrastBar(context, layout, filter);
        addBrightnessBar(context, layout, filter);
    }

}
