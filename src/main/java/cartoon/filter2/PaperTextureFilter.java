/*
 * Two-input filter that passes the incoming image and a paper bitmap from a resource to its
 * shader, together with saturation, contrast and brightness uniforms. The bitmap is taken from a
 * shared cache keyed by resource id, or decoded and added to that cache. On the first frame it is
 * uploaded as a GL texture and bound as the second input, and destroy deletes that texture. The
 * scalar mapping is the same as in ColorAdjustFilter2.
 */
package cartoon.filter2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.welvorix.cartoon.utils.BitmapCache;
import com.lannonia.StringHelper;

import app.filter.FilterPreset;

import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.helper.ImageHelper;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class PaperTextureFilter extends MultiInputFilter {

    private float saturation = 1.0f;
    private float contrast = 1.0f;
    private float brightness = 0.0f;

    private int saturationLocation;
    private int contrastLocation;
    private int brightnessLocation;

    private Bitmap overlayBitmap;
    private int textureId;

    public PaperTextureFilter(Context context, int resId) {
        super(2);
        // A hit reuses the bitmap that was stored earlier under the same resource id, so filters
        // built on one resource share it.
        overlayBitmap = BitmapCache.getInstance().getBitmap(resId);
        if (overlayBitmap==null){
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inScaled false the resource keeps its stored pixel size and is not scaled for
            // screen density; ARGB_8888 keeps an alpha channel.
            options.inScaled=false;
            options.inPreferredConfig= Bitmap.Config.ARGB_8888;
            overlayBitmap = BitmapFactory.decodeResource(context.getResources(),resId,options);
            BitmapCache.getInstance().putBitmap(resId,overlayBitmap);
        }
    }

    @Override
    public String getFragmentShader() {

        return StringHelper.decode("");
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();

        GLES20.glUniform1f(saturationLocation,saturation);
        GLES20.glUniform1f(contrastLocation,contrast);
        GLES20.glUniform1f(brightnessLocation,brightness);
    }

    @Override
    public void newTextureReady(int inputTexId, GLTextureOutputRenderer renderer, boolean newData) {
        // input goes to slot 0, the overlay texture of this filter to slot 1
        if (filterLocations.size()<2||!renderer.equals(filterLocations.get(0))){
            // Locations are rebuilt when fewer than two are registered or when a different
            // renderer now supplies the input, so a change of source re-maps slot 0 to the new
            // renderer.
            clearRegisteredFilterLocations();
            registerFilterLocation(renderer,0);
            registerFilterLocation(this,1);
        }
            // A textureId of 0 means no texture exists yet. The upload therefore happens once, and
            // it happens again only after destroy has reset the id to 0.
            if (textureId==0){
                textureId = ImageHelper.bitmapToTexture(overlayBitmap);
            }
        // The overlay is reported under this filter's own slot 1, and the input is then reported
        // under its renderer's slot 0.
        super.newTextureReady(textureId,this,newData);
        super.newTextureReady(inputTexId,renderer,newData);
    }

    @Override
    public void destroy() {
        super.destroy();

        // Only a nonzero id is deleted, and the id is then zeroed, so a second destroy call
        // deletes nothing.
        if (textureId!=0){
            int[] textures = {textureId};
            GLES20.glDeleteTextures(1,textures,0);
            textureId = 0;
        }
    }

    @Override
    public void setFloat(String scalarName, float value) {
        // With preset 5, brightness becomes 0.0, saturation 0.5 and contrast 1.25. The checks are
        // independent, so each key sets only its own field.
        if (scalarName.equals(FilterPreset.brightnessKey))
           brightness = value*0.06f-0.3f;
        if (scalarName.equals(FilterPreset.saturationKey))
                saturation = value*0.10f;
        if (scalarName.equals(FilterPreset.contrastKey))
                contrast = value*0.15f+0.5f;
    }

    public void setBrightness(float brightness){
        this.brightness = brightness;
    }

    public void setContrast(float contrast){
        this.contrast = contrast;
    }

    @Override
    public float getFloat(String scalarName) {
        // Inverts setFloat; for example, contrast 1.25 returns (1.25-0.5)/0.15 = 5. Unknown keys
        // return 0.
        float range = 0;
        if (scalarName.equals(FilterPreset.brightnessKey))
            return (brightness+0.3f)/0.06f;
        if (scalarName.equals(FilterPreset.saturationKey))
            return saturation/0.10f;
        if (scalarName.equals(FilterPreset.contrastKey))
            return (contrast-0.5f)/0.15f;
        return range;
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();

        // Read after super builds the program so that passShaderValues writes to locations in the
        // current program.
        saturationLocation = GLES20.glGetUniformLocation(programHandle,"u_Saturation");
        contrastLocation = GLES20.glGetUniformLocation(programHandle,"u_Contrast");
        brightnessLocation = GLES20.glGetUniformLocation(programHandle,"u_Brightness");
    }

    public void setSaturation(float saturation){
        this.saturation = saturation;
    }

}
