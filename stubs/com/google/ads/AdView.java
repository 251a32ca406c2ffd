/*
 * Stand-in for the ad SDK's banner view (the ad service is not rebuilt here): a plain grey strip
 * that holds the ad unit id it was given and reaches no network.
 */
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {

    private final String adUnitId;

    public AdView(Activity activity, AdSize adSize, String adUnitId) {
        super(activity);
        this.adUnitId = adUnitId;
        setBackgroundColor(Color.GRAY);
        setMinimumHeight((int) (adSize.heightDp * activity.getResources().getDisplayMetrics().density));
    }

    /** Loads no ad: the strip stays as it is. */
    public void loadAd(AdRequest request) {
    }

    /** Releases the banner; this strip loads nothing, so there is nothing to free. */
    public void destroy() {
    }
}
