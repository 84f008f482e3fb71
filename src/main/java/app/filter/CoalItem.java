/*
 * Defines the "coal" preset, a CartoonFilterGroup over the coal drawable that the constructor
 * builds and keeps in the inherited filter field; users get only contrast and brightness bars.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import cartoon.filter2.CartoonFilterGroup;

import project.android.imageprocessing.filter.BasicFilter;

public class CoalItem extends FilterPreset {
    public CoalItem(Context context) {
        presetName = "coal";
        this.filter = createFilter(context);
        iconResId = R.drawable.icon_coal;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {
        addContrastBar(context, layout, this.filter);
        addBrightnessBar(context, layout, this.filter);
    }

    @Override
    public BasicFilter createFilter(Context context) {
        CartoonFilterGroup filter = new CartoonFilterGroup(context, R.drawable.coal, 1, secondaryRadius, false, 2);
        // Contrast starts at 7 and saturation at 0; because no saturation bar is offered, the 0
        // cannot be changed from the controls.
        filter.setFloat(contrastKey, 7f);
        filter.setFloat(saturationKey, 0f);
        this.filter = filter;
        return this.filter;
    }
}
