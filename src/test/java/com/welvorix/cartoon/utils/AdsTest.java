/*
 * Runs the ad helpers in Utils against a fully set-up CameraActivity under Robolectric. The banner
 * container, native layout and dialog state must all stay empty when no ad is delivered. The
 * static interstitial field on CameraApplication is set only around the Facebook interstitial call
 * and reset in a finally block, so later tests in the same process still see it null.
 */
package com.welvorix.cartoon.utils;

import static org.junit.Assert.*;

import android.hardware.Camera;
import android.widget.LinearLayout;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.welvorix.cartoon.CameraActivity;
import com.welvorix.cartoon.CameraApplication;
import com.welvorix.cartoon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /** Job 16: the ad helpers run on the camera screen and show nothing when no ad loads. */
    @Test
    public void noAdShowsNothing() {
        // Registers one camera, id 0, in Robolectric's camera shadow before setup() takes the
        // activity through create, start and resume.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        LinearLayout banner = activity.findViewById(R.id.bannerAdView);
        NativeAdLayout nativeAd = new NativeAdLayout(activity);
        Utils.showAdmobBannerAd(activity, banner);
        Utils.showFacebookBannerAd(activity, banner);
        Utils.showNativeAd(activity, nativeAd);
        Utils.showAdmobInterstitial(activity);
        // This InterstitialAd reports isAdLoaded() as false.
        CameraApplication.fInterstitialAd = new InterstitialAd();
        try {
            Utils.showFacebookInterstitial();
        } finally {
            // Runs even if the call throws, because a static field would otherwise leak into other
            // tests.
            CameraApplication.fInterstitialAd = null;
        }
        Utils.showOtherAppsPopup(activity);
        assertEquals(0, banner.getChildCount());
        assertEquals(0, nativeAd.getChildCount());
        // Null means no dialog was shown during this test, so the other-apps popup stayed closed.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
    }
}
