package app.filter.texture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.welvorix.cartoon.utils.BitmapCache;
import com.lannonia.StringHelper;

import project.android.imageprocessing.p243a.MultiInputFilter;
import project.android.imageprocessing.p248b.ImageHelper;
import project.android.imageprocessing.p249c.GLTextureOutputRenderer;

public class FabricTextureFilter extends MultiInputFilter {
    private Bitmap fabricBitmap;
    private int textureId;

    @Override
    public void mo7688a(int i, GLTextureOutputRenderer gLTextureOutputRenderer, boolean z) {
        // The source is input 0, this filter supplies the fabric texture as input 1
        if (this.f21481d.size() < 2 || !gLTextureOutputRenderer.equals(this.f21481d.get(0))) {
            mo25956g();
            mo27599a(gLTextureOutputRenderer, 0);
            mo27599a(this, 1);
        }
        if (this.textureId == 0) {
            this.textureId = ImageHelper.m26149a(this.fabricBitmap);
        }
        super.mo7688a(this.textureId, this, z);
        super.mo7688a(i, gLTextureOutputRenderer, z);
    }

    @Override
    public void mo7689b() {
        super.mo7689b();
        int i = this.textureId;
        if (i != 0) {
            GLES20.glDeleteTextures(1, new int[]{i}, 0);
            this.textureId = 0;
        }
    }

    public FabricTextureFilter(Context context, int i) {
        super(2);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        this.fabricBitmap = BitmapCache.getInstance().getBitmap(i);
        if (this.fabricBitmap == null) {
            this.fabricBitmap = BitmapFactory.decodeResource(context.getResources(), i, options);
            BitmapCache.getInstance().putBitmap(i, this.fabricBitmap);
        }
    }

    @Override
    public String mo7687a() {
        return StringHelper.decode("");
    }
}
