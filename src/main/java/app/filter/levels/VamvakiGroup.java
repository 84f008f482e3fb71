/*
 * Builds a fixed six-stage chain inside one group filter. The input enters a bilateral smoothing
 * stage and then passes through the vamvaki LUT texture stage, a params stage, a levels stage
 * built with 4.0, a cartoon blur and a sharpen stage, which sends its result to the group. Float
 * parameters read or written on the group go straight to the LUT stage, so every other stage keeps
 * its constructor values.
 */
package app.filter.levels;

import android.content.Context;

import com.welvorix.cartoon.R;

import app.filter.painting.ParamsFilter;
import cartoon.filter.CartoonFilter;
import cartoon.filter2.PaperTextureFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.BilateralCotrastFilter;
import project.android.imageprocessing.filter.processing.SharpenFilter;

public class VamvakiGroup extends GroupFilter {

    /**
     * Kept as a field because both parameter accessors forward every key to it.
     */
    PaperTextureFilter lutFilter;

    @Override
    public void setFloat(String key, float value) {
        lutFilter.setFloat(key,value);
    }

    @Override
    public float getFloat(String key) {
        return lutFilter.getFloat(key);
    }

    public VamvakiGroup(Context context, int textureRes,int strength) {

        lutFilter = new PaperTextureFilter(context, R.drawable.lut_vamvaki);
        lutFilter.setBrightness(0.05f);
        lutFilter.setContrast(1.2f);
        LevelsFilter levelsFilter = new LevelsFilter(4.0f);
        SharpenFilter sharpen = new SharpenFilter(1.0f);
        CartoonFilter blurFilter = new CartoonFilter(context,2.0f,3.0f);

        BilateralCotrastFilter smooth = new BilateralCotrastFilter(-4.0f, 1);
        ParamsFilter paramsFilter = new ParamsFilter(1,12.0f,0.02f);
        // Each addTarget links one stage to the next; these links form the path pixels take from
        // smooth through to the group itself.
        smooth.addTarget(lutFilter);
        lutFilter.addTarget(paramsFilter);
        paramsFilter.addTarget(levelsFilter);
        levelsFilter.addTarget(blurFilter);
        blurFilter.addTarget(sharpen);
        sharpen.addTarget(this);

        // Only smooth receives the group's input, and sharpen is registered as terminal, so its
        // output is the group's output.
        this.registerInitialFilter(smooth);

        this.registerFilter(lutFilter);
        this.registerFilter(levelsFilter);
        this.registerFilter(blurFilter);
        this.registerFilter(paramsFilter);
        this.registerTerminalFilter(sharpen);
    }
}
