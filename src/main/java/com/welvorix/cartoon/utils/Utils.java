/*
 * Shows Facebook ads and a cross-promotion dialog. The banner and native helpers each build an ad
 * from an id in string resources and start an asynchronous load. They attach views only once the
 * listener reports the ad loaded, so on error the target layout is left as it was.
 * showOtherAppsPopup picks a random entry from CameraApplication's list and shows its banner in a
 * dialog. The two AdMob methods do nothing.
 */
package com.welvorix.cartoon.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.welvorix.cartoon.CameraApplication;
import com.welvorix.cartoon.OtherApp;
import com.welvorix.cartoon.R;
import com.squareup.picasso.Picasso;

import java.util.Collections;

public class Utils {

    public static void showFacebookBannerAd(Context context, final  LinearLayout adLayout) {
        final AdView adView = new AdView(context, context.getResources().getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Clearing first makes the banner the layout's only child and replaces anything
                // shown there before.
                adLayout.removeAllViews();
                adLayout.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        adView.loadAd();
    }

    public static void showFacebookInterstitial() {

        // The ad shows only if it exists, is not invalidated and has finished loading. Otherwise
        // the call does nothing and does not start a load.
        if (CameraApplication.fInterstitialAd != null && !CameraApplication.fInterstitialAd.isAdInvalidated()) {
            if (CameraApplication.fInterstitialAd.isAdLoaded()) {
                CameraApplication.fInterstitialAd.show();
            }
        }
    }

    public static void inflateAd(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        // Unregistering first detaches the ad from any view it was bound to before a fresh one is
        // rendered. The new view is added at full width and a fixed height of 800 pixels.
        nativeAd.unregisterView();
        View adView = NativeAdView.render(context, nativeAd);

        nativeAdLayout.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 800));
    }


    public static void showNativeAd(final Context context, final NativeAdLayout nativeAdLayout) {

        final NativeAd nativeAd = new NativeAd(context, context.getResources().getString(R.string.fb_native_ad));
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d("errrr", adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Rendering goes ahead only for an ad that reports loaded and not invalidated.
                if (nativeAd == null || !nativeAd.isAdLoaded()) {
                    return;
                }
                if (nativeAd.isAdInvalidated()) {
                    return;
                }
                inflateAd(context, nativeAd, nativeAdLayout);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        });

        nativeAd.loadAd();
    }


    public static void showOtherAppsPopup(final Context context) {
        if (CameraApplication.otherAppsList.size() > 0) {

            // Shuffling the shared list in place and taking index 0 picks a random app. It also
            // changes the list's order for every other code that reads it.
            Collections.shuffle(CameraApplication.otherAppsList);
            final OtherApp otherApp = CameraApplication.otherAppsList.get(0);

            final Dialog exitDialog = new Dialog(context);

            exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            exitDialog.setContentView(R.layout.other_apps_interstitiel_dialog);
            exitDialog.setCancelable(false);

            ImageView ivLogo = (ImageView) exitDialog.findViewById(R.id.ivLogo);
            ImageView closeButton = (ImageView) exitDialog.findViewById(R.id.imageView_close);

            //calling the picasso to show app banner
            Picasso.get().load(otherApp.getBannerImage())
                    .into(ivLogo);

            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                    ((Activity)context).finish();
                }
            });

            // This overrides the setCancelable(false) above, so the back key can still dismiss the
            // dialog without finishing the activity.
            exitDialog.setCancelable(true);

            exitDialog.show();

        }
    }

    public static void showAdmobBannerAd(Context context, LinearLayout layout) {
    }

    public static void showAdmobInterstitial(Context context) {
    }
}
