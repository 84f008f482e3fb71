package app.filter.cartoon;

import android.content.Context;

import cartoon.filter2.ColorAdjustFilter2;
import app.filter.painting.ParamsFilter;
import app.filter.FilterPreset;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p247d.BilateralCotrastFilter;

public class CartoonFilter extends GroupFilter {

    ColorAdjustFilter2 smoothFilter = new ColorAdjustFilter2();

    cartoon.filter.CartoonFilter outputFilter;

	public CartoonFilter(Context context, int textureRes) {
        super();

        smoothFilter.setContrast(1.6f);
        smoothFilter.mo7686a(FilterPreset.brightnessKey, 5f);

        TextureOverlayFilter textureFilter = new TextureOverlayFilter(context, textureRes);

        ParamsFilter usmFilter = new ParamsFilter(1, 13f, 0.03f);

        outputFilter = new cartoon.filter.CartoonFilter(context,2f,2f);
        BilateralCotrastFilter bilateralFilter = new BilateralCotrastFilter(-2f, 1);
        // Chain: bilateral -> params -> color adjust -> texture overlay -> output
        bilateralFilter.mo27630a(usmFilter);
        usmFilter.mo27630a(smoothFilter);
        smoothFilter.mo27630a(textureFilter);
        textureFilter.mo27630a(outputFilter);
        outputFilter.mo27630a(this);
        mo27597b(bilateralFilter);
        mo27596a(smoothFilter);
        mo27596a(textureFilter);
        mo27596a(usmFilter);
        mo27598c(outputFilter);
	}

    @Override
    public float mo7685a(String key) {
        if(key.equals(FilterPreset.fuzzinessKey)) {
            return outputFilter.mo7685a(key);
        } else if(key.equals(FilterPreset.contrastKey)) {
            return smoothFilter.mo7685a(key);
        } else if(key.equals(FilterPreset.brightnessKey)) {
            return smoothFilter.mo7685a(key);
        }
        return 0;
    }

    @Override
    public void mo7686a(String key, float val) {
        if(key.equals(FilterPreset.fuzzinessKey)) {
            outputFilter.mo7686a(key, val);
        } else if(key.equals(FilterPreset.contrastKey)) {
            smoothFilter.mo7686a(key, val);
        } else if(key.equals(FilterPreset.brightnessKey)) {
            smoothFilter.mo7686a(key, val);
        }
    }
}
