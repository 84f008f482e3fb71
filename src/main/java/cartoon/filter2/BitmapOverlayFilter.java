package cartoon.filter2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.welvorix.cartoon.XorStringDecoder;
import com.welvorix.cartoon.utils.BitmapCache;

import project.android.imageprocessing.p243a.MultiInputFilter;
import project.android.imageprocessing.p248b.ImageHelper;
import project.android.imageprocessing.p249c.GLTextureOutputRenderer;

public class BitmapOverlayFilter extends MultiInputFilter {

    private int textureId; //bitmap与存了bitmap的texture是一一对应的
    private Bitmap bitmap;

    @Override
    public String mo7687a() {
        return XorStringDecoder.decodeXor("");
    }

    public BitmapOverlayFilter(Context context, int id) {
        super(2);

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        bitmap = BitmapCache.getInstance().getBitmap(id);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), id, options);
            BitmapCache.getInstance().putBitmap(id, bitmap);
        }
    }

    @Override
    public void mo7689b() {
        super.mo7689b();
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
    }

    @Override
    public void mo7688a(int inputTextureId, GLTextureOutputRenderer renderer, boolean isOES) {
        if (f21481d.size() < 2 || !renderer.equals(f21481d.get(0))) {
                /*
                 * If there are less than two sources, or the first source of is
                 * not the target to render to, clear all the sources we have,
                 * and set the target as the first source, and this as the
                 * second source.
                 */
            mo25956g();

            mo27599a(renderer, 0);
            mo27599a(this, 1);
        }
        if (textureId == 0) {
            textureId = ImageHelper.m26149a(bitmap);
        }
        super.mo7688a(textureId, this, isOES);
        super.mo7688a(inputTextureId, renderer, isOES);
    }
}
