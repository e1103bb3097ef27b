// Stand-in for the Audience Network SDK, not the real one.
package com.facebook.ads;

public abstract class NativeAdBase extends TestAd {
    public enum MediaCacheFlag { ALL }

    NativeAdBase(String placementId) {
        super(placementId);
    }

    /** Nothing is registered for clicks on a test ad, so there is nothing to undo. */
    public void unregisterView() {
    }
}
