package app.filter.tone2;

import android.opengl.GLES20;

import com.welvorix.cartoon.XorStringDecryptor;

import project.android.imageprocessing.p243a.BasicFilter;

public class LevelsFilter extends BasicFilter {
	@Override
	public String mo7687a() {
		return XorStringDecryptor.decodeXor("");
	}
	
	private float level;

	public LevelsFilter(float level) {
		this.level = level;
	}

	@Override
	public void mo7690c() {
		super.mo7690c();
		
		GLES20.glUniform1f(levelLocation, level);
	}

	private int levelLocation;

	@Override
	public void mo7691d() {
		super.mo7691d();

		levelLocation = GLES20.glGetUniformLocation(f21509k, "u_Levels");
	}
}
