package cartoon.filter2;

import android.content.Context;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.MonoUnsharpMaskFilter;

public class SharpenGroupFilter extends GroupFilter {

       public SharpenGroupFilter(Context context, int w, int h){
           MonoUnsharpMaskFilter unsharpMaskFilter = new MonoUnsharpMaskFilter(1, 2.0f);
           StrengthBitmapOverlayFilter filter = new StrengthBitmapOverlayFilter(context, w, h);
           unsharpMaskFilter.addTarget(filter);
           filter.addTarget(this);
           registerInitialFilter(unsharpMaskFilter);
           registerTerminalFilter(filter);
       }
}
