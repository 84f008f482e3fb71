/*
 * Builds a sketch look as one group filter that chains colour adjustment,
 * cartoon.filter.CartoonFilter, unsharp masking, SmoothToonFilter and a CartoonFilterGroup that
 * uses the sketch1 drawable. Unlike the other groups, it sends every key of getFloat and setFloat
 * to the first stage, with no filtering by key.
 */
package app.filter.sketch;

import android.content.Context;

import com.welvorix.cartoon.R;

import cartoon.filter.CartoonFilter;
import cartoon.filter2.CartoonFilterGroup;
import cartoon.filter2.ColorAdjustFilter2;
import app.filter.FilterPreset;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.effect.SmoothToonFilter;
import project.android.imageprocessing.filter.processing.UnsharpMaskFilter;

public class SketchFilter2 extends GroupFilter {

    /**
     * The initial filter and the only stage reachable after construction; it gets every float key.
     */
    ColorAdjustFilter2 baseFilter = new ColorAdjustFilter2();


    public SketchFilter2(Context context) {
        super();

        // Starting contrast of 1.4, which a setFloat with the matching key can change.
        baseFilter.setContrast(1.4f);

        UnsharpMaskFilter usmFilter = new UnsharpMaskFilter(1, 5f, 0.03f);

        // The last stage, so it is registered as terminal and targets this group.
        CartoonFilterGroup lutFilter = new CartoonFilterGroup(context, R.drawable.sketch1, 2, FilterPreset.defaultRadius, true, 4);

        SmoothToonFilter ssf = new SmoothToonFilter(0.3f, 1.0f, 45.0f);

        CartoonFilter bilateralFilter1 = new CartoonFilter(context, 2f, 2f);
        // Chain: color adjust -> cartoon -> unsharp mask -> smooth toon -> lut
        baseFilter.addTarget(bilateralFilter1);

        bilateralFilter1.addTarget(usmFilter);

        usmFilter.addTarget(ssf);
        ssf.addTarget(lutFilter);

        lutFilter.addTarget(this);

        // baseFilter heads the chain, so it is registered as the initial filter.
        registerInitialFilter(baseFilter);

        registerFilter(usmFilter);
        registerFilter(bilateralFilter1);

        registerFilter(ssf);
        registerTerminalFilter(lutFilter);
    }

    @Override
    public float getFloat(String key) {
        // Any key, known or not, is answered by the colour-adjust stage.
        return baseFilter.getFloat(key);
    }

    @Override
    public void setFloat(String key, float val) {
        // Keys are passed on unchecked, so the other four stages keep their construction settings.
        baseFilter.setFloat(key, val);
    }

}
