/*
 * Blends a sketch rendering of the frame with the frame itself, after the frame passes through a
 * saturation stage at 1.0. The sketch is input 0 and the saturated frame is input 1. The
 * constructor flag selects colour burn or linear burn as the blend.
 */
package cartoon.filter2;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.filter.blend.ColourBurnBlendFilter;
import project.android.imageprocessing.filter.blend.LinearBurnBlendFilter;
import project.android.imageprocessing.filter.colour.SaturationFilter;
import project.android.imageprocessing.filter.effect.SketchFilter;

public class SketchBlendGroupFilter extends GroupFilter {

    public SketchBlendGroupFilter(boolean isColorBurn) {
        super();

        SketchFilter sketchFilter = new SketchFilter();
        SaturationFilter saturationFilter = new SaturationFilter(1.0f);
        MultiInputFilter blendFilter;
        // true selects colour burn, and false selects linear burn.
        if (isColorBurn) {
            blendFilter = new ColourBurnBlendFilter();
        } else {
            blendFilter = new LinearBurnBlendFilter();
        }

        sketchFilter.addTarget(blendFilter);
        saturationFilter.addTarget(blendFilter);
        blendFilter.addTarget(this);
        blendFilter.registerFilterLocation(sketchFilter, 0);
        blendFilter.registerFilterLocation(saturationFilter, 1);

        registerInitialFilter(sketchFilter);
        registerInitialFilter(saturationFilter);
        registerTerminalFilter(blendFilter);
    }
}
