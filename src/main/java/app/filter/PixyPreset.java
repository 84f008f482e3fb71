/*
 * Defines the "pixy" preset around a LutKuwaharaGroupFilter, adding contrast, saturation and
 * brightness bars; no key gets a default here, so each bar opens at the filter's own value.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import filters.cartoon.paper.LutKuwaharaGroupFilter;

import project.android.imageprocessing.filter.BasicFilter;

public class PixyPreset extends FilterPreset {
    public PixyPreset(Context context){
    	presetName = "pixy";
    	filter = createFilter(context);
    	iconResId = R.drawable.icon_pixy;
    }
    
    @Override
    public BasicFilter createFilter(Context context){
    	filter = new LutKuwaharaGroupFilter(context);
    	return filter;
    }
    
	@Override
	public void addControls(Context context,LinearLayout container){
		addContrastBar(context,container,filter);
		addSaturationBar(context,container,filter);
		addBrightnessBar(context,container,filter);
	}
}
