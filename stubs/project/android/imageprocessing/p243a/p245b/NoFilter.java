// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): pass-through (identity) filter.
package project.android.imageprocessing.p243a.p245b;

import project.android.imageprocessing.p243a.BasicFilter;

public class NoFilter extends BasicFilter {
}
