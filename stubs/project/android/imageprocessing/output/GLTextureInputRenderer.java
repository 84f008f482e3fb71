// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): a consumer of textures produced by a GLTextureOutputRenderer.
package project.android.imageprocessing.output;

import project.android.imageprocessing.input.GLTextureOutputRenderer;

public interface GLTextureInputRenderer {
    /** Texture {@code texture} of {@code source} is ready; {@code flag} marks new data. */
    void newTextureReady(int texture, GLTextureOutputRenderer source, boolean flag);
}
