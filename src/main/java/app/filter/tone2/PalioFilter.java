package app.filter.tone2;

import android.content.Context;

import com.welvorix.cartoon.R;
import com.common.config.FeatureFlags;

import app.filter.FilterPreset;

import cartoon.filter.CartoonFilter;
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

			bilateralCotrastFilter.mo27630a(lutFilter);
			lutFilter.mo27630a(unsharp1);
			unsharp1.mo27630a(levels);
			levels.mo27630a(blurFilter);
			blurFilter.mo27630a(sharpnessFilter);
			sharpnessFilter.mo27630a(this);

			mo27597b(bilateralCotrastFilter);
			mo27596a(lutFilter);
			mo27596a(levels);
			mo27596a(blurFilter);
			mo27596a(unsharp1);
			mo27598c(sharpnessFilter);
		} else {
			lutFilter = new PaperTextureFilter(context, R.drawable.lut_palio);

			LevelsFilter levels = new LevelsFilter(4f);

			SharpenFilter sharpnessFilter = new SharpenFilter(0f);
			NoFilter nofilter = new NoFilter();

			BilateralCotrastFilter bilateralCotrastFilter = new BilateralCotrastFilter(-2.0f, 1);

			UnsharpMaskFilter unsharp1 = new UnsharpMaskFilter(1, 1.0f, 0.02f);

			bilateralCotrastFilter.mo27630a(lutFilter);
			lutFilter.mo27630a(unsharp1);
			unsharp1.mo27630a(levels);
			levels.mo27630a(nofilter);
			nofilter.mo27630a(sharpnessFilter);
			sharpnessFilter.mo27630a(this);

			mo27597b(bilateralCotrastFilter);
			mo27596a(lutFilter);
			mo27596a(levels);
			mo27596a(nofilter);
			mo27596a(unsharp1);
			mo27598c(sharpnessFilter);
		}
	}
	
	@Override
	public void mo7686a(String key, float value) {
		if (key.equals(FilterPreset.fuzzinessKey)) {
			if (blurFilter != null)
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
