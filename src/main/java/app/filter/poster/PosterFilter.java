/*
 * Applies a tone filter, a SharpenCartoonFilter, a posterize step and a Kuwahara filter in
 * sequence, and exposes them as one group. Float parameters set or read on the group go only to
 * the tone filter, which is the initial stage.
 */
package app.filter.poster;

import android.content.Context;

import cartoon.filter2.ColorAdjustFilter;
import cartoon.filter.SharpenCartoonFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.effect.KuwaharaFilter;
import project.android.imageprocessing.filter.effect.PosterizeFilter;

public class PosterFilter extends GroupFilter {
    ColorAdjustFilter toneFilter = new ColorAdjustFilter();

    public PosterFilter(Context context) {
        super();

        SharpenCartoonFilter sharpenFilter = new SharpenCartoonFilter(context);
        PosterizeFilter posterizeFilter = new PosterizeFilter(4.0f);

        KuwaharaFilter kuwaharaFilter = new KuwaharaFilter(1, 2.0f);

        toneFilter.addTarget(sharpenFilter);
        sharpenFilter.addTarget(posterizeFilter);
        posterizeFilter.addTarget(kuwaharaFilter);
        kuwaharaFilter.addTarget(this);

        registerInitialFilter(toneFilter);

        registerFilter(sharpenFilter);
        registerFilter(posterizeFilter);
        // The Kuwahara stage is last in the chain, so it is registered as terminal and its output
        // is what the group passes on.
        registerTerminalFilter(kuwaharaFilter);
    }

    @Override
    public float getFloat(String name) {
        return toneFilter.getFloat(name);
    }

    @Override
    public void setFloat(String name, float value) {
        toneFilter.setFloat(name, value);
    }
}
