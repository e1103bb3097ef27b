// Stand-in for the AppLovin MAX SDK, not the real one.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /** A filled ad comes with a placeholder view built for it. */
    public void loadAd() {
        MaxAd.load(adUnitId, ad -> listener.onNativeAdLoaded(new MaxNativeAdView(ad, context), ad),
                error -> listener.onNativeAdLoadFailed(adUnitId, error));
    }

    /** A test ad holds nothing to release. */
    public void destroy(MaxAd ad) {
    }
}
