package app.filter.vintage2;

import android.content.Context;

import com.welvorix.cartoon.R;
import com.common.config.FeatureFlags;

import cartoon.filter.CartoonFilter;
import cartoon.filter2.PassthroughFilter;
import cartoon.filter2.PaperTextureFilter;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p247d.BilateralCotrastFilter;
import project.android.imageprocessing.p243a.p247d.UnsharpMaskFilter;

public class VintageFilter extends GroupFilter {
	PaperTextureFilter lutFilter;
	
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
		
		
		unsharp1.mo27630a(bilateralCotrastFilter);
		bilateralCotrastFilter.mo27630a(baseGroup);
		baseGroup.mo27630a(cartoon1);
		cartoon1.mo27630a(lutFilter);
		lutFilter.mo27630a(this);
		
        mo27597b(unsharp1);
        mo27596a(baseGroup);
        mo27596a(bilateralCotrastFilter);
        mo27596a(cartoon1);
        mo27598c(lutFilter);
    }

	@Override
	public float mo7685a(String key) {
		return lutFilter.mo7685a(key);
	}

	@Override
	public void mo7686a(String key, float value) {
		lutFilter.mo7686a(key, value);
	}
}
