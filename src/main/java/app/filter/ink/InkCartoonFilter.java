package app.filter.ink;

import android.content.Context;

import com.welvorix.cartoon.R;
import com.common.config.FeatureFlags;

import cartoon.filter.CartoonFilter;

import project.android.imageprocessing.p243a.BasicFilter;
import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p247d.BilateralCotrastFilter;

public class InkCartoonFilter extends GroupFilter {
    InkSketchFilter sketchGroup;

    @Override
    public float mo7685a(String str) {
        return this.sketchGroup.mo7685a(str);
    }

    @Override
    public void mo7686a(String str, float f) {
        this.sketchGroup.mo7686a(str, f);
    }

    public InkCartoonFilter(Context context) {
        BasicFilter filter;
        if (FeatureFlags.highQuality) {
            filter = new CartoonFilter(context, 2.0f, 2.0f);
        } else {
            filter = new BilateralCotrastFilter(-2.0f, 1);
        }
        this.sketchGroup = new InkSketchFilter(context, R.drawable.ink, 1);
        this.sketchGroup.mo27630a(filter);
        filter.mo27630a(this);
        mo27597b(this.sketchGroup);
        mo27598c(filter);
    }
}
