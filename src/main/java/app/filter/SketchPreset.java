/*
 * Defines the "sketch" preset: a CartoonFilterGroup built from the pencil drawable, with starting
 * saturation, contrast and brightness values and a bar for each.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import cartoon.filter2.CartoonFilterGroup;

import project.android.imageprocessing.filter.BasicFilter;

public class SketchPreset extends FilterPreset {
    public SketchPreset(Context context){
    	presetName = "sketch";
    	filter = createFilter(context);
    	iconResId = R.drawable.icon_sketch;
    }
    
    @Override
    public BasicFilter createFilter(Context context){
    	// levelCount is the shared static from FilterPreset, read once here when the filter is
    	// built.
    	filter = new CartoonFilterGroup(context,R.drawable.pencil,1,levelCount,false,2);
    	// Saturation starts at 0, so its 0 to 20 bar opens at the far left; contrast opens at 7
    	// and brightness at 5 of 10.
    	filter.setFloat(saturationKey, 0.0f);
    	filter.setFloat(contrastKey, 7.0f);
    	filter.setFloat(brightnessKey, 5.0f);
    	return filter;
    }
    
	@Override
	public void addControls(Context context,LinearLayout container){
		addContrastBar(context, container, filter);
		addSaturationBar(context, container, filter);
		addBrightnessBar(context, container, filter);
	} 
}
