/*
 * Owns the EGL display, config and context that EglSurface objects use to create pbuffer surfaces,
 * make them current and destroy them. The constructor initializes the default display, tries an
 * OpenGL ES 3 context when flag bit 0x2 is set, and otherwise or on failure builds an ES 2
 * context. Flag bit 0x1 asks for a recordable config. The config chosen there is reused by
 * createPbufferSurface and createWindowSurface, so a surface is created with the same resolver
 * whose context it will be made current with. release tears everything down, and finalize calls it
 * for a resolver that is still initialized when collected.
 */
package com.lannonia;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.util.Log;

/**
 * EGL 显示与上下文管理
 */
public final class LabelResolver {
    private EGLConfig config = null;
    private EGLContext context = EGL14.EGL_NO_CONTEXT;
    private EGLDisplay display = EGL14.EGL_NO_DISPLAY;
    private int version = -1;

    /**
     * Same alternating XOR scheme as the other decode helpers, with 0x50 on the last char and 0x25
     * on the one before it.
     */
    public static String decode(Object obj) {
        String temp = (String)obj;
        int len = temp.length();
        char[] ch = new char[len];
        int i = len - 1;
        while (i >= 0) {
            ch[i] = (char)(temp.charAt(i) ^ 0x50);
            if (--i < 0) {
                break;
            }
            ch[i] = (char)(temp.charAt(i) ^ 0x25);
            i --;
        }
        return new String(ch);
    }

    /**
     * A null shareContext means no sharing.
     */
    public LabelResolver(EGLContext shareContext, int flags) {
        if (this.display != EGL14.EGL_NO_DISPLAY)
            throw new RuntimeException(ServiceNames.decode(""));
        if (shareContext == null)
            shareContext = EGL14.EGL_NO_CONTEXT;
        this.display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (this.display == EGL14.EGL_NO_DISPLAY)
            throw new RuntimeException(ServiceNames.decode(""));
        int[] majorMinor = new int[2];
        // eglInitialize writes the major version into index 0 and the minor version into index 1
        // of the same array.
        if (!EGL14.eglInitialize(this.display, majorMinor, 0, majorMinor, 1)) {
            this.display = null;
            throw new RuntimeException(ServiceNames.decode(""));
        }
        if ((flags & 0x2) != 0) {
            EGLConfig c = chooseConfig(flags, 3);
            if (c != null) {
                EGLContext cx = EGL14.eglCreateContext(this.display, c, shareContext, new int[] { EGL14.EGL_CONTEXT_CLIENT_VERSION, 3, EGL14.EGL_NONE }, 0);
                // The ES3 attempt counts only if EGL reports no error. Otherwise context stays
                // EGL_NO_CONTEXT and the ES2 branch below runs.
                if (EGL14.eglGetError() == EGL14.EGL_SUCCESS) {
                    this.config = c;
                    this.context = cx;
                    this.version = 3;
                }
            }
        }
        // Reached when bit 0x2 is clear or the ES3 config or context failed. Here a missing config
        // or a context error throws.
        if (this.context == EGL14.EGL_NO_CONTEXT) {
            EGLConfig c = chooseConfig(flags, 2);
            if (c == null)
                throw new RuntimeException(ServiceNames.decode(""));
            EGLContext cx = EGL14.eglCreateContext(this.display, c, shareContext, new int[] { EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE }, 0);
            checkEglError(ServiceNames.decode(""));
            this.config = c;
            this.context = cx;
            this.version = 2;
        }
        int[] clientVersion = new int[1];
        // Asks the created context for its client version so the log shows what was actually
        // obtained, 2 or 3.
        EGL14.eglQueryContext(this.display, this.context, EGL14.EGL_CONTEXT_CLIENT_VERSION, clientVersion, 0);
        Log.d("", (new StringBuilder()).insert(0, ServiceNames.decode("")).append(clientVersion[0]).toString());
    }

