/*
 * Holds the transform and colour for one drawn character: offsets on three axes, a rotation angle,
 * a scale, an RGB colour and a shader object. toString renders them as text.
 */
package com.lannonia;

/**
 * OpenGl 字符记录类(模板)
 */
public class StringKeys {
    private float angle;
    private float offsetX;
    private float offsetY;
    private float offsetZ;
    /**
     * Three channels, read by index 0 to 2 in toString. They start at zero until set.
     */
    private float[] colour = new float[3];
    private Object shader;
    private float scale;

    /**
     * Alternating XOR over the chars from the end backwards: the last char gets 0x54, the one
     * before it 0x0a. Applying it twice returns the input.
     */
    public static String decode(Object obj) {
        String temp = (String)obj;
        int len = temp.length();
        char[] ch = new char[len];
        int i = len - 1;
        while (i >= 0) {
            ch[i] = (char)(temp.charAt(i) ^ 0x54);
            if (--i < 0) {
                break;
            }
            ch[i] = (char)(temp.charAt(i) ^ 0xa);
            i --;
        }
        return new String(ch);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.insert(0, StringHelper.decode(""))
                .append(this.offsetX)
                .append(StringHelper.decode(""))
                .append(this.offsetY)
                .append(StringHelper.decode(""))
                .append(this.offsetZ)
                .append(StringHelper.decode(""))
                .append(this.angle)
                .append(StringHelper.decode(""))
                .append(this.scale)
                .append(StringHelper.decode(""))
                .append(this.colour[0])
                .append(StringHelper.decode(""))
                .append(this.colour[1])
                .append(StringHelper.decode(""))
                .append(this.colour[2]).append(StringHelper.decode(""))
                .append(this.shader).append(StringHelper.decode(""))
                .toString();
    }
}
