// Stand-in for the Audience Network SDK, not the real one.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends TestAd {
    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    /** Loads again with the last config's listener. */
    public void loadAd() {
        loadAd(config);
    }

    /** Shows the loaded ad as if the user watched it and closed it at once. */
    public void show() {
        if (!takeForShow()) return;
        InterstitialAdListener listener = (InterstitialAdListener) config.listener;
        listener.onInterstitialDisplayed(this);
        listener.onLoggingImpression(this);
        listener.onInterstitialDismissed(this);
    }
}
