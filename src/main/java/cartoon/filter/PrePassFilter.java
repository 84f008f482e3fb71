/*
 * A texture filter that changes its base only by returning its own fragment shader.
 */
package cartoon.filter;

import com.welvorix.cartoon.utils.PreviewSizes;

public class PrePassFilter extends TextureFilter {
    @Override
    public String getFragmentShader() {
        return PreviewSizes.decodeXor("");
    }
}
