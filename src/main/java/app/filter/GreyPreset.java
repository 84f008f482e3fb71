/*
 * Defines the "grey" preset around a SketchFilter2, exposing contrast and brightness bars, each 0
 * to 10, that write their integer positions into the filter.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import app.filter.sketch.SketchFilter2;

import project.android.imageprocessing.filter.BasicFilter;

public class GreyPreset extends FilterPreset {
    public GreyPreset(Context context){
    	presetName = "grey";
    	filter = createFilter(context);
    	iconResId = R.drawable.icon_grey;
    }
    
    @Override
    public BasicFilter createFilter(Context context){
    	filter = new SketchFilter2(context);
    	return filter;
    }
    
	@Override
	public void addControls(Context context,LinearLayout container){
		// No saturation bar is added, so that key keeps whatever value the filter starts with.
		addContrastBar(context,container,filter);
		addBrightnessBar(context,container,filter);
	}
}
