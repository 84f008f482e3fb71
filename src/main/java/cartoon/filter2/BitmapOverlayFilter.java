/*
 * Overlays a resource bitmap on each incoming frame as the second input of a two-input shader. The
 * bitmap is loaded once per resource id through a shared cache. On the first frame it is uploaded
 * to a GL texture, which is then reused until destroy. Each frame re-checks the input slots, then
 * hands both the overlay texture and the frame to the base class.
 */
package cartoon.filter2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.welvorix.cartoon.XorStringDecoder;
import com.welvorix.cartoon.utils.BitmapCache;

import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.helper.ImageHelper;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class BitmapOverlayFilter extends MultiInputFilter {

    private int textureId; //bitmap与存了bitmap的texture是一一对应的
    private Bitmap bitmap;

    @Override
    public String getFragmentShader() {
        return XorStringDecoder.decodeXor("");
    }

    public BitmapOverlayFilter(Context context, int id) {
        super(2);

        // These options are used only when the cache misses: no density scaling, and 16-bit
        // RGB_565 pixels.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // The cache is a singleton keyed by resource id, so filters built with the same id share
        // one bitmap.
        bitmap = BitmapCache.getInstance().getBitmap(id);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), id, options);
            BitmapCache.getInstance().putBitmap(id, bitmap);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Only the GL texture is released, and the id is reset to 0 so a later frame uploads it
        // again. The bitmap stays, since the cache may give it to other instances.
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
    }

    @Override
    public void newTextureReady(int inputTextureId, GLTextureOutputRenderer renderer, boolean newData) {
        if (filterLocations.size() < 2 || !renderer.equals(filterLocations.get(0))) {
                /*
                 * If there are less than two sources, or the first source of is
                 * not the target to render to, clear all the sources we have,
                 * and set the target as the first source, and this as the
                 * second source.
                 */
            clearRegisteredFilterLocations();

            registerFilterLocation(renderer, 0);
            registerFilterLocation(this, 1);
        }
        // The upload waits for the first frame, and a nonzero id means it has already been done.
        if (textureId == 0) {
            textureId = ImageHelper.bitmapToTexture(bitmap);
        }
        // The overlay is reported with this filter as its source, which fills slot 1. The real
        // frame then fills slot 0 under its renderer.
        super.newTextureReady(textureId, this, newData);
        super.newTextureReady(inputTextureId, renderer, newData);
    }
}
