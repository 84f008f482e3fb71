package app.filter.vamvaki;

import android.content.Context;

import com.welvorix.cartoon.R;

import cartoon.filter.CartoonFilter;
import cartoon.filter2.PaperTextureFilter;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p246c.KuwaharaFilter;
import project.android.imageprocessing.p243a.p247d.BilateralCotrastFilter;
import project.android.imageprocessing.p243a.p247d.UnsharpMaskFilter;

public class VamvakiGroupFilter extends GroupFilter {


    CartoonFilter smoothFilter;
    PaperTextureFilter lutFilter;

    @Override
    public void mo7686a(String key, float value) {
        lutFilter.mo7686a(key, value);
    }

    public VamvakiGroupFilter(Context context) {
        super();
        KuwaharaFilter kuwaharaFilter = new KuwaharaFilter(2, 1.0f);
        UnsharpMaskFilter unsharp = new UnsharpMaskFilter(2, 2, 0.04f);
        smoothFilter = new CartoonFilter(context, 2f, 3f);

        BilateralCotrastFilter bilateralFilter = new BilateralCotrastFilter(-3f, 1);

        lutFilter = new PaperTextureFilter(context, R.drawable.lut_vamvaki);

        unsharp.mo27630a(smoothFilter);


        smoothFilter.mo27630a(kuwaharaFilter);
        kuwaharaFilter.mo27630a(bilateralFilter);

        bilateralFilter.mo27630a(lutFilter);

        lutFilter.mo27630a(this);

        this.mo27597b(unsharp);

        this.mo27596a(kuwaharaFilter);
        this.mo27596a(smoothFilter);
        this.mo27596a(bilateralFilter);

        this.mo27598c(lutFilter);

    }

    @Override
    public float mo7685a(String key) {
        return lutFilter.mo7685a(key);
    }
}
