package app.effect.tone;

import android.content.Context;

import com.common.config.FeatureFlags;

import cartoon.filter.CartoonFilter;
import app.filter.painting.ParamsFilter;

import app.filter.FilterPreset;

import project.android.imageprocessing.p243a.BasicFilter;
import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p247d.BilateralCotrastFilter;
import project.android.imageprocessing.p243a.p247d.UnsharpMaskFilter;

public class ToneGroupFilter extends GroupFilter {
	public ToneGroupFilter(Context context, int imageResourceId) {

		BasicFilter edgeBlurFilter;
		BasicFilter smoothFilter;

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
		toneFilter.mo7686a(FilterPreset.brightnessKey, 6f);
		edgeBlurFilter.mo27630a(smoothFilter);
		smoothFilter.mo27630a(toneFilter);
		toneFilter.mo27630a(this);
		mo27597b(edgeBlurFilter);
		mo27596a(smoothFilter);
		mo27598c(toneFilter);
	}

	@Override
	public float mo7685a(String key) {
		if (key.equals(FilterPreset.brightnessKey)) {
			return toneFilter.mo7685a(key);
		} else {
			return 0f;
		}
	}

	@Override
	public void mo7686a(String key, float value) {
		if (key.equals(FilterPreset.brightnessKey)) {
			toneFilter.mo7686a(key, value);
		}
	}

	ToneFilter toneFilter;
}
