package app.filter.matte;

import android.content.Context;

import com.welvorix.cartoon.R;

import cartoon.filter.CartoonFilter;
import cartoon.filter2.ColorAdjustFilter;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p246c.KuwaharaFilter;
import project.android.imageprocessing.p243a.p247d.UnsharpMaskFilter;

public class MatteGroupFilter extends GroupFilter {


    ColorAdjustFilter adjustFilter;
    float paramValue = -0.1f;

    public MatteGroupFilter(Context context) {
        super();
        adjustFilter = new ColorAdjustFilter();
        adjustFilter.setContrast(1.4f);
        adjustFilter.setBrightness(-0.05f);
        UnsharpMaskFilter unsharpMaskFilter = new UnsharpMaskFilter(1, 4F, 0.03F);

        MatteMaskFilter maskFilter = new MatteMaskFilter(context, R.drawable.matte);

        CartoonFilter smoothFilter = new CartoonFilter(context, 2f, 2f);
        KuwaharaFilter kuwaharaFilter = new KuwaharaFilter(2, 2f);

        adjustFilter.mo27630a(unsharpMaskFilter);
        unsharpMaskFilter.mo27630a(kuwaharaFilter);
        kuwaharaFilter.mo27630a(smoothFilter);
        smoothFilter.mo27630a(maskFilter);

        maskFilter.mo27630a(this);

        this.mo27597b(adjustFilter);

        this.mo27596a(unsharpMaskFilter);

        this.mo27596a(smoothFilter);
        this.mo27596a(kuwaharaFilter);
        this.mo27598c(maskFilter);
    }

    @Override
    public void mo7686a(String key, float value) {
        adjustFilter.mo7686a(key, value);
    }

    @Override
    public float mo7685a(String key) {
        return adjustFilter.mo7685a(key);
    }
}
