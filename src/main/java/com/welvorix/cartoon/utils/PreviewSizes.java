/*
 * Picks a fixed preview resolution for common aspect ratios, in a high or a low quality tier. The
 * ratio width/height is compared with 4:3, 3:4, 16:9 and 9:16, in that order, within 0.05. The
 * first match returns a preset size; if none matches, the input size is returned cut to ints.
 */
package com.welvorix.cartoon.utils;

import android.graphics.Point;

public class PreviewSizes {
    // Walks from the last character, alternating between two XOR keys
    public static String decodeXor(Object obj) {
        String str = (String) obj;
        int length = str.length();
        char[] chars = new char[length];
        int index = length - 1;
        while (index >= 0) {
            int next = index - 1;
            chars[index] = (char) (str.charAt(index) ^ 0x42);
            if (next < 0) {
                break;
            }
            index = next - 1;
            chars[next] = (char) (str.charAt(next) ^ 0x52);
        }
        return new String(chars);
    }

    public static Point getPreviewSize(float width, float height, boolean isHighQuality) {
        Point result = new Point();
        // A zero height gives Infinity or NaN, which matches no ratio, so the input size is
        // returned unchanged.
        float aspectRatio = width / height;
        
        if (isHighQuality) {
            // Example: 1920x1440 gives 1.333, within 0.05 of 4:3, so the result is 960x720.
            // 1920x1080 gives 1.778 and falls through to the 16:9 preset, 1280x720.
            if (Math.abs(aspectRatio - 1.3333334f) < 0.05f) {
                result.x = 960;
                result.y = 720;
                return result;
            }

            if (Math.abs(aspectRatio - 0.75f) < 0.05f) {
                result.x = 720;
                result.y = 960;
                return result;
            }

            if (Math.abs(aspectRatio - 1.7777778f) < 0.05f) {
                result.x = 1280;
                result.y = 720;
                return result;
            }
            
            if (Math.abs(aspectRatio - 0.5625f) < 0.05f) {
                result.x = 720;
                result.y = 1280;
                return result;
            }
            
            // Ratios that match none of the four, such as 1:1, keep the caller's size. For
            // example, 1000.7x1000.7 becomes 1000x1000.
            result.x = (int) width;
            result.y = (int) height;
            return result;
        } else {
            if (Math.abs(aspectRatio - 1.3333334f) < 0.05f) {
                result.x = 640;
                result.y = 480;
                return result;
            }

            if (Math.abs(aspectRatio - 0.75f) < 0.05f) {
                result.x = 480;
                result.y = 640;
                return result;
            }

            if (Math.abs(aspectRatio - 1.7777778f) < 0.05f) {
                result.x = 848;
                result.y = 480;
                return result;
            }

            if (Math.abs(aspectRatio - 0.5625f) < 0.05f) {
                result.x = 480;
                result.y = 848;
                return result;
            }

            result.x = (int) width;
            result.y = (int) height;
            return result;
        }
    }
}
