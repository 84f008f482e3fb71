package com.welvorix.cartoon.filter.paint;

import android.content.Context;

import com.welvorix.cartoon.R;

import cartoon.filter.CartoonFilter;
import cartoon.filter2.PaperTextureFilter;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p246c.KuwaharaFilter;
import project.android.imageprocessing.p243a.p247d.UnsharpMaskFilter;

public class PaintLutFilter extends GroupFilter {

    PaperTextureFilter lutFilter;
    TextureBlendFilter textureFilter;


    public PaintLutFilter(Context context) {

        KuwaharaFilter kuwaharaFilter = new KuwaharaFilter(2, 3.0F);
        lutFilter = new PaperTextureFilter(context, R.drawable.lut_malako);
        UnsharpMaskFilter sharpenFilter = new UnsharpMaskFilter(1, 2.0F, 0.03f);
        textureFilter = new TextureBlendFilter(context, R.drawable.paint1, 3);
        CartoonFilter cartoonFilter = new CartoonFilter(context, 1.0F, 2.0F);

        kuwaharaFilter.mo27630a(lutFilter);
        lutFilter.mo27630a(sharpenFilter);
        sharpenFilter.mo27630a(textureFilter);
        textureFilter.mo27630a(cartoonFilter);
        cartoonFilter.mo27630a(this);


        mo27597b(kuwaharaFilter);
        mo27596a(lutFilter);
        mo27596a(sharpenFilter);
        mo27596a(cartoonFilter);
        mo27596a(textureFilter);
        mo27598c(cartoonFilter);

    }

    @Override
    public void mo7686a(String filterId, float paramFloat) {
        lutFilter.mo7686a(filterId, paramFloat);
    }

    @Override
    public float mo7685a(String filterId) {
        return lutFilter.mo7685a(filterId);
    }
}
