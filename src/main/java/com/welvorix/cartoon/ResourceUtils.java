/*
 * Gives a character XOR unscrambler that uses keys 0x72 and 0x52, and a reader that returns a raw
 * resource's text.
 */
package com.welvorix.cartoon;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class ResourceUtils {

    /**
     * Pairs run from the end of the string: the last index gets 0x72, the one before it 0x52, and
     * so on.
     */
    public static String unscrambleText(Object data) {
        String buffer = (String) data;
        char[] bytes = new char[buffer.length()];
        final int i = bytes.length - 1;
        for (int n = i; n >= 0; n -= 2) {
            bytes[n] = (char) (buffer.charAt(n) ^ 0x72);
            if (n - 1 < 0) break;
            bytes[n - 1] = (char) (buffer.charAt(n - 1) ^ 0x52);
        }
        return new String(bytes);
    }

    /**
     * Each line gets "\n" appended, so the text ends with a newline even if the resource did not.
     * A read failure returns null. The reader is closed in the finally block on both paths.
     */
    public static String readRawResource(Context context, int id) {
        BufferedReader buf = new BufferedReader(
                new InputStreamReader(context.getResources().openRawResource(id)));
        String line;
        StringBuilder txt = new StringBuilder();
        try {
            while ((line = buf.readLine()) != null) txt.append(line).append("\n");
        } catch (IOException ex) {
            return null;
        } finally {
            try {
                buf.close();
            } catch (IOException ex) {
            }
        }
        return txt.toString();
    }
}
