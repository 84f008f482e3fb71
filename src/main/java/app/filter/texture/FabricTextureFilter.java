/*
 * Combines the incoming image, as input 0, with a fabric bitmap that this filter uploads itself
 * and supplies as input 1. The constructor takes the bitmap from a shared cache keyed by resource
 * id, or decodes it unscaled as RGB_565 and caches it. On each frame the input slots are rebuilt
 * when needed and the texture is uploaded once. Both textures are then passed to the parent, and
 * destroy deletes the GL texture.
 */
package app.filter.texture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.welvorix.cartoon.utils.BitmapCache;
import com.lannonia.StringHelper;

import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.helper.ImageHelper;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class FabricTextureFilter extends MultiInputFilter {
    private Bitmap fabricBitmap;
    private int textureId;

    @Override
    public void newTextureReady(int textureId, GLTextureOutputRenderer source, boolean newData) {
        // The source is input 0, this filter supplies the fabric texture as input 1
        if (this.filterLocations.size() < 2 || !source.equals(this.filterLocations.get(0))) {
            clearRegisteredFilterLocations();
            registerFilterLocation(source, 0);
            registerFilterLocation(this, 1);
        }
        // A textureId of zero means not yet uploaded; destroy resets it to zero, so a later frame
        // uploads the bitmap again.
        if (this.textureId == 0) {
            this.textureId = ImageHelper.bitmapToTexture(this.fabricBitmap);
        }
        // The fabric texture is handed in before the source frame on every call, so both inputs
        // are supplied for each frame.
        super.newTextureReady(this.textureId, this, newData);
        super.newTextureReady(textureId, source, newData);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (this.textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
            this.textureId = 0;
        }
    }

    public FabricTextureFilter(Context context, int textureRes) {
        super(2);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        this.fabricBitmap = BitmapCache.getInstance().getBitmap(textureRes);
        if (this.fabricBitmap == null) {
            this.fabricBitmap = BitmapFactory.decodeResource(context.getResources(), textureRes, options);
            BitmapCache.getInstance().putBitmap(textureRes, this.fabricBitmap);
        }
    }

    @Override
    public String getFragmentShader() {
        return StringHelper.decode("");
    }
}
