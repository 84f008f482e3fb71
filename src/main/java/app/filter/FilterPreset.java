/*
 * Base for filter presets: a subclass constructor fills presetName, filter and iconResId, and
 * addControls then builds seek bars for that filter. Each bar is inflated from
 * R.layout.settingsbar and starts at the filter's current value for one key. On every progress
 * change it writes the new integer into the filter with setFloat, then asks the hosting activity
 * to redraw.
 */
package app.filter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.welvorix.cartoon.ImageviewActivity;
import com.welvorix.cartoon.R;
import com.welvorix.cartoon.VideoActivity;

import project.android.imageprocessing.filter.BasicFilter;

public abstract class FilterPreset {
	public static String brightnessKey = "BRIGHTNESS";
	public static String saturationKey = "SATURATION";
	public static String gammaKey = "GAMMA";
	public static String contrastKey = "CONTRAST";
	public static String levelsKey = "LEVELS";
	public static String fuzzinessKey = "FUZZINESS";
	public static String blankKey = "";
	public static int defaultRadius = 3;
	public static int secondaryRadius = 2;
	public static int levelCount = 2;
	public static int unitScale = 1;

	protected String presetName;
	protected int iconResId;
	protected BasicFilter filter;
	
	/**
	 * Binds one seek bar to one key of one filter; the filter is captured here, so replacing the
	 * preset's filter later leaves existing bars writing to the old one.
	 */
	class ProgressListener implements SeekBar.OnSeekBarChangeListener{
		final BasicFilter filter;
		final String key;
		final Context context;
		
		ProgressListener(BasicFilter filter,String key,Context context){
			this.filter = filter;
			this.key = key;
			this.context = context;
		}

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {
			// Progress is passed unscaled, so a brightness bar at 7 sets 7.0; this also runs for
			// programmatic changes, since fromUser is not checked.
			filter.setFloat(key, progress);

			// Only these two activity types get a redraw; any other Context updates the filter
			// with no refresh call.
			if(context instanceof ImageviewActivity)
				((ImageviewActivity) context).refreshImage();
			if(context instanceof VideoActivity)
				((VideoActivity) context).refreshPreview();
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
		}
	}
	
	public View createSeekBarView(Context context,BasicFilter filter,int max,int iconId,String key){
		LayoutInflater inflater = LayoutInflater.from(context);
		LinearLayout layout = (LinearLayout)inflater.inflate(R.layout.settingsbar, null, false);
		SeekBar seekBar = (SeekBar) layout.findViewById(R.id.seekbar);
		ImageView imageView = (ImageView)layout.findViewById(R.id.icon);
		imageView.setImageResource(iconId);
		// The cast truncates, so a stored 6.0f shows as 6; this runs while max is still the
		// SeekBar default, and setMax below then clamps anything above the new max.
		seekBar.setProgress((int)(filter.getFloat(key)));
		seekBar.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
		seekBar.getThumb().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
		seekBar.setMax(max);
		// The listener is attached last, so the setup calls above neither write back into the
		// filter nor trigger a refresh.
		seekBar.setOnSeekBarChangeListener(new ProgressListener(filter, key,context));
		return layout;
	}
	
	public void addLevelsBar(Context context,LinearLayout layout,BasicFilter filter){
		layout.addView(createSeekBarView(context, filter, 10, R.drawable.levels, levelsKey));
	}
	
	public void addBrightnessBar(Context context,LinearLayout layout,BasicFilter filter){
		layout.addView(createSeekBarView(context, filter, 10, R.drawable.brightness,brightnessKey));
	}
	
	public void addSaturationBar(Context context,LinearLayout layout,BasicFilter filter){
		layout.addView(createSeekBarView(context, filter, 20, R.drawable.saturation, saturationKey));
	}
	
	public void addContrastBar(Context context,LinearLayout layout,BasicFilter filter){
		layout.addView(createSeekBarView(context, filter, 10, R.drawable.contrast, contrastKey));
	}
	
	public BasicFilter getFilter(){
		return filter;
	}
	public String getName(){
		return presetName;
	}
	public int getIconResId(){
		return iconResId;
	}
	public void addControls(Context context,LinearLayout container){};
	public BasicFilter createFilter(Context context){
		return null;
	}
}
