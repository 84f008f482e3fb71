package cartoon.filter2;

import android.content.Context;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p247d.MonoUnsharpMaskFilter;

public class SharpenGroupFilter extends GroupFilter {

       public SharpenGroupFilter(Context context, int w, int h){
           MonoUnsharpMaskFilter unsharpMaskFilter = new MonoUnsharpMaskFilter(1, 2.0f);
           StrengthBitmapOverlayFilter filter = new StrengthBitmapOverlayFilter(context, w, h);
           unsharpMaskFilter.mo27630a(filter);
           filter.mo27630a(this);
           mo27597b(unsharpMaskFilter);
           mo27598c(filter);
       }
}
