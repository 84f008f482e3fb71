/*
 * Chains a lookup-texture stage, Kuwahara smoothing, a bilateral contrast filter, a line-parameter
 * stage, a basic cartoon edge stage and the cartoon blur stage into one group filter. The links
 * run in that order, from the lookup stage to the group output. Every float setting reads and
 * writes the first stage only.
 */
package app.effect.redblue;

import android.content.Context;

import com.welvorix.cartoon.R;

import cartoon.filter.CartoonFilter;
import filters.cartoon.edge.CartoonBasicFilter;
import app.filter.painting.ParamsFilter;
import cartoon.filter2.PaperTextureFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.effect.KuwaharaFilter;
import project.android.imageprocessing.filter.processing.BilateralCotrastFilter;

public class RedBlueGroupFilter extends GroupFilter {

	public RedBlueGroupFilter(Context context) {
		lutFilter = new PaperTextureFilter(context, R.drawable.lut_redblue);
		BilateralCotrastFilter smoothFilter;
		smoothFilter = new BilateralCotrastFilter(-1, 1);

		KuwaharaFilter kuwaFilter = new KuwaharaFilter(3, 1.0f);

		ParamsFilter linesFilter = new ParamsFilter(1,
				20,
				0.06f);
		CartoonBasicFilter basicFilter = new CartoonBasicFilter();
		CartoonFilter cartoonFilter = new CartoonFilter(context, 2f, 2f);

		// Processing order follows these addTarget links. The registration calls below list the
		// middle stages in a different order.
		lutFilter.addTarget(kuwaFilter);
		kuwaFilter.addTarget(smoothFilter);
		smoothFilter.addTarget(linesFilter);
		linesFilter.addTarget(basicFilter);
		basicFilter.addTarget(cartoonFilter);
		cartoonFilter.addTarget(this);
		// lutFilter is the group's entry point and cartoonFilter its exit.
		registerInitialFilter(lutFilter);
		registerFilter(smoothFilter);
		registerFilter(kuwaFilter);
		registerFilter(basicFilter);
		registerFilter(linesFilter);
		registerTerminalFilter(cartoonFilter);
	}

	@Override
	public void setFloat(String key, float value) {
		// Every key goes to lutFilter, so the other stages keep the values their constructors gave
		// them.
		lutFilter.setFloat(key, value);
	}

	@Override
	public float getFloat(String key) {
		return lutFilter.getFloat(key);
	}

	PaperTextureFilter lutFilter;
}
