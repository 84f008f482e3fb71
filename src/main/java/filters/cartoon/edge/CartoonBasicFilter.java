package filters.cartoon.edge;

import com.lannonia.LabelLookup;

import project.android.imageprocessing.p243a.BasicFilter;

public class CartoonBasicFilter extends BasicFilter {
    @Override
    public String mo7687a() {
        return LabelLookup.decode("");
    }

}
