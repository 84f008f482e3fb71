/*
 * Builds an InkCartoonFilter at construction and offers contrast and brightness bars over it, with
 * icon_ink as its icon.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import app.filter.ink.InkCartoonFilter;

import project.android.imageprocessing.filter.BasicFilter;

public class InkPreset extends FilterPreset {
    public InkPreset(Context context){
    	presetName = "";
    	filter = createFilter(context);
    	iconResId = R.drawable.icon_ink;
    }
    
    @Override
    public BasicFilter createFilter(Context context){
    	filter = new InkCartoonFilter(context);
    	return filter;
    }
    
	@Override
	public void addControls(Context context,LinearLayout container){
		// Each call adds a new bar, so calling addControls twice stacks duplicate bars bound to
		// the same filter.
		addContrastBar(context,container,filter);
		addBrightnessBar(context,container,filter);
	}
}
