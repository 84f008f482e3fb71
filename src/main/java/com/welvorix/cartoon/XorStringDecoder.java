/*
 * Decodes a string by XOR-ing each character with one of two keys, counted from the end. The last
 * character and every second one before it use 0x3a, and the others use 0x1b.
 */
package com.welvorix.cartoon;

public class XorStringDecoder {
    // Walks from the last character, alternating between two XOR keys
    public static String decodeXor(Object obj) {
        // A non-String argument fails this cast; an empty string comes back empty.
        String str = (String) obj;
        int length = str.length();
        char[] chars = new char[length];
        int index = length - 1;
        while (index >= 0) {
            int next = index - 1;
            chars[index] = (char) (str.charAt(index) ^ 0x3a);
            if (next < 0) {
                break;
            }
            index = next - 1;
            chars[next] = (char) (str.charAt(next) ^ 0x1b);
        }
        return new String(chars);
    }
}
