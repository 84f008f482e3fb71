/*
 * Two-input filter that passes the incoming image and a bitmap from a resource to a fragment
 * shader. The shader source is assembled with the strength value written into it as text. The
 * bitmap comes from a shared cache keyed by resource id, or is decoded and then cached. It is
 * uploaded to a GL texture on the first frame, bound as the second input, and deleted in destroy.
 */
package cartoon.filter2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.welvorix.cartoon.utils.BitmapCache;
import com.lannonia.StringHelper;
import com.lannonia.LabelResolver;

import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.helper.ImageHelper;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class ResourceTextureFilter extends MultiInputFilter {

    /**
     * The int argument is stored as a float, so it is concatenated into the shader source with a
     * decimal point; for example, 3 is written as "3.0".
     */
    float strength;

    private Bitmap textureBitmap;
    private int textureId;

    public ResourceTextureFilter(Context context, int resId, int strength){
        super(2);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled=false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        textureBitmap  = BitmapCache.getInstance().getBitmap(resId);
        // The options are used only on a cache miss. A bitmap already cached under this id by
        // another filter is used as it is, whatever config it was decoded with. RGB_565 keeps no
        // alpha channel.
        if (textureBitmap==null) {
            textureBitmap =BitmapFactory.decodeResource(context.getResources(),resId,options);
            BitmapCache.getInstance().putBitmap(resId,textureBitmap);
        }
        this.strength = strength;
    }

    @Override
    public String getFragmentShader() {
        // The source is rebuilt on each call. The literal 1s are appended as "1", while strength
        // is appended as a float.
        return LabelResolver.decode(  "")+
                strength+
                StringHelper.decode("") +
                LabelResolver.decode("") +
                StringHelper.decode("") +
                LabelResolver.decode("") + 1+
                StringHelper.decode("") +
                LabelResolver.decode("") + 1 +
                StringHelper.decode("") +
                LabelResolver.decode("") + 1 +
                StringHelper.decode("") +
                LabelResolver.decode("") + 1 +
                StringHelper.decode("");
    }

    @Override
    public void newTextureReady(int inputTexId, GLTextureOutputRenderer renderer, boolean newData) {
        // input goes to slot 0, the resource texture of this filter to slot 1
        if (filterLocations.size()<2||!renderer.equals(filterLocations.get(0))){
            // The locations are re-registered when fewer than two exist or when the input renderer
            // has changed, so slot 0 always follows the current source.
            clearRegisteredFilterLocations();
            registerFilterLocation(renderer,0);
            registerFilterLocation(this,1);
        }
        // Uploaded only while textureId is 0, which means once per lifetime until destroy resets
        // it.
        if (textureId==0) {
            textureId = ImageHelper.bitmapToTexture(textureBitmap) ;
        }
        // The resource texture is delivered under this filter's slot 1 first, and then the input
        // under slot 0.
        super.newTextureReady(textureId,this,newData);
        super.newTextureReady(inputTexId,renderer,newData);
    }

    @Override
    public void destroy() {
        super.destroy();

        // Only a nonzero id is deleted and then zeroed, so repeated destroy calls are harmless.
        if (textureId!=0){
            int[] textures = {textureId};
            GLES20.glDeleteTextures(1,textures,0);
            textureId = 0;
        }
    }
}
