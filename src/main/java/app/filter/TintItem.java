/*
 * Defines the tint preset: a FabricFilter that starts with contrast and brightness of 6, together
 * with contrast and brightness bars and a color slider. When a color is picked, it is split into
 * red, green and blue bytes and pushed into the filter, and the host is asked to redraw if it is
 * an ImageviewActivity.
 */
package app.filter;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

import com.welvorix.cartoon.ImageviewActivity;
import com.welvorix.cartoon.R;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

import app.filter.fabric.FabricFilter;

import project.android.imageprocessing.filter.BasicFilter;

public class TintItem extends FilterPreset {

    public TintItem(Context context) {
        presetName = "tint";
        filter = createFilter(context);
        iconResId = R.drawable.icon_tint;
    }

    @Override
    public BasicFilter createFilter(Context context) {
        filter = new FabricFilter(context);
        // Saturation is not set here and no saturation bar is added.
        filter.setFloat(contrastKey, 6.0f);
        filter.setFloat(brightnessKey, 6.0f);
        return filter;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {
        addContrastBar(context, layout, filter);
        addBrightnessBar(context, layout, filter);
        // The slider is added to the layout before it is configured, so it appears below the two
        // bars.
        ColorSeekBar colorSeekBar = new ColorSeekBar(context);
        layout.addView(colorSeekBar);
        colorSeekBar.setMaxValue(100);
        colorSeekBar.setColors(R.array.material_colors);
        colorSeekBar.setColorBarValue(Color.WHITE);
        colorSeekBar.setBarHeight(10f);
        colorSeekBar.setThumbHeight(30f);
        colorSeekBar.setBarMargin(10f);
        // A new listener is made on each addControls call and holds that call's context.
        colorSeekBar.setOnColorChangeListener(new TintColorListener(context));
    }


    /**
     * As an inner class, it reads the enclosing preset's current filter field at every callback
     * rather than one captured at creation.
     */
    class TintColorListener implements ColorSeekBar.OnColorChangeListener{
        final Context context;
        TintColorListener(Context context) {
            this.context = context;
        }

        @Override
        public void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color) {
            // Example: color 0xFF336699 gives red 0x33, green 0x66 and blue 0x99. Masking before
            // shifting drops the alpha byte, so the sign of a negative color int never reaches
            // red.
            int red = (color & 0x00FF0000) >> 16;
            int green = (color & 0x0000FF00) >> 8;
            int blue = color & 0x000000FF;
            ((FabricFilter) TintItem.this.filter).setColor(red, green, blue);
            // Only an ImageviewActivity host is told to refresh; with any other context the filter
            // is updated but no redraw is requested from here.
            if (context instanceof ImageviewActivity) {
                ((ImageviewActivity) context).refreshImage();
            }
        }
    }

}
