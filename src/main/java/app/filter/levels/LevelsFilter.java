/*
 * A single-input filter that stores one float at construction and uploads it to the fragment
 * shader's u_Levels uniform on every pass, after the base class has passed its own values.
 */
package app.filter.levels;

import android.opengl.GLES20;

import com.welvorix.cartoon.MediaUtils;

import project.android.imageprocessing.filter.BasicFilter;

/**
 * Filter that passes a levels value to the shader's u_Levels uniform.
 */
public class LevelsFilter extends BasicFilter {
	private float levels;

	private int levelsLocation;

	public LevelsFilter(float levels) {
		this.levels = levels;
	}

	@Override
	public void initShaderHandles() {
		super.initShaderHandles();

		// The uniform location is looked up once, after the base handles are set up, and cached in
		// levelsLocation so passShaderValues does not query it each frame.
		levelsLocation = GLES20.glGetUniformLocation(programHandle, "u_Levels");
	}

	@Override
	public void passShaderValues() {
		super.passShaderValues();

		// levels never changes after construction, so the same value is sent every frame.
		GLES20.glUniform1f(levelsLocation, levels);
	}

	@Override
	public String getFragmentShader() {
		return MediaUtils.unscrambleLabel("");
	}
}
