// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): routes its input to its initial filters and its terminal filters' output to its targets.
package project.android.imageprocessing.filter;

import java.util.ArrayList;
import java.util.List;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class GroupFilter extends BasicFilter {
    private final List<BasicFilter> initial = new ArrayList<>(), terminal = new ArrayList<>(), all = new ArrayList<>();

    private static void add(List<BasicFilter> l, BasicFilter f) { if (!l.contains(f)) l.add(f); }

    public void registerInitialFilter(BasicFilter f) { add(initial, f); add(all, f); }
    public void registerFilter(BasicFilter f) { add(all, f); }
    public void registerTerminalFilter(BasicFilter f) { add(terminal, f); add(all, f); }

    @Override
    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean flag) {
        if (terminal.contains(source)) {
            setRenderSize(source.getWidth(), source.getHeight());
            if (flag) markAsDirty();
            send(texture, this);
        } else {
            for (BasicFilter f : initial) f.newTextureReady(texture, source, flag);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        for (BasicFilter f : all) f.destroy();
    }
}
