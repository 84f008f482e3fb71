package com.welvorix.cartoon.filter.vintage;

import android.content.Context;

import com.welvorix.cartoon.R;

import app.filter.FilterPreset;

import cartoon.filter.CartoonFilter;
import cartoon.filter2.PaperTextureFilter;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p246c.KuwaharaFilter;
import project.android.imageprocessing.p243a.p247d.UnsharpMaskFilter;

public class VintageFilter extends GroupFilter {

    PaperTextureFilter lutFilter;
    CartoonFilter gainFilter;

    public VintageFilter(Context context) {

        lutFilter = new PaperTextureFilter(context, R.drawable.lut_vintage);
        lutFilter.setSaturation(1.6f);

        TextureOverlayFilter matteFilter = new TextureOverlayFilter(context, R.drawable.matte);

        UnsharpMaskFilter sharpenFilter = new UnsharpMaskFilter(1, 1.0F);
        gainFilter = new CartoonFilter(context, 2.0F, 2.0F);
        KuwaharaFilter kuwaharaFilter2 = new KuwaharaFilter(1, 3.0f);
        UnsharpMaskFilter sharpenFilter2 = new UnsharpMaskFilter(2, 2.0F, 0.03f);

        lutFilter.mo27630a(sharpenFilter2);
        sharpenFilter2.mo27630a(matteFilter);
        matteFilter.mo27630a(gainFilter);
        gainFilter.mo27630a(kuwaharaFilter2);
        kuwaharaFilter2.mo27630a(sharpenFilter);
        sharpenFilter.mo27630a(this);

        mo27597b(lutFilter);
        mo27596a(matteFilter);
        mo27596a(gainFilter);
        mo27596a(kuwaharaFilter2);
        mo27596a(sharpenFilter2);
        mo27598c(sharpenFilter);

    }


    @Override
    public float mo7685a(String filterId) {
        if (filterId.equals(FilterPreset.fuzzinessKey)) {
            return gainFilter.mo7685a(filterId);
        }
        return lutFilter.mo7685a(filterId);

    }

    @Override
    public void mo7686a(String filterId, float paramFloat) {

        if (filterId.equals(FilterPreset.fuzzinessKey)) {
            gainFilter.mo7686a(filterId, paramFloat);
        } else {
            lutFilter.mo7686a(filterId, paramFloat);
        }
    }


}
