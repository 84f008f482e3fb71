package filters.cartoon.paper;

import android.content.Context;

import com.welvorix.cartoon.R;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p246c.KuwaharaFilter;

public class LutKuwaharaGroupFilter extends GroupFilter {
    cartoon.filter2.PaperTextureFilter lutFilter;
    PaperBlendGroupFilter paperFilter;

    public LutKuwaharaGroupFilter(Context context) {
        this.lutFilter = new cartoon.filter2.PaperTextureFilter(context, R.drawable.lut_vamvaki);
        this.lutFilter.setSaturation(1.3f);
        this.lutFilter.setBrightness(-0.1f);
        KuwaharaFilter kuwaharaFilter = new KuwaharaFilter(2, 2.0f);
        this.paperFilter = new PaperBlendGroupFilter(context);
        this.lutFilter.mo27630a(kuwaharaFilter);
        kuwaharaFilter.mo27630a(this.paperFilter);
        this.paperFilter.mo27630a(this);
        mo27597b(this.lutFilter);
        mo27596a(kuwaharaFilter);
        mo27598c(this.paperFilter);
    }

    @Override
    public void mo7686a(String key, float value) {
        this.lutFilter.mo7686a(key, value);
    }

    @Override
    public float mo7685a(String key) {
        return this.lutFilter.mo7685a(key);
    }
}
