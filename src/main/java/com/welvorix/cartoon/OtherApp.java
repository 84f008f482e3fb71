package com.welvorix.cartoon;

public class OtherApp {
    private final String bannerImage;

    public OtherApp(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public String getBannerImage() {
        return bannerImage;
    }
}
