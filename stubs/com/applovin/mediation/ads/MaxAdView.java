// Stand-in for the AppLovin MAX SDK, not the real one.
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

/** A banner: once filled, it shows a placeholder that names its ad unit id. */
public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxAd.load(adUnitId, ad -> {
            TextView text = new TextView(getContext());
            text.setText("Test ad: " + ad.getAdUnitId());
            text.setTextColor(Color.BLACK);
            text.setBackgroundColor(0xFFFFF59D);
            text.setGravity(Gravity.CENTER);
            removeAllViews();
            addView(text, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            listener.onAdLoaded(ad);
        }, error -> listener.onAdLoadFailed(adUnitId, error));
    }

    /** Extra parameters tune the ad server's answer, and a test ad has no server. */
    public void setExtraParameter(String key, String value) {
    }

    /** A test ad holds nothing beyond its placeholder to release. */
    public void destroy() {
        removeAllViews();
    }
}
