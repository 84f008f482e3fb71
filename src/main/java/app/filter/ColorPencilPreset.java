/*
 * Defines the "color pencil" preset around a MatteGroupFilter, whose saturation, contrast and
 * brightness values the three added seek bars edit through the shared keys of FilterPreset.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import app.filter.matte.MatteGroupFilter;

import project.android.imageprocessing.filter.BasicFilter;

public class ColorPencilPreset extends FilterPreset {
    public ColorPencilPreset(Context context){
    	presetName = "color pencil";
    	filter = createFilter(context);
    	iconResId = R.drawable.icon_colorpencil;
    }
    
    @Override
    public BasicFilter createFilter(Context context){
    	// No initial values are set here, so each bar starts at whatever getFloat reports for its
    	// key.
    	filter = new MatteGroupFilter(context);
    	return filter;
    }
    
	@Override
	public void addControls(Context context,LinearLayout container){
		addSaturationBar(context,container,filter);
		addContrastBar(context,container,filter);
		addBrightnessBar(context,container,filter);
	}
}
