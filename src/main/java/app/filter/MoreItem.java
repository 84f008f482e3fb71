/*
 * Backs the more entry with a NoFilter and does not override addControls, so that method behaves
 * as FilterPreset defines it.
 */
package app.filter;

import android.content.Context;

import com.welvorix.cartoon.R;

import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.filter.colour.NoFilter;

public class MoreItem extends FilterPreset {

    public MoreItem(Context context) {
        presetName = "more";
        filter = createFilter(context);
        iconResId = R.drawable.more;
    }

    @Override
    public BasicFilter createFilter(Context context) {
        // No starting values or resources are needed for this filter.
        filter = new NoFilter();
        return filter;
    }

}
