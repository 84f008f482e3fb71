package cartoon.filter2;

import android.content.Context;

import app.filter.FilterPreset;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.effect.KuwaharaFilter;

public class PaintGroupFilter extends GroupFilter {

    CartoonFilterGroup paintFilter;
    public PaintGroupFilter(Context context, int overlayStrength, int internalStrength, int w, boolean isInternetOverlay, int h){
        KuwaharaFilter kuwaharaFilter = new KuwaharaFilter(1, 5.0f);
        paintFilter = new CartoonFilterGroup(context,overlayStrength,internalStrength,w,isInternetOverlay,h);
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
