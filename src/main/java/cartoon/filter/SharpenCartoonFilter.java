/*
 * Chains a bilateral contrast filter, an unsharp mask and a CartoonFilter into one group, so input
 * is smoothed, then sharpened, then cartoonized. The cartoon stage gets sigma 2 and the sharpness
 * field as strength.
 */
package cartoon.filter;

import android.content.Context;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.BilateralCotrastFilter;
import project.android.imageprocessing.filter.processing.UnsharpMaskFilter;

public class SharpenCartoonFilter extends GroupFilter {

    float sharpness = 2.0f;
    BilateralCotrastFilter bilateralFilter = new BilateralCotrastFilter(-1.0f, 1);
    CartoonFilter cartoonFilter;

    public SharpenCartoonFilter(Context context) {
        // sharpness is read here, so its initial value of 2 becomes the cartoon stage's strength.
        cartoonFilter = new CartoonFilter(context, 2.0f, sharpness);
        UnsharpMaskFilter unsharpMaskFilter = new UnsharpMaskFilter(1, 2.0f, 0.03f);
        bilateralFilter.addTarget(unsharpMaskFilter);
        unsharpMaskFilter.addTarget(cartoonFilter);
        cartoonFilter.addTarget(this);

        registerInitialFilter(bilateralFilter);
        registerFilter(unsharpMaskFilter);
        registerTerminalFilter(cartoonFilter);
    }

    @Override
    public void setFloat(String name, float value) {
        // Stores the value and hands it on to the cartoon stage with the same name.
        sharpness = value;
        cartoonFilter.setFloat(name, sharpness);
    }

    @Override
    public float getFloat(String name) {
        return 0.0f;
    }
}
