/*
 * Blends a fixed bitmap loaded from a resource onto each incoming frame by treating it as a second
 * filter input. The constructor loads the bitmap from a shared cache. Each frame re-checks the
 * input slots and uploads the bitmap as a texture once. Destroy deletes that texture.
 */
package com.welvorix.cartoon.filter.vintage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.welvorix.cartoon.utils.BitmapCache;
import com.lannonia.StringHelper;

import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.helper.ImageHelper;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

/**
 * 将贴图生成纹理，作为第二路输入与源纹理一起送入滤镜
 */
public class TextureOverlayFilter extends MultiInputFilter {
    private int textureId;
    private Bitmap overlayBitmap;

    @Override
    public String getFragmentShader() {
        return StringHelper.decode("");
    }

    @Override
    public void newTextureReady(int inputTexture, GLTextureOutputRenderer source, boolean isNewTexture) {
        // The mapping is rebuilt when fewer than two slots exist or the frame comes from a new
        // source. The source goes to slot 0 and this filter, standing in for the overlay, to slot
        // 1.
        if (filterLocations.size() < 2 || !source.equals(filterLocations.get(0))) {
            clearRegisteredFilterLocations();
            registerFilterLocation(source, 0);
            registerFilterLocation(this, 1);
        }
        // Upload happens only while the id is 0, so the texture is reused across frames.
        if (textureId == 0) {
            textureId = ImageHelper.bitmapToTexture(overlayBitmap);
        }
        // The overlay is delivered under this filter's own key, so it lands in slot 1.
        super.newTextureReady(textureId, this, isNewTexture);
        super.newTextureReady(inputTexture, source, isNewTexture);
    }

    public TextureOverlayFilter(Context context, int resid) {
        super(2);
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inScaled = false;
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        // The cache is keyed by resource id, so the file is decoded only on a miss. It is read
        // unscaled in RGB_565 and then cached.
        overlayBitmap = BitmapCache.getInstance().getBitmap(resid);
        if (overlayBitmap == null) {
            overlayBitmap = BitmapFactory.decodeResource(context.getResources(), resid, opt);
            BitmapCache.getInstance().putBitmap(resid, overlayBitmap);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            // Resetting to 0 makes a later frame upload the bitmap again.
            textureId = 0;
        }
    }
}
