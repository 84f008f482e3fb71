package cartoon.filter2;

import android.content.Context;

import app.filter.FilterPreset;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p246c.KuwaharaFilter;

public class PaintGroupFilter extends GroupFilter {

    CartoonFilterGroup paintFilter;
    public PaintGroupFilter(Context context, int overlayStrength, int internalStrength, int w, boolean isInternetOverlay, int h){
        KuwaharaFilter kuwaharaFilter = new KuwaharaFilter(1, 5.0f);
        paintFilter = new CartoonFilterGroup(context,overlayStrength,internalStrength,w,isInternetOverlay,h);
        paintFilter.mo7686a(FilterPreset.brightnessKey,3.0f);
        kuwaharaFilter.mo27630a(paintFilter);
        paintFilter.mo27630a(this);
        mo27597b(kuwaharaFilter);
        mo27598c(paintFilter);
    }

    @Override
    public void mo7686a(String scalarName, float value){
        paintFilter.mo7686a(scalarName,value);
    }

    @Override
    public float mo7685a(String scalarName){
        return paintFilter.mo7685a(scalarName);
    }
}
