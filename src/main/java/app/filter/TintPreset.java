/*
 * Builds a ToneGroupFilter from only a Context and lets the user pick three colours for it from
 * ColorSeekBars. Each bar gets its own listener, which splits the picked colour into red, green
 * and blue and passes them to setLightColour, setMediumColour or setDarkColour. The listeners are
 * inner classes that read the preset's filter field at each callback, so they use whatever filter
 * the preset holds at that moment.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.ImageviewActivity;
import com.welvorix.cartoon.R;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

import app.filter.tone.ToneGroupFilter;

import project.android.imageprocessing.filter.BasicFilter;

public class TintPreset extends FilterPreset {
    public TintPreset(Context context){
    	presetName = "";
    	filter = createFilter(context);
    	iconResId = R.drawable.icon_usa;
    }
    
    @Override
    public BasicFilter createFilter(Context context){
    	filter = new ToneGroupFilter(context);
    	return filter;
    }
    class FirstColorListener implements ColorSeekBar.OnColorChangeListener{
    	final Context context;
    	FirstColorListener(Context context){
    		this.context = context;
    	}
		@Override
		public void onColorChangeListener(int colorBarValue, int alphaBarValue, int color) {
			((ToneGroupFilter)filter).setLightColour((color&0xff0000)>>16, (color&0xff00)>>8, color&0xff);
			// Only an ImageviewActivity is refreshed here; under any other Context the colour is
			// stored without a redraw call.
			if(context instanceof ImageviewActivity)
				((ImageviewActivity) context).refreshImage();
		}
    	
    }
    
    class SecondColorListener implements ColorSeekBar.OnColorChangeListener{
    	final Context context;
    	SecondColorListener(Context context){
    		this.context = context;
    	}
		@Override
		public void onColorChangeListener(int colorBarValue, int alphaBarValue, int color) {
			((ToneGroupFilter)filter).setMediumColour((color&0xff0000)>>16, (color&0xff00)>>8, color&0xff);
			if(context instanceof ImageviewActivity)
				((ImageviewActivity) context).refreshImage();
		}
    	
    }
    
    class ThirdColorListener implements ColorSeekBar.OnColorChangeListener{
    	final Context context;
    	ThirdColorListener(Context context){
    		this.context = context;
    	}
		@Override
		public void onColorChangeListener(int colorBarValue, int alphaBarValue, int color) {
			((ToneGroupFilter)filter).setDarkColour((color&0xff0000)>>16, (color&0xff00)>>8, color&0xff);
			if(context instanceof ImageviewActivity)
				((ImageviewActivity) context).refreshImage();
		}
    	
    }
    
	@Override
	public void addControls(Context context,LinearLayout container){
		// Each bar is added to the container first and configured afterwards; the first and third
		// bars get a max value of 100, the middle one 50.
		ColorSeekBar colorBar0 = new ColorSeekBar(context);
		container.addView(colorBar0);
		colorBar0.setMaxValue(100);
		colorBar0.setColors(R.array.material_colors);
		colorBar0.setColorBarValue(0xffffffff);
		colorBar0.setBarHeight(10);
		colorBar0.setThumbHeight(30);
		colorBar0.setBarMargin(10);
		// The listener is attached after the bar is configured, so none of the setup calls above
		// go through it.
		colorBar0.setOnColorChangeListener(new FirstColorListener(context));
		ColorSeekBar colorBar1 = new ColorSeekBar(context);
		container.addView(colorBar1);
		colorBar1.setMaxValue(50);
		colorBar1.setColors(R.array.material_colors);
		colorBar1.setColorBarValue(0xffffffff);
		colorBar1.setBarHeight(10);
		colorBar1.setThumbHeight(30);
		colorBar1.setBarMargin(10);
		colorBar1.setOnColorChangeListener(new SecondColorListener(context));
		ColorSeekBar colorBar2 = new ColorSeekBar(context);
		container.addView(colorBar2);
		colorBar2.setMaxValue(100);
		colorBar2.setColors(R.array.material_colors);
		colorBar2.setColorBarValue(0xffffffff);
		colorBar2.setBarHeight(10);
		colorBar2.setThumbHeight(30);
		colorBar2.setBarMargin(10);
		colorBar2.setOnColorChangeListener(new ThirdColorListener(context));
	}
}
