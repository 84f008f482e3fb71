package cartoon.filter;

import com.lannonia.LabelLookup;

public class EdgeFilter extends TextureFilter {
    @Override
    public String mo7687a() {
        return LabelLookup.decode("");
    }
}
