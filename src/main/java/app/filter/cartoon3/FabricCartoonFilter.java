package app.filter.cartoon3;

import android.content.Context;

import com.welvorix.cartoon.R;

import cartoon.filter.CartoonFilter;
import cartoon.filter2.ColorAdjustFilter;
import cartoon.filter2.ResourceTextureFilter;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p245b.LuminanceThresholdFilter;
import project.android.imageprocessing.p243a.p247d.UnsharpMaskFilter;

public class FabricCartoonFilter extends GroupFilter {

    float brightness = -0.1f;

    ColorAdjustFilter baseGroup = new ColorAdjustFilter();

    public FabricCartoonFilter(Context context) {
       // cartoon effect pass
        UnsharpMaskFilter unsharpMask1 = new UnsharpMaskFilter(1, 15.0f, 0.0f);
        CartoonFilter cartoon1 = new CartoonFilter(context, 2.0f, 3.0f);

        ResourceTextureFilter fabric = new ResourceTextureFilter(context, R.drawable.fabric, 3);

        LuminanceThresholdFilter lumaMask = new LuminanceThresholdFilter(0.4f);

        CartoonFilter cartoon2 = new CartoonFilter(context, 2.0f, 2.0f);

        // Group Structure
        baseGroup.mo27630a(unsharpMask1);
        unsharpMask1.mo27630a(cartoon1);
        cartoon1.mo27630a(fabric);
        fabric.mo27630a(cartoon2);
        cartoon2.mo27630a(lumaMask);
        lumaMask.mo27630a(this);

        mo27597b(baseGroup);
        mo27596a(unsharpMask1);
        mo27596a(cartoon1);
        mo27596a(fabric);
        mo27596a(cartoon2);
        mo27598c(lumaMask);
    }

	@Override
	public void mo7686a(String key, float value) {
		baseGroup.mo7686a(key, value);
	}
	
	@Override
	public float mo7685a(String key) {
        return baseGroup.mo7685a(key);
	}
}
