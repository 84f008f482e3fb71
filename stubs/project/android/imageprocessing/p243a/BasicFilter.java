// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): a one-input filter that renders its source's texture at the source's size.
package project.android.imageprocessing.p243a;

import project.android.imageprocessing.p249c.GLTextureOutputRenderer;
import project.android.imageprocessing.p250d.GLTextureInputRenderer;

public class BasicFilter extends GLTextureOutputRenderer implements GLTextureInputRenderer {
    @Override
    public void mo7688a(int texture, GLTextureOutputRenderer source, boolean flag) {
        if (flag) mo27629C();
        f21513o = texture;
        mo27601a(source.mo27607m());
        mo27603b(source.mo27608n());
        mo27611q();
    }

    /** Sets a named parameter (slider value); none by default. */
    public void mo7686a(String key, float value) {}

    public float mo7685a(String key) { return 0; }
}
