/*
 * Wraps a PaperTextureFilter fed the lut_malako drawable, starts its contrast at 6, and adds
 * saturation, contrast and brightness bars.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import cartoon.filter2.PaperTextureFilter;

import project.android.imageprocessing.filter.BasicFilter;

public class LuxPreset extends FilterPreset {
    public LuxPreset(Context context){
    	presetName = "";
    	filter = createFilter(context);
    	iconResId = R.drawable.icon_lux;
    }
    
    @Override
    public BasicFilter createFilter(Context context){
    	filter = new PaperTextureFilter(context,R.drawable.lut_malako);
    	// This is set before any bar is built, so the contrast bar opens at 6 out of 10 rather
    	// than at the filter's own starting value.
    	filter.setFloat(contrastKey, 6.0f);
    	return filter;
    }
    
	@Override
	public void addControls(Context context,LinearLayout container){
		addSaturationBar(context,container,filter);
		addContrastBar(context,container,filter);
		addBrightnessBar(context,container,filter);
	}
}
