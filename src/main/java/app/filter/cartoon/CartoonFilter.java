/*
 * Builds a cartoon look as one group filter that runs each frame through five stages in a fixed
 * chain: bilateral contrast, ParamsFilter, colour adjustment, a texture overlay, then
 * cartoon.filter.CartoonFilter, whose output feeds this group. Only two stages are kept as fields,
 * because getFloat and setFloat route keys to them: fuzziness goes to the last stage, and contrast
 * and brightness go to the colour-adjust stage.
 */
package app.filter.cartoon;

import android.content.Context;

import cartoon.filter2.ColorAdjustFilter2;
import app.filter.painting.ParamsFilter;
import app.filter.FilterPreset;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.BilateralCotrastFilter;

public class CartoonFilter extends GroupFilter {

    /**
     * Created with the field so the constructor can preset it and setFloat can later change the
     * contrast and brightness it holds.
     */
    ColorAdjustFilter2 smoothFilter = new ColorAdjustFilter2();

    cartoon.filter.CartoonFilter outputFilter;

	public CartoonFilter(Context context, int textureRes) {
        super();

        // Starting values of 1.6 contrast and 5 brightness, which a later setFloat with
        // contrastKey or brightnessKey replaces.
        smoothFilter.setContrast(1.6f);
        smoothFilter.setFloat(FilterPreset.brightnessKey, 5f);

        TextureOverlayFilter textureFilter = new TextureOverlayFilter(context, textureRes);

        ParamsFilter usmFilter = new ParamsFilter(1, 13f, 0.03f);

        outputFilter = new cartoon.filter.CartoonFilter(context,2f,2f);
        BilateralCotrastFilter bilateralFilter = new BilateralCotrastFilter(-2f, 1);
        // Chain: bilateral -> params -> color adjust -> texture overlay -> output
        bilateralFilter.addTarget(usmFilter);
        usmFilter.addTarget(smoothFilter);
        smoothFilter.addTarget(textureFilter);
        textureFilter.addTarget(outputFilter);
        outputFilter.addTarget(this);
        // The bilateral stage is registered as the initial filter because it heads the chain, and
        // outputFilter is registered as the terminal one because it is the stage that targets this
        // group.
        registerInitialFilter(bilateralFilter);
        registerFilter(smoothFilter);
        registerFilter(textureFilter);
        registerFilter(usmFilter);
        registerTerminalFilter(outputFilter);
	}

    @Override
    public float getFloat(String key) {
        if(key.equals(FilterPreset.fuzzinessKey)) {
            return outputFilter.getFloat(key);
        } else if(key.equals(FilterPreset.contrastKey)) {
            return smoothFilter.getFloat(key);
        } else if(key.equals(FilterPreset.brightnessKey)) {
            return smoothFilter.getFloat(key);
        }
        // Any key other than the three routed ones reads as 0 and is not passed to any stage.
        return 0;
    }

    @Override
    public void setFloat(String key, float val) {
        if(key.equals(FilterPreset.fuzzinessKey)) {
            outputFilter.setFloat(key, val);
        } else if(key.equals(FilterPreset.contrastKey)) {
            smoothFilter.setFloat(key, val);
        } else if(key.equals(FilterPreset.brightnessKey)) {
            smoothFilter.setFloat(key, val);
        }
    }
}
