package app.filter.cartoon2;

import android.content.Context;

import com.welvorix.cartoon.R;

import project.android.imageprocessing.p243a.GroupFilter;

public class GraphiteFilter extends GroupFilter {

    SketchFilter2 sketchFilter;

    @Override
    public void mo7686a(String key, float value) {
        sketchFilter.mo7686a(key, value);
    }

    public GraphiteFilter(Context context) {
        super();
        sketchFilter = new SketchFilter2(context, R.drawable.graphite, 3);
        DetailEnhanceFilter enhanceFilter = new DetailEnhanceFilter(context);
        enhanceFilter.mo27630a(sketchFilter);
        sketchFilter.mo27630a(this);
        mo27597b(enhanceFilter);
        mo27598c(sketchFilter);
    }

    @Override
    public float mo7685a(String s) {
        return sketchFilter.mo7685a(s);
    }
}
