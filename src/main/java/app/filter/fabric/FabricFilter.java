package app.filter.fabric;

import android.content.Context;

import com.welvorix.cartoon.R;

import app.filter.cartoon.CartoonFilter;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p245b.MonochromeFilter;

public class FabricFilter extends GroupFilter {
    CartoonFilter textureFilter;
    MonochromeFilter monochromeFilter = new MonochromeFilter(new float[]{0.6f, 0.5f, 0.8f}, 0.4f);

    public FabricFilter(Context context) {
        super();

        textureFilter = new CartoonFilter(context, R.drawable.fabric);
        textureFilter.mo27630a(monochromeFilter);
        monochromeFilter.mo27630a(this);
        mo27597b(textureFilter);
        mo27598c(monochromeFilter);
    }

    public void setColor(float r, float g, float b) {
        monochromeFilter.mo27582a(r / 255, g / 255, b / 255);
    }

    @Override
    public float mo7685a(String name) {
        return textureFilter.mo7685a(name);
    }

    @Override
    public void mo7686a(String name, float value) {
        textureFilter.mo7686a(name, value);
    }
}
