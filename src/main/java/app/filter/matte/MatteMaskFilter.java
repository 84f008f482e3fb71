package app.filter.matte;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.welvorix.cartoon.XorStrings;
import com.welvorix.cartoon.utils.BitmapCache;

import project.android.imageprocessing.p243a.MultiInputFilter;
import project.android.imageprocessing.p248b.ImageHelper;
import project.android.imageprocessing.p249c.GLTextureOutputRenderer;

public class MatteMaskFilter extends MultiInputFilter {
    private int textureId;
    private Bitmap bitmap;

    @Override
    public String mo7687a() {
        return XorStrings.unscrambleString("");
    }

    public MatteMaskFilter(Context context, int rid) {
        super(2);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        bitmap = BitmapCache.getInstance().getBitmap(rid);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), rid, options);
            BitmapCache.getInstance().putBitmap(rid, bitmap);
        }
    }



    @Override
    public void mo7689b() {
        super.mo7689b();
        if (this.textureId != 0) {
            int[] iArr = {this.textureId};
            GLES20.glDeleteTextures(1, iArr, 0);
            this.textureId = 0;
        }
    }

    @Override
    public void mo7688a(int texId, GLTextureOutputRenderer source, boolean z) {

        // The incoming source is input 0, the mask texture supplied by this filter is input 1
        if (f21481d.size() < 2 || !source.equals(f21481d.get(0))) {
            mo25956g();
            mo27599a(source, 0);
            mo27599a(this, 1);
        }
        if (this.textureId == 0) {
            this.textureId = ImageHelper.m26149a(this.bitmap);
        }
        super.mo7688a(this.textureId, this, z);

        super.mo7688a(texId, source, z);
    }
}
