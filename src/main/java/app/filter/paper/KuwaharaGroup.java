/*
 * Produces a grey paper-style effect. The input first goes through a LUT texture stage with
 * saturation 0, contrast lowered to 0.8 and brightness raised by 0.15. It is then smoothed by a
 * Kuwahara filter and finished by a nested PaperGroup, whose output becomes this group's output.
 * Parameter reads and writes reach only the LUT stage.
 */
package app.filter.paper;

import android.content.Context;

import com.welvorix.cartoon.R;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.effect.KuwaharaFilter;

public class KuwaharaGroup extends GroupFilter {

    cartoon.filter2.PaperTextureFilter lutFilter;
    PaperGroup paperGroup;

    @Override
    public float getFloat(String key) {
        return lutFilter.getFloat(key);
    }

    @Override
    public void setFloat(String key, float value) {
        lutFilter.setFloat(key,value);

    }

    public KuwaharaGroup(Context context) {

        lutFilter = new cartoon.filter2.PaperTextureFilter(context, R.drawable.lut_vamvaki);
        lutFilter.setContrast(0.8f);
        lutFilter.setSaturation(0.0f);
        lutFilter.setBrightness(0.15f);
        KuwaharaFilter kuwahara = new KuwaharaFilter(1, 2.0f);
        // The nested group acts as an ordinary stage here: it takes kuwahara's output and is
        // registered as terminal.
        paperGroup = new PaperGroup(context);

        lutFilter.addTarget(kuwahara);
        kuwahara.addTarget(paperGroup);
        paperGroup.addTarget(this);

        this.registerInitialFilter(lutFilter);

        this.registerFilter(kuwahara);
        this.registerTerminalFilter(paperGroup);
    }
}
