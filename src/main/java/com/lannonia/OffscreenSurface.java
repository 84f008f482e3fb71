/*
 * EglSurface that allocates its pbuffer at construction with the given size and frees it on
 * release.
 */
package com.lannonia;

/**
 * 离屏 Pbuffer 表面
 */
public class OffscreenSurface extends EglSurface {

    public OffscreenSurface(LabelResolver eglCore, int width, int height) {
        super(eglCore);
        createSurface(width, height);
    }

    public void release() {
        releaseSurface();
    }
}
