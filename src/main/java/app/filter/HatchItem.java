/*
 * Defines the "hatch" preset around a PaintingFilterGroup with contrast, saturation and brightness
 * bars; its icon is the sketchy drawable.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import app.cartoon.hatch.PaintingFilterGroup;

import project.android.imageprocessing.filter.BasicFilter;

public class HatchItem extends FilterPreset {
    public HatchItem(Context context) {
        presetName = "hatch";
        this.filter = createFilter(context);
        iconResId = R.drawable.icon_sketchy;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {
        addContrastBar(context, layout, this.filter);
        addSaturationBar(context, layout, this.filter);
        addBrightnessBar(context, layout, this.filter);

    }

    @Override
    public BasicFilter createFilter(Context context) {
        PaintingFilterGroup filterGroup = new PaintingFilterGroup(context);
        // levelsKey is set to 6 at creation; addControls adds no bar for it, so this value cannot
        // be changed from the controls.
        filterGroup.setFloat(levelsKey, 6);
        this.filter = filterGroup;
        return this.filter;
    }
}
