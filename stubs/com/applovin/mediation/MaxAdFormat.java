// Stand-in for the AppLovin MAX SDK, not the real one.
package com.applovin.mediation;

import android.content.Context;

import com.applovin.sdk.AppLovinSdkUtils;

public class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat(50);

    private final int heightDp;

    private MaxAdFormat(int heightDp) {
        this.heightDp = heightDp;
    }

    /** The size in dp that a banner of this format takes. */
    public AppLovinSdkUtils.Size getAdaptiveSize(Context context) {
        // The height is a fixed 50 dp whatever the context, whereas the SDK sizes an adaptive
        // banner from the screen width.
        return new AppLovinSdkUtils.Size(heightDp);
    }
}
