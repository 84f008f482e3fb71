/*
 * Blends a paper-textured branch with a plain saturation branch of the same input. One branch runs
 * unsharp masking, a CartoonFilter blur, colour adjustment and PaperTextureFilter, and the other
 * runs only a SaturationFilter at 1.0. Both feed a ColourBlendFilter, which is the terminal stage,
 * and parameter access goes to the colour stage.
 */
package filters.cartoon.paper;

import android.content.Context;

import com.welvorix.cartoon.R;

import cartoon.filter.CartoonFilter;
import cartoon.filter2.ColorAdjustFilter2;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.blend.ColourBlendFilter;
import project.android.imageprocessing.filter.colour.SaturationFilter;
import project.android.imageprocessing.filter.processing.UnsharpMaskFilter;

public class PaperBlendGroupFilter extends GroupFilter {
    CartoonFilter blurFilter;
    /**
     * The filter is created at declaration, so get and set never see null, and its settings stay
     * at ColorAdjustFilter2's defaults.
     */
    ColorAdjustFilter2 colorAdjustFilter = new ColorAdjustFilter2();

    public PaperBlendGroupFilter(Context context) {
        UnsharpMaskFilter usmFilter = new UnsharpMaskFilter(2, 1.0f, 0.05f);
        this.blurFilter = new CartoonFilter(context, 2.0f, 2.0f);
        PaperTextureFilter paperFilter = new PaperTextureFilter(context, R.drawable.paper3);
        SaturationFilter satFilter = new SaturationFilter(1.0f);
        ColourBlendFilter colourBlendFilter = new ColourBlendFilter();
        usmFilter.addTarget(this.blurFilter);
        this.blurFilter.addTarget(this.colorAdjustFilter);
        this.colorAdjustFilter.addTarget(paperFilter);
        paperFilter.addTarget(colourBlendFilter);
        satFilter.addTarget(colourBlendFilter);
        colourBlendFilter.addTarget(this);
        // The locations fix input order in the blend: the paper branch is input 0 and the
        // saturation branch is input 1.
        colourBlendFilter.registerFilterLocation(paperFilter, 0);
        colourBlendFilter.registerFilterLocation(satFilter, 1);
        // Both branch heads are registered as initial filters so each one receives the group's
        // input.
        registerInitialFilter(satFilter);
        registerInitialFilter(usmFilter);
        registerFilter(this.blurFilter);
        registerFilter(this.colorAdjustFilter);
        registerFilter(paperFilter);
        registerTerminalFilter(colourBlendFilter);
    }

    @Override
    public float getFloat(String key) {
        return this.colorAdjustFilter.getFloat(key);
    }

    @Override
    public void setFloat(String key, float value) {
        this.colorAdjustFilter.setFloat(key, value);
    }
}
