/*
 * Defines the "sweet" preset: a PaperTextureFilter fed the fairy_tale drawable, with contrast
 * preset to 6 and brightness to 2, and saturation, contrast and brightness bars.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import cartoon.filter2.PaperTextureFilter;

import project.android.imageprocessing.filter.BasicFilter;

public class SweetPreset extends FilterPreset {
    public SweetPreset(Context context){
    	presetName = "sweet";
    	filter = createFilter(context);
    	iconResId = R.drawable.icon_sweet;
    }
    
    @Override
    public BasicFilter createFilter(Context context){
    	filter = new PaperTextureFilter(context,R.drawable.fairy_tale);
    	// These defaults are in place before addControls runs, so the bars open at 6 and 2 of 10,
    	// while saturation keeps the filter's own value.
    	filter.setFloat(contrastKey, 6.0f);
    	filter.setFloat(brightnessKey, 2.0f);
    	return filter;
    }
    
	@Override
	public void addControls(Context context,LinearLayout container){
		addSaturationBar(context,container,filter);
		addContrastBar(context,container,filter);
		addBrightnessBar(context,container,filter);
	}
}
