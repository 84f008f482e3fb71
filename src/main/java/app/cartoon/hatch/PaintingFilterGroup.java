/*
 * Chains Kuwahara smoothing, ColorAdjustFilter, UnsharpMaskFilter, a cartoon.filter.CartoonFilter
 * stage and a HatchTextureFilter into one painting-style group. The group's input enters at the
 * Kuwahara stage and leaves from the hatch stage. Every parameter get and set goes only to the
 * ColorAdjustFilter, so the other stages keep their constructor settings.
 */
package app.cartoon.hatch;

import android.content.Context;

import com.welvorix.cartoon.R;

import cartoon.filter.CartoonFilter;
import cartoon.filter2.ColorAdjustFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.effect.KuwaharaFilter;
import project.android.imageprocessing.filter.processing.UnsharpMaskFilter;

public class PaintingFilterGroup extends GroupFilter {

    HatchTextureFilter hatchTextureFilter;

    ColorAdjustFilter adjustFilter;

    public PaintingFilterGroup(Context context) {

        adjustFilter = new ColorAdjustFilter();

        KuwaharaFilter kuwaharaFilter = new KuwaharaFilter(1, 5);
        UnsharpMaskFilter unsharpMaskFilter = new UnsharpMaskFilter(1, 2, 0.03f);

        // Hatch pattern comes from R.drawable.hatch with strength 4, which becomes a literal in
        // that filter's shader.
        hatchTextureFilter = new HatchTextureFilter(context, R.drawable.hatch, 4);

        CartoonFilter smoothingFilter = new CartoonFilter(context, 2f, 2);

        kuwaharaFilter.addTarget(adjustFilter);
        adjustFilter.addTarget(unsharpMaskFilter);
        unsharpMaskFilter.addTarget(smoothingFilter);
        smoothingFilter.addTarget(hatchTextureFilter);
        hatchTextureFilter.addTarget(this);

        registerInitialFilter(kuwaharaFilter);
        registerFilter(adjustFilter);
        registerFilter(unsharpMaskFilter);
        registerFilter(smoothingFilter);
        registerFilter(hatchTextureFilter);
        // The hatch stage is registered both as an ordinary filter and as the terminal filter, as
        // it is the group's last stage.
        registerTerminalFilter(hatchTextureFilter);
    }


    @Override
    public void setFloat(String field, float value) {
        adjustFilter.setFloat(field, value);
    }

    @Override
    public float getFloat(String name) {
        return adjustFilter.getFloat(name);
    }
}
