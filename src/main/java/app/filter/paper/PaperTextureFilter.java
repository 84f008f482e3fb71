/*
 * A two-input filter whose second input is a fixed bitmap resource. The constructor takes the
 * bitmap from a shared cache or decodes it unscaled as RGB_565 and stores it in the cache. On each
 * frame, newTextureReady makes sure the incoming renderer holds slot 0 and this filter holds slot
 * 1. It uploads the bitmap as a texture once, then reports both textures to the base class.
 * destroy deletes that texture.
 */
package app.filter.paper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.welvorix.cartoon.utils.PreviewSizes;
import com.welvorix.cartoon.utils.BitmapCache;

import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.helper.ImageHelper;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

/**
 * Two-input filter whose second input is a bitmap resource uploaded as a texture.
 */
public class PaperTextureFilter extends MultiInputFilter {
    /**
     * The bitmap is shared through BitmapCache by resource id, so other instances built with the
     * same id can receive the same Bitmap object.
     */
    private Bitmap bitmap;
    /**
     * 0 means the bitmap is not uploaded yet; it is set on the first frame and reset by destroy.
     */
    private int textureId;

    @Override
    public String getFragmentShader() {
        return PreviewSizes.decodeXor("");
	}

    @Override
    public void newTextureReady(int texId, GLTextureOutputRenderer source, boolean apply) {

        // the incoming renderer takes slot 0, this filter's bitmap texture slot 1
        if (filterLocations.size() < 2
                || !source.equals(filterLocations.get(0))) {
            // For example, on the first frame no slots are registered yet, so both are set; a
            // later frame from a different source also resets them.
            clearRegisteredFilterLocations();
            registerFilterLocation(
                    source, 0);
            registerFilterLocation(
                    this, 1);
        }
        // The upload waits until a frame arrives. After destroy sets textureId back to 0, the next
        // frame uploads the bitmap again.
        if(textureId == 0){
            textureId = ImageHelper.bitmapToTexture(bitmap);
        }
        // The bitmap texture is reported under this filter as its source, to match slot 1. The
        // incoming frame follows under its own source for slot 0.
        super.newTextureReady(textureId,  this, apply);
        super.newTextureReady(texId, source, apply);
    }

    public PaperTextureFilter(Context context, int paperSrcID) {
        super(2);

        BitmapFactory.Options opts = new BitmapFactory.Options();
        // inScaled false keeps the resource at its stored pixel size instead of scaling it to
        // screen density; RGB_565 drops alpha and uses 2 bytes per pixel.
        opts.inScaled = false;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        bitmap = BitmapCache.getInstance().getBitmap(paperSrcID);
        // On a cache miss the decoded bitmap is stored, so later instances with the same resource
        // id can take it from the cache.
        if(bitmap == null)
        {
            bitmap = BitmapFactory.decodeResource(context.getResources(), paperSrcID, opts);
            BitmapCache.getInstance().putBitmap(paperSrcID,bitmap);
        }

    }

    @Override
    public void destroy() {
        super.destroy();
        // The check skips deletion when nothing was uploaded, and zeroing the id afterwards lets a
        // later frame upload the bitmap afresh.
        if (textureId != 0) {
            int[] textures = new int[1];
            textures[0] = textureId;
            GLES20.glDeleteTextures(1, textures, 0);
            textureId = 0;
        }
    }
}
