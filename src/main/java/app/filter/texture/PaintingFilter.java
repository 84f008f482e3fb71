package app.filter.texture;

import android.content.Context;

import com.welvorix.cartoon.R;
import com.common.config.FeatureFlags;

import app.filter.painting.ParamsFilter;
import cartoon.filter.CartoonFilter;
import cartoon.filter2.PaperTextureFilter;

import project.android.imageprocessing.p243a.BasicFilter;
import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p246c.KuwaharaFilter;
import project.android.imageprocessing.p243a.p247d.UnsharpMaskFilter;

public class PaintingFilter extends GroupFilter {
    float strength = 9.0f;
    PaperTextureFilter lutFilter;

    public PaintingFilter(Context context) {
        this.lutFilter = new PaperTextureFilter(context, R.drawable.lut_malako);
        this.lutFilter.setBrightness(-0.05f);
        FabricTextureFilter fabricTextureFilter = new FabricTextureFilter(context, R.drawable.fabric);
        BasicFilter filter;
        BasicFilter filter2;
        if (FeatureFlags.highQuality) {
            filter = new CartoonFilter(context, 2.0f, 3.0f);
            filter2 = new ParamsFilter(1, 4.0f, 0.03f);
        } else {
            filter = new KuwaharaFilter(2, 2.0f);
            filter2 = new UnsharpMaskFilter(1, 1.0f, 0.03f);
        }
        this.lutFilter.mo27630a(filter2);
        filter2.mo27630a(fabricTextureFilter);
        fabricTextureFilter.mo27630a(filter);
        filter.mo27630a(this);
        mo27597b(this.lutFilter);
        mo27596a(filter2);
        mo27596a(fabricTextureFilter);
        mo27598c(filter);
    }

    @Override
    public void mo7686a(String str, float f) {
        this.lutFilter.mo7686a(str, f);
    }

    @Override
    public float mo7685a(String str) {
        return this.lutFilter.mo7685a(str);
    }
}
