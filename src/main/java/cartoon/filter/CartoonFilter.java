/*
 * Builds a group filter graph whose shape depends on a global feature flag. When the flag is on,
 * the input feeds two branches: a pre-pass, bilateral sigma and edge chain, and a bilateral
 * contrast filter. Both branches join in a two-input merge filter whose sigma uniform is set from
 * strength. When the flag is off, a single chain of contrast, Kuwahara and a second contrast
 * filter is used, and sigma and strength go unused. getFloat reports the merge sigma.
 */
package cartoon.filter;

import android.content.Context;

import com.common.config.FeatureFlags;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.effect.KuwaharaFilter;
import project.android.imageprocessing.filter.processing.BilateralCotrastFilter;

public class CartoonFilter extends GroupFilter {
    Context context;
    SigmaMergeFilter mergeFilter;
    float strength;

    public CartoonFilter(Context context, float sigma, float strength) {
        if (FeatureFlags.enabled) {
            this.strength = strength;
            this.context = context;

            PrePassFilter prePassFilter = new PrePassFilter();
            BilateralSigmaFilter bilateralSigmaFilter = new BilateralSigmaFilter(sigma);
            EdgeFilter edgeFilter = new EdgeFilter();
            BilateralCotrastFilter bilateralCotrastFilter = new BilateralCotrastFilter(-4.0f, 1);
            mergeFilter = new SigmaMergeFilter();
            // The merge filter's sigma comes from strength; the sigma argument goes to the
            // bilateral sigma filter instead.
            mergeFilter.setSigma(strength);

            prePassFilter.addTarget(bilateralSigmaFilter);
            bilateralSigmaFilter.addTarget(edgeFilter);

            bilateralCotrastFilter.addTarget(mergeFilter);
            edgeFilter.addTarget(mergeFilter);

            // Fixes which branch feeds which merge input: contrast output at index 0, edge output
            // at index 1.
            mergeFilter.registerFilterLocation(bilateralCotrastFilter, 0);
            mergeFilter.registerFilterLocation(edgeFilter, 1);
            mergeFilter.addTarget(this);

            // Both branches start from the group's input, so two initial filters are registered.
            registerInitialFilter(prePassFilter);  // First filter at start
            registerInitialFilter(bilateralCotrastFilter); // also first filter at start
            registerFilter(bilateralSigmaFilter);   // Intermediate filter from pre-pass filter
            registerFilter(edgeFilter);  // Intermediate filter from sigma filter
            registerTerminalFilter(mergeFilter); // Terminal filter with two inputs
        }
        else {
            BilateralCotrastFilter bilateralCotrastFilter = new BilateralCotrastFilter(-2.0f, 1);
            KuwaharaFilter kuwaharaFilter = new KuwaharaFilter(2, 1.0f);
            BilateralCotrastFilter bilateralCotrastFilter2 = new BilateralCotrastFilter(-0.0f, 1);
            bilateralCotrastFilter.addTarget(kuwaharaFilter);
            kuwaharaFilter.addTarget(bilateralCotrastFilter2);
            bilateralCotrastFilter2.addTarget(this);


            registerInitialFilter(bilateralCotrastFilter);
            registerFilter(kuwaharaFilter);
            registerTerminalFilter(bilateralCotrastFilter2);
        }
    }

    @Override
    public void setFloat(String name, float value) {
    }

    @Override
    public float getFloat(String name) {
        // mergeFilter is only built on the flag-on path, so on the other path this returns 0.
        if (mergeFilter != null) {
            return mergeFilter.getSigma();
        }
        return 0.0f;
    }
}
