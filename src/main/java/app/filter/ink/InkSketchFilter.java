/*
 * Builds a sketch look from one input that feeds two branches. One branch adjusts colour through
 * the parameter filter and then sharpens with an unsharp mask; the other finds edges with a Sobel
 * filter. A colour-burn blend merges the two, and a bitmap overlay applied at the given strength
 * produces the group's output. Float parameter calls only reach the colour-adjust filter.
 */
package app.filter.ink;

import android.content.Context;

import com.common.config.FeatureFlags;

import app.filter.cartoon2.SobelEdgeFilter;
import cartoon.filter2.StrengthBitmapOverlayFilter;
import cartoon.filter2.ColorAdjustFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.blend.ColourBurnBlendFilter;
import project.android.imageprocessing.filter.processing.UnsharpMaskFilter;

public class InkSketchFilter extends GroupFilter {
    /**
     * Created as a field initializer so it already exists when the constructor wires the chain and
     * when setFloat or getFloat delegate to it.
     */
    ColorAdjustFilter parameterFilter = new ColorAdjustFilter();

    public InkSketchFilter(Context context, int textureRes, int strength) {
        SobelEdgeFilter sobelEdgeFilter = new SobelEdgeFilter();
        // The quality flag only changes the second and third constructor arguments: 8.0 and 0.01
        // when set, 3.0 and 0.03 otherwise.
        UnsharpMaskFilter unsharpMaskFilter = FeatureFlags.highQuality ? new UnsharpMaskFilter(1, 8.0f, 0.01f) : new UnsharpMaskFilter(1, 3.0f, 0.03f);
        ColourBurnBlendFilter colourBurnBlendFilter = new ColourBurnBlendFilter();
        StrengthBitmapOverlayFilter strengthBitmapOverlayFilter = new StrengthBitmapOverlayFilter(context, textureRes, strength);
        this.parameterFilter.addTarget(unsharpMaskFilter);
        unsharpMaskFilter.addTarget(colourBurnBlendFilter);
        sobelEdgeFilter.addTarget(colourBurnBlendFilter);
        colourBurnBlendFilter.addTarget(strengthBitmapOverlayFilter);
        // Sharpened image is the base input, edges are burned on top of it
        colourBurnBlendFilter.registerFilterLocation(unsharpMaskFilter, 0);
        colourBurnBlendFilter.registerFilterLocation(sobelEdgeFilter, 1);
        strengthBitmapOverlayFilter.addTarget(this);
        // Both the parameter filter and the edge filter are initial filters, so each receives the
        // group's input; the Sobel branch therefore works on the image before colour adjustment.
        registerInitialFilter(this.parameterFilter);
        registerInitialFilter(sobelEdgeFilter);
        registerFilter(unsharpMaskFilter);
        registerFilter(colourBurnBlendFilter);
        registerTerminalFilter(strengthBitmapOverlayFilter);
    }

    @Override
    public void setFloat(String key, float value) {
        this.parameterFilter.setFloat(key, value);
    }

    @Override
    public float getFloat(String key) {
        return this.parameterFilter.getFloat(key);
    }
}
