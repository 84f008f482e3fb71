/*
 * Chains four filters in series: a bilateral contrast filter, a ParamsFilter, a cartoon filter,
 * and a TriToneFilter that delivers to the group. The three colour setters pass straight to the
 * tri-tone stage and change nothing else in the chain. The float parameter interface is stubbed
 * out.
 */
package app.filter.tone;

import android.content.Context;

import app.filter.painting.ParamsFilter;
import cartoon.filter.CartoonFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.BilateralCotrastFilter;

public class ToneGroupFilter extends GroupFilter {

    /**
     * Created at declaration, so colour setters work as soon as the object exists, and the
     * constructor can make it the terminal stage.
     */
    TriToneFilter triToneFilter = new TriToneFilter();

    public ToneGroupFilter(Context context) {
        super();
        BilateralCotrastFilter bFilter = new BilateralCotrastFilter(-2.0F, 1);
        CartoonFilter cFilter = new CartoonFilter(context, 2.0F, 2.0F);
        ParamsFilter dFilter = new ParamsFilter(2, 8.0f, 0.03f);
        bFilter.addTarget(dFilter);
        dFilter.addTarget(cFilter);
        cFilter.addTarget(triToneFilter);
        triToneFilter.addTarget(this);
        registerInitialFilter(bFilter);
        registerFilter(dFilter);
        registerFilter(cFilter);
        registerTerminalFilter(triToneFilter);
    }

    /**
     * Values are forwarded unchanged, with no range check. The same holds for the dark and light
     * setters.
     */
    public void setMediumColour(int r, int g, int b) {
        triToneFilter.setMediumColour(r, g, b);
    }

    public void setDarkColour(int r, int g, int b) {
        triToneFilter.setDarkColour(r, g, b);
    }

    public void setLightColour(int r, int g, int b) {
        triToneFilter.setLightColour(r, g, b);
    }

    // This filter has no adjustable parameters.
    @Override
    public void setFloat(String key, float value) {
    }

    /**
     * Always returns 0 whatever the key, because setFloat stores nothing.
     */
    @Override
    public float getFloat(String key) {
        return 0;
    }
}
