// Stand-in for the Audience Network SDK, not the real one.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends TestAd {
    public RewardedVideoAd(Context context, String placementId) {
        super(placementId);
    }

    /** Shows the loaded video as if the user watched it to the end and closed it at once. */
    public void show() {
        if (!takeForShow()) return;
        RewardedVideoAdListener listener = (RewardedVideoAdListener) config.listener;
        // Called at once, unlike the SDK.
        listener.onLoggingImpression(this);
        listener.onRewardedVideoCompleted();
        listener.onRewardedVideoClosed();
    }
}
