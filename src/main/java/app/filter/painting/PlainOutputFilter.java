/*
 * Final stage of PaintingFilter: a single GPU pass whose fragment shader source comes from
 * LabelLookup.decode.
 */
package app.filter.painting;

import com.lannonia.LabelLookup;

import project.android.imageprocessing.filter.BasicFilter;

/**
 * 一个BasicFilter 的子类, 在 PaintingFilter 中作为最后一个滤镜
 */
public class PlainOutputFilter extends BasicFilter {

    public PlainOutputFilter(){
        super();
    }

    @Override
    public String getFragmentShader(){
        return LabelLookup.decode("");
    }

}
