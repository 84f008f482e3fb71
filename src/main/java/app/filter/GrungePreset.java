/*
 * Defines the "grunge" preset: a CartoonGroupFilter given the grunge drawable id, controlled by
 * contrast and brightness bars only.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import cartoon.filter2.CartoonGroupFilter;

import project.android.imageprocessing.filter.BasicFilter;

public class GrungePreset extends FilterPreset {
    public GrungePreset(Context context){
    	presetName = "grunge";
    	filter = createFilter(context);
    	iconResId = R.drawable.icon_grunge;
    }
    
    @Override
    public BasicFilter createFilter(Context context){
    	// The same drawable id is also handed to the sapila preset's filter, so the two presets
    	// share that resource.
    	filter = new CartoonGroupFilter(context,R.drawable.grunge);
    	return filter;
    }
    
	@Override
	public void addControls(Context context,LinearLayout container){
		addContrastBar(context,container,filter);
		addBrightnessBar(context,container,filter);
	}
}
