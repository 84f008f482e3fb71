package app.filter.paper;

import android.content.Context;

import com.welvorix.cartoon.R;

import cartoon.filter.CartoonFilter;
import cartoon.filter2.ColorAdjustFilter2;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p244a.ColourBurnBlendFilter;
import project.android.imageprocessing.p243a.p245b.GreyScaleFilter;
import project.android.imageprocessing.p243a.p247d.UnsharpMaskFilter;

public class PaperGroup extends GroupFilter {

    ColorAdjustFilter2 tintFilter = new ColorAdjustFilter2();

    CartoonFilter blurFilter;


    @Override
    public float mo7685a(String paramName) {
        return tintFilter.mo7685a(paramName);
    }

    @Override
    public void mo7686a(String paramName, float paramValue) {
        tintFilter.mo7686a(paramName,paramValue);
    }

    public PaperGroup(Context context) {
        UnsharpMaskFilter sharpenFilter = new UnsharpMaskFilter(2, 1.0f, 0.05f);

        blurFilter = new CartoonFilter(context,2.0f,2.0f);

        tintFilter.setBrightness(0.0f);

        PaperTextureFilter paint = new PaperTextureFilter(context, R.drawable.paper3);

        GreyScaleFilter grayscale = new GreyScaleFilter();
        ColourBurnBlendFilter colourBurn = new ColourBurnBlendFilter();

        sharpenFilter.mo27630a(blurFilter);
        blurFilter.mo27630a(tintFilter);
        tintFilter.mo27630a(paint);
        paint.mo27630a(colourBurn);
        grayscale.mo27630a(colourBurn);
        colourBurn.mo27630a(this);

        colourBurn.mo27599a(paint,0);
        colourBurn.mo27599a(grayscale,1);

        this.mo27597b(grayscale);
        this.mo27597b(sharpenFilter);

        this.mo27596a(blurFilter);
        this.mo27596a(tintFilter);
        this.mo27596a(paint);
        this.mo27598c(colourBurn);
    }
}
