/*
 * A two-input filter that pairs each incoming frame with a fixed paper texture. The constructor
 * takes the bitmap from BitmapCache by resource id; on a miss it decodes the resource unscaled as
 * RGB_565 and caches it. On each frame, newTextureReady keeps the sender at location 0 and this
 * filter at location 1, uploads the bitmap once, and then passes both textures to
 * MultiInputFilter. destroy deletes the uploaded texture.
 */
package filters.cartoon.paper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.welvorix.cartoon.XorStrings;
import com.welvorix.cartoon.utils.BitmapCache;

import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.helper.ImageHelper;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class PaperTextureFilter extends MultiInputFilter {
    private Bitmap paperBitmap;
    private int textureId;

    @Override
    public String getFragmentShader() {
        return XorStrings.unscrambleString("");
    }

    @Override
    public void newTextureReady(int inputTextureId, GLTextureOutputRenderer inputTextureRenderer, boolean isNewTexture) {
        // Register the incoming renderer as input 0 and this filter's paper texture as input 1.
        if (this.filterLocations.size() < 2 || !inputTextureRenderer.equals(this.filterLocations.get(0))) {
            clearRegisteredFilterLocations();
            registerFilterLocation(inputTextureRenderer, 0);
            registerFilterLocation(this, 1);
        }
        // The upload waits for the first frame and is reused afterwards; textureId 0 means there
        // is no texture, so a frame after destroy uploads it again.
        if (this.textureId == 0) {
            this.textureId = ImageHelper.bitmapToTexture(this.paperBitmap);
        }
        // The paper texture is handed in with this filter as its source, matching location 1,
        // before the actual input arrives.
        super.newTextureReady(this.textureId, this, isNewTexture);
        super.newTextureReady(inputTextureId, inputTextureRenderer, isNewTexture);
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
    public void destroy() {
        super.destroy();
        if (this.textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
            this.textureId = 0;
        }
    }
}
