/*
 * Wraps one EGL pbuffer surface that is created, made current and destroyed through a
 * LabelResolver passed in by the subclass. The width and height fields stay -1 while no surface
 * exists.
 */
package com.lannonia;

import android.opengl.EGL14;
import android.opengl.EGLSurface;

/**
 * EGL 离屏渲染
 */
public class EglSurface {
    private int height = -1;
    private EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;
    private int width = -1;
    protected LabelResolver eglCore;

    protected EglSurface(LabelResolver eglCore) {
        this.eglCore = eglCore;
    }

    /**
     * Computes a same-length string by XORing each char with 0x47 or 0x13. Applying it twice
     * returns the input.
     */
    public static String decode2(Object obj) {
        String temp = (String)obj;
        int len = temp.length();
        char[] ch = new char[len];
        // Keys alternate counting back from the end: the last char gets 0x47, the one before it
        // 0x13, and so on.
        int i = len - 1;
        while (i >= 0) {
            ch[i] = (char)(temp.charAt(i) ^ 0x47);
            if (--i < 0) {
                break;
            }
            ch[i] = (char)(temp.charAt(i) ^ 0x13);
            i --;
        }
        return new String(ch);
    }

    public void releaseSurface() {
        // The handle is destroyed before it is reset, so the resolver still receives the live
        // surface.
        this.eglCore.releaseSurface(this.eglSurface);
        this.eglSurface = EGL14.EGL_NO_SURFACE;
        this.width = -1;
        this.height = -1;
    }

    public void createSurface(int width, int height) {
        // Only one surface at a time: call releaseSurface before creating another, or this throws.
        if (this.eglSurface != EGL14.EGL_NO_SURFACE) {
            throw new IllegalStateException(decode2(""));
        }
        this.eglSurface = eglCore.createPbufferSurface(width, height);
        this.width = width;
        this.height = height;
    }

    public void makeCurrent() {
        this.eglCore.makeCurrent(this.eglSurface);
    }
}
