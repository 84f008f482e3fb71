package app.filter.cartoon2;

import com.lannonia.StringHelper;

import project.android.imageprocessing.p243a.p247d.SobelEdgeDetectionFilter;

public class SobelEdgeFilter extends SobelEdgeDetectionFilter {
    public SobelEdgeFilter() {
    }

    @Override
    public String mo7687a() {
        return StringHelper.decode("");
    }
}
