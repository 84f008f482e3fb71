package app.filter.tone2;

import android.content.Context;

import com.welvorix.cartoon.R;
import com.common.config.FeatureFlags;

import app.filter.FilterPreset;

import app.cartoon.CartoonFilter;
import cartoon.filter2.PaperTextureFilter;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p245b.NoFilter;
import project.android.imageprocessing.p243a.p247d.BilateralCotrastFilter;
import project.android.imageprocessing.p243a.p247d.SharpenFilter;
import project.android.imageprocessing.p243a.p247d.UnsharpMaskFilter;

public class PalioFilter extends GroupFilter {

	PaperTextureFilter lutFilter;

	CartoonFilter blurFilter;

	public PalioFilter (Context context) {

		if (FeatureFlags.highQuality) {
			lutFilter = new PaperTextureFilter(context, R.drawable.lut_palio);

			LevelsFilter levels = new LevelsFilter(4f);

			SharpenFilter sharpnessFilter = new SharpenFilter(1.5f);
			blurFilter = new CartoonFilter(context, 2, 2);
			BilateralCotrastFilter bilateralCotrastFilter = new BilateralCotrastFilter(-4.0f, 1);

			UnsharpMaskFilter unsharp1 = new UnsharpMaskFilter(1, 4.0f, 0.02f);

			bilateralCotrastFilter.addTarget(lutFilter);
			lutFilter.addTarget(unsharp1);
			unsharp1.addTarget(levels);
			levels.addTarget(blurFilter);
			blurFilter.addTarget(sharpnessFilter);
			sharpnessFilter.addTarget(this);

			registerInitialFilter(bilateralCotrastFilter);
			registerFilter(lutFilter);
			registerFilter(levels);
			registerFilter(blurFilter);
			registerFilter(unsharp1);
			registerTerminalFilter(sharpnessFilter);
		} else {
			lutFilter = new PaperTextureFilter(context, R.drawable.lut_palio);

			LevelsFilter levels = new LevelsFilter(4f);

			SharpenFilter sharpnessFilter = new SharpenFilter(0f);
			NoFilter nofilter = new NoFilter();

			BilateralCotrastFilter bilateralCotrastFilter = new BilateralCotrastFilter(-2.0f, 1);

			UnsharpMaskFilter unsharp1 = new UnsharpMaskFilter(1, 1.0f, 0.02f);

			bilateralCotrastFilter.addTarget(lutFilter);
			lutFilter.addTarget(unsharp1);
			unsharp1.addTarget(levels);
			levels.addTarget(nofilter);
			nofilter.addTarget(sharpnessFilter);
			sharpnessFilter.addTarget(this);

			registerInitialFilter(bilateralCotrastFilter);
			registerFilter(lutFilter);
			registerFilter(levels);
			registerFilter(nofilter);
			registerFilter(unsharp1);
			registerTerminalFilter(sharpnessFilter);
		}
	}
	
	@Override
	public void mo7686a(String key, float value) {
		if (key.equals(FilterPreset.fuzzinessKey)) {
			blurFilter.mo7686a(key, value);
		} else {
			lutFilter.mo7686a(key, value);
		}
	}
	
	@Override
	public float mo7685a(String key) {
		return lutFilter.mo7685a(key);
	}
}
