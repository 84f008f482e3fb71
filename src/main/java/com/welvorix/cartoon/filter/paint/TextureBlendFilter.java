package com.welvorix.cartoon.filter.paint;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.welvorix.cartoon.XorStringDecoder;
import com.welvorix.cartoon.utils.BitmapCache;
import com.lannonia.LabelLookup;

import project.android.imageprocessing.p243a.MultiInputFilter;
import project.android.imageprocessing.p248b.ImageHelper;
import project.android.imageprocessing.p249c.GLTextureOutputRenderer;

public class TextureBlendFilter extends MultiInputFilter {

    private int textureId;
    private Bitmap bitmap;
    float level;

    @Override
    public String mo7687a() {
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
        super(2);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        bitmap = BitmapCache.getInstance().getBitmap(imageResource);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), imageResource, options);
            BitmapCache.getInstance().putBitmap(imageResource, bitmap);
        }
        this.level = blend;
    }

    @Override
    public void mo7688a(int textureId, GLTextureOutputRenderer texture, boolean newTextureReady) {
        // The incoming texture is input 0, this filter's own bitmap texture is input 1
        if (f21481d.size() < 2 || !texture.equals(f21481d.get(0))) {
            mo25956g();
            mo27599a(texture, 0);
            mo27599a(this, 1);
        }
        if (this.textureId == 0) {
            this.textureId = ImageHelper.m26149a(bitmap);
        }
        super.mo7688a(this.textureId, this, newTextureReady);
        super.mo7688a(textureId, texture, newTextureReady);
    }

    @Override
    public void mo7689b() {
        super.mo7689b();
        if (this.textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
            this.textureId = 0;
        }
    }

}
