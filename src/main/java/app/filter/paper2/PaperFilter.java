/*
 * Combines two branches of the same input with a colour-burn blend. One branch sharpens, runs a
 * CartoonFilter stage and a ColorAdjustFilter2, then lays a paper texture over the image; the
 * other passes through a saturation filter. Both branch heads are registered as initial filters so
 * each receives the group's input, and the blend is the terminal filter. Float parameters set or
 * read on the group reach only the ColorAdjustFilter2 stage.
 */
package app.filter.paper2;

import android.content.Context;

import com.welvorix.cartoon.R;

import cartoon.filter2.ColorAdjustFilter2;
import cartoon.filter.CartoonFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.blend.ColourBurnBlendFilter;
import project.android.imageprocessing.filter.colour.SaturationFilter;
import project.android.imageprocessing.filter.processing.UnsharpMaskFilter;

public class PaperFilter extends GroupFilter {
    CartoonFilter blurFilter;
    ColorAdjustFilter2 mainFilter = new ColorAdjustFilter2();

    public PaperFilter(Context context) {
        super();
        UnsharpMaskFilter unsharpFilter = new UnsharpMaskFilter(2, 1f, 0.05f);

        blurFilter = new CartoonFilter(context, 2.0f, 2.0f);

        PaperTextureFilter paperTextureFilter = new PaperTextureFilter(context, R.drawable.paper3);

        SaturationFilter saturationFilter = new SaturationFilter(1.0f);
        ColourBurnBlendFilter burnBlendFilter = new ColourBurnBlendFilter();

        unsharpFilter.addTarget(blurFilter);
        blurFilter.addTarget(mainFilter);
        mainFilter.addTarget(paperTextureFilter);
        paperTextureFilter.addTarget(burnBlendFilter);
        saturationFilter.addTarget(burnBlendFilter);
        burnBlendFilter.addTarget(this);

        // Fixing the slots makes the paper-textured branch the blend's first input and the
        // saturation branch its second, whichever one delivers a frame first.
        burnBlendFilter.registerFilterLocation(paperTextureFilter, 0);
        burnBlendFilter.registerFilterLocation(saturationFilter, 1);

        registerInitialFilter(saturationFilter);
        registerInitialFilter(unsharpFilter);

        registerFilter(blurFilter);
        registerFilter(mainFilter);
        registerFilter(paperTextureFilter);

        registerTerminalFilter(burnBlendFilter);
    }

    @Override
    public void setFloat(String name, float value) {
        mainFilter.setFloat(name, value);
    }

    @Override
    public float getFloat(String name) {
        return mainFilter.getFloat(name);
    }
}
