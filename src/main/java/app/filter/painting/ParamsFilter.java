/*
 * Runs a single GPU pass whose shader source is built from decoded pieces with the depth value
 * placed into the text, while strength and threshold go in as uniforms. The depth is therefore
 * fixed when the program compiles. Strength and threshold are sent again on every draw. No setters
 * exist, so all three keep their constructor values.
 */
package app.filter.painting;

import android.opengl.GLES20;

import com.welvorix.cartoon.ProManager;

import project.android.imageprocessing.filter.BasicFilter;

public class ParamsFilter extends BasicFilter {
	private float strength;
	private float threshold;
	private int strengthLocation;
    private int thresholdLocation;

    /**
     * Written into the shader source as decimal text; a depth of 1 adds the character 1 at that
     * point.
     */
    private int levels;

	/**
	 * The first argument is stored as levels; the other two are float uniforms.
	 */
	public ParamsFilter(int depth, float strength, float threshold){
		this.strength = strength;
		this.levels  = depth;
		this.threshold  = threshold;
	}

    @Override
    public String getFragmentShader() {
        // The decoded pieces are joined in order, and levels is appended right after the first
        // piece.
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
    public void initShaderHandles() {
		super.initShaderHandles();

		// Looked up after super.initShaderHandles so that programHandle refers to the compiled
		// program; passShaderValues reuses these cached locations.
		strengthLocation = GLES20.glGetUniformLocation(programHandle, "");
		thresholdLocation = GLES20.glGetUniformLocation(programHandle, "");
	}

	@Override
    public void passShaderValues() {
		super.passShaderValues();

		// Sent on every pass, so the shader always gets the values stored in the fields.
		GLES20.glUniform1f(strengthLocation, strength);
		GLES20.glUniform1f(thresholdLocation, threshold);
	}
}
