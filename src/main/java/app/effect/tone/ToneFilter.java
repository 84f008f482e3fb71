/*
 * Blends each incoming frame with a bitmap texture in a two-input shader controlled by brightness,
 * saturation and contrast uniforms. The constructor loads the bitmap, from a shared cache when it
 * is already there. On the first frame newTextureReady uploads the bitmap to a GL texture and
 * feeds both textures to the multi-input base. initShaderHandles must run before passShaderValues
 * so the uniform handles are valid. setFloat converts slider values to the shader's units,
 * getFloat reverses that conversion, and destroy frees the texture.
 */
package app.effect.tone;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.lannonia.LabelLookup;
import com.lannonia.StringHelper;
import com.welvorix.cartoon.utils.BitmapCache;

import app.filter.FilterPreset;

import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.helper.ImageHelper;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class ToneFilter extends MultiInputFilter {

	private int saturationLocation;
	private int contrastLocation;
	private int brightnessLocation;
	/**
	 * These three fields hold shader units, not slider units.
	 */
	private float saturation;
	private float contrast;
	private float brightness;
	private Bitmap matteBitmap;
	private int textureId;

	public ToneFilter(Context context, int textureResourceId) {
		super(2);
		// In slider units these defaults read back as 5 for each setting: (0+0.3)/0.06,
		// (1-0.5)/0.1 and 1/0.2.
		brightness = 0.0f;
		contrast = 1.0f;
		saturation = 1.0f;
		BitmapFactory.Options options = new BitmapFactory.Options();
		// With inScaled false the bitmap keeps its resource pixel size whatever the screen
		// density. RGB_565 stores no alpha.
		options.inScaled = false;
		options.inPreferredConfig = Bitmap.Config.RGB_565;

		// The cache is keyed by resource id. On a miss the bitmap is decoded and stored under that
		// id for later lookups.
		matteBitmap = BitmapCache.getInstance().getBitmap(textureResourceId);
		if (matteBitmap == null) {
			matteBitmap  = BitmapFactory.decodeResource(context.getResources(), textureResourceId, options);
			BitmapCache.getInstance().putBitmap(textureResourceId, matteBitmap);
		}
	}

	@Override
	public void passShaderValues() {
		super.passShaderValues();
		GLES20.glUniform1f(saturationLocation, saturation);
		GLES20.glUniform1f(contrastLocation, contrast);
		GLES20.glUniform1f(brightnessLocation, brightness);
	}

	@Override
	public void newTextureReady(int textureId, GLTextureOutputRenderer sourceRenderer,
					   boolean newData) {
		// the source image is input 0, the cached bitmap texture is input 1
		if (filterLocations.size() < 2 || !sourceRenderer.equals(filterLocations.get(0))) {
			clearRegisteredFilterLocations();
			registerFilterLocation(sourceRenderer, 0);
			registerFilterLocation(this, 1);
		}
		// A textureId of 0 means the bitmap has not been uploaded yet. The upload happens in the
		// frame path rather than the constructor, and runs again after destroy resets the id.
		if (this.textureId == 0) {
			this.textureId = ImageHelper.bitmapToTexture(this.matteBitmap);
		}
		// The bitmap texture goes in first, under this filter, and then the source frame, so both
		// registered inputs get a texture on every frame.
		super.newTextureReady(this.textureId, this, newData);
		super.newTextureReady(textureId, sourceRenderer, newData);
	}

	@Override
	public void initShaderHandles() {
		super.initShaderHandles();
		saturationLocation = GLES20.glGetUniformLocation(programHandle, "u_Saturation");
		contrastLocation = GLES20.glGetUniformLocation(programHandle, "u_Contrast");
		brightnessLocation = GLES20.glGetUniformLocation(programHandle, "u_Brightness");
	}

	@Override
	public void destroy() {
		super.destroy();
		// Resetting to 0 makes the next frame upload the bitmap again instead of using a deleted
		// handle.
		if (this.textureId != 0) {
			int[] textures = {this.textureId};
			GLES20.glDeleteTextures(1, textures, 0);
			this.textureId = 0;
		}
	}

	@Override
	public void setFloat(String key, float value) {
		if (key.equals(FilterPreset.brightnessKey)) {
			// Slider to shader mappings: a brightness of 6 gives 0.06, a saturation of 10 gives
			// 2.0 and a contrast of 10 gives 1.5. Each key is checked on its own and unknown keys
			// change nothing.
			this.brightness = (0.06f * value) - 0.3f;
		}
		if (key.equals(FilterPreset.saturationKey)) {
			this.saturation = 0.2f * value;
		}
		if (key.equals(FilterPreset.contrastKey)) {
			this.contrast = 0.5f + (0.1f * value);
		}
	}

	@Override
	public float getFloat(String key) {
		if (key.equals(FilterPreset.brightnessKey)) {
			// These are the inverse mappings. Float rounding can make a value read back slightly
			// off, and unknown keys return 0.
			return (this.brightness + 0.3f) / 0.06f;
		}
		if (key.equals(FilterPreset.saturationKey)) {
			return this.saturation / 0.2f;
		}
		if (key.equals(FilterPreset.contrastKey)) {
			return (this.contrast - 0.5f) / 0.1f;
		}
		return 0.0f;
	}

	float intensity;

	@Override
	public String getFragmentShader() {
		// Builds the shader source from decoded pieces and the uniform names that
		// initShaderHandles looks up, so those names must stay identical in both places.
		return new StringBuilder()
				.insert(0, StringHelper.decode(""))
				.append(intensity)
				.append(LabelLookup.decode(""))
				.append(StringHelper.decode(""))
				.append(LabelLookup.decode(""))
				.append("u_Brightness")
				.append(StringHelper.decode(""))
				.append(LabelLookup.decode("")).append(1)
				.append(StringHelper.decode("")).append("u_Saturation")
				.append(LabelLookup.decode(""))
				.append("u_Saturation")
				.append(StringHelper.decode(""))
				.append("u_Contrast")
				.append(LabelLookup.decode("")).toString();
	}

}
