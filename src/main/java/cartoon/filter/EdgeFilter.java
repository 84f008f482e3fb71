/*
 * A texture filter that differs from its base only by the fragment shader it returns.
 */
package cartoon.filter;

import com.lannonia.LabelLookup;

public class EdgeFilter extends TextureFilter {
    @Override
    public String getFragmentShader() {
        return LabelLookup.decode("");
    }
}
