/*
 * A single-input filter stage whose only customization is a fragment shader obtained through
 * LabelLookup.decode.
 */
package filters.cartoon.edge;

import com.lannonia.LabelLookup;

import project.android.imageprocessing.filter.BasicFilter;

public class CartoonBasicFilter extends BasicFilter {
    @Override
    public String getFragmentShader() {
        return LabelLookup.decode("");
    }

}
