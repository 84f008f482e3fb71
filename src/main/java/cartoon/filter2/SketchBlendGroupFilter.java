package cartoon.filter2;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.MultiInputFilter;
import project.android.imageprocessing.p243a.p244a.ColourBurnBlendFilter;
import project.android.imageprocessing.p243a.p244a.LinearBurnBlendFilter;
import project.android.imageprocessing.p243a.p245b.SaturationFilter;
import project.android.imageprocessing.p243a.p246c.SketchFilter;

public class SketchBlendGroupFilter extends GroupFilter {

    public SketchBlendGroupFilter(boolean isColorBrun) {
        super();

        SketchFilter sketchFilter = new SketchFilter();
        SaturationFilter saturationFilter = new SaturationFilter(1.0f);
        MultiInputFilter blendFilter;
        if (isColorBrun) {
            blendFilter = new ColourBurnBlendFilter();
        } else {
            blendFilter = new LinearBurnBlendFilter();
        }

        sketchFilter.mo27630a(blendFilter);
        saturationFilter.mo27630a(blendFilter);
        blendFilter.mo27630a(this);
        blendFilter.mo27599a(sketchFilter, 0);
        blendFilter.mo27599a(saturationFilter, 1);

        mo27597b(sketchFilter);
        mo27597b(saturationFilter);
        mo27598c(blendFilter);
    }
}
