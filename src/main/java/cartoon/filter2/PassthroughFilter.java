package cartoon.filter2;

import com.lannonia.StringHelper;

import project.android.imageprocessing.p243a.BasicFilter;

public class PassthroughFilter extends BasicFilter {

    @Override
    public String mo7687a() {
        return StringHelper.decode("");
    }
}
