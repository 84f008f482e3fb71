/*
 * Defines the "group" preset: a PaintingFilter built when the preset is constructed, plus
 * saturation (0 to 20), contrast and brightness (0 to 10) bars that all write into it.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import app.filter.painting.PaintingFilter;

import project.android.imageprocessing.filter.BasicFilter;

public class GroupPreset extends FilterPreset {
    public GroupPreset(Context context){
    	presetName = "group";
    	filter = createFilter(context);
    	iconResId = R.drawable.icon_group;
    }
    
    @Override
    public BasicFilter createFilter(Context context){
    	filter = new PaintingFilter(context);
    	return filter;
    }
    
	@Override
	public void addControls(Context context,LinearLayout container){
		addSaturationBar(context,container,filter);
		addContrastBar(context,container,filter);
		addBrightnessBar(context,container,filter);
	}
}
