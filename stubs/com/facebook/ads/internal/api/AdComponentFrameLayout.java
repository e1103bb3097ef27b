// Stand-in for the Audience Network SDK, not the real one.
package com.facebook.ads.internal.api;

import android.content.Context;
import android.widget.FrameLayout;

public class AdComponentFrameLayout extends FrameLayout {
    public AdComponentFrameLayout(Context context) {
        super(context);
    }
}
