/*
 * Builds a three-stage group filter: a tone stage, then Kuwahara painting into flat patches, then
 * a bilateral contrast pass that softens the result. Frames enter at the tone stage and leave from
 * the soft stage back into the group. Float keys read or written on the group reach only the tone
 * stage.
 */
package app.filter.watercolor;

import android.content.Context;

import cartoon.filter2.ColorAdjustFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.effect.KuwaharaFilter;
import project.android.imageprocessing.filter.processing.BilateralCotrastFilter;

public class WatercolorFilter extends GroupFilter {
    ColorAdjustFilter toneFilter = new ColorAdjustFilter();

    public WatercolorFilter(Context context) {
        KuwaharaFilter paintFilter = new KuwaharaFilter(2, 2.0f);
        BilateralCotrastFilter softFilter = new BilateralCotrastFilter(-2.0f, 1);
        // Chain: contrast and saturation -> painterly patches -> soft washes
        toneFilter.addTarget(paintFilter);
        paintFilter.addTarget(softFilter);
        softFilter.addTarget(this);
        registerInitialFilter(toneFilter);
        registerFilter(paintFilter);
        registerTerminalFilter(softFilter);
    }

    @Override
    public float getFloat(String key) {
        // Only the tone stage's settings are exposed; the Kuwahara and bilateral parameters stay
        // as constructed.
        return toneFilter.getFloat(key);
    }

    @Override
    public void setFloat(String key, float value) {
        toneFilter.setFloat(key, value);
    }
}
