package cartoon.filter2;

import android.content.Context;

import com.common.config.FeatureFlags;
import app.filter.FilterPreset;
import cartoon.filter.CartoonFilter;

import project.android.imageprocessing.p243a.BasicFilter;
import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p244a.ColourBlendFilter;
import project.android.imageprocessing.p243a.p245b.SaturationFilter;
import project.android.imageprocessing.p243a.p247d.BilateralCotrastFilter;
import project.android.imageprocessing.p243a.p247d.UnsharpMaskFilter;

public class CartoonFilterGroup extends GroupFilter {

    ColorAdjustFilter colorAdjustFilter;
    SaturationFilter saturationFilter;
    float saturation = 1f;
    float intensity = 1f;

    public CartoonFilterGroup(Context context, int overlayResourceId, int overlayStrength, int blendFilterType, boolean isGLOnly, int sharpnessFilterStrength) {
        BasicFilter blendFilter;
        if(blendFilterType == FilterPreset.unitScale){
            blendFilter = new TextureOverlayFilter(context,overlayResourceId,overlayStrength);
        }else if(blendFilterType == FilterPreset.levelCount){
            blendFilter = new ResourceTextureFilter(context,overlayResourceId,overlayStrength);
        }else {
            blendFilter = new StrengthBitmapOverlayFilter(context, overlayResourceId, overlayStrength);
        }
        BasicFilter cartoonFilter;
        if(FeatureFlags.useCartoonContrast){
            cartoonFilter = new CartoonFilter(context, 2.0f, 2.0f);
        }else {
            cartoonFilter = new BilateralCotrastFilter(-2.0f,1);
        }
        if (isGLOnly) {
            colorAdjustFilter = new ColorAdjustFilter();
            UnsharpMaskFilter sharpnessFilter = new UnsharpMaskFilter(1,sharpnessFilterStrength,0.03f);
            colorAdjustFilter.mo27630a(sharpnessFilter);
            sharpnessFilter.mo27630a(cartoonFilter);
            cartoonFilter.mo27630a(blendFilter);
            blendFilter.mo27630a(this);
            mo27597b(colorAdjustFilter);
            mo27596a(sharpnessFilter);
            mo27596a(cartoonFilter);
            mo27598c(blendFilter);

        } else {
            colorAdjustFilter = new ColorAdjustFilter();
            UnsharpMaskFilter sharpnessFilter = new UnsharpMaskFilter(1,sharpnessFilterStrength,0.03f);
            ColourBlendFilter colourBlendFilter = new ColourBlendFilter();
            saturationFilter = new SaturationFilter(saturation);
            // The blended result and a saturation-adjusted copy are mixed as inputs 0 and 1
            blendFilter.mo27630a(colourBlendFilter);
            saturationFilter.mo27630a(colourBlendFilter);
            colourBlendFilter.mo27599a(blendFilter, 0);
            colourBlendFilter.mo27599a(saturationFilter, 1);
            colorAdjustFilter.mo27630a(sharpnessFilter);
            sharpnessFilter.mo27630a(cartoonFilter);
            cartoonFilter.mo27630a(blendFilter);
            colourBlendFilter.mo27630a(this);
            mo27597b(colorAdjustFilter);
            mo27597b(saturationFilter);
            mo27596a(sharpnessFilter);
            mo27596a(cartoonFilter);
            mo27596a(blendFilter);
            mo27598c(colourBlendFilter);
        }
    }

    @Override
    public void mo7686a(String key, float value) {
        if(key.equals(FilterPreset.saturationKey)){
            saturation = value / 10f;
            if (saturationFilter != null)
                saturationFilter.mo27583a(saturation);
        }else {
            colorAdjustFilter.mo7686a(key, value);
        }
    }

    @Override
    public float mo7685a(String key) {
        if(key.equals(FilterPreset.saturationKey)){
            return saturation * 10f;
        }
        return colorAdjustFilter.mo7685a(key);
    }
}
