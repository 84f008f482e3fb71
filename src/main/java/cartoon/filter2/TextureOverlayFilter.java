/*
 * A two-input filter that combines each incoming frame with an overlay bitmap loaded from an app
 * resource, with the strength written into the fragment shader text. The bitmap is decoded once
 * per resource id and shared through BitmapCache. It becomes a GL texture on the first frame, and
 * destroy deletes that texture. newTextureReady keeps the incoming renderer in slot 0 and this
 * filter in slot 1, and passes both textures to the MultiInputFilter base.
 */
package cartoon.filter2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.welvorix.cartoon.PhotoStorage;
import com.welvorix.cartoon.ProManager;
import com.welvorix.cartoon.utils.BitmapCache;

import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.helper.ImageHelper;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class TextureOverlayFilter extends MultiInputFilter{
    /**
     * A value of 0 means no texture yet, since GL never gives out 0 as a texture name.
     */
    private int textureId;
    /**
     * Held as a float, so StringBuilder.append writes it with a decimal point; for example, 5
     * becomes 5.0 in the shader text.
     */
    float strength;
    private Bitmap bitmap;

    @Override
    public String getFragmentShader() {
        return new StringBuilder()
                .insert(0,ProManager.decodeXor(""))
                .append(strength)
                .append(PhotoStorage.decodeXor(""))
                .append(ProManager.decodeXor(""))
                .append(PhotoStorage.decodeXor(""))
                .append(ProManager.decodeXor("")).append(1)
                .append(PhotoStorage.decodeXor(""))
                .append(ProManager.decodeXor("")).append(1)
                .append(PhotoStorage.decodeXor(""))
                .append(ProManager.decodeXor("")).append(1)
                .append(PhotoStorage.decodeXor(""))
                .append(ProManager.decodeXor("")).append(1)
                .append(PhotoStorage.decodeXor(""))
                .toString();
    }

    @Override
    public void destroy() {
        super.destroy();
        if(textureId != 0){
            GLES20.glDeleteTextures(1,new int[]{textureId},0);
            textureId=0;
        }
    }

    @Override
    public void newTextureReady(int inputTexId, GLTextureOutputRenderer inputRenderer, boolean newData) {
        // Input 0 is the incoming image, input 1 is the overlay bitmap supplied by this filter itself
        if(filterLocations.size() < 2 || !inputRenderer.equals(filterLocations.get(0))){
            // Slots are rebuilt when they are missing or the upstream renderer has changed, so
            // slot 0 always follows the current source.
            clearRegisteredFilterLocations();
            registerFilterLocation(inputRenderer,0);
            registerFilterLocation(this,1);
        }
        // The texture is made on the first frame and reused afterwards. destroy resets it to 0, so
        // a later frame builds it again.
        if(textureId == 0){
            textureId = ImageHelper.bitmapToTexture(bitmap);
        }
        // On every frame, the overlay is passed first under this filter's own slot, then the real
        // input under slot 0.
        super.newTextureReady(textureId, this, newData);
        super.newTextureReady(inputTexId, inputRenderer, newData);
    }

    public TextureOverlayFilter(Context context, int resourceId, int strength) {
        super(2);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inScaled false keeps the resource at its pixel size whatever the screen density, and
        // RGB_565 drops alpha. These options are used only on a cache miss.
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // A cached bitmap is shared with any other instance that uses the same resource id.
        bitmap = BitmapCache.getInstance().getBitmap(resourceId);
        if(bitmap == null){
            bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId, options);
            BitmapCache.getInstance().putBitmap(resourceId,bitmap);
        }
        this.strength = strength;
    }


}
