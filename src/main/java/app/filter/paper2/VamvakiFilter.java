package app.filter.paper2;

import android.content.Context;

import com.welvorix.cartoon.R;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p246c.KuwaharaFilter;

public class VamvakiFilter extends GroupFilter {
    cartoon.filter2.PaperTextureFilter lutFilter;
    PaperFilter paperGroup;

    @Override
    public void mo7686a(String name, float value) {
        lutFilter.mo7686a(name, value);
    }

    @Override
    public float mo7685a(String name) {
        return lutFilter.mo7685a(name);
    }

    public VamvakiFilter(Context context) {
        super();

        lutFilter = new cartoon.filter2.PaperTextureFilter(context, R.drawable.lut_vamvaki);
        lutFilter.setContrast(0.8f);
        lutFilter.setBrightness(0.1f);

        KuwaharaFilter kuwaharaFilter = new KuwaharaFilter(2, 2.0f);
        paperGroup = new PaperFilter(context);

        lutFilter.mo27630a(kuwaharaFilter);
        kuwaharaFilter.mo27630a(paperGroup);
        paperGroup.mo27630a(this);

        mo27597b(lutFilter);
        mo27596a(kuwaharaFilter);
        mo27598c(paperGroup);
    }
}
