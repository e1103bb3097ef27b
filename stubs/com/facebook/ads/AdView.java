// Stand-in for the Audience Network SDK, not the real one.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** A banner: once filled, it shows a placeholder that names its placement id. */
public class AdView extends RelativeLayout implements Ad {
    private final String placementId;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public void loadAd(LoadAdConfig config) {
        config.load(this, () -> {
            TextView text = new TextView(getContext());
            text.setText("Test ad: " + placementId);
            text.setTextColor(Color.BLACK);
            text.setBackgroundColor(0xFFBBDEFB);
            text.setGravity(Gravity.CENTER);
            float density = getResources().getDisplayMetrics().density;
            removeAllViews();
            addView(text, LayoutParams.MATCH_PARENT, Math.round(adSize.getHeight() * density));
        });
    }

    /** A test ad holds nothing beyond its placeholder to release. */
    public void destroy() {
        removeAllViews();
    }
}
