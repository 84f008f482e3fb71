/*
 * A two-input filter that supplies a paper bitmap alongside each incoming frame. The bitmap is
 * loaded once per resource id through a shared cache, uploaded to a GL texture on the first frame,
 * and the texture is deleted in destroy.
 */
package app.filter.paper2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.welvorix.cartoon.utils.PreviewSizes;
import com.welvorix.cartoon.utils.BitmapCache;

import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.helper.ImageHelper;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class PaperTextureFilter extends MultiInputFilter {
    private Bitmap paperBitmap;
    /**
     * Zero means no texture has been uploaded yet; destroy resets it to zero so a later frame
     * would upload again.
     */
    private int textureId;

    @Override
    public String getFragmentShader() {
        return PreviewSizes.decodeXor("");
    }

    @Override
    public void newTextureReady(int textureId, GLTextureOutputRenderer source, boolean newData) {
        // The incoming image is input 0, the paper texture is fed as input 1
        if (filterLocations.size() < 2 || !source.equals(filterLocations.get(0))) {
            clearRegisteredFilterLocations();
            registerFilterLocation(source, 0);
            registerFilterLocation(this, 1);
        }
        if (this.textureId == 0) {
            this.textureId = ImageHelper.bitmapToTexture(paperBitmap);
        }
        // The paper texture is delivered first, using the field rather than the shadowing
        // parameter, and then the frame's own texture.
        super.newTextureReady(this.textureId, this, newData);
        super.newTextureReady(textureId, source, newData);
    }

    public PaperTextureFilter(Context context, int paperId) {
        super(2);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        paperBitmap = BitmapCache.getInstance().getBitmap(paperId);
        if (paperBitmap == null) {
            // On a cache miss the resource is decoded unscaled in RGB_565 and stored, so later
            // instances with the same id can reuse it.
            paperBitmap = BitmapFactory.decodeResource(context.getResources(), paperId, options);
            BitmapCache.getInstance().putBitmap(paperId, paperBitmap);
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
