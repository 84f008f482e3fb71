// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): a one-input filter that renders its source's texture at the source's size.
package project.android.imageprocessing.filter;

import project.android.imageprocessing.input.GLTextureOutputRenderer;
import project.android.imageprocessing.output.GLTextureInputRenderer;

public class BasicFilter extends GLTextureOutputRenderer implements GLTextureInputRenderer {
    @Override
    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean flag) {
        if (flag) markAsDirty();
        textureIn = texture;
        setWidth(source.getWidth());
        setHeight(source.getHeight());
        onDrawFrame();
    }

    /** Sets a named parameter (slider value); none by default. */
    public void setFloat(String key, float value) {}

    public float getFloat(String key) { return 0; }
}
