/*
 * Defines the "sapila" preset: an AdjustableSaturationGroupFilter built from the grunge drawable
 * and a fixed extra argument, with saturation, contrast and brightness bars.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import cartoon.filter2.AdjustableSaturationGroupFilter;

import project.android.imageprocessing.filter.BasicFilter;

public class SapilaPreset extends FilterPreset {
    public SapilaPreset(Context context){
    	presetName = "sapila";
    	filter = createFilter(context);
    	iconResId = R.drawable.icon_sapila;
    }
    
    @Override
    public BasicFilter createFilter(Context context){
    	filter = new AdjustableSaturationGroupFilter(context,R.drawable.grunge,1);
    	return filter;
    }
    
	@Override
	public void addControls(Context context,LinearLayout container){
		// The saturation bar runs 0 to 20, twice the range of the other two bars.
		addSaturationBar(context,container,filter);
		addContrastBar(context,container,filter);
		addBrightnessBar(context,container,filter);
	}
}
