/*
 * Shared OpenGL helpers: a 4x4 identity matrix filled once at class load, and a converter from
 * float arrays to native-order direct FloatBuffers.
 */
package com.lannonia;

import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * OpenGL缓冲工具
 */
public class GlBuffers {
    public static final float[] identityMatrix = new float[16];

    static {
        Matrix.setIdentityM(identityMatrix, 0);
    }

    public static FloatBuffer toFloatBuffer(float[] values) {
        // Four bytes per float, and direct memory in native order is what GL pointer calls read.
        ByteBuffer buffer = ByteBuffer.allocateDirect(values.length * 4);
        buffer.order(ByteOrder.nativeOrder());
        FloatBuffer floatBuffer = buffer.asFloatBuffer();
        floatBuffer.put(values);
        // Rewinds after put so readers start at the first value.
        floatBuffer.position(0);
        return floatBuffer;
    }
}
