package app.filter.park;

import android.content.Context;

import com.welvorix.cartoon.R;

import cartoon.filter2.PaperTextureFilter;
import cartoon.filter.CartoonFilter;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p246c.KuwaharaFilter;
import project.android.imageprocessing.p243a.p247d.BilateralCotrastFilter;
import project.android.imageprocessing.p243a.p247d.SharpenFilter;
import project.android.imageprocessing.p243a.p247d.UnsharpMaskFilter;

public class ParkFilter extends GroupFilter {
    CartoonFilter blurFilter;
    PaperTextureFilter lutFilter;

    @Override
    public float mo7685a(String name) {
        return lutFilter.mo7685a(name);
    }

    public ParkFilter(Context context) {
        super();

        lutFilter = new PaperTextureFilter(context, R.drawable.park);
        BilateralCotrastFilter bilateralContrastFilter2 = new BilateralCotrastFilter(-1.0f, 1);
        SharpenFilter sharpenFilter2 = new SharpenFilter(1.5f);

        blurFilter = new CartoonFilter(context, 2.0f, 2.0f);

        KuwaharaFilter kuwaharaFilter = new KuwaharaFilter(3, 2.0f);

        UnsharpMaskFilter unsharpFilter = new UnsharpMaskFilter(1, 2.0f, 0.0f);

        kuwaharaFilter.mo27630a(lutFilter);
        lutFilter.mo27630a(unsharpFilter);
        unsharpFilter.mo27630a(bilateralContrastFilter2);
        bilateralContrastFilter2.mo27630a(blurFilter);
        blurFilter.mo27630a(sharpenFilter2);
        sharpenFilter2.mo27630a(this);

        mo27597b(kuwaharaFilter);

        mo27596a(lutFilter);
        mo27596a(bilateralContrastFilter2);
        mo27596a(blurFilter);
        mo27596a(unsharpFilter);

        mo27598c(sharpenFilter2);
    }

    @Override
    public void mo7686a(String name, float value) {
        lutFilter.mo7686a(name, value);
    }
}
