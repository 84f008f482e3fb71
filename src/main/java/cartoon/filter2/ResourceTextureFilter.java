package cartoon.filter2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.welvorix.cartoon.utils.BitmapCache;
import com.lannonia.StringHelper;
import com.lannonia.LabelResolver;

import project.android.imageprocessing.p243a.MultiInputFilter;
import project.android.imageprocessing.p248b.ImageHelper;
import project.android.imageprocessing.p249c.GLTextureOutputRenderer;

public class ResourceTextureFilter extends MultiInputFilter {

    float strength;

    private Bitmap textureBitmap;
    private int textureId;

    public ResourceTextureFilter(Context context, int resId, int strengh){
        super(2);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled=false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        textureBitmap  = BitmapCache.getInstance().getBitmap(resId);
        if (textureBitmap==null) {
            textureBitmap =BitmapFactory.decodeResource(context.getResources(),resId,options);
            BitmapCache.getInstance().putBitmap(resId,textureBitmap);
        }
        strength = strengh;
    }

    @Override
    public String mo7687a() {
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
    public void mo7688a(int inputTexId, GLTextureOutputRenderer renderer, boolean isBlend) {
        // input goes to slot 0, the resource texture of this filter to slot 1
        if (f21481d.size()<2||!renderer.equals(f21481d.get(0))){
            mo25956g();
            mo27599a(renderer,0);
            mo27599a(this,1);
        }
        if (textureId==0) {
            textureId = ImageHelper.m26149a(textureBitmap) ;
        }
        super.mo7688a(textureId,this,isBlend);
        super.mo7688a(inputTexId,renderer,isBlend);
    }

    @Override
    public void mo7689b() {
        super.mo7689b();

        if (textureId!=0){
            int[] textures = {textureId};
            GLES20.glDeleteTextures(1,textures,0);
            textureId = 0;
        }
    }
}
