package app.filter.cartoon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.lannonia.StringHelper;
import com.welvorix.cartoon.utils.BitmapCache;

import project.android.imageprocessing.p243a.MultiInputFilter;
import project.android.imageprocessing.p248b.ImageHelper;
import project.android.imageprocessing.p249c.GLTextureOutputRenderer;

public class TextureOverlayFilter extends MultiInputFilter {

    private int textureId;
    private Bitmap bitmap;

    @Override
    public String mo7687a() {
        return StringHelper.decode("");
    }

    @Override
    public void mo7688a(int textureId, GLTextureOutputRenderer output, boolean updatePreview) {
        // Only update the filter list when the source changes
        if (f21481d.size() < 2 || !output.equals(f21481d.get(0))) {
            mo25956g();
            // Location 0 is the incoming source, location 1 is this filter's overlay texture
            mo27599a(output, 0);
            mo27599a(this, 1);
        }

        if (this.textureId == 0) {
            this.textureId = ImageHelper.m26149a(bitmap);
        }

        // Pass the overlay texture as coming from this filter
        super.mo7688a(this.textureId, this, updatePreview);

        // Then pass the source texture
        super.mo7688a(textureId, output, updatePreview);
    }

    public TextureOverlayFilter(Context context, int textureRes) {
        super(2);

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        // Decoded bitmaps are cached per resource id
        bitmap = BitmapCache.getInstance().getBitmap(textureRes);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), textureRes, options);
            BitmapCache.getInstance().putBitmap(textureRes, bitmap);
        }
    }

    @Override
    public void mo7689b() {
        super.mo7689b();
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[] { textureId }, 0);
            textureId = 0;
        }
    }
}
