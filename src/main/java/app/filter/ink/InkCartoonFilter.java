/*
 * Builds a two-stage group filter: the input goes through an ink-sketch group and then through a
 * smoothing filter, which is a cartoon filter when the high-quality flag is set and a bilateral
 * contrast filter otherwise. The output of that second stage leaves the group. Float parameters
 * set on or read from this group go to the sketch group.
 */
package app.filter.ink;

import android.content.Context;

import com.welvorix.cartoon.R;
import com.common.config.FeatureFlags;

import cartoon.filter.CartoonFilter;

import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.BilateralCotrastFilter;

public class InkCartoonFilter extends GroupFilter {
    InkSketchFilter sketchGroup;

    @Override
    public float getFloat(String key) {
        return this.sketchGroup.getFloat(key);
    }

    @Override
    public void setFloat(String key, float value) {
        this.sketchGroup.setFloat(key, value);
    }

    public InkCartoonFilter(Context context) {
        BasicFilter filter;
        if (FeatureFlags.highQuality) {
            filter = new CartoonFilter(context, 2.0f, 2.0f);
        } else {
            filter = new BilateralCotrastFilter(-2.0f, 1);
        }
        this.sketchGroup = new InkSketchFilter(context, R.drawable.ink, 1);
        this.sketchGroup.addTarget(filter);
        filter.addTarget(this);
        // The sketch group is the entry point and the smoothing filter the exit, so every input
        // passes through the sketch stage first.
        registerInitialFilter(this.sketchGroup);
        registerTerminalFilter(filter);
    }
}
