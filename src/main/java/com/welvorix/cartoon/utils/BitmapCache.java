/*
 * Process-wide map from integer ids to bitmaps, reached through getInstance, which creates it on
 * first use. putBitmap stores a bitmap only when its id has none yet, so the first bitmap stored
 * for an id wins and later ones are dropped. Nothing shown removes entries.
 */
package com.welvorix.cartoon.utils;

import android.graphics.Bitmap;

import java.util.HashMap;

public class BitmapCache {
    private static BitmapCache instance;
    private HashMap<Integer, Bitmap> bitmaps;

    public BitmapCache() {
        if (this.bitmaps == null) {
            int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024L) / 8;
            this.bitmaps = new HashMap<>();
        }
    }

    public static BitmapCache getInstance() {
        if (instance == null) {
            instance = new BitmapCache();
        }
        return instance;
    }

    public Bitmap getBitmap(int id) {
        return this.bitmaps.get(Integer.valueOf(id));
    }

    public void putBitmap(int id, Bitmap bitmap) {
        if (getBitmap(id) == null) {
            this.bitmaps.put(Integer.valueOf(id), bitmap);
        }
    }
}
