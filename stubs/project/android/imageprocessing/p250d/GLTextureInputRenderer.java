// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): a consumer of textures produced by a GLTextureOutputRenderer.
package project.android.imageprocessing.p250d;

import project.android.imageprocessing.p249c.GLTextureOutputRenderer;

public interface GLTextureInputRenderer {
    /** Texture {@code texture} of {@code source} is ready; {@code flag} marks new data. */
    void mo7688a(int texture, GLTextureOutputRenderer source, boolean flag);
}
