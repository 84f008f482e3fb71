/*
 * Chains an unsharp mask, a bilateral contrast stage, a passthrough stage, a CartoonFilter and a
 * lookup texture from a drawable resource into one group, in that order. FeatureFlags.highQuality
 * picks the unsharp strength: 6.0 when set, 2.0 otherwise. Both parameter accessors forward only
 * to the lookup stage.
 */
package app.filter.vintage2;

import android.content.Context;

import com.welvorix.cartoon.R;
import com.common.config.FeatureFlags;

import cartoon.filter.CartoonFilter;
import cartoon.filter2.PassthroughFilter;
import cartoon.filter2.PaperTextureFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.BilateralCotrastFilter;
import project.android.imageprocessing.filter.processing.UnsharpMaskFilter;

public class VintageFilter extends GroupFilter {
	PaperTextureFilter lutFilter;
	
	/**
	 * Overwritten in the constructor before use, so this initial 6.0 never reaches the unsharp
	 * mask directly.
	 */
	float strength = 6.0f;
	
	public VintageFilter(Context context) {
		

		if (FeatureFlags.highQuality) {
			strength = 6.0f;
		} else {
			strength = 2.0f;
		}

		BilateralCotrastFilter bilateralCotrastFilter = new BilateralCotrastFilter(-2.0f, 1);
		UnsharpMaskFilter unsharp1 = new UnsharpMaskFilter(1, strength, 0.05f);
		PassthroughFilter baseGroup = new PassthroughFilter();
		CartoonFilter cartoon1 = new CartoonFilter(context, 1.0f, 2.0f);
		lutFilter = new PaperTextureFilter(context, R.drawable.lut_vamvaki);
		
		
		unsharp1.addTarget(bilateralCotrastFilter);
		bilateralCotrastFilter.addTarget(baseGroup);
		baseGroup.addTarget(cartoon1);
		cartoon1.addTarget(lutFilter);
		lutFilter.addTarget(this);
		
        registerInitialFilter(unsharp1);
        registerFilter(baseGroup);
        registerFilter(bilateralCotrastFilter);
        registerFilter(cartoon1);
        registerTerminalFilter(lutFilter);
    }

	@Override
	public float getFloat(String key) {
		return lutFilter.getFloat(key);
	}

	@Override
	public void setFloat(String key, float value) {
		// Every key goes to the lookup stage; no other stage can be tuned after construction.
		lutFilter.setFloat(key, value);
	}
}
