/*
 * Builds a ToneGroupFilter fed its own drawable resource; the preset's only control is a
 * brightness bar from 0 to 10.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import app.effect.tone.ToneGroupFilter;

import project.android.imageprocessing.filter.BasicFilter;

public class ObamaPreset extends FilterPreset {
    public ObamaPreset(Context context){
    	presetName = "obama";
    	filter = createFilter(context);
    	iconResId = R.drawable.icon_obama;
    }
  
    @Override
    public BasicFilter createFilter(Context context){
    	// This uses the same ToneGroupFilter type as the candy preset and differs from it only in
    	// this drawable id.
    	filter = new ToneGroupFilter(context, R.drawable.grad_obama);
    	return filter;
    }
    
	@Override
	public void addControls(Context context,LinearLayout container){
		addBrightnessBar(context,container,filter);
	}
}
