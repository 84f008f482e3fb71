/*
 * Two-input filter that combines the upstream frame with a fixed hatch texture decoded from a
 * drawable resource. The bitmap is shared through BitmapCache by resource id, while the GL texture
 * is uploaded on the first frame and deleted in destroy. Each frame, newTextureReady makes sure
 * the upstream source holds slot 0 and this filter holds slot 1, then hands both textures to the
 * superclass.
 */
package app.cartoon.hatch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.welvorix.cartoon.ResourceUtils;
import com.welvorix.cartoon.utils.BitmapCache;

import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.helper.ImageHelper;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class HatchTextureFilter extends MultiInputFilter {

    private Bitmap hatchBitmap;

    private int textureId;

    /**
     * Written into the shader text as a literal, so its value counts only when getFragmentShader
     * builds the source.
     */
    float strength;


    @Override
    public String getFragmentShader() {

        StringBuilder sb = new StringBuilder();
        // Shader source is built from resource text pieces with strength and several constant 1s
        // spliced between them; on an empty builder insert(0, …) acts like append.
        sb.insert(0, ResourceUtils.unscrambleText(""));
        sb.append(strength);
        sb.append(ResourceUtils.unscrambleText(""));

        sb.append(ResourceUtils.unscrambleText(""));
        sb.append(ResourceUtils.unscrambleText(""));

        sb.append(ResourceUtils.unscrambleText(""));
        sb.append(1);
        sb.append(ResourceUtils.unscrambleText(""));

        sb.append(ResourceUtils.unscrambleText(""));
        sb.append(1);
        sb.append(ResourceUtils.unscrambleText(""));

        sb.append(ResourceUtils.unscrambleText(""));
        sb.append(1);
        sb.append(ResourceUtils.unscrambleText(""));

        sb.append(ResourceUtils.unscrambleText(""));
        sb.append(1);
        sb.append(ResourceUtils.unscrambleText(""));

        return sb.toString();
    }


    public HatchTextureFilter(Context context, int resId, int strength) {
        // Declares two inputs: the upstream frame and the hatch texture.
        super(2);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inScaled = false;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;

        //获取包含可在其中多次检索的位图的BitmapCache 。
        hatchBitmap = BitmapCache.getInstance().getBitmap(resId);
        // On a cache miss the resource is decoded unscaled as RGB_565 and cached, so later
        // instances with the same resId reuse it.
        if (hatchBitmap == null) {
            hatchBitmap = BitmapFactory.decodeResource(context.getResources(), resId, opts);
            BitmapCache.getInstance().putBitmap(resId, hatchBitmap);
        }
        this.strength = strength;
    }

    @Override
    public void newTextureReady(int texId, GLTextureOutputRenderer source, boolean updatesFrame) {
        // Re-registers when fewer than two locations exist or a different source is feeding slot
        // 0; this filter itself is registered as the slot 1 source for the hatch texture.
        if (filterLocations.size() < 2 || !source.equals(filterLocations.get(0))) {
            clearRegisteredFilterLocations();
            registerFilterLocation(source, 0);
            registerFilterLocation(this, 1);
        }

        // 0 means not uploaded yet; the upload happens here, on the rendering call, rather than in
        // the constructor.
        if (textureId == 0) {
            textureId = ImageHelper.bitmapToTexture(hatchBitmap);
        }

        // The hatch texture is delivered under this as source, matching slot 1, before the frame
        // is delivered under its real source for slot 0.
        super.newTextureReady(textureId, this, updatesFrame);
        super.newTextureReady(texId, source, updatesFrame);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            // Resetting to 0 makes a later newTextureReady upload the bitmap again.
            textureId = 0;
        }
    }
}
