// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): a filter whose fragment shader is given at run time.
package project.android.imageprocessing.filter;

public class GenericFilter extends BasicFilter {
    private String shader;

    public void setFragmentShader(String fragmentShader) { shader = fragmentShader; }

    @Override
    public String getFragmentShader() { return shader != null ? shader : super.getFragmentShader(); }
}
