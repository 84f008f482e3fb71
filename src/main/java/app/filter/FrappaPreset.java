/*
 * Defines the "frappa" preset, pairing a VamvakiGroupFilter with saturation, contrast and
 * brightness bars; the filter is made once in the constructor and reused by each bar that
 * addControls adds.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import app.filter.vamvaki.VamvakiGroupFilter;

import project.android.imageprocessing.filter.BasicFilter;

public class FrappaPreset extends FilterPreset {
    public FrappaPreset(Context context){
    	presetName = "frappa";
    	filter = createFilter(context);
    	iconResId = R.drawable.icon_frappa;
    }
    
    @Override
    public BasicFilter createFilter(Context context){
    	filter = new VamvakiGroupFilter(context);
    	return filter;
    }
    
	@Override
	public void addControls(Context context,LinearLayout container){
		addSaturationBar(context,container,filter);
		addContrastBar(context,container,filter);
		addBrightnessBar(context,container,filter);
	}
}
