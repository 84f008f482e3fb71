/*
 * Defines the "none" preset: a NoFilter that needs no Context, so the constructor passes null;
 * with no addControls override it inherits the empty one and shows no bars.
 */
package app.filter;

import android.content.Context;

import com.welvorix.cartoon.R;

import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.filter.colour.NoFilter;

public class NoFilterPreset extends FilterPreset {
    public NoFilterPreset(){
    	presetName = "none";
    	filter = createFilter(null);
    	iconResId = R.drawable.nofilter;
    }
    
    @Override
    public BasicFilter createFilter(Context context){
    	filter = new NoFilter();
    	return filter;
    }
}
