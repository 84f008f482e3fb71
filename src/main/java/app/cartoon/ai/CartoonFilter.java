package app.cartoon.ai;

import android.content.Context;

import app.filter.FilterPreset;

import app.filter.painting.ParamsFilter;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p244a.ColourBlendFilter;
import project.android.imageprocessing.p243a.p244a.DarkenBlendFilter;
import project.android.imageprocessing.p243a.p245b.MonochromeFilter;
import project.android.imageprocessing.p243a.p245b.SaturationFilter;
import project.android.imageprocessing.p243a.p246c.SmoothToonFilter;

public class CartoonFilter extends GroupFilter {

    SaturationFilter saturationFilter;

    SmoothToonFilter toonFilter;

    MonochromeFilter monochromeFilter;

    float tone;

    int levels = 5;

    float saturation = 1.3f;

    public CartoonFilter(Context context, boolean isTransparent) {

        if (!isTransparent) {
            this.tone = 0.5f;

            monochromeFilter = new MonochromeFilter(new float[]{tone, tone, tone}, 1f);

            cartoon.filter.CartoonFilter smoothingFilter = new cartoon.filter.CartoonFilter(context, 2, 2);
            ParamsFilter unsharpMaskFilter = new ParamsFilter(1, 8, 0.03f);

            toonFilter = new SmoothToonFilter(0.27f, 1, levels);

            monochromeFilter.mo27630a(smoothingFilter);
            smoothingFilter.mo27630a(unsharpMaskFilter);
            unsharpMaskFilter.mo27630a(toonFilter);

            saturationFilter = new SaturationFilter(saturation);


            ColourBlendFilter blendFilter = new ColourBlendFilter();

            toonFilter.mo27630a(blendFilter);
            saturationFilter.mo27630a(blendFilter);
            blendFilter.mo27630a(this);

            blendFilter.mo27599a(toonFilter, 0);
            blendFilter.mo27599a(saturationFilter, 1);

            mo27597b(monochromeFilter);
            mo27597b(saturationFilter);

            mo27596a(toonFilter);
            mo27596a(smoothingFilter);

            mo27596a(unsharpMaskFilter);
            mo27598c(blendFilter);
        } else {
            this.tone = 0.6f;

            monochromeFilter = new MonochromeFilter(new float[]{tone, tone, tone}, 1f);

            ContrastFilterGroup viewGroup = new ContrastFilterGroup(context);

            toonFilter = new SmoothToonFilter(0.17f, 1f, levels);


            DarkenBlendFilter darkenBlendFilter = new DarkenBlendFilter();

            monochromeFilter.mo27630a(toonFilter);
            toonFilter.mo27630a(darkenBlendFilter);
            viewGroup.mo27630a(darkenBlendFilter);

            darkenBlendFilter.mo27599a(toonFilter, 0);
            darkenBlendFilter.mo27599a(viewGroup, 1);


            saturationFilter = new SaturationFilter(saturation);

            ColourBlendFilter blendFilter = new ColourBlendFilter();

            darkenBlendFilter.mo27630a(blendFilter);
            saturationFilter.mo27630a(blendFilter);
            blendFilter.mo27630a(this);

            blendFilter.mo27599a(darkenBlendFilter, 0);
            blendFilter.mo27599a(saturationFilter, 1);

            mo27597b(viewGroup);
            mo27597b(monochromeFilter);
            mo27597b(saturationFilter);

            mo27596a(toonFilter);
            mo27596a(darkenBlendFilter);

            mo27598c(blendFilter);
        }
    }


    @Override
    public float mo7685a(String name) {

        if (name.equals(FilterPreset.saturationKey)) {
            return saturation * 10;
        }

        if (name.equals(FilterPreset.levelsKey)) {
            return levels - 3;
        }

        if (name.equals(FilterPreset.brightnessKey)) {
            return tone * 10;
        }

        return 0;
    }

    @Override
    public void mo7686a(String name, float value) {
        if (name.equals(FilterPreset.saturationKey)) {
            saturation = value / 10;
            saturationFilter.mo27583a(saturation);
        } else if (name.equals(FilterPreset.levelsKey)) {
            levels = (int) (value + 3.0f);
            toonFilter.mo27589a(levels);
        } else if (name.equals(FilterPreset.levelsKey)) {
            levels = (int) (value + 3.0f);
            toonFilter.mo27589a(levels);
        } else if (name.equals(FilterPreset.brightnessKey)) {
            tone = value / 10;
            monochromeFilter.mo27582a(tone, tone, tone);
        }
    }
}
