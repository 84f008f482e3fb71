/*
 * Defines the "bloom" preset: it builds one PalioFilter and adds saturation, contrast and
 * brightness seek bars, all bound to that same filter instance.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import app.filter.tone2.PalioFilter;

import project.android.imageprocessing.filter.BasicFilter;

public class BloomPreset extends FilterPreset {
    public BloomPreset(Context context){
    	presetName = "bloom";
    	// createFilter already stores the filter field itself, so this assignment keeps the same
    	// object.
    	filter = createFilter(context);
    	iconResId = R.drawable.icon_rough;
    }
    
    @Override
    public BasicFilter createFilter(Context context){
    	filter = new PalioFilter(context);
    	return filter;
    }
    
	@Override
	public void addControls(Context context,LinearLayout container){
		addSaturationBar(context,container,filter);
		addContrastBar(context,container,filter);
		addBrightnessBar(context,container,filter);
	}
}
