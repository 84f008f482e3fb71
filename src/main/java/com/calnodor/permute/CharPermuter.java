/*
 * Reorders a char array so that chars whose mask bit is set take the first four slots and all
 * others fill from slot four on.
 */
package com.calnodor.permute;

/**
 * 字符重排
 */
public final class CharPermuter {
    public static char[] permute(long mask, char[] chars) {
        char[] result = new char[chars.length];
        int i = 0;
        int j = 4;
        for (int k = 0; k < chars.length; k++) {
            // Once the back slots run out, leftovers go to the front; mask 0b1010 on "abcdef"
            // gives "bdefac".
            if ((mask >>> k & 0x1) == 0x1 && i < 4 || j >= result.length) {
                result[i] = chars[k];
                i++;
            } else {
                result[j] = chars[k];
                j++;
            }
        }
        return result;
    }
}
