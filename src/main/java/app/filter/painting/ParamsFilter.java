package app.filter.painting;

import android.opengl.GLES20;

import com.welvorix.cartoon.ProManager;

import project.android.imageprocessing.p243a.BasicFilter;

public class ParamsFilter extends BasicFilter {
	private float strength;
	private float threshold;
	private int strengthLocation;
    private int thresholdLocation;

    private int levels;

	public ParamsFilter(int depth, float sigmaSpace, float strength){
		this.strength = sigmaSpace;
		this.levels  = depth;
		this.threshold  = strength;
	}

    @Override
    public String mo7687a() {
        return new StringBuilder()
                .insert( 0, ProManager.decodeXor(""))
                .append(levels).append(ProManager.decodeXor(""))
                .append(ProManager.decodeXor("")).append(ProManager.decodeXor(""))
                .append(ProManager.decodeXor("")).append(ProManager.decodeXor(""))
                .append(ProManager.decodeXor("")).append(ProManager.decodeXor(""))
                .append(ProManager.decodeXor("")).append(ProManager.decodeXor(""))
                .append("").append(ProManager.decodeXor(""))
                .append("").append(ProManager.decodeXor("")).toString();
    }

	@Override
    public void mo7691d() {
		super.mo7691d();

		strengthLocation = GLES20.glGetUniformLocation(f21509k, "");
		thresholdLocation = GLES20.glGetUniformLocation(f21509k, "");
	}

	@Override
    public void mo7690c() {
		super.mo7690c();

		GLES20.glUniform1f(strengthLocation, strength);
		GLES20.glUniform1f(thresholdLocation, threshold);
	}
}
