/*
 * Defines the "old_timer" preset: a CartoonFilter created in the constructor, adjusted by a
 * contrast bar and a brightness bar that each write 0 to 10 into it.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import app.effect.cartoon.CartoonFilter;

import project.android.imageprocessing.filter.BasicFilter;

public class OldTimerPreset extends FilterPreset {
    public OldTimerPreset(Context context){
    	presetName = "old_timer";
    	filter = createFilter(context);
    	iconResId = R.drawable.icon_old_timer;
    }
    
    @Override
    public BasicFilter createFilter(Context context){
    	filter = new CartoonFilter(context);
    	return filter;
    }
    
	@Override
	public void addControls(Context context,LinearLayout container){
		addContrastBar(context,container,filter);
		addBrightnessBar(context,container,filter);
	}
}
