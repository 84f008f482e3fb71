/*
 * Static helpers with no shared state. One unscrambles a string by XOR on each character. One
 * turns the display's rotation constant into degrees. One resolves a Uri to a filesystem path,
 * either from the Uri itself or by querying the content resolver.
 */
package com.welvorix.cartoon;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;

import com.lannonia.LabelResolver;

public class MediaUtils {

    /**
     * Walks backwards from the last index in steps of two, so the key depends on distance from the
     * end. For length 3, index 2 and index 0 are XORed with 0x42 and index 1 with 0x2e. A
     * non-String argument fails the cast.
     */
    public static String unscrambleLabel(Object domain) {
        String buffer = (String) domain;
        char[] bytes = new char[buffer.length()];
        final int i = bytes.length - 1;
        for (int n = i; n >= 0; n -= 2) {
            bytes[n] = (char) (buffer.charAt(n) ^ 0x42);
            if (n - 1 < 0) break;
            bytes[n - 1] = (char) (buffer.charAt(n - 1) ^ 0x2e);
        }
        return new String(bytes);
    }


    /**
     * The Surface constant is mapped to degrees, and any value outside the four cases returns 0.
     */
    public static int getDisplayRotation(Activity activity) {

        int rotation = 0;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        } else {
            rotation = activity.getWindowManager().getDefaultDisplay().getOrientation();
        }

        switch (rotation) {
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
        }

        return 0;
    }

    /**
     * A Uri whose text starts with the decoded prefix is returned as its own path. Otherwise one
     * column of the first row is read. The result is null when the resolver gives no cursor or no
     * rows.
     */
    public static String resolveFilePath(Uri uri, Context context) {
        String uriString = uri.toString();
        if (uriString.startsWith(LabelResolver.decode(""))) {
            return uri.getPath();
        }

        String filePath = null;

        Cursor cursor =
                context.getContentResolver().query(uri, new String[]{LabelResolver.decode("")}, null,
                        null, null);
        if (cursor == null) return null;

        if (cursor.moveToFirst()) {
            filePath =
                    cursor.getString(cursor.getColumnIndexOrThrow(LabelResolver.decode("")));
        }

        cursor.close();

        return filePath;
    }

}
