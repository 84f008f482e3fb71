/*
 * Splits each incoming frame into two branches, a colour adjustment and a Sobel edge filter, and
 * registers both as initial filters so each gets the input. Their outputs meet in a colour-burn
 * blend. The blend feeds a texture overlay built from the given drawable resource and level, and
 * the overlay feeds the group.
 */
package app.filter.cartoon2;

import android.content.Context;

import cartoon.filter2.TextureOverlayFilter;
import cartoon.filter2.ColorAdjustFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.blend.ColourBurnBlendFilter;

public class SketchFilter2 extends GroupFilter {

    /**
     * Created at declaration, so it already exists when the constructor wires it and when the
     * float accessors are called.
     */
    ColorAdjustFilter adjustFilter = new ColorAdjustFilter();

    public SketchFilter2(Context context, int resID, int level) {
        super();
        SobelEdgeFilter edgeFilter = new SobelEdgeFilter();
        ColourBurnBlendFilter blend = new ColourBurnBlendFilter();
        TextureOverlayFilter brush = new TextureOverlayFilter(context, resID, level);
        adjustFilter.addTarget(blend);
        edgeFilter.addTarget(blend);
        blend.addTarget(brush);
        // The adjusted image is the blend's first input, the edges its second.
        blend.registerFilterLocation(adjustFilter, 0);
        blend.registerFilterLocation(edgeFilter, 1);
        brush.addTarget(this);
        // Both branch heads are registered as initial filters; if one were left out, its branch
        // would get no frames and the blend would lack an input.
        registerInitialFilter(adjustFilter);
        registerInitialFilter(edgeFilter);
        registerFilter(blend);
        registerTerminalFilter(brush);
    }

    /**
     * Float parameters reach only the colour adjustment branch. The edge, blend and overlay stages
     * are not exposed.
     */
    @Override
    public float getFloat(String key) {
        return adjustFilter.getFloat(key);
    }

    @Override
    public void setFloat(String key, float value) {
        adjustFilter.setFloat(key, value);
    }

}
