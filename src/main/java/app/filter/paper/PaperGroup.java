/*
 * Combines two branches of the same input in a colour-burn blend. One branch unsharp-masks the
 * image, applies a cartoon blur and a tint stage, then pairs the result with the paper3 bitmap in
 * a two-input paper texture stage. The other branch only converts the input to greyscale.
 * Parameter reads and writes go to the tint stage alone.
 */
package app.filter.paper;

import android.content.Context;

import com.welvorix.cartoon.R;

import cartoon.filter.CartoonFilter;
import cartoon.filter2.ColorAdjustFilter2;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.blend.ColourBurnBlendFilter;
import project.android.imageprocessing.filter.colour.GreyScaleFilter;
import project.android.imageprocessing.filter.processing.UnsharpMaskFilter;

public class PaperGroup extends GroupFilter {

    /**
     * Created in the field initializer so the accessors can forward to it; the constructor sets
     * its brightness to 0.
     */
    ColorAdjustFilter2 tintFilter = new ColorAdjustFilter2();

    CartoonFilter blurFilter;


    @Override
    public float getFloat(String key) {
        return tintFilter.getFloat(key);
    }

    @Override
    public void setFloat(String key, float value) {
        tintFilter.setFloat(key,value);
    }

    public PaperGroup(Context context) {
        UnsharpMaskFilter sharpenFilter = new UnsharpMaskFilter(2, 1.0f, 0.05f);

        blurFilter = new CartoonFilter(context,2.0f,2.0f);

        tintFilter.setBrightness(0.0f);

        // This is the same package's two-input PaperTextureFilter, so the tinted image becomes its
        // first input and the paper3 bitmap its second.
        PaperTextureFilter paint = new PaperTextureFilter(context, R.drawable.paper3);

        GreyScaleFilter grayscale = new GreyScaleFilter();
        ColourBurnBlendFilter colourBurn = new ColourBurnBlendFilter();

        sharpenFilter.addTarget(blurFilter);
        blurFilter.addTarget(tintFilter);
        tintFilter.addTarget(paint);
        paint.addTarget(colourBurn);
        grayscale.addTarget(colourBurn);
        colourBurn.addTarget(this);

        // Fixes the blend's inputs: the paper-textured result in slot 0 and the greyscale copy of
        // the input in slot 1.
        colourBurn.registerFilterLocation(paint,0);
        colourBurn.registerFilterLocation(grayscale,1);

        // Both are registered as initial filters, so each branch starts from the same source frame
        // given to the group.
        this.registerInitialFilter(grayscale);
        this.registerInitialFilter(sharpenFilter);

        this.registerFilter(blurFilter);
        this.registerFilter(tintFilter);
        this.registerFilter(paint);
        this.registerTerminalFilter(colourBurn);
    }
}
