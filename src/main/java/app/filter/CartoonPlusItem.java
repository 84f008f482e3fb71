/*
 * Defines the cartoon+ preset around a CartoonWrapperFilter created with a true flag. It offers
 * saturation, levels and brightness bars, and it is the only preset here that adds a levels bar.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import app.cartoon.ai.CartoonWrapperFilter;

import project.android.imageprocessing.filter.BasicFilter;

public class CartoonPlusItem extends FilterPreset {

    public CartoonPlusItem(Context context) {
        presetName = "cartoon+";
        filter = createFilter(context);
        iconResId = R.drawable.icon_cartoonplus;
    }

    @Override
    public BasicFilter createFilter(Context context) {
        // The constructor relies both on this return value and on the side effect of setting
        // filter.
        filter = new CartoonWrapperFilter(context, true);
        return filter;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {
        addSaturationBar(context, layout, filter);
        // The levels bar takes the slot where most presets add contrast.
        addLevelsBar(context, layout, filter);
        addBrightnessBar(context, layout, filter);
    }

}
