/*
 * Defines the "lively" preset: a CartoonFilterGroup built from the chalk drawable and fixed
 * constructor arguments, with saturation, contrast and brightness bars.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import cartoon.filter2.CartoonFilterGroup;

import project.android.imageprocessing.filter.BasicFilter;

public class LivelyPreset extends FilterPreset {
    public LivelyPreset(Context context){
    	presetName = "lively";
    	filter = createFilter(context);
    	iconResId = R.drawable.icon_lively;
    }
    
    @Override
    public BasicFilter createFilter(Context context){
    	// defaultRadius is the shared static from FilterPreset and is read only here at
    	// construction, so changing it afterwards does not affect an already built filter.
    	filter = new CartoonFilterGroup(context,R.drawable.chalk,3,defaultRadius,false,14);
    	return filter;
    }
    
	@Override
	public void addControls(Context context,LinearLayout container){
		addSaturationBar(context,container,filter);
		addContrastBar(context,container,filter);
		addBrightnessBar(context,container,filter);
	}
}
