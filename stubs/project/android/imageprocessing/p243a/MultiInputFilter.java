// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): a filter that draws once every registered input slot has delivered a texture.
package project.android.imageprocessing.p243a;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import project.android.imageprocessing.p249c.GLTextureOutputRenderer;

public class MultiInputFilter extends BasicFilter {
    /** Registered sources; index = input slot. */
    public List<GLTextureOutputRenderer> f21481d = new ArrayList<>();
    private final int[] textures;
    private final boolean[] delivered;

    public MultiInputFilter(int inputs) {
        textures = new int[inputs];
        delivered = new boolean[inputs];
    }

    public void mo27599a(GLTextureOutputRenderer source, int slot) {
        while (f21481d.size() <= slot) f21481d.add(null);
        f21481d.set(slot, source);
    }

    public void mo25956g() {
        f21481d.clear();
        Arrays.fill(delivered, false);
    }

    @Override
    public void mo7688a(int texture, GLTextureOutputRenderer source, boolean flag) {
        int n = Math.min(f21481d.size(), textures.length);
        boolean known = false;
        for (int i = 0; i < n; i++)
            if (f21481d.get(i) == source) { textures[i] = texture; delivered[i] = known = true; }
        if (!known) return;
        if (flag) mo27629C();
        for (int i = 0; i < n; i++) if (!delivered[i]) return;
        Arrays.fill(delivered, false);
        f21513o = textures[0];
        mo27576a(f21481d.get(0).mo27607m(), f21481d.get(0).mo27608n());
        mo27611q();
    }

    @Override
    public void mo7690c() {
        super.mo7690c();
        for (int i = 1; i < textures.length; i++) tex(i, 3553, textures[i], "u_Texture" + i);
    }
}
