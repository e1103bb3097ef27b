// Stand-in for the Audience Network SDK, not the real one.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** The frame that a rendered native ad goes in. */
public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context) {
        super(context);
    }
}
