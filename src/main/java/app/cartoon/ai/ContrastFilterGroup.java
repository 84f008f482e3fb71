package app.cartoon.ai;

import android.content.Context;

import app.filter.FilterPreset;

import cartoon.filter2.SketchBlendGroupFilter;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p244a.OverlayBlendFilter;
import project.android.imageprocessing.p243a.p245b.BrightnessFilter;
import project.android.imageprocessing.p243a.p247d.BilateralCotrastFilter;

public class ContrastFilterGroup extends GroupFilter {

    BrightnessFilter brightnessFilter;
    float brightness = -0.0f;

    public ContrastFilterGroup(Context context) {

        BilateralCotrastFilter bilateralCotrastFilter = new BilateralCotrastFilter(-3, 2);


        cartoon.filter.CartoonFilter smoothingFilter = new cartoon.filter.CartoonFilter(context, 2, 2);

        SketchBlendGroupFilter sketchBlendGroupFilter = new SketchBlendGroupFilter(true);


        //亮度
        brightnessFilter = new BrightnessFilter(brightness);
        //两个图层
        OverlayBlendFilter overlayBlendFilter = new OverlayBlendFilter();


        bilateralCotrastFilter.mo27630a(smoothingFilter);
        smoothingFilter.mo27630a(sketchBlendGroupFilter);
        sketchBlendGroupFilter.mo27630a(overlayBlendFilter);
        brightnessFilter.mo27630a(overlayBlendFilter);

        overlayBlendFilter.mo27630a(this);
        overlayBlendFilter.mo27599a(brightnessFilter, 0);
        overlayBlendFilter.mo27599a(sketchBlendGroupFilter, 1);

        mo27597b(brightnessFilter);
        mo27597b(bilateralCotrastFilter);

        mo27596a(smoothingFilter);
        mo27596a(sketchBlendGroupFilter);

        mo27598c(overlayBlendFilter);
    }

    @Override
    public void mo7686a(String field, float value) {

        if (field.equals(FilterPreset.brightnessKey)) {
            brightness = value / 10.0f;
            brightnessFilter.mo27580a(brightness);
        }
    }

    @Override
    public float mo7685a(String name) {

        if (name.equals(FilterPreset.brightnessKey)) {
            return brightness * 10;
        }

        return 0;
    }
}
