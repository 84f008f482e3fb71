/*
 * Defines the dark preset. It is a CartoonFilter built with a drawable resource as an input, and
 * it can be adjusted only through contrast and brightness bars.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import app.filter.cartoon.CartoonFilter;

import project.android.imageprocessing.filter.BasicFilter;

public class DarkItem extends FilterPreset {

    public DarkItem(Context context) {
        presetName = "dark";
        filter = createFilter(context);
        iconResId = R.drawable.icon_dark;
    }

    @Override
    public BasicFilter createFilter(Context context) {
        // Each call makes a fresh filter and overwrites the stored field.
        filter = new CartoonFilter(context, R.drawable.fabric);
        return filter;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {
        addContrastBar(context, layout, filter);
        addBrightnessBar(context, layout, filter);
    }

}
