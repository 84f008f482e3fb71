/*
 * Process-wide singleton that holds a free-use counter and a completion listener. getInstance
 * creates the one instance on its first call. On every call it rebinds the listener to the passed
 * context, which must implement CompletionCallback or the cast throws.
 */
package com.welvorix.cartoon;

import android.content.Context;

public class ProManager {
    private static ProManager instance;

    public int remainingFreeUses;

    CompletionCallback listener;

    private ProManager(Context context) {
        this.remainingFreeUses = 0;
        this.listener = (CompletionCallback) context;
        load();
    }

    // Walks from the last character, alternating between two XOR keys
    public static String decodeXor(Object obj) {
        String str = (String) obj;
        int length = str.length();
        char[] chars = new char[length];
        int index = length - 1;
        while (index >= 0) {
            int next = index - 1;
            chars[index] = (char) (str.charAt(index) ^ 0x5f);
            if (next < 0) {
                break;
            }
            index = next - 1;
            chars[next] = (char) (str.charAt(next) ^ 0x43);
        }
        return new String(chars);
    }

    public static ProManager getInstance(Context context) {
        if (instance == null) {
            instance = new ProManager(context);
        }
        instance.listener = (CompletionCallback) context;
        return instance;
    }
    public boolean tryConsume() {
        // The result comes from the check made before decrementing. Starting at 1, it returns true
        // and leaves 0. Starting at 0, it returns false and leaves -1, and the count keeps falling
        // on later calls.
        boolean result = remainingFreeUses > 0;
        remainingFreeUses--;
        return result;
    }

    public boolean isPro() {
        return false;
    }

    public void unlock() {

    }

    public void load() {
    }
}
