package app.filter.paper;

import android.content.Context;

import com.welvorix.cartoon.R;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p246c.KuwaharaFilter;

public class KuwaharaGroup extends GroupFilter {

    cartoon.filter2.PaperTextureFilter lutFilter;
    PaperGroup paperGroup;

    @Override
    public float mo7685a(String paramName) {
        return lutFilter.mo7685a(paramName);
    }

    @Override
    public void mo7686a(String paramName, float paramValue) {
        lutFilter.mo7686a(paramName,paramValue);

    }

    public KuwaharaGroup(Context context) {

        lutFilter = new cartoon.filter2.PaperTextureFilter(context, R.drawable.lut_vamvaki);
        lutFilter.setContrast(0.8f);
        lutFilter.setSaturation(0.0f);
        lutFilter.setBrightness(0.15f);
        KuwaharaFilter kuwahara = new KuwaharaFilter(1, 2.0f);
        paperGroup = new PaperGroup(context);

        lutFilter.mo27630a(kuwahara);
        kuwahara.mo27630a(paperGroup);
        paperGroup.mo27630a(this);

        this.mo27597b(lutFilter);

        this.mo27596a(kuwahara);
        this.mo27598c(paperGroup);
    }
}
