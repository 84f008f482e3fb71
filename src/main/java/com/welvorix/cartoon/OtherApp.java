/*
 * Holds one other app's banner image string behind a getter.
 */
package com.welvorix.cartoon;

public class OtherApp {
    private String bannerImage;

    public String getBannerImage() {
        return bannerImage;
    }
}
