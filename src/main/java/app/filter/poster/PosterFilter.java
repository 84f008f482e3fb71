package app.filter.poster;

import android.content.Context;

import cartoon.filter2.ColorAdjustFilter;
import cartoon.filter.SharpenCartoonFilter;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p246c.KuwaharaFilter;
import project.android.imageprocessing.p243a.p246c.PosterizeFilter;

public class PosterFilter extends GroupFilter {
    ColorAdjustFilter toneFilter = new ColorAdjustFilter();

    public PosterFilter(Context context) {
        super();

        SharpenCartoonFilter sharpenFilter = new SharpenCartoonFilter(context);
        PosterizeFilter posterizeFilter = new PosterizeFilter(4.0f);

        KuwaharaFilter kuwaharaFilter = new KuwaharaFilter(1, 2.0f);

        toneFilter.mo27630a(sharpenFilter);
        sharpenFilter.mo27630a(posterizeFilter);
        posterizeFilter.mo27630a(kuwaharaFilter);
        kuwaharaFilter.mo27630a(this);

        mo27597b(toneFilter);

        mo27596a(sharpenFilter);
        mo27596a(posterizeFilter);
        mo27598c(kuwaharaFilter);
    }

    @Override
    public float mo7685a(String name) {
        return toneFilter.mo7685a(name);
    }

    @Override
    public void mo7686a(String name, float value) {
        toneFilter.mo7686a(name, value);
    }
}
