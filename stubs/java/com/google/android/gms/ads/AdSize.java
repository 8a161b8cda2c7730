package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's ad size (play-services-ads, not served by any registry).
 */
public final class AdSize {

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
