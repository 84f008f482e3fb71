/*
 * A basic filter whose fragment shader source comes from StringHelper.decode and which sets no
 * uniforms of its own.
 */
package cartoon.filter2;

import com.lannonia.StringHelper;

import project.android.imageprocessing.filter.BasicFilter;

public class PassthroughFilter extends BasicFilter {

    @Override
    public String getFragmentShader() {
        return StringHelper.decode("");
    }
}
