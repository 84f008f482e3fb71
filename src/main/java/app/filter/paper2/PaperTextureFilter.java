package app.filter.paper2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.welvorix.cartoon.utils.PreviewSizes;
import com.welvorix.cartoon.utils.BitmapCache;

import project.android.imageprocessing.p243a.MultiInputFilter;
import project.android.imageprocessing.p248b.ImageHelper;
import project.android.imageprocessing.p249c.GLTextureOutputRenderer;

public class PaperTextureFilter extends MultiInputFilter {
    private Bitmap paperBitmap;
    private int textureId;

    @Override
    public String mo7687a() {
        return PreviewSizes.decodeXor("");
    }

    @Override
    public void mo7688a(int textureId, GLTextureOutputRenderer skipRender, boolean newData) {
        // The incoming image is input 0, the paper texture is fed as input 1
        if (f21481d.size() < 2 || !skipRender.equals(f21481d.get(0))) {
            mo25956g();
            mo27599a(skipRender, 0);
            mo27599a(this, 1);
        }
        if (this.textureId == 0) {
            this.textureId = ImageHelper.m26149a(paperBitmap);
        }
        super.mo7688a(this.textureId, this, newData);
        super.mo7688a(textureId, skipRender, newData);
    }

    public PaperTextureFilter(Context context, int paperId) {
        super(2);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        paperBitmap = BitmapCache.getInstance().getBitmap(paperId);
        if (paperBitmap == null) {
            paperBitmap = BitmapFactory.decodeResource(context.getResources(), paperId, options);
            BitmapCache.getInstance().putBitmap(paperId, paperBitmap);
        }
    }

    @Override
    public void mo7689b() {
        super.mo7689b();
        if (this.textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
            this.textureId = 0;
        }
    }
}
