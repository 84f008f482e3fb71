package com.calnodor.permute;

/**
 * 字符重排
 */
public final class CharPermuter {
    public static char[] permute(long paramLong, char[] paramArrayOfChar) {
        char[] arrayOfChar = new char[paramArrayOfChar.length];
        int i = 0;
        int j = 4;
        for (int k = 0; k < paramArrayOfChar.length; k++) {
            if ((paramLong >>> k & 0x1) == 0x1 && i < 4 || j >= arrayOfChar.length) {
                arrayOfChar[i] = paramArrayOfChar[k];
                i++;
            } else {
                arrayOfChar[j] = paramArrayOfChar[k];
                j++;
            }
        }
        return arrayOfChar;
    }
}
