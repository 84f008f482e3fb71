package app.cartoon.hatch;

import android.content.Context;

import com.welvorix.cartoon.R;

import cartoon.filter.CartoonFilter;
import cartoon.filter2.ColorAdjustFilter;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p246c.KuwaharaFilter;
import project.android.imageprocessing.p243a.p247d.UnsharpMaskFilter;

public class PaintingFilterGroup extends GroupFilter {

    HatchTextureFilter hatchTextureFilter;

    ColorAdjustFilter kuwaharaGroup;

    public PaintingFilterGroup(Context context) {

        kuwaharaGroup = new ColorAdjustFilter();

        KuwaharaFilter kuwaharaFilter = new KuwaharaFilter(1, 5);
        UnsharpMaskFilter unsharpMaskFilter = new UnsharpMaskFilter(1, 2, 0.03f);

        hatchTextureFilter = new HatchTextureFilter(context, R.drawable.hatch, 4);

        CartoonFilter smoothingFilter = new CartoonFilter(context, 2f, 2);

        kuwaharaFilter.mo27630a(kuwaharaGroup);
        kuwaharaGroup.mo27630a(unsharpMaskFilter);
        unsharpMaskFilter.mo27630a(smoothingFilter);
        smoothingFilter.mo27630a(hatchTextureFilter);
        hatchTextureFilter.mo27630a(this);

        mo27597b(kuwaharaFilter);
        mo27596a(kuwaharaGroup);
        mo27596a(unsharpMaskFilter);
        mo27596a(smoothingFilter);
        mo27596a(hatchTextureFilter);
        mo27598c(hatchTextureFilter);
    }


    @Override
    public void mo7686a(String field, float value) {
        kuwaharaGroup.mo7686a(field, value);
    }

    @Override
    public float mo7685a(String name) {
        return kuwaharaGroup.mo7685a(name);
    }
}
