/*
 * Runs frames through a DetailEnhanceFilter and then a SketchFilter2 made with the graphite
 * drawable and level 3. The sketch stage delivers to the group.
 */
package app.filter.cartoon2;

import android.content.Context;

import com.welvorix.cartoon.R;

import project.android.imageprocessing.filter.GroupFilter;

public class GraphiteFilter extends GroupFilter {

    /**
     * Kept as a field because both float accessors forward to it, and through it to the sketch's
     * colour adjustment.
     */
    SketchFilter2 sketchFilter;

    @Override
    public void setFloat(String key, float value) {
        sketchFilter.setFloat(key, value);
    }

    public GraphiteFilter(Context context) {
        super();
        sketchFilter = new SketchFilter2(context, R.drawable.graphite, 3);
        DetailEnhanceFilter enhanceFilter = new DetailEnhanceFilter(context);
        enhanceFilter.addTarget(sketchFilter);
        sketchFilter.addTarget(this);
        registerInitialFilter(enhanceFilter);
        registerTerminalFilter(sketchFilter);
    }

    @Override
    public float getFloat(String key) {
        return sketchFilter.getFloat(key);
    }
}
