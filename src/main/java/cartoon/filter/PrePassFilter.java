package cartoon.filter;

import com.welvorix.cartoon.utils.PreviewSizes;

public class PrePassFilter extends TextureFilter {
    @Override
    public String mo7687a() {
        return PreviewSizes.decodeXor("");
    }
}
