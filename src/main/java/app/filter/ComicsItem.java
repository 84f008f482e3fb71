/*
 * Defines the comics preset. It wraps a ComicsFilter built from the context and adds only contrast
 * and brightness bars, so this preset offers no saturation control.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import app.filter.comics.ComicsFilter;

import project.android.imageprocessing.filter.BasicFilter;

public class ComicsItem extends FilterPreset {

    public ComicsItem(Context context) {
        presetName = "comics";
        filter = createFilter(context);
        iconResId = R.drawable.icon_comics;
    }

    @Override
    public BasicFilter createFilter(Context context) {
        // No starting values are set, so the filter keeps whatever defaults its constructor gives.
        filter = new ComicsFilter(context);
        return filter;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {
        addContrastBar(context, layout, filter);
        addBrightnessBar(context, layout, filter);
    }

}
