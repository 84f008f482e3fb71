/*
 * Chains five stages into one group filter: an unsharp mask, a 1.4 contrast boost, a passthrough,
 * a cartoon edge stage and a paper-texture lookup on the fairy_tale drawable, whose output feeds
 * the group itself. Named float parameters are routed by key: fuzziness goes to the edge stage and
 * every other key to the lookup stage.
 */
package effects.group;

import android.content.Context;

import com.welvorix.cartoon.R;

import app.filter.FilterPreset;

import cartoon.filter.CartoonFilter;
import cartoon.filter2.PassthroughFilter;
import cartoon.filter2.PaperTextureFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.colour.ContrastFilter;
import project.android.imageprocessing.filter.processing.UnsharpMaskFilter;

public class FairyTaleFilter extends GroupFilter {
    float intensity = 8;
    CartoonFilter edgeFilter;
    PaperTextureFilter lookupFilter;

    public FairyTaleFilter(Context context) {
        UnsharpMaskFilter sharpenFilter = new UnsharpMaskFilter(2, 4, 0.05f);
        PassthroughFilter passthroughFilter = new PassthroughFilter();
        ContrastFilter contrastFilter = new ContrastFilter(1.4f);
        edgeFilter = new CartoonFilter(context, 2, 2);
        lookupFilter = new PaperTextureFilter(context, R.drawable.fairy_tale);
        // Each stage targets the next, so pixels flow from sharpen to contrast, then passthrough,
        // edge, lookup and finally this group.
        sharpenFilter.addTarget(contrastFilter);
        contrastFilter.addTarget(passthroughFilter);
        passthroughFilter.addTarget(edgeFilter);
        edgeFilter.addTarget(lookupFilter);
        lookupFilter.addTarget(this);

        // The sharpen stage is registered as initial, so group input enters there, and the lookup
        // stage as terminal, the one whose output leaves the group.
        this.registerInitialFilter(sharpenFilter);
        this.registerFilter(passthroughFilter);
        this.registerFilter(contrastFilter);
        this.registerFilter(edgeFilter);
        this.registerTerminalFilter(lookupFilter);
    }

    @Override
    public float getFloat(String name) {
        // getFloat and setFloat share this routing, so a key set through the group is read back
        // from the stage that received it.
        if (name.equals(FilterPreset.fuzzinessKey))
            return edgeFilter.getFloat(name);
        return lookupFilter.getFloat(name);
    }

    @Override
    public void setFloat(String name, float value) {
        if (name.equals(FilterPreset.fuzzinessKey)) {
            edgeFilter.setFloat(name, value);
            return;
        }
        // Any key other than fuzzinessKey lands here, so contrast, saturation or brightness set on
        // the group adjust the paper-texture stage, not the earlier contrast filter fixed at 1.4.
        lookupFilter.setFloat(name, value);
    }
}
