/*
 * Blends each incoming frame with a fixed bitmap in a two-input shader. The constructor loads the
 * bitmap once per resource id through a shared cache. newTextureReady wires the upstream renderer
 * as input 0 and this filter as input 1, uploads the bitmap on first use, and feeds both textures
 * to the base class. destroy releases that GL texture.
 */
package com.welvorix.cartoon.filter.paint;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.welvorix.cartoon.XorStringDecoder;
import com.welvorix.cartoon.utils.BitmapCache;
import com.lannonia.LabelLookup;

import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.helper.ImageHelper;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class TextureBlendFilter extends MultiInputFilter {

    private int textureId;
    private Bitmap bitmap;
    float level;

    @Override
    public String getFragmentShader() {
        // The shader source is built at call time from decoded fragments, with level inserted as
        // text after the first fragment and the literal 1 after several later ones, so the shader
        // reflects whatever level holds when this runs.
        return new StringBuilder()
                .insert(0,
                XorStringDecoder.decodeXor(""))
                .append(level)
                .append(LabelLookup.decode(""))
                .append(XorStringDecoder.decodeXor(""))
                .append(LabelLookup.decode(""))
                .append(XorStringDecoder.decodeXor("")).append(1)
                .append(LabelLookup.decode(""))
                .append(XorStringDecoder.decodeXor("")).append(1)
                .append(LabelLookup.decode(""))
                .append(XorStringDecoder.decodeXor("")).append(1)
                .append(LabelLookup.decode(""))
                .append(XorStringDecoder.decodeXor("")).append(1)
                .append(LabelLookup.decode(""))
                .toString();
    }


    public TextureBlendFilter(Context context, int imageResource, int blend) {
        // Two inputs, matching the two locations registered in newTextureReady.
        super(2);
        // These options apply only on a cache miss: no density scaling, and the 16-bit RGB_565
        // format, which has no alpha.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        bitmap = BitmapCache.getInstance().getBitmap(imageResource);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), imageResource, options);
            BitmapCache.getInstance().putBitmap(imageResource, bitmap);
        }
        // The int becomes a float, so a blend of 3 appears as 3.0 in the shader text.
        this.level = blend;
    }

    @Override
    public void newTextureReady(int inputTextureId, GLTextureOutputRenderer renderer, boolean newData) {
        // The incoming texture is input 0, this filter's own bitmap texture is input 1
        if (filterLocations.size() < 2 || !renderer.equals(filterLocations.get(0))) {
            // Re-registering whenever the upstream renderer changes keeps input 0 pointing at the
            // current source.
            clearRegisteredFilterLocations();
            registerFilterLocation(renderer, 0);
            registerFilterLocation(this, 1);
        }
        // The bitmap is uploaded only while textureId is 0, so there is one texture per filter
        // until destroy resets it.
        if (this.textureId == 0) {
            this.textureId = ImageHelper.bitmapToTexture(bitmap);
        }
        // The bitmap texture goes first, attributed to this filter so it lands in input 1, then
        // the upstream texture for input 0.
        super.newTextureReady(this.textureId, this, newData);
        super.newTextureReady(inputTextureId, renderer, newData);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Resetting to 0 lets a later newTextureReady upload the bitmap again.
        if (this.textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
            this.textureId = 0;
        }
    }

}
