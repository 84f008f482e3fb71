package cartoon.filter;

import android.content.Context;

import com.common.config.FeatureFlags;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p246c.KuwaharaFilter;
import project.android.imageprocessing.p243a.p247d.BilateralCotrastFilter;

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
            mergeFilter.setSigma(strength);

            prePassFilter.mo27630a(bilateralSigmaFilter);
            bilateralSigmaFilter.mo27630a(edgeFilter);

            bilateralCotrastFilter.mo27630a(mergeFilter);
            edgeFilter.mo27630a(mergeFilter);

            mergeFilter.mo27599a(bilateralCotrastFilter, 0);
            mergeFilter.mo27599a(edgeFilter, 1);
            mergeFilter.mo27630a(this);

            mo27597b(prePassFilter);  // First filter at start
            mo27597b(bilateralCotrastFilter); // also first filter at start
            mo27596a(bilateralSigmaFilter);   // Intermediate filter from pre-pass filter
            mo27596a(edgeFilter);  // Intermediate filter from sigma filter
            mo27598c(mergeFilter); // Terminal filter with two inputs
        }
        else {
            BilateralCotrastFilter bilateralCotrastFilter = new BilateralCotrastFilter(-2.0f, 1);
            KuwaharaFilter kuwaharaFilter = new KuwaharaFilter(2, 1.0f);
            BilateralCotrastFilter bilateralCotrastFilter2 = new BilateralCotrastFilter(-0.0f, 1);
            bilateralCotrastFilter.mo27630a(kuwaharaFilter);
            kuwaharaFilter.mo27630a(bilateralCotrastFilter2);
            bilateralCotrastFilter2.mo27630a(this);


            mo27597b(bilateralCotrastFilter);
            mo27596a(kuwaharaFilter);
            mo27598c(bilateralCotrastFilter2);
        }
    }

    @Override
    public void mo7686a(String name, float value) {
    }

    @Override
    public float mo7685a(String name) {
        if (mergeFilter != null) {
            return mergeFilter.getSigma();
        }
        return 0.0f;
    }
}
