package effects.group;

import android.content.Context;

import com.welvorix.cartoon.R;

import app.filter.FilterPreset;

import cartoon.filter.CartoonFilter;
import cartoon.filter2.PassthroughFilter;
import cartoon.filter2.PaperTextureFilter;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p245b.ContrastFilter;
import project.android.imageprocessing.p243a.p247d.UnsharpMaskFilter;

public class FairyTaleFilter extends GroupFilter {
    float intensity = 8;
    CartoonFilter edgeFilter;
    PaperTextureFilter lookupFilter;

    public FairyTaleFilter(Context context) {
        UnsharpMaskFilter sharpenFilter = new UnsharpMaskFilter(2, 4, 0.05f);
        PassthroughFilter endFilter = new PassthroughFilter();
        ContrastFilter contrastFilter = new ContrastFilter(1.4f);
        edgeFilter = new CartoonFilter(context, 2, 2);
        lookupFilter = new PaperTextureFilter(context, R.drawable.fairy_tale);
        sharpenFilter.mo27630a(contrastFilter);
        contrastFilter.mo27630a(endFilter);
        endFilter.mo27630a(edgeFilter);
        edgeFilter.mo27630a(lookupFilter);
        lookupFilter.mo27630a(this);

        this.mo27597b(sharpenFilter);
        this.mo27596a(endFilter);
        this.mo27596a(contrastFilter);
        this.mo27596a(edgeFilter);
        this.mo27598c(lookupFilter);
    }

    @Override
    public float mo7685a(String name) {
        if (name.equals(FilterPreset.fuzzinessKey))
            return edgeFilter.mo7685a(name);
        return lookupFilter.mo7685a(name);
    }

    @Override
    public void mo7686a(String name, float value) {
        if (name.equals(FilterPreset.fuzzinessKey)) {
            edgeFilter.mo7686a(name, value);
            return;
        }
        lookupFilter.mo7686a(name, value);
    }
}
