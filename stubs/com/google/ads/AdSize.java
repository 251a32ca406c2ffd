/*
 * Stand-in for the ad SDK's banner size (the ad service is not rebuilt here): only the size the
 * app asks for, a strip as wide as the screen and 50 dp high.
 */
package com.google.ads;

public class AdSize {

    /**
     * 50 dp here; the SDK's varies by screen.
     */
    public static final AdSize SMART_BANNER = new AdSize(50);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
