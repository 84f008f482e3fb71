package cartoon.filter;

import android.content.Context;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p247d.BilateralCotrastFilter;
import project.android.imageprocessing.p243a.p247d.UnsharpMaskFilter;

public class SharpenCartoonFilter extends GroupFilter {

    float sharpness = 2.0f;
    BilateralCotrastFilter bilateralFilter = new BilateralCotrastFilter(-1.0f, 1);
    CartoonFilter cartoonFilter;

    public SharpenCartoonFilter(Context context) {
        cartoonFilter = new CartoonFilter(context, 2.0f, sharpness);
        UnsharpMaskFilter unsharpMaskFilter = new UnsharpMaskFilter(1, 2.0f, 0.03f);
        bilateralFilter.mo27630a(unsharpMaskFilter);
        unsharpMaskFilter.mo27630a(cartoonFilter);
        cartoonFilter.mo27630a(this);

        mo27597b(bilateralFilter);
        mo27596a(unsharpMaskFilter);
        mo27598c(cartoonFilter);
    }

    @Override
    public void mo7686a(String name, float od) {
        sharpness = od;
        cartoonFilter.mo7686a(name, sharpness);
    }

    @Override
    public float mo7685a(String name) {
        return 0.0f;
    }
}
