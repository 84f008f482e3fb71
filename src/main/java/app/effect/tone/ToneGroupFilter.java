/*
 * Wraps an edge-sharpening stage, a smoothing stage and a ToneFilter into one group, running in
 * that order. A feature flag picks which implementation is used for each of the first two stages.
 * Only brightness is exposed, and it is passed through to the ToneFilter.
 */
package app.effect.tone;

import android.content.Context;

import com.common.config.FeatureFlags;

import cartoon.filter.CartoonFilter;
import app.filter.painting.ParamsFilter;

import app.filter.FilterPreset;

import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.BilateralCotrastFilter;
import project.android.imageprocessing.filter.processing.UnsharpMaskFilter;

public class ToneGroupFilter extends GroupFilter {
	public ToneGroupFilter(Context context, int imageResourceId) {

		BasicFilter edgeBlurFilter;
		BasicFilter smoothFilter;

		// Both branches produce BasicFilter values, so the linking below works the same whichever
		// branch runs.
		if (FeatureFlags.useBlurFilters) {
			smoothFilter = new CartoonFilter(context, 2f, 2f);
			edgeBlurFilter = new UnsharpMaskFilter(2, 1.5f, 0.03f);
		} else {
			edgeBlurFilter = new ParamsFilter(2, 0.5f, 0.03f);
			smoothFilter = new BilateralCotrastFilter(-2f, 1);
		}
		toneFilter = new ToneFilter(context,
				imageResourceId
		);
		// A slider value of 6 maps to a shader brightness of 0.06 × 6 − 0.3 = 0.06, slightly
		// brighter than ToneFilter's default of 0.
		toneFilter.setFloat(FilterPreset.brightnessKey, 6f);
		edgeBlurFilter.addTarget(smoothFilter);
		smoothFilter.addTarget(toneFilter);
		toneFilter.addTarget(this);
		// Input enters at the edge stage and output leaves from toneFilter.
		registerInitialFilter(edgeBlurFilter);
		registerFilter(smoothFilter);
		registerTerminalFilter(toneFilter);
	}

	@Override
	public float getFloat(String key) {
		// Any other key reads as 0, even though ToneFilter also supports saturation and contrast.
		if (key.equals(FilterPreset.brightnessKey)) {
			return toneFilter.getFloat(key);
		} else {
			return 0f;
		}
	}

	@Override
	public void setFloat(String key, float value) {
		// Only brightness is passed through, and any other key is ignored.
		if (key.equals(FilterPreset.brightnessKey)) {
			toneFilter.setFloat(key, value);
		}
	}

	ToneFilter toneFilter;
}
