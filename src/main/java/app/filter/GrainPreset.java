/*
 * Defines the "grain" preset: a KuwaharaGroup filter created in the constructor, with a single
 * brightness bar ranging 0 to 10 as its only control.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import app.filter.paper.KuwaharaGroup;

import project.android.imageprocessing.filter.BasicFilter;

public class GrainPreset extends FilterPreset {
    public GrainPreset(Context context){
    	presetName = "grain";
    	filter = createFilter(context);
    	iconResId = R.drawable.icon_grain;
    }
    
    @Override
    public BasicFilter createFilter(Context context){
    	filter = new KuwaharaGroup(context);
    	return filter;
    }
    
	@Override
	public void addControls(Context context,LinearLayout container){
		addBrightnessBar(context,container,filter);
	}
}
