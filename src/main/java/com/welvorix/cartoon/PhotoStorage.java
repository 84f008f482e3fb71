/*
 * Finds and creates a shared folder for saved cartoon media and builds timestamped file paths
 * inside it. ensurePhotoDir fills the static photoDir field. Both path builders call it first when
 * that field is unset or the folder no longer exists, so callers need no setup order. getPhotoDir
 * only returns the field and gives null if nothing has filled it yet.
 */
package com.welvorix.cartoon;

import android.os.Build;
import android.os.Environment;

import com.lannonia.LabelLookup;

import java.io.File;

public class PhotoStorage {
    public static File photoDir;

    // Walks from the last character, alternating between two XOR keys
    public static String decodeXor(Object obj) {
        String str = (String) obj;
        int length = str.length();
        char[] chars = new char[length];
        // Keys are counted from the end of the string: the last character gets 0x27, the one
        // before it 0x6d, and so on. A length-3 input is keyed 0x27, 0x6d, 0x27 at positions 2, 1
        // and 0. An empty string skips the loop and comes back empty.
        int index = length - 1;
        while (index >= 0) {
            int next = index - 1;
            chars[index] = (char) (str.charAt(index) ^ 0x27);
            if (next < 0) {
                break;
            }
            index = next - 1;
            chars[next] = (char) (str.charAt(next) ^ 0x6d);
        }
        return new String(chars);
    }

    public static void ensurePhotoDir() {
        File externalStorageDirectory;
        // Older releases use the storage root and newer ones use the public pictures folder. The
        // null check below falls back to the root when the pictures folder is unavailable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
            externalStorageDirectory = Environment.getExternalStorageDirectory();
        } else {
            externalStorageDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        }
        if (externalStorageDirectory == null) {
            externalStorageDirectory = Environment.getExternalStorageDirectory();
        }
        photoDir = new File(externalStorageDirectory, "Cartoon_Photo");
        // Any exception during creation is printed and swallowed, so photoDir stays assigned
        // either way. The path builders try again on their next call while the folder is still
        // absent.
        try {
            if (!photoDir.exists()) {
                photoDir.mkdirs();
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    public static File getPhotoDir() {
        return photoDir;
    }

    public static String createVideoPath() {
        if (photoDir == null || !photoDir.exists()) {
            ensurePhotoDir();
        }
        // The name is "cartoon", then the current time in milliseconds, then a decoded suffix. Two
        // calls in the same millisecond give the same path.
        return new File(photoDir, "cartoon" + System.currentTimeMillis() + LabelLookup.decode("")).getAbsolutePath();
    }

    public static String createPhotoFilePath() {
        if (photoDir == null || !photoDir.exists()) {
            ensurePhotoDir();
        }
        return new File(photoDir, "cartoon" + System.currentTimeMillis() + LabelLookup.decode("")).getAbsolutePath();
    }
}
