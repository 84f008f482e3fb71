/*
 * Two-stage group: the input goes through a mono unsharp mask filter and then through a
 * StrengthBitmapOverlayFilter built from the given resource and strength, whose output leaves the
 * group. The scalar methods are not overridden, so setFloat and getFloat keep GroupFilter's
 * behaviour.
 */
package cartoon.filter2;

import android.content.Context;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.MonoUnsharpMaskFilter;

public class SharpenGroupFilter extends GroupFilter {

       public SharpenGroupFilter(Context context, int overlayResourceId, int overlayStrength){
           MonoUnsharpMaskFilter unsharpMaskFilter = new MonoUnsharpMaskFilter(1, 2.0f);
           StrengthBitmapOverlayFilter filter = new StrengthBitmapOverlayFilter(context, overlayResourceId, overlayStrength);
           unsharpMaskFilter.addTarget(filter);
           filter.addTarget(this);
           registerInitialFilter(unsharpMaskFilter);
           registerTerminalFilter(filter);
       }
}
