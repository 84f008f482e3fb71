/*
 * Runs a single-pass shader and feeds it one float, fixed at construction, through the u_Levels
 * uniform.
 */
package app.filter.tone2;

import android.opengl.GLES20;

import com.welvorix.cartoon.XorStringDecryptor;

import project.android.imageprocessing.filter.BasicFilter;

public class LevelsFilter extends BasicFilter {
	@Override
	public String getFragmentShader() {
		return XorStringDecryptor.decodeXor("");
	}
	
	private float level;

	public LevelsFilter(float level) {
		this.level = level;
	}

	@Override
	public void passShaderValues() {
		super.passShaderValues();
		
		GLES20.glUniform1f(levelLocation, level);
	}

	private int levelLocation;

	@Override
	public void initShaderHandles() {
		super.initShaderHandles();

		// Runs after the superclass has set up programHandle; passShaderValues needs this location
		// to be looked up first.
		levelLocation = GLES20.glGetUniformLocation(programHandle, "u_Levels");
	}
}
