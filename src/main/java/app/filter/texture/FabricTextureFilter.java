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
    public void newTextureReady(int i, GLTextureOutputRenderer gLTextureOutputRenderer, boolean z) {
        // The source is input 0, this filter supplies the fabric texture as input 1
        if (this.filterLocations.size() < 2 || !gLTextureOutputRenderer.equals(this.filterLocations.get(0))) {
            clearRegisteredFilterLocations();
            registerFilterLocation(gLTextureOutputRenderer, 0);
            registerFilterLocation(this, 1);
        }
        if (this.textureId == 0) {
            this.textureId = ImageHelper.bitmapToTexture(this.fabricBitmap);
        }
        super.newTextureReady(this.textureId, this, z);
        super.newTextureReady(i, gLTextureOutputRenderer, z);
    }

    @Override
    public void destroy() {
        super.destroy();
        int i = this.textureId;
        if (i != 0) {
            GLES20.glDeleteTextures(1, new int[]{i}, 0);
            this.textureId = 0;
        }
    }

    public FabricTextureFilter(Context context, int i) {
        super(2);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        this.fabricBitmap = BitmapCache.getInstance().getBitmap(i);
        if (this.fabricBitmap == null) {
            this.fabricBitmap = BitmapFactory.decodeResource(context.getResources(), i, options);
            BitmapCache.getInstance().putBitmap(i, this.fabricBitmap);
        }
    }

    @Override
    public String getFragmentShader() {
        return StringHelper.decode("");
    }
}
