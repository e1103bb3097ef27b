// Stand-in for the AppLovin MAX SDK, not the real one.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/** What an interstitial and a rewarded ad share: a filled ad is ready until it is shown. */
abstract class MaxFullscreenAd<L extends MaxAdListener> {
    private final String adUnitId;
    L listener;
    private MaxAd ad;

    MaxFullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxAd.load(adUnitId, loaded -> {
            ad = loaded;
            listener.onAdLoaded(loaded);
        }, error -> listener.onAdLoadFailed(adUnitId, error));
    }

    public boolean isReady() {
        return ad != null;
    }

    /** Shows the ready ad as if the user watched it and closed it at once. */
    public void showAd() {
        MaxAd shown = ad;
        if (shown == null) {
            listener.onAdDisplayFailed(null, new MaxError("No ad is ready"));
            return;
        }
        ad = null;
        // Every callback fires inside showAd here, whereas the SDK reports display and hiding
        // later, as the ad is actually shown and closed.
        listener.onAdDisplayed(shown);
        onWatched(shown);
        listener.onAdHidden(shown);
    }

    void onWatched(MaxAd shown) {
    }
}
