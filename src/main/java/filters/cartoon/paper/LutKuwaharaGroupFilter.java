/*
 * Chains a texture filter loaded with the lut_vamvaki drawable, a Kuwahara smoothing pass and the
 * paper blend group, exposing only the first stage's parameters.
 */
package filters.cartoon.paper;

import android.content.Context;

import com.welvorix.cartoon.R;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.effect.KuwaharaFilter;

public class LutKuwaharaGroupFilter extends GroupFilter {
    /**
     * The name is fully qualified because this package has its own PaperTextureFilter, which the
     * simple name would refer to.
     */
    cartoon.filter2.PaperTextureFilter lutFilter;
    PaperBlendGroupFilter paperFilter;

    public LutKuwaharaGroupFilter(Context context) {
        this.lutFilter = new cartoon.filter2.PaperTextureFilter(context, R.drawable.lut_vamvaki);
        this.lutFilter.setSaturation(1.3f);
        this.lutFilter.setBrightness(-0.1f);
        KuwaharaFilter kuwaharaFilter = new KuwaharaFilter(2, 2.0f);
        this.paperFilter = new PaperBlendGroupFilter(context);
        this.lutFilter.addTarget(kuwaharaFilter);
        kuwaharaFilter.addTarget(this.paperFilter);
        this.paperFilter.addTarget(this);
        registerInitialFilter(this.lutFilter);
        registerFilter(kuwaharaFilter);
        registerTerminalFilter(this.paperFilter);
    }

    /**
     * Every key goes to the first stage only, so the paper group's colour settings cannot be
     * changed through this group.
     */
    @Override
    public void setFloat(String key, float value) {
        this.lutFilter.setFloat(key, value);
    }

    @Override
    public float getFloat(String key) {
        return this.lutFilter.getFloat(key);
    }
}
