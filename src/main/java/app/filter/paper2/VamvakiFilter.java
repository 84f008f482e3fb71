/*
 * Runs a cartoon.filter2 PaperTextureFilter with set contrast and brightness, then a Kuwahara
 * filter, then a whole PaperFilter group as the final stage. Group float parameters go only to
 * that first stage.
 */
package app.filter.paper2;

import android.content.Context;

import com.welvorix.cartoon.R;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.effect.KuwaharaFilter;

public class VamvakiFilter extends GroupFilter {
    /**
     * Named by its full package because app.filter.paper2 has its own, different
     * PaperTextureFilter class.
     */
    cartoon.filter2.PaperTextureFilter lutFilter;
    PaperFilter paperGroup;

    @Override
    public void setFloat(String name, float value) {
        lutFilter.setFloat(name, value);
    }

    @Override
    public float getFloat(String name) {
        return lutFilter.getFloat(name);
    }

    public VamvakiFilter(Context context) {
        super();

        lutFilter = new cartoon.filter2.PaperTextureFilter(context, R.drawable.lut_vamvaki);
        lutFilter.setContrast(0.8f);
        lutFilter.setBrightness(0.1f);

        KuwaharaFilter kuwaharaFilter = new KuwaharaFilter(2, 2.0f);
        paperGroup = new PaperFilter(context);

        lutFilter.addTarget(kuwaharaFilter);
        kuwaharaFilter.addTarget(paperGroup);
        // The nested group acts as a single stage whose output reaches this group through this
        // target.
        paperGroup.addTarget(this);

        registerInitialFilter(lutFilter);
        registerFilter(kuwaharaFilter);
        registerTerminalFilter(paperGroup);
    }
}
