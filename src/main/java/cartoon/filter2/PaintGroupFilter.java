/*
 * Runs the input through a Kuwahara filter and then through a CartoonFilterGroup built from the
 * constructor's overlay, blend, GL-only and sharpness arguments; the inner group's output leaves
 * this group. The inner group's brightness is set to 3.0 at construction, and every setFloat and
 * getFloat call is passed straight to it.
 */
package cartoon.filter2;

import android.content.Context;

import app.filter.FilterPreset;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.effect.KuwaharaFilter;

public class PaintGroupFilter extends GroupFilter {

    CartoonFilterGroup paintFilter;
    public PaintGroupFilter(Context context, int overlayResourceId, int overlayStrength, int blendFilterType, boolean isGLOnly, int sharpnessFilterStrength){
        KuwaharaFilter kuwaharaFilter = new KuwaharaFilter(1, 5.0f);
        paintFilter = new CartoonFilterGroup(context,overlayResourceId,overlayStrength,blendFilterType,isGLOnly,sharpnessFilterStrength);
        // This preset value can be overwritten later by a caller's setFloat, because every
        // setFloat call is forwarded to the inner group.
        paintFilter.setFloat(FilterPreset.brightnessKey,3.0f);
        kuwaharaFilter.addTarget(paintFilter);
        paintFilter.addTarget(this);
        registerInitialFilter(kuwaharaFilter);
        registerTerminalFilter(paintFilter);
    }

    @Override
    public void setFloat(String scalarName, float value){
        paintFilter.setFloat(scalarName,value);
    }

    @Override
    public float getFloat(String scalarName){
        return paintFilter.getFloat(scalarName);
    }
}
