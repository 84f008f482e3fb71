/*
 * Defines the "story" preset around FairyTaleFilter, offering saturation, contrast and brightness
 * bars.
 */
package app.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvorix.cartoon.R;

import effects.group.FairyTaleFilter;

import project.android.imageprocessing.filter.BasicFilter;

public class StoryItem extends FilterPreset {
    @Override
    public BasicFilter createFilter(Context context) {
        // Any setFloat on this filter, other than for fuzzinessKey, reaches the paper-texture
        // stage at the end of its chain.
        this.filter = new FairyTaleFilter(context);
        return this.filter;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {
        addSaturationBar(context, layout, this.filter);
        addContrastBar(context, layout, this.filter);
        addBrightnessBar(context, layout, this.filter);
    }

    public StoryItem(Context context) {
        presetName = "story";
        this.filter = createFilter(context);
        iconResId = R.drawable.icon_story;
    }
}
