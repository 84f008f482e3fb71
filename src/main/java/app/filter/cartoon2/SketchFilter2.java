package app.filter.cartoon2;

import android.content.Context;

import cartoon.filter2.TextureOverlayFilter;
import cartoon.filter2.ColorAdjustFilter;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p244a.ColourBurnBlendFilter;

public class SketchFilter2 extends GroupFilter {

    ColorAdjustFilter paramFilter = new ColorAdjustFilter();

    public SketchFilter2(Context context, int resID, int level) {
        super();
        SobelEdgeFilter edgeFilter = new SobelEdgeFilter();
        ColourBurnBlendFilter blend = new ColourBurnBlendFilter();
        TextureOverlayFilter brush = new TextureOverlayFilter(context, resID, level);
        paramFilter.mo27630a(blend);
        edgeFilter.mo27630a(blend);
        blend.mo27630a(brush);
        // The adjusted image is the blend's first input, the edges its second.
        blend.mo27599a(paramFilter, 0);
        blend.mo27599a(edgeFilter, 1);
        brush.mo27630a(this);
        mo27597b(paramFilter);
        mo27597b(edgeFilter);
        mo27596a(blend);
        mo27598c(brush);
    }

    @Override
    public float mo7685a(String key) {
        return paramFilter.mo7685a(key);
    }

    @Override
    public void mo7686a(String key, float value) {
        paramFilter.mo7686a(key, value);
    }

}
