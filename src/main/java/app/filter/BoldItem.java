/*
 * Defines the "bold" preset: the constructor builds a VamvakiGroup filter over the fabric drawable
 * and keeps it, and addControls binds contrast, saturation and brightness bars to that same
 * filter.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import app.filter.levels.VamvakiGroup;

import project.android.imageprocessing.filter.BasicFilter;

public class BoldItem extends FilterPreset {
    public BoldItem(Context context) {
        presetName = "bold";
        this.filter = createFilter(context);
        iconResId = R.drawable.icon_bold;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {
        addContrastBar(context, layout, this.filter);
        addSaturationBar(context, layout, this.filter);
        addBrightnessBar(context, layout, this.filter);
    }

    @Override
    public BasicFilter createFilter(Context context) {
        // This assigns this.filter as well as returning it, so a later call replaces the filter
        // that addControls then binds.
        this.filter = new VamvakiGroup(context, R.drawable.fabric, 8);
        return this.filter;
    }
}
