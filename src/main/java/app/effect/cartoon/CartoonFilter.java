package app.effect.cartoon;

import android.content.Context;

import com.welvorix.cartoon.R;

import cartoon.filter2.ColorAdjustFilter2;
import cartoon.filter2.PaperTextureFilter;
import cartoon.filter2.StrengthBitmapOverlayFilter;

import app.filter.FilterPreset;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p246c.KuwaharaFilter;
import project.android.imageprocessing.p243a.p247d.UnsharpMaskFilter;

public class CartoonFilter extends GroupFilter {
	public CartoonFilter(Context context) {
		StrengthBitmapOverlayFilter bitmapOverlayFilter = new StrengthBitmapOverlayFilter(context, R.drawable.matte, 4);
		UnsharpMaskFilter edgeFilter = new UnsharpMaskFilter(2, 3f, 0.03f);
		blurFilter = new cartoon.filter.CartoonFilter(context, 2f, 2f);
		KuwaharaFilter kuwaFilter = new KuwaharaFilter(2, 1.0f);
		PaperTextureFilter textureFilter = new PaperTextureFilter(context, R.drawable.lut_avgi);
		edgeFilter.mo27630a(this.edgeFilter);
		this.edgeFilter.mo27630a(bitmapOverlayFilter);
		bitmapOverlayFilter.mo27630a(kuwaFilter);
		kuwaFilter.mo27630a(blurFilter);
		blurFilter.mo27630a(textureFilter);
		textureFilter.mo27630a(this);
		mo27597b(edgeFilter);
		mo27596a(this.edgeFilter);
		mo27596a(bitmapOverlayFilter);
		mo27596a(kuwaFilter);
		mo27596a(blurFilter);
		mo27598c(textureFilter);
	}

	@Override
	public float mo7685a(String key) {
		if (key.equals(FilterPreset.fuzzinessKey)) {
			return blurFilter.mo7685a(key);
		} else if (key.equals(FilterPreset.contrastKey)) {
			return this.edgeFilter.mo7685a(key);
		} else if (key.equals(FilterPreset.brightnessKey)) {
			return this.edgeFilter.mo7685a(key);
		} else {
			return 0f;
		}

	}

	@Override
	public void mo7686a(String key, float value) {
		if (key.equals(FilterPreset.fuzzinessKey)) {
			blurFilter.mo7686a(key, value);
		} else if (key.equals(FilterPreset.contrastKey)) {
			this.edgeFilter.mo7686a(key, value);
		} else if (key.equals(FilterPreset.brightnessKey)) {
			this.edgeFilter.mo7686a(key, value);
		}
	}

	ColorAdjustFilter2 edgeFilter = new ColorAdjustFilter2();
	cartoon.filter.CartoonFilter blurFilter;
}
