/*
 * Builds a cartoon look as a fixed chain of filters: colour adjustment, unsharp masking, a cartoon
 * or contrast stage chosen by a feature flag, then an overlay stage picked by blend type. When
 * isGLOnly is false, the overlay result is mixed in a two-input colour blend with the output of a
 * saturation filter that is registered as a second initial filter. Slider values reach the group
 * through setFloat. The saturation key is handled here, and every other key goes to the colour
 * adjustment filter.
 */
package cartoon.filter2;

import android.content.Context;

import com.common.config.FeatureFlags;
import app.filter.FilterPreset;
import cartoon.filter.CartoonFilter;

import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.blend.ColourBlendFilter;
import project.android.imageprocessing.filter.colour.SaturationFilter;
import project.android.imageprocessing.filter.processing.BilateralCotrastFilter;
import project.android.imageprocessing.filter.processing.UnsharpMaskFilter;

public class CartoonFilterGroup extends GroupFilter {

    /**
     * Created in both constructor branches, so setFloat and getFloat can forward to it without a
     * null check.
     */
    ColorAdjustFilter colorAdjustFilter;
    /**
     * Stays null when isGLOnly is true, which is why setFloat checks it before use.
     */
    SaturationFilter saturationFilter;
    /**
     * Holds the shader-range value, which is the slider value divided by 10. The saturation filter
     * starts at 1 because field initialisers run before the constructor body.
     */
    float saturation = 1f;
    float intensity = 1f;

    public CartoonFilterGroup(Context context, int overlayResourceId, int overlayStrength, int blendFilterType, boolean isGLOnly, int sharpnessFilterStrength) {
        BasicFilter blendFilter;
        // Any blend type other than these two falls through to StrengthBitmapOverlayFilter.
        if(blendFilterType == FilterPreset.unitScale){
            blendFilter = new TextureOverlayFilter(context,overlayResourceId,overlayStrength);
        }else if(blendFilterType == FilterPreset.levelCount){
            blendFilter = new ResourceTextureFilter(context,overlayResourceId,overlayStrength);
        }else {
            blendFilter = new StrengthBitmapOverlayFilter(context, overlayResourceId, overlayStrength);
        }
        BasicFilter cartoonFilter;
        // Either choice takes the same place in the chain: it is fed by the sharpness filter and
        // feeds the overlay filter.
        if(FeatureFlags.useCartoonContrast){
            cartoonFilter = new CartoonFilter(context, 2.0f, 2.0f);
        }else {
            cartoonFilter = new BilateralCotrastFilter(-2.0f,1);
        }
        // The chain here is colorAdjustFilter, sharpness, cartoon, then overlay, and the overlay
        // filter is the terminal stage that sends to this group.
        if (isGLOnly) {
            colorAdjustFilter = new ColorAdjustFilter();
            UnsharpMaskFilter sharpnessFilter = new UnsharpMaskFilter(1,sharpnessFilterStrength,0.03f);
            colorAdjustFilter.addTarget(sharpnessFilter);
            sharpnessFilter.addTarget(cartoonFilter);
            cartoonFilter.addTarget(blendFilter);
            blendFilter.addTarget(this);
            registerInitialFilter(colorAdjustFilter);
            registerFilter(sharpnessFilter);
            registerFilter(cartoonFilter);
            registerTerminalFilter(blendFilter);

        } else {
            colorAdjustFilter = new ColorAdjustFilter();
            UnsharpMaskFilter sharpnessFilter = new UnsharpMaskFilter(1,sharpnessFilterStrength,0.03f);
            ColourBlendFilter colourBlendFilter = new ColourBlendFilter();
            saturationFilter = new SaturationFilter(saturation);
            // The blended result and a saturation-adjusted copy are mixed as inputs 0 and 1
            blendFilter.addTarget(colourBlendFilter);
            saturationFilter.addTarget(colourBlendFilter);
            colourBlendFilter.registerFilterLocation(blendFilter, 0);
            colourBlendFilter.registerFilterLocation(saturationFilter, 1);
            colorAdjustFilter.addTarget(sharpnessFilter);
            sharpnessFilter.addTarget(cartoonFilter);
            cartoonFilter.addTarget(blendFilter);
            colourBlendFilter.addTarget(this);
            registerInitialFilter(colorAdjustFilter);
            // As an initial filter, saturationFilter is a separate entry point and is not fed by
            // the cartoon chain's output.
            registerInitialFilter(saturationFilter);
            registerFilter(sharpnessFilter);
            registerFilter(cartoonFilter);
            // Unlike the GL-only branch, the overlay filter is an inner stage here and
            // colourBlendFilter is terminal.
            registerFilter(blendFilter);
            registerTerminalFilter(colourBlendFilter);
        }
    }

    @Override
    public void setFloat(String key, float value) {
        if(key.equals(FilterPreset.saturationKey)){
            // For example, slider 10 gives 1.0 and slider 5 gives 0.5. The value is stored even
            // without a saturation filter, so getFloat can still return it.
            saturation = value / 10f;
            if (saturationFilter != null)
                saturationFilter.setSaturation(saturation);
        }else {
            // The saturation key never reaches this line, so colorAdjustFilter keeps its own
            // saturation at 1 under this group. Keys it does not know are ignored.
            colorAdjustFilter.setFloat(key, value);
        }
    }

    @Override
    public float getFloat(String key) {
        if(key.equals(FilterPreset.saturationKey)){
            // Inverse of setFloat: a stored 0.5 reads back as 5.
            return saturation * 10f;
        }
        return colorAdjustFilter.getFloat(key);
    }
}
