package app.filter.sketch;

import android.content.Context;

import com.welvorix.cartoon.R;

import cartoon.filter.CartoonFilter;
import cartoon.filter2.CartoonFilterGroup;
import cartoon.filter2.ColorAdjustFilter2;
import app.filter.FilterPreset;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p246c.SmoothToonFilter;
import project.android.imageprocessing.p243a.p247d.UnsharpMaskFilter;

public class SketchFilter2 extends GroupFilter {

    ColorAdjustFilter2 baseFilter = new ColorAdjustFilter2();


    public SketchFilter2(Context context) {
        super();

        baseFilter.setContrast(1.4f);

        UnsharpMaskFilter usmFilter = new UnsharpMaskFilter(1, 5f, 0.03f);

        CartoonFilterGroup lutFilter = new CartoonFilterGroup(context, R.drawable.sketch1, 2, FilterPreset.defaultRadius, true, 4);

        SmoothToonFilter ssf = new SmoothToonFilter(0.3f, 1.0f, 45.0f);

        CartoonFilter bilateralFilter1 = new CartoonFilter(context, 2f, 2f);
        // Chain: color adjust -> cartoon -> unsharp mask -> smooth toon -> lut
        baseFilter.mo27630a(bilateralFilter1);

        bilateralFilter1.mo27630a(usmFilter);

        usmFilter.mo27630a(ssf);
        ssf.mo27630a(lutFilter);

        lutFilter.mo27630a(this);

        mo27597b(baseFilter);

        mo27596a(usmFilter);
        mo27596a(bilateralFilter1);

        mo27596a(ssf);
        mo27598c(lutFilter);
    }

    @Override
    public float mo7685a(String key) {
        return baseFilter.mo7685a(key);
    }

    @Override
    public void mo7686a(String key, float val) {
        baseFilter.mo7686a(key, val);
    }

}
