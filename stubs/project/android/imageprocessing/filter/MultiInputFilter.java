// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): a filter that draws once every registered input slot has delivered a texture.
package project.android.imageprocessing.filter;

import android.opengl.GLES20;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class MultiInputFilter extends BasicFilter {
    /** Registered sources; index = input slot. */
    public List<GLTextureOutputRenderer> filterLocations = new ArrayList<>();
    private final int[] textures;
    private final boolean[] delivered;

    public MultiInputFilter(int inputs) {
        textures = new int[inputs];
        delivered = new boolean[inputs];
    }

    public void registerFilterLocation(GLTextureOutputRenderer source, int slot) {
        while (filterLocations.size() <= slot) filterLocations.add(null);
        filterLocations.set(slot, source);
    }

    public void clearRegisteredFilterLocations() {
        filterLocations.clear();
        Arrays.fill(delivered, false);
    }

    @Override
    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean flag) {
        int n = Math.min(filterLocations.size(), textures.length);
        boolean known = false;
        for (int i = 0; i < n; i++)
            if (filterLocations.get(i) == source) { textures[i] = texture; delivered[i] = known = true; }
        if (!known) return;
        if (flag) markAsDirty();
        for (int i = 0; i < n; i++) if (!delivered[i]) return;
        Arrays.fill(delivered, false);
        textureIn = textures[0];
        setRenderSize(filterLocations.get(0).getWidth(), filterLocations.get(0).getHeight());
        onDrawFrame();
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        for (int i = 1; i < textures.length; i++) bindTexture(i, GLES20.GL_TEXTURE_2D, textures[i], "u_Texture" + i);
    }
}