    /**
     * Requests an RGBA 8888 config for the given ES major version and returns the first match, or
     * null when eglChooseConfig fails.
     */
    private EGLConfig chooseConfig(int flags, int major) {
        EGLConfig config = null;
        // ES3 时同时请求 ES3 与 ES2 位，否则只请求 ES2 位
        int renderableTypeFlag = major >= 3 ? EGLExt.EGL_OPENGL_ES3_BIT_KHR | EGL14.EGL_OPENGL_ES2_BIT : EGL14.EGL_OPENGL_ES2_BIT;
        // The trailing EGL_NONE, 0 pair is a spare slot. With flag 0x1 it becomes
        // EGL_RECORDABLE_ANDROID, 1, and the final EGL_NONE still ends the list.
        int[] attribList = { EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, renderableTypeFlag, EGL14.EGL_NONE, 0, EGL14.EGL_NONE };
        if ((flags & 0x1) != 0) {
            attribList[attribList.length - 3] = EGLExt.EGL_RECORDABLE_ANDROID;
            attribList[attribList.length - 2] = 1;
        }
        EGLConfig[] configs = new EGLConfig[1];
        // Only one config is requested, and if the call succeeds with zero matches configs[0]
        // stays null, so callers check for null.
        if (EGL14.eglChooseConfig(this.display, attribList, 0, configs, 0, configs.length, new int[1], 0)) {
            config = configs[0];
        } else {
            Log.w("", (new StringBuilder()).insert(0, ServiceNames.decode("")).append(major).append(ServiceNames.decode("")).toString());
        }
        return config;
    }

    public LabelResolver() {
        this(null, 0);
    }

    /**
     * Unbinds the context from this thread before destroying it, then frees per-thread EGL state
     * and terminates the display. A second call skips the EGL calls because display has been
     * reset.
     */
    public void release() {
        if (this.display != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglMakeCurrent(this.display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroyContext(this.display, this.context);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(this.display);
        }
        this.display = EGL14.EGL_NO_DISPLAY;
        this.context = EGL14.EGL_NO_CONTEXT;
        this.config = null;
    }

    public void releaseSurface(EGLSurface eglSurface) {
        // Destroys a surface created on this resolver's display. The caller resets its own handle
        // afterwards.
        EGL14.eglDestroySurface(this.display, eglSurface);
    }

    @Override
    public void finalize() throws Throwable {
        try {
            if (this.display != EGL14.EGL_NO_DISPLAY) {
                Log.w("", ServiceNames.decode(""));
                release();
            }
        } finally {
            super.finalize();
        }
    }

    /**
     * Binds the same surface for draw and read, together with this resolver's context, on the
     * calling thread. Failure throws.
     */
    public void makeCurrent(EGLSurface eglSurface) {
        if (this.display == EGL14.EGL_NO_DISPLAY) {
            Log.d("", ServiceNames.decode(""));
        }
        if (!EGL14.eglMakeCurrent(this.display, eglSurface, eglSurface, context)) {
            throw new RuntimeException(ServiceNames.decode(""));
        }
    }

    /**
     * Creates a width by height pbuffer with the constructor's config. EGL errors throw through
     * checkEglError before the null check is reached.
     */
    public EGLSurface createPbufferSurface(int width, int height) {
        EGLSurface eglSurface = EGL14.eglCreatePbufferSurface(display, config, new int[] { EGL14.EGL_WIDTH, width, EGL14.EGL_HEIGHT, height, EGL14.EGL_NONE }, 0);
        checkEglError(ServiceNames.decode(""));
        if (eglSurface == null)
            throw new RuntimeException(ServiceNames.decode(""));
        return eglSurface;
    }

    /**
     * Creates an on-screen surface with the same config. The EGL error is checked right after the
     * call.
     */
    public EGLSurface createWindowSurface(Object surface) {
        EGLSurface eglSurface = EGL14.eglCreateWindowSurface(display, config, surface, new int[] { EGL14.EGL_NONE }, 0);
        checkEglError("eglCreateWindowSurface");
        return eglSurface;
    }

    /**
     * eglGetError also clears the pending error. On failure the message is the label plus the code
     * in hex, so EGL_BAD_MATCH (0x3009) shows as 3009.
     */
    private void checkEglError(String label) {
        int error = EGL14.eglGetError();
        if (error != EGL14.EGL_SUCCESS)
            throw new RuntimeException((new StringBuilder())
                    .insert(0, label).append(ServiceNames.decode("")).append(Integer.toHexString(error)).toString());
    }
}
