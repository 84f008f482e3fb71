/*
 * Defines the "paint" preset: a PaintLutFilter whose saturation is preset to 10, which gets
 * saturation, contrast and brightness bars.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import com.welvorix.cartoon.filter.paint.PaintLutFilter;

import project.android.imageprocessing.filter.BasicFilter;

public class PaintPreset extends FilterPreset {
    public PaintPreset(Context context){
    	presetName = "paint";
    	filter = createFilter(context);
    	iconResId = R.drawable.icon_paint;
    }
    
    @Override
    public BasicFilter createFilter(Context context){
    	filter = new PaintLutFilter(context);
    	// The saturation bar runs 0 to 20, so this default puts its thumb at the midpoint when the
    	// controls are built.
    	filter.setFloat(saturationKey, 10.0f);
    	return filter;
    }
    
	@Override
	public void addControls(Context context,LinearLayout container){
		addSaturationBar(context,container,filter);
		addContrastBar(context,container,filter);
		addBrightnessBar(context,container,filter);
	}
}
