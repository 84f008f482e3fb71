package app.filter.vintage;

import android.content.Context;

import com.welvorix.cartoon.R;

import app.filter.FilterPreset;

import filters.cartoon.edge.CartoonBasicFilter;
import cartoon.filter.CartoonFilter;
import cartoon.filter2.PaperTextureFilter;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p246c.KuwaharaFilter;
import project.android.imageprocessing.p243a.p247d.BilateralCotrastFilter;
import project.android.imageprocessing.p243a.p247d.UnsharpMaskFilter;

public class VintageGroup extends GroupFilter {

    PaperTextureFilter lutFilter;
    CartoonFilter blurFilter;

    @Override
    public float mo7685a(String paramName) {
        if(paramName.equals(FilterPreset.fuzzinessKey))
            return blurFilter.mo7685a(paramName);
        else if(paramName.equals(FilterPreset.contrastKey))
            return lutFilter.mo7685a(paramName);
        else if(paramName.equals(FilterPreset.brightnessKey))
            return lutFilter.mo7685a(paramName);
        else if(paramName.equals(FilterPreset.saturationKey))
            return lutFilter.mo7685a(paramName);
        return 0.0f;
    }

    @Override
    public void mo7686a(String paramName, float paramValue) {
        if(paramName.equals(FilterPreset.fuzzinessKey))
            blurFilter.mo7686a(paramName, paramValue);
        else if(paramName.equals(FilterPreset.contrastKey))
            lutFilter.mo7686a(paramName, paramValue);
        else if(paramName.equals(FilterPreset.brightnessKey))
            lutFilter.mo7686a(paramName, paramValue);
        else if(paramName.equals(FilterPreset.saturationKey))
            lutFilter.mo7686a(paramName, paramValue);
    }

    public VintageGroup(Context context) {
        UnsharpMaskFilter sharpenFilter = new UnsharpMaskFilter(1, 20.0f, 0.06f);
        blurFilter = new CartoonFilter(context,2.0f,2.0f);
        BilateralCotrastFilter bilateralCotrastFilter = new BilateralCotrastFilter(-2.0f, 1);
        lutFilter = new PaperTextureFilter(context, R.drawable.lut_vintage);
        lutFilter.setContrast(1.0f);
        lutFilter.setSaturation(1.3f);
        lutFilter.setBrightness(0.1f);

        CartoonBasicFilter edgeFilter = new CartoonBasicFilter();

       KuwaharaFilter kuwaharaFilter = new KuwaharaFilter(1, 2.0f);

        bilateralCotrastFilter.mo27630a(sharpenFilter);
        sharpenFilter.mo27630a(blurFilter);
        blurFilter.mo27630a(lutFilter);
        lutFilter.mo27630a(edgeFilter);
        edgeFilter.mo27630a(kuwaharaFilter);
        kuwaharaFilter.mo27630a(this);

        this.mo27597b(bilateralCotrastFilter);

        this.mo27596a(blurFilter);
        this.mo27596a(sharpenFilter);
        this.mo27596a(lutFilter);
        this.mo27596a(edgeFilter);
        this.mo27598c(kuwaharaFilter);
    }
}
