/*
 * Blends each incoming frame with a fixed matte image as a two-input filter. The constructor loads
 * the matte bitmap once, reusing a shared cache keyed by resource id. The first frame callback
 * uploads it as a GL texture, and destroy deletes that texture. On every frame the matte texture
 * is delivered as input 1, then the incoming frame as input 0.
 */
package app.filter.matte;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.welvorix.cartoon.XorStrings;
import com.welvorix.cartoon.utils.BitmapCache;

import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.helper.ImageHelper;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class MatteMaskFilter extends MultiInputFilter {
    private int textureId;
    private Bitmap bitmap;

    @Override
    public String getFragmentShader() {
        return XorStrings.unscrambleString("");
    }

    public MatteMaskFilter(Context context, int textureRes) {
        super(2);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // The decode options apply only on a cache miss. A cached bitmap is reused as stored, and
        // a freshly decoded one is cached for later instances that use the same resource.
        bitmap = BitmapCache.getInstance().getBitmap(textureRes);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), textureRes, options);
            BitmapCache.getInstance().putBitmap(textureRes, bitmap);
        }
    }



    @Override
    public void destroy() {
        super.destroy();
        if (this.textureId != 0) {
            int[] textures = {this.textureId};
            GLES20.glDeleteTextures(1, textures, 0);
            // Reset to 0 so a later frame uploads the bitmap again instead of binding a deleted
            // texture.
            this.textureId = 0;
        }
    }

    @Override
    public void newTextureReady(int texId, GLTextureOutputRenderer source, boolean newData) {

        // The incoming source is input 0, the mask texture supplied by this filter is input 1
        if (filterLocations.size() < 2 || !source.equals(filterLocations.get(0))) {
            clearRegisteredFilterLocations();
            registerFilterLocation(source, 0);
            registerFilterLocation(this, 1);
        }
        if (this.textureId == 0) {
            this.textureId = ImageHelper.bitmapToTexture(this.bitmap);
        }
        super.newTextureReady(this.textureId, this, newData);

        super.newTextureReady(texId, source, newData);
    }
}
