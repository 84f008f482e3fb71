// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): pass-through (identity) filter.
package project.android.imageprocessing.filter.colour;

import project.android.imageprocessing.filter.BasicFilter;

public class NoFilter extends BasicFilter {
}
