/*
 * Defines the "calm" preset, which wraps a VintageFilter built at construction and exposes
 * saturation, contrast and brightness bars that write into it.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import com.welvorix.cartoon.filter.vintage.VintageFilter;

import project.android.imageprocessing.filter.BasicFilter;

public class CalmPreset extends FilterPreset {
    public CalmPreset(Context context){
    	presetName = "calm";
    	filter = createFilter(context);
    	iconResId = R.drawable.icon_calm;
    }
    
    @Override
    public BasicFilter createFilter(Context context){
    	filter = new VintageFilter(context);
    	return filter;
    }
    
	@Override
	public void addControls(Context context,LinearLayout container){
		// Bars are appended in call order, so the saturation bar comes first in the container.
		addSaturationBar(context,container,filter);
		addContrastBar(context,container,filter);
		addBrightnessBar(context,container,filter);
	}
}
