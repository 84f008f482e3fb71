/*
 * Builds an oil-painting look as one group filter made of a fixed chain. A flag chooses the main
 * stage once, in the constructor. A paper-texture stage, set with a fall lookup image and fixed
 * colour values, follows it. setFloat and getFloat send fuzziness to the main stage and contrast,
 * brightness and saturation to the paper-texture stage. The bilateral and plain output stages
 * can't be reached after construction.
 */
package app.filter.painting;

import android.content.Context;

import com.common.config.FeatureFlags;
import com.welvorix.cartoon.R;

import cartoon.filter2.PaperTextureFilter;
import app.filter.FilterPreset;

import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.effect.KuwaharaFilter;
import project.android.imageprocessing.filter.processing.BilateralCotrastFilter;

/**
 * 油画滤镜组类
 * 依次包含 BilateralCotrastFilter、 ParamsFilter、 主滤镜、 PaperTextureFilter、 PlainOutputFilter
 * (上一个滤镜的输出为下一个滤镜的输入)
 */
public class PaintingFilter extends GroupFilter {
	/**
	 * Either cartoon.filter.CartoonFilter or KuwaharaFilter, depending on FeatureFlags.enabled at
	 * construction; fuzziness reads and writes go to whichever was built.
	 */
	BasicFilter primaryFilter;
    /**
     * Kept as a field because three of the four routed keys act on it.
     */
    PaperTextureFilter lutFilter;

    public PaintingFilter(Context context){
        super();

        ParamsFilter usmFilter = new ParamsFilter(/*depth*/1, 20f, 0.02f);

        // The flag is read only here, so changing it later doesn't affect groups that were already
        // built.
        if(FeatureFlags.enabled)
            primaryFilter = new cartoon.filter.CartoonFilter(context, 2f, 2f);
        else
            primaryFilter = new KuwaharaFilter(2,1);

        BilateralCotrastFilter bilateralCotrastFilter = new BilateralCotrastFilter(-2.0f, 1);

        lutFilter = new PaperTextureFilter(context, R.drawable.lut_fall);
        // Starting values of contrast 2, saturation 1.6 and brightness 0.1, each of which setFloat
        // can replace through its key.
        lutFilter.setContrast(2);
        lutFilter.setSaturation(1.6f);
        lutFilter.setBrightness(0.1f);

        PlainOutputFilter outputFilter = new PlainOutputFilter();

        bilateralCotrastFilter.addTarget(usmFilter);
        usmFilter.addTarget(primaryFilter);
        primaryFilter.addTarget(lutFilter);
        lutFilter.addTarget(outputFilter);
        outputFilter.addTarget(this);

        // The bilateral stage heads the chain, so it is the initial filter; the plain output stage
        // targets this group, so it is terminal.
        registerInitialFilter(bilateralCotrastFilter);

        registerFilter(primaryFilter);
        registerFilter(usmFilter);
        registerFilter(lutFilter);

        registerTerminalFilter(outputFilter);
    }

    @Override
    public void setFloat(String key, float val) {
        // Keys other than the four handled here are ignored without error.
        if(key.equals(FilterPreset.fuzzinessKey)) {
            primaryFilter.setFloat(key, val);
        } else if(key.equals(FilterPreset.contrastKey)) {
            lutFilter.setFloat(key, val);
        } else if(key.equals(FilterPreset.brightnessKey)) {
            lutFilter.setFloat(key, val);
        } else if(key.equals(FilterPreset.saturationKey)) {
            lutFilter.setFloat(key, val);
        }
    }

    @Override
    public float getFloat(String key) {
        if(key.equals(FilterPreset.fuzzinessKey)) {
            return primaryFilter.getFloat(key);
        } else if(key.equals(FilterPreset.contrastKey)) {
            return lutFilter.getFloat(key);
        } else if(key.equals(FilterPreset.brightnessKey)) {
            return lutFilter.getFloat(key);
        } else if(key.equals(FilterPreset.saturationKey)) {
            return lutFilter.getFloat(key);
        }
        // Unrouted keys read as 0.
        return 0;
    }
}
