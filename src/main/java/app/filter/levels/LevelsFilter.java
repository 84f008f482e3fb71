package app.filter.levels;

import android.opengl.GLES20;

import com.welvorix.cartoon.MediaUtils;

import project.android.imageprocessing.p243a.BasicFilter;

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
	public void mo7691d() {
		super.mo7691d();

		levelsLocation = GLES20.glGetUniformLocation(f21509k, "u_Levels");
	}

	@Override
	public void mo7690c() {
		super.mo7690c();

		GLES20.glUniform1f(levelsLocation, levels);
	}

	@Override
	public String mo7687a() {
		return MediaUtils.unscrambleLabel("");
	}
}
