package filters.cartoon.paper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.welvorix.cartoon.XorStrings;
import com.welvorix.cartoon.utils.BitmapCache;

import project.android.imageprocessing.p243a.MultiInputFilter;
import project.android.imageprocessing.p248b.ImageHelper;
import project.android.imageprocessing.p249c.GLTextureOutputRenderer;

public class PaperTextureFilter extends MultiInputFilter {
    private Bitmap paperBitmap;
    private int textureId;

    @Override
    public String mo7687a() {
        return XorStrings.unscrambleString("");
    }

    @Override
    public void mo7688a(int textureId, GLTextureOutputRenderer inputTextureRenderer, boolean isNewTexture) {
        // Register the incoming renderer as input 0 and this filter's paper texture as input 1.
        if (this.f21481d.size() < 2 || !inputTextureRenderer.equals(this.f21481d.get(0))) {
            mo25956g();
            mo27599a(inputTextureRenderer, 0);
            mo27599a(this, 1);
        }
        if (this.textureId == 0) {
            this.textureId = ImageHelper.m26149a(this.paperBitmap);
        }
        super.mo7688a(this.textureId, this, isNewTexture);
        super.mo7688a(textureId, inputTextureRenderer, isNewTexture);
    }

    public PaperTextureFilter(Context context, int textureRes) {
        super(2);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inScaled = false;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        this.paperBitmap = BitmapCache.getInstance().getBitmap(textureRes);
        if (this.paperBitmap == null) {
            this.paperBitmap = BitmapFactory.decodeResource(context.getResources(), textureRes, opts);
            BitmapCache.getInstance().putBitmap(textureRes, this.paperBitmap);
        }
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
}
