/*
 * Subclasses the library's Sobel edge detector only to replace its fragment shader source with the
 * StringHelper.decode result.
 */
package app.filter.cartoon2;

import com.lannonia.StringHelper;

import project.android.imageprocessing.filter.processing.SobelEdgeDetectionFilter;

public class SobelEdgeFilter extends SobelEdgeDetectionFilter {
    public SobelEdgeFilter() {
    }

    @Override
    public String getFragmentShader() {
        return StringHelper.decode("");
    }
}
