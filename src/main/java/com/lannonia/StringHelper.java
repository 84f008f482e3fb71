/*
 * Maps a string to a same-length one by XORing each char with 0x30 or 0x13, alternating backwards
 * from the last char, which gets 0x30.
 */
package com.lannonia;

/**
 * 此处为普通的 String异或 解混淆
 */
public class StringHelper {
    public static String decode(Object obj) {
        String temp = (String)obj;
        int len = temp.length();
        char[] ch = new char[len];
        int i = len - 1;
        while (i >= 0) {
            ch[i] = (char)(temp.charAt(i) ^ 0x30);
            if (--i < 0) {
                break;
            }
            ch[i] = (char)(temp.charAt(i) ^ 0x13);
            i --;
        }
        return new String(ch);
    }
}
