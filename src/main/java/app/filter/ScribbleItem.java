/*
 * Defines the scribble preset around a FabricCartoonFilter. It adds contrast and brightness bars
 * and uses the stamp icon.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import app.filter.cartoon3.FabricCartoonFilter;

import project.android.imageprocessing.filter.BasicFilter;

public class ScribbleItem extends FilterPreset {

    public ScribbleItem(Context context) {
        presetName = "scribble";
        filter = createFilter(context);
        iconResId = R.drawable.icon_stamp;
    }

    @Override
    public BasicFilter createFilter(Context context) {
        // No starting values are set, so both bars begin from the filter's own defaults.
        filter = new FabricCartoonFilter(context);
        return filter;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {
        // There is no saturation bar for this preset.
        addContrastBar(context, layout, filter);
        addBrightnessBar(context, layout, filter);
    }

}
