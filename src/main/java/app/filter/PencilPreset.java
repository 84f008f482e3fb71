/*
 * Defines the "pencil" preset: a GraphiteFilter whose contrast starts at 4, with contrast and
 * brightness bars.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import app.filter.cartoon2.GraphiteFilter;

import project.android.imageprocessing.filter.BasicFilter;

public class PencilPreset extends FilterPreset {
    public PencilPreset(Context context){
    	presetName = "pencil";
    	filter = createFilter(context);
    	iconResId = R.drawable.icon_pencil;
    }
    @Override
    public BasicFilter createFilter(Context context){
    	filter = new GraphiteFilter(context);
    	// This runs before addControls, so the contrast bar built later reads 4 back through
    	// getFloat and opens at 4 of 10.
    	filter.setFloat(contrastKey, 4.0f);
    	return filter;
    }
    
	@Override
	public void addControls(Context context,LinearLayout container){
		addContrastBar(context,container,filter);
		addBrightnessBar(context,container,filter);
	}
}
