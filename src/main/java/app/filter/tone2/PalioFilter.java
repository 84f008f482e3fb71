/*
 * Assembles one of two chains, chosen once at construction by FeatureFlags.highQuality. Both start
 * with a bilateral contrast stage, then pass through a palio lookup texture, an unsharp mask and
 * LevelsFilter at 4. The high-quality chain adds a CartoonFilter and sharpens at 1.5. The other
 * chain leaves blurFilter null, puts NoFilter in its place and sharpens at 0. The fuzziness key
 * goes to the cartoon stage and every other key to the lookup stage.
 */
package app.filter.tone2;

import android.content.Context;

import com.welvorix.cartoon.R;
import com.common.config.FeatureFlags;

import app.filter.FilterPreset;

import cartoon.filter.CartoonFilter;
import cartoon.filter2.PaperTextureFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.colour.NoFilter;
import project.android.imageprocessing.filter.processing.BilateralCotrastFilter;
import project.android.imageprocessing.filter.processing.SharpenFilter;
import project.android.imageprocessing.filter.processing.UnsharpMaskFilter;

public class PalioFilter extends GroupFilter {

	PaperTextureFilter lutFilter;

	/**
	 * Set only in the high-quality branch and null otherwise, which is why setFloat checks it.
	 */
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
			// Occupies the cartoon stage's place between levels and sharpen.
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
	public void setFloat(String key, float value) {
		if (key.equals(FilterPreset.fuzzinessKey)) {
			// In the low-quality chain the fuzziness value is dropped rather than sent to the
			// lookup stage.
			if (blurFilter != null)
				blurFilter.setFloat(key, value);
		} else {
			lutFilter.setFloat(key, value);
		}
	}
	
	@Override
	public float getFloat(String key) {
		// Reads only from the lookup stage, so a fuzziness value written to blurFilter is never
		// returned here.
		return lutFilter.getFloat(key);
	}
}
