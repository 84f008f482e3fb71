package app.filter.levels;

import android.content.Context;

import com.welvorix.cartoon.R;

import app.filter.painting.ParamsFilter;
import cartoon.filter.CartoonFilter;
import cartoon.filter2.PaperTextureFilter;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p247d.BilateralCotrastFilter;
import project.android.imageprocessing.p243a.p247d.SharpenFilter;

public class VamvakiGroup extends GroupFilter {

    PaperTextureFilter lutFilter;

    @Override
    public void mo7686a(String paramName, float paramValue) {
        lutFilter.mo7686a(paramName,paramValue);
    }

    @Override
    public float mo7685a(String paramName) {
        return lutFilter.mo7685a(paramName);
    }

    public VamvakiGroup(Context context, int previewWidth,int previewHeight) {

        lutFilter = new PaperTextureFilter(context, R.drawable.lut_vamvaki);
        lutFilter.setBrightness(0.05f);
        lutFilter.setContrast(1.2f);
        LevelsFilter levelsFilter = new LevelsFilter(4.0f);
        SharpenFilter sharpen = new SharpenFilter(1.0f);
        CartoonFilter glImageMosaicFilter = new CartoonFilter(context,2.0f,3.0f);

        BilateralCotrastFilter smooth = new BilateralCotrastFilter(-4.0f, 1);
        ParamsFilter paramsFilter = new ParamsFilter(1,12.0f,0.02f);
        smooth.mo27630a(lutFilter);
        lutFilter.mo27630a(paramsFilter);
        paramsFilter.mo27630a(levelsFilter);
        levelsFilter.mo27630a(glImageMosaicFilter);
        glImageMosaicFilter.mo27630a(sharpen);
        sharpen.mo27630a(this);

        this.mo27597b(smooth);

        this.mo27596a(lutFilter);
        this.mo27596a(levelsFilter);
        this.mo27596a(glImageMosaicFilter);
        this.mo27596a(paramsFilter);
        this.mo27598c(sharpen);
    }
}
