/*
 * Overlays a texture through a CartoonFilter built from the fabric drawable, then tints the result
 * with a monochrome filter. The group's float parameters are routed to the texture stage.
 */
package app.filter.fabric;

import android.content.Context;

import com.welvorix.cartoon.R;

import app.filter.cartoon.CartoonFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.colour.MonochromeFilter;

public class FabricFilter extends GroupFilter {
    CartoonFilter textureFilter;
    MonochromeFilter monochromeFilter = new MonochromeFilter(new float[]{0.6f, 0.5f, 0.8f}, 0.4f);

    public FabricFilter(Context context) {
        super();

        textureFilter = new CartoonFilter(context, R.drawable.fabric);
        textureFilter.addTarget(monochromeFilter);
        monochromeFilter.addTarget(this);
        registerInitialFilter(textureFilter);
        registerTerminalFilter(monochromeFilter);
    }

    public void setColor(float r, float g, float b) {
        // Takes 0–255 channel values and scales them to the 0–1 range used by the default colour
        // above, e.g. 153 becomes 0.6; float division keeps the fraction.
        monochromeFilter.setColour(r / 255, g / 255, b / 255);
    }

    @Override
    public float getFloat(String name) {
        return textureFilter.getFloat(name);
    }

    @Override
    public void setFloat(String name, float value) {
        textureFilter.setFloat(name, value);
    }
}
