package com.lannonia;

/**
 * 离屏 Pbuffer 表面
 */
public class OffscreenSurface extends EglSurface {

    public OffscreenSurface(LabelResolver paramEGLCore, int width, int height) {
        super(paramEGLCore);
        createSurface(width, height);
    }

    public void release2() {
        releaseSurface();
    }
}
