/*
 * Defines the "stamp" preset: a StampFilter created in the constructor, with a contrast bar as its
 * only control.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import effects.styles.stamp.StampFilter;

import project.android.imageprocessing.filter.BasicFilter;

public class StampItem extends FilterPreset {
    public StampItem(Context context) {
        presetName = "stamp";
        this.filter = createFilter(context);
        iconResId = R.drawable.icon_stamp;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {
        addContrastBar(context, layout, this.filter);
    }

    @Override
    public BasicFilter createFilter(Context context) {
        // addControls reads this.filter, so it relies on the constructor having run this method
        // first; otherwise the contrast bar would get no StampFilter.
        this.filter = new StampFilter(context);
        return this.filter;
    }
}
