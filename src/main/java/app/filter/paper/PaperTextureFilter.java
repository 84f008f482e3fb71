package app.filter.paper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.welvorix.cartoon.utils.PreviewSizes;
import com.welvorix.cartoon.utils.BitmapCache;

import project.android.imageprocessing.p243a.MultiInputFilter;
import project.android.imageprocessing.p248b.ImageHelper;
import project.android.imageprocessing.p249c.GLTextureOutputRenderer;

/**
 * Two-input filter whose second input is a bitmap resource uploaded as a texture.
 */
public class PaperTextureFilter extends MultiInputFilter {
    private Bitmap bitmap;
    private int textureId;

    @Override
    public String mo7687a() {
        return PreviewSizes.decodeXor("");
	}

    @Override
    public void mo7688a(int nTextureId, GLTextureOutputRenderer pGLTextureOutputRenderer, boolean apply) {

        // the incoming renderer takes slot 0, this filter's bitmap texture slot 1
        if (f21481d.size() < 2
                || !pGLTextureOutputRenderer.equals(f21481d.get(0))) {
            mo25956g();
            mo27599a(
                    pGLTextureOutputRenderer, 0);
            mo27599a(
                    this, 1);
        }
        if(textureId == 0){
            textureId = ImageHelper.m26149a(bitmap);
        }
        super.mo7688a(textureId,  this, apply);
        super.mo7688a(nTextureId, pGLTextureOutputRenderer, apply);
    }

    public PaperTextureFilter(Context context, int paperSrcID) {
        super(2);

        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inScaled = false;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        bitmap = BitmapCache.getInstance().getBitmap(paperSrcID);
        if(bitmap == null)
        {
            bitmap = BitmapFactory.decodeResource(context.getResources(), paperSrcID, opts);
            BitmapCache.getInstance().putBitmap(paperSrcID,bitmap);
        }

    }

    @Override
    public void mo7689b() {
        super.mo7689b();
        if (textureId != 0) {
            int[] textures = new int[1];
            textures[0] = textureId;
            GLES20.glDeleteTextures(1, textures, 0);
            textureId = 0;
        }
    }
}
