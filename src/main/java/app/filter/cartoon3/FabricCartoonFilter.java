/*
 * Builds a five-stage chain that runs the input through an unsharp mask, a cartoon pass, a fabric
 * texture loaded from a drawable resource, a second cartoon pass and a luminance threshold at 0.4,
 * then hands the result to this group. Neither float accessor touches the inner stages; both
 * forward only to the entry ColorAdjustFilter.
 */
package app.filter.cartoon3;

import android.content.Context;

import com.welvorix.cartoon.R;

import cartoon.filter.CartoonFilter;
import cartoon.filter2.ColorAdjustFilter;
import cartoon.filter2.ResourceTextureFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.colour.LuminanceThresholdFilter;
import project.android.imageprocessing.filter.processing.UnsharpMaskFilter;

public class FabricCartoonFilter extends GroupFilter {

    float brightness = -0.1f;

    /**
     * Entry stage of the chain and the only stage that receives setFloat and getFloat calls; it is
     * created at field initialization, so it already exists when the constructor links it.
     */
    ColorAdjustFilter baseGroup = new ColorAdjustFilter();

    public FabricCartoonFilter(Context context) {
       // cartoon effect pass
        UnsharpMaskFilter unsharpMask1 = new UnsharpMaskFilter(1, 15.0f, 0.0f);
        CartoonFilter cartoon1 = new CartoonFilter(context, 2.0f, 3.0f);

        ResourceTextureFilter fabric = new ResourceTextureFilter(context, R.drawable.fabric, 3);

        LuminanceThresholdFilter lumaMask = new LuminanceThresholdFilter(0.4f);

        CartoonFilter cartoon2 = new CartoonFilter(context, 2.0f, 2.0f);

        // Group Structure
        baseGroup.addTarget(unsharpMask1);
        unsharpMask1.addTarget(cartoon1);
        cartoon1.addTarget(fabric);
        fabric.addTarget(cartoon2);
        cartoon2.addTarget(lumaMask);
        // The threshold stage feeds the group itself, which makes it the output stage, matching
        // the registerTerminalFilter call below.
        lumaMask.addTarget(this);

        registerInitialFilter(baseGroup);
        registerFilter(unsharpMask1);
        registerFilter(cartoon1);
        registerFilter(fabric);
        registerFilter(cartoon2);
        registerTerminalFilter(lumaMask);
    }

	@Override
	public void setFloat(String key, float value) {
		baseGroup.setFloat(key, value);
	}
	
	@Override
	public float getFloat(String key) {
        return baseGroup.getFloat(key);
	}
}
