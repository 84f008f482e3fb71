package app.effect.redblue;

import android.content.Context;

import com.welvorix.cartoon.R;

import cartoon.filter.CartoonFilter;
import filters.cartoon.edge.CartoonBasicFilter;
import app.filter.painting.ParamsFilter;
import cartoon.filter2.PaperTextureFilter;

import project.android.imageprocessing.p243a.GroupFilter;
import project.android.imageprocessing.p243a.p246c.KuwaharaFilter;
import project.android.imageprocessing.p243a.p247d.BilateralCotrastFilter;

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

		lutFilter.mo27630a(kuwaFilter);
		kuwaFilter.mo27630a(smoothFilter);
		smoothFilter.mo27630a(linesFilter);
		linesFilter.mo27630a(basicFilter);
		basicFilter.mo27630a(cartoonFilter);
		cartoonFilter.mo27630a(this);
		mo27597b(lutFilter);
		mo27596a(smoothFilter);
		mo27596a(kuwaFilter);
		mo27596a(basicFilter);
		mo27596a(linesFilter);
		mo27598c(cartoonFilter);
	}

	@Override
	public void mo7686a(String key, float value) {
		lutFilter.mo7686a(key, value);
	}

	@Override
	public float mo7685a(String key) {
		return lutFilter.mo7685a(key);
	}

	PaperTextureFilter lutFilter;
}
