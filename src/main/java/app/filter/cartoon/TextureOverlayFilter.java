/*
 * Blends each incoming frame with a fixed image loaded from a drawable resource, as a two-input
 * GPU filter. The constructor decodes or reuses the bitmap, and the first frame turns it into a GL
 * texture. Every frame then sends two textures to the base class: the overlay at input location 1
 * and the source at location 0. destroy deletes that texture.
 */
package app.filter.cartoon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.lannonia.StringHelper;
import com.welvorix.cartoon.utils.BitmapCache;

import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.helper.ImageHelper;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class TextureOverlayFilter extends MultiInputFilter {

    /**
     * GL id of the overlay texture, where 0 means not uploaded; it is set on the first frame and
     * reset to 0 by destroy.
     */
    private int textureId;
    /**
     * Decoded overlay image, possibly the same instance held by BitmapCache for this resource id.
     */
    private Bitmap bitmap;

    @Override
    public String getFragmentShader() {
        return StringHelper.decode("");
    }

    @Override
    public void newTextureReady(int textureId, GLTextureOutputRenderer output, boolean updatePreview) {
        // Only update the filter list when the source changes
        if (filterLocations.size() < 2 || !output.equals(filterLocations.get(0))) {
            // Runs when fewer than two locations are registered or a different source arrives, so
            // a new upstream filter replaces the old mapping instead of adding to it.
            clearRegisteredFilterLocations();
            // Location 0 is the incoming source, location 1 is this filter's overlay texture
            registerFilterLocation(output, 0);
            registerFilterLocation(this, 1);
        }

        // The upload happens once and is reused on later frames; after destroy sets the id back to
        // 0, the next frame would upload again.
        if (this.textureId == 0) {
            this.textureId = ImageHelper.bitmapToTexture(bitmap);
        }

        // Pass the overlay texture as coming from this filter
        super.newTextureReady(this.textureId, this, updatePreview);

        // Then pass the source texture
        super.newTextureReady(textureId, output, updatePreview);
    }

    public TextureOverlayFilter(Context context, int textureRes) {
        // Two inputs: the upstream frame and this filter's own overlay texture.
        super(2);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // inScaled false keeps the resource's pixel size regardless of screen density, and RGB_565
        // stores 2 bytes per pixel with no alpha.
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        // Decoded bitmaps are cached per resource id
        bitmap = BitmapCache.getInstance().getBitmap(textureRes);
        // The options apply only on a cache miss; a cached bitmap is used as stored.
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), textureRes, options);
            BitmapCache.getInstance().putBitmap(textureRes, bitmap);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Guarded so a filter that never rendered a frame, or that is destroyed twice, makes no
        // delete call.
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[] { textureId }, 0);
            textureId = 0;
        }
    }
}
