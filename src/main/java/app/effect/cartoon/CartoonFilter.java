/*
 * Builds a fixed chain of image filters and exposes three of its settings through the key-based
 * float interface. Frames pass through sharpening, colour adjustment, a strength-weighted bitmap
 * overlay, Kuwahara smoothing, the cartoon blur stage and a texture lookup, in that order. The
 * group then emits the result. getFloat and setFloat send each supported key to the one stage that
 * owns it.
 */
package app.effect.cartoon;

import android.content.Context;

import com.welvorix.cartoon.R;

import cartoon.filter2.ColorAdjustFilter2;
import cartoon.filter2.PaperTextureFilter;
import cartoon.filter2.StrengthBitmapOverlayFilter;

import app.filter.FilterPreset;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.effect.KuwaharaFilter;
import project.android.imageprocessing.filter.processing.UnsharpMaskFilter;

public class CartoonFilter extends GroupFilter {
	public CartoonFilter(Context context) {
		StrengthBitmapOverlayFilter bitmapOverlayFilter = new StrengthBitmapOverlayFilter(context, R.drawable.matte, 4);
		UnsharpMaskFilter edgeFilter = new UnsharpMaskFilter(2, 3f, 0.03f);
		blurFilter = new cartoon.filter.CartoonFilter(context, 2f, 2f);
		KuwaharaFilter kuwaFilter = new KuwaharaFilter(2, 1.0f);
		PaperTextureFilter textureFilter = new PaperTextureFilter(context, R.drawable.lut_avgi);
		// adjustFilter is created by its field initializer, which Java runs before this
		// constructor body, so it is already non-null here. Each addTarget links one stage to the
		// next, and textureFilter feeds the group itself.
		edgeFilter.addTarget(this.adjustFilter);
		this.adjustFilter.addTarget(bitmapOverlayFilter);
		bitmapOverlayFilter.addTarget(kuwaFilter);
		kuwaFilter.addTarget(blurFilter);
		blurFilter.addTarget(textureFilter);
		textureFilter.addTarget(this);
		// Group input enters at edgeFilter and output leaves from textureFilter. The stages in
		// between are only registered with the group.
		registerInitialFilter(edgeFilter);
		registerFilter(this.adjustFilter);
		registerFilter(bitmapOverlayFilter);
		registerFilter(kuwaFilter);
		registerFilter(blurFilter);
		registerTerminalFilter(textureFilter);
	}

	@Override
	public float getFloat(String key) {
		// Fuzziness is read from the blur stage, and contrast and brightness both from
		// adjustFilter. Any other key reads as 0, and key must be non-null because equals is
		// called on it.
		if (key.equals(FilterPreset.fuzzinessKey)) {
			return blurFilter.getFloat(key);
		} else if (key.equals(FilterPreset.contrastKey)) {
			return this.adjustFilter.getFloat(key);
		} else if (key.equals(FilterPreset.brightnessKey)) {
			return this.adjustFilter.getFloat(key);
		} else {
			return 0f;
		}

	}

	@Override
	public void setFloat(String key, float value) {
		// Keys other than these three are ignored, which matches getFloat returning 0 for them.
		if (key.equals(FilterPreset.fuzzinessKey)) {
			blurFilter.setFloat(key, value);
		} else if (key.equals(FilterPreset.contrastKey)) {
			this.adjustFilter.setFloat(key, value);
		} else if (key.equals(FilterPreset.brightnessKey)) {
			this.adjustFilter.setFloat(key, value);
		}
	}

	ColorAdjustFilter2 adjustFilter = new ColorAdjustFilter2();
	cartoon.filter.CartoonFilter blurFilter;
}
