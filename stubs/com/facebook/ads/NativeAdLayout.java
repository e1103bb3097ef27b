// Stand-in for the Audience Network SDK, not the real one.
package com.facebook.ads;

import android.content.Context;

import com.facebook.ads.internal.api.AdComponentFrameLayout;

/** The frame that a rendered native ad goes in. */
public class NativeAdLayout extends AdComponentFrameLayout {
    public NativeAdLayout(Context context) {
        super(context);
    }
}
