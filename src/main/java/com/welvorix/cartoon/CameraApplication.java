/*
 * Starts a device orientation listener when the process launches and forwards each reading to the
 * one callback last set, if any. Static fields also hold a click counter, an interstitial ad and a
 * list of other apps.
 */
package com.welvorix.cartoon;

import android.app.Application;
import android.view.OrientationEventListener;

import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class CameraApplication extends Application {
    public static int currentClick = 0;
    public static InterstitialAd fInterstitialAd;
    public static List<OtherApp> otherAppsList = new ArrayList<>();
    OrientationEventListener orientationEventListener;
    private OrientationCallback orientationCallback;

    public interface OrientationCallback {
        void onOrientationChanged(int orientation);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        orientationEventListener = new DeviceOrientationListener();
        // Stays enabled for the process's lifetime. Readings are in degrees, or
        // OrientationEventListener.ORIENTATION_UNKNOWN while the device lies flat.
        orientationEventListener.enable();
    }

    public void setOrientationCallback(OrientationCallback callback) {
        orientationCallback = callback;
    }

    class DeviceOrientationListener extends OrientationEventListener {
        DeviceOrientationListener() {
            super(CameraApplication.this);
        }

        @Override
        public void onOrientationChanged(int orientation) {
            if (orientationCallback != null)
                orientationCallback.onOrientationChanged(orientation);
        }
    }
}
