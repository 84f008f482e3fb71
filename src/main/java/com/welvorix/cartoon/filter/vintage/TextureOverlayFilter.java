package com.welvorix.cartoon.filter.vintage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.welvorix.cartoon.utils.BitmapCache;
import com.lannonia.StringHelper;

import project.android.imageprocessing.p243a.MultiInputFilter;
import project.android.imageprocessing.p248b.ImageHelper;
import project.android.imageprocessing.p249c.GLTextureOutputRenderer;

/**
 * 将贴图生成纹理，作为第二路输入与源纹理一起送入滤镜
 */
public class TextureOverlayFilter extends MultiInputFilter {
    private int textureId;
    private Bitmap overlayBitmap;

    @Override
    public String mo7687a() {
        return StringHelper.decode("");
    }

    @Override
    public void mo7688a(int inputTexture, GLTextureOutputRenderer source, boolean isNewTexture) {
        if (f21481d.size() < 2 || !source.equals(f21481d.get(0))) {
            mo25956g();
            mo27599a(source, 0);
            mo27599a(this, 1);
        }
        if (textureId == 0) {
            textureId = ImageHelper.m26149a(overlayBitmap);
        }
        super.mo7688a(textureId, this, isNewTexture);
        super.mo7688a(inputTexture, source, isNewTexture);
    }

    public TextureOverlayFilter(Context context, int resid) {
        super(2);
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inScaled = false;
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        overlayBitmap = BitmapCache.getInstance().getBitmap(resid);
        if (overlayBitmap == null) {
            overlayBitmap = BitmapFactory.decodeResource(context.getResources(), resid, opt);
            BitmapCache.getInstance().putBitmap(resid, overlayBitmap);
        }
    }

    @Override
    public void mo7689b() {
        super.mo7689b();
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
    }
}
