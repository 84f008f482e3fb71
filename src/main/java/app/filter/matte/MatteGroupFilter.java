/*
 * Builds a fixed five-stage chain that takes each frame through contrast and brightness
 * adjustment, unsharp masking, a Kuwahara filter, the cartoon smoothing pass and finally the matte
 * mask, whose output feeds this group. The constructor links the stages with addTarget and
 * registers the first and last ones as the group's entry and exit. Float parameters set on the
 * group reach only the first, colour-adjust stage.
 */
package app.filter.matte;

import android.content.Context;

import com.welvorix.cartoon.R;

import cartoon.filter.CartoonFilter;
import cartoon.filter2.ColorAdjustFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.effect.KuwaharaFilter;
import project.android.imageprocessing.filter.processing.UnsharpMaskFilter;

public class MatteGroupFilter extends GroupFilter {


    ColorAdjustFilter adjustFilter;
    float brightness = -0.1f;

    public MatteGroupFilter(Context context) {
        super();
        adjustFilter = new ColorAdjustFilter();
        adjustFilter.setContrast(1.4f);
        adjustFilter.setBrightness(-0.05f);
        UnsharpMaskFilter unsharpMaskFilter = new UnsharpMaskFilter(1, 4F, 0.03F);

        MatteMaskFilter maskFilter = new MatteMaskFilter(context, R.drawable.matte);

        CartoonFilter smoothFilter = new CartoonFilter(context, 2f, 2f);
        KuwaharaFilter kuwaharaFilter = new KuwaharaFilter(2, 2f);

        // Processing order comes from these addTarget links, not from the order of the register
        // calls below.
        adjustFilter.addTarget(unsharpMaskFilter);
        unsharpMaskFilter.addTarget(kuwaharaFilter);
        kuwaharaFilter.addTarget(smoothFilter);
        smoothFilter.addTarget(maskFilter);

        maskFilter.addTarget(this);

        this.registerInitialFilter(adjustFilter);

        this.registerFilter(unsharpMaskFilter);

        this.registerFilter(smoothFilter);
        this.registerFilter(kuwaharaFilter);
        this.registerTerminalFilter(maskFilter);
    }

    @Override
    public void setFloat(String key, float value) {
        adjustFilter.setFloat(key, value);
    }

    @Override
    public float getFloat(String key) {
        return adjustFilter.getFloat(key);
    }
}
