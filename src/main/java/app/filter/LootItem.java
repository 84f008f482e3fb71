/*
 * Defines the "loot" preset: a VintageGroup filter with saturation, contrast and brightness bars,
 * built once in the constructor through createFilter.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import app.filter.vintage.VintageGroup;

import project.android.imageprocessing.filter.BasicFilter;

public class LootItem extends FilterPreset {
    @Override
    public BasicFilter createFilter(Context context) {
        // No float values are set here, so the bars start from VintageGroup's own defaults; this
        // also overwrites this.filter, which addControls reads.
        this.filter = new VintageGroup(context);
        return this.filter;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {

        addSaturationBar(context, layout, this.filter);
        addContrastBar(context, layout, this.filter);
        addBrightnessBar(context, layout, this.filter);
    }

    public LootItem(Context context) {
        presetName = "loot";
        this.filter = createFilter(context);
        iconResId = R.drawable.icon_loot;
    }
}
