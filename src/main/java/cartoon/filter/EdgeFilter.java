package cartoon.filter;

import com.calnodor.TextDecoder;

public class EdgeFilter extends TextureFilter {
    @Override
    public String mo7687a() {
        return TextDecoder.decode("");
    }
}
