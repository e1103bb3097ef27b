// Stand-in for the AppLovin MAX SDK, not the real one.
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd extends MaxFullscreenAd<MaxAdListener> {
    public MaxInterstitialAd(String adUnitId, Context context) {
        super(adUnitId);
    }
}
