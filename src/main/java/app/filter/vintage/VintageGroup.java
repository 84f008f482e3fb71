/*
 * Builds a vintage cartoon look as a six-stage chain: bilateral contrast smoothing, an unsharp
 * mask, a cartoon blur, a vintage LUT texture stage, a cartoon edge stage, and a Kuwahara filter
 * that sends its output to the group. Parameter access is routed by key. Fuzziness goes to the
 * blur stage, while contrast, brightness and saturation go to the LUT stage.
 */
package app.filter.vintage;

import android.content.Context;

import com.welvorix.cartoon.R;

import app.filter.FilterPreset;

import filters.cartoon.edge.CartoonBasicFilter;
import cartoon.filter.CartoonFilter;
import cartoon.filter2.PaperTextureFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.effect.KuwaharaFilter;
import project.android.imageprocessing.filter.processing.BilateralCotrastFilter;
import project.android.imageprocessing.filter.processing.UnsharpMaskFilter;

public class VintageGroup extends GroupFilter {

    PaperTextureFilter lutFilter;
    CartoonFilter blurFilter;

    @Override
    public float getFloat(String key) {
        // For example, getFloat(fuzzinessKey) reads from blurFilter and getFloat(saturationKey)
        // reads from lutFilter. Any other key falls through to 0.0f, and a null key throws
        // NullPointerException from equals.
        if(key.equals(FilterPreset.fuzzinessKey))
            return blurFilter.getFloat(key);
        else if(key.equals(FilterPreset.contrastKey))
            return lutFilter.getFloat(key);
        else if(key.equals(FilterPreset.brightnessKey))
            return lutFilter.getFloat(key);
        else if(key.equals(FilterPreset.saturationKey))
            return lutFilter.getFloat(key);
        return 0.0f;
    }

    @Override
    public void setFloat(String key, float value) {
        // Uses the same routing as getFloat; a value for any unlisted key is ignored.
        if(key.equals(FilterPreset.fuzzinessKey))
            blurFilter.setFloat(key, value);
        else if(key.equals(FilterPreset.contrastKey))
            lutFilter.setFloat(key, value);
        else if(key.equals(FilterPreset.brightnessKey))
            lutFilter.setFloat(key, value);
        else if(key.equals(FilterPreset.saturationKey))
            lutFilter.setFloat(key, value);
    }

    public VintageGroup(Context context) {
        UnsharpMaskFilter sharpenFilter = new UnsharpMaskFilter(1, 20.0f, 0.06f);
        blurFilter = new CartoonFilter(context,2.0f,2.0f);
        BilateralCotrastFilter bilateralCotrastFilter = new BilateralCotrastFilter(-2.0f, 1);
        // The LUT stage starts at contrast 1.0, saturation 1.3 and brightness 0.1 until setFloat
        // changes these values.
        lutFilter = new PaperTextureFilter(context, R.drawable.lut_vintage);
        lutFilter.setContrast(1.0f);
        lutFilter.setSaturation(1.3f);
        lutFilter.setBrightness(0.1f);

        CartoonBasicFilter edgeFilter = new CartoonBasicFilter();

       KuwaharaFilter kuwaharaFilter = new KuwaharaFilter(1, 2.0f);

        // These links set the pixel path, which is different from the order in which the stages
        // are registered below.
        bilateralCotrastFilter.addTarget(sharpenFilter);
        sharpenFilter.addTarget(blurFilter);
        blurFilter.addTarget(lutFilter);
        lutFilter.addTarget(edgeFilter);
        edgeFilter.addTarget(kuwaharaFilter);
        kuwaharaFilter.addTarget(this);

        // Only the bilateral stage receives the group's input. The Kuwahara filter is registered
        // as terminal, so its output leaves the group.
        this.registerInitialFilter(bilateralCotrastFilter);

        this.registerFilter(blurFilter);
        this.registerFilter(sharpenFilter);
        this.registerFilter(lutFilter);
        this.registerFilter(edgeFilter);
        this.registerTerminalFilter(kuwaharaFilter);
    }
}
