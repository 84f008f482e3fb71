/*
 * Holds static constants only: a base address, two JSON paths, and two Integer arrays of
 * interstitial click values.
 */
package com.welvorix.cartoon;

public class Constatns {

    public static final String baseJSONURL = "https://apps.example";
    public static final String url_json_ads = baseJSONURL + "/cartoon/ads.json";

    public static final String otherAppsJSONURL = "cartoon/other.json";


    public static final Integer[] ADMOB_ADS_INTERSTITIAL_CLICKS = {-1};


    public static final Integer[] FACEBOOK_ADS_INTERSTITIAL_CLICKS = {6, 14, 22};
}
