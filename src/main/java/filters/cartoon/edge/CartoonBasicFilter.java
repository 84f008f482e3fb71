package filters.cartoon.edge;

import com.calnodor.LabelLookup;

import project.android.imageprocessing.p243a.BasicFilter;

public class CartoonBasicFilter extends BasicFilter {
    @Override
    public String mo7687a() {
        return LabelLookup.lookupLabel("");
    }

}
