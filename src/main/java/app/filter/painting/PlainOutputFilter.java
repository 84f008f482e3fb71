package app.filter.painting;

import com.lannonia.LabelLookup;

import project.android.imageprocessing.p243a.BasicFilter;

/**
 * 一个BasicFilter 的子类, 在 PaintingFilter 中作为最后一个滤镜
 */
public class PlainOutputFilter extends BasicFilter {

    public PlainOutputFilter(){
        super();
    }

    @Override
    public String mo7687a(){
        return LabelLookup.decode("");
    }

}
