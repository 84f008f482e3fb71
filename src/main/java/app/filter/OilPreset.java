/*
 * Wraps a ParkFilter whose saturation starts at 8, and adds contrast, saturation and brightness
 * bars in that order.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import app.filter.park.ParkFilter;

import project.android.imageprocessing.filter.BasicFilter;

public class OilPreset extends FilterPreset {
    public OilPreset(Context context){
    	presetName = "";
    	filter = createFilter(context);
    	iconResId = R.drawable.icon_oil;
    }
    
    @Override
    public BasicFilter createFilter(Context context){
    	filter = new ParkFilter(context);
    	// The saturation bar spans 0 to 20, so it opens at 8, and moving it writes the new integer
    	// over this default.
    	filter.setFloat(saturationKey,8.0f);
    	return filter;
    }
    
	@Override
	public void addControls(Context context,LinearLayout container){
		addContrastBar(context,container,filter);
		addSaturationBar(context,container,filter);
		addBrightnessBar(context,container,filter);
	}
}
