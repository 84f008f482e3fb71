/*
 * Defines the "noir" preset: a NoirFilter created once in the constructor, with contrast and
 * brightness bars of range 0 to 10 that change it and redraw the host activity.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import effects.filters.noir.NoirFilter;

import project.android.imageprocessing.filter.BasicFilter;

public class NoirPreset extends FilterPreset {
    public NoirPreset(Context context){
    	presetName = "noir";
    	filter = createFilter(context);
    	iconResId = R.drawable.icon_noir;
    }
    
    @Override
    public BasicFilter createFilter(Context context){
    	filter = new NoirFilter(context);
    	return filter;
    }
    
	@Override
	public void addControls(Context context,LinearLayout container){
		addContrastBar(context,container,filter);
		addBrightnessBar(context,container,filter);
	}
}
