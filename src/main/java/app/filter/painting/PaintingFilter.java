package app.filter.painting;

import android.content.Context;

import com.common.config.FeatureFlags;
import com.welvorix.cartoon.R;

import cartoon.filter2.PaperTextureFilter;
import app.filter.FilterPreset;

import project.android.imageprocessing.p243a.BasicFilter;
import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p246c.KuwaharaFilter;
import project.android.imageprocessing.p243a.p247d.BilateralCotrastFilter;

/**
 * 油画滤镜组类
 * 依次包含 BilateralCotrastFilter、 ParamsFilter、 主滤镜、 PaperTextureFilter、 PlainOutputFilter
 * (上一个滤镜的输出为下一个滤镜的输入)
 */
public class PaintingFilter extends GroupFilter {
	BasicFilter primaryFilter;
    PaperTextureFilter lutFilter;

    public PaintingFilter(Context context){
        super();

        ParamsFilter usmFilter = new ParamsFilter(/*depth*/1, 20f, 0.02f);

        if(FeatureFlags.enabled)
            primaryFilter = new cartoon.filter.CartoonFilter(context, 2f, 2f);
        else
            primaryFilter = new KuwaharaFilter(2,1);

        BilateralCotrastFilter bilateralCotrastFilter = new BilateralCotrastFilter(-2.0f, 1);

        lutFilter = new PaperTextureFilter(context, R.drawable.lut_fall);
        lutFilter.setContrast(2);
        lutFilter.setSaturation(1.6f);
        lutFilter.setBrightness(0.1f);

        PlainOutputFilter f = new PlainOutputFilter();

        bilateralCotrastFilter.mo27630a(usmFilter);
        usmFilter.mo27630a(primaryFilter);
        primaryFilter.mo27630a(lutFilter);
        lutFilter.mo27630a(f);
        f.mo27630a(this);

        mo27597b(bilateralCotrastFilter);

        mo27596a(primaryFilter);
        mo27596a(usmFilter);
        mo27596a(lutFilter);

        mo27598c(f);
    }

    @Override
    public void mo7686a(String key, float val) {
        if(key.equals(FilterPreset.fuzzinessKey)) {
            primaryFilter.mo7686a(key, val);
        } else if(key.equals(FilterPreset.contrastKey)) {
            lutFilter.mo7686a(key, val);
        } else if(key.equals(FilterPreset.brightnessKey)) {
            lutFilter.mo7686a(key, val);
        } else if(key.equals(FilterPreset.saturationKey)) {
            lutFilter.mo7686a(key, val);
        }
    }

    @Override
    public float mo7685a(String key) {
        if(key.equals(FilterPreset.fuzzinessKey)) {
            return primaryFilter.mo7685a(key);
        } else if(key.equals(FilterPreset.contrastKey)) {
            return lutFilter.mo7685a(key);
        } else if(key.equals(FilterPreset.brightnessKey)) {
            return lutFilter.mo7685a(key);
        } else if(key.equals(FilterPreset.saturationKey)) {
            return lutFilter.mo7685a(key);
        }
        return 0;
    }
}
