// Stand-in for the GPU image-processing library project.android.imageprocessing (not served by any registry): a filter whose fragment shader is given at run time.
package project.android.imageprocessing.p243a;

public class GenericFilter extends BasicFilter {
    private String shader;

    public void mo27591b(String fragmentShader) { shader = fragmentShader; }

    @Override
    public String mo7687a() { return shader != null ? shader : super.mo7687a(); }
}
