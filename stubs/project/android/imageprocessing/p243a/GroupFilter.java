// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): routes its input to its initial filters and its terminal filters' output to its targets.
package project.android.imageprocessing.p243a;

import java.util.ArrayList;
import java.util.List;
import project.android.imageprocessing.p249c.GLTextureOutputRenderer;

public class GroupFilter extends BasicFilter {
    private final List<BasicFilter> initial = new ArrayList<>(), terminal = new ArrayList<>(), all = new ArrayList<>();

    private static void add(List<BasicFilter> l, BasicFilter f) { if (!l.contains(f)) l.add(f); }

    public void mo27597b(BasicFilter f) { add(initial, f); add(all, f); }
    public void mo27596a(BasicFilter f) { add(all, f); }
    public void mo27598c(BasicFilter f) { add(terminal, f); add(all, f); }

    @Override
    public void mo7688a(int texture, GLTextureOutputRenderer source, boolean flag) {
        if (terminal.contains(source)) {
            mo27576a(source.mo27607m(), source.mo27608n());
            if (flag) mo27629C();
            send(texture, this);
        } else {
            for (BasicFilter f : initial) f.mo7688a(texture, source, flag);
        }
    }

    @Override
    public void mo7689b() {
        super.mo7689b();
        for (BasicFilter f : all) f.mo7689b();
    }
}
