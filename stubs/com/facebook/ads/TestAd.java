// Stand-in for the Audience Network SDK, not the real one.
package com.facebook.ads;

/** What the full-screen and native ads share: a filled ad is loaded until it is shown. */
abstract class TestAd implements Ad {
    private final String placementId;
    LoadAdConfig config;
    private boolean loaded;

    TestAd(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public void loadAd(LoadAdConfig config) {
        this.config = config;
        config.load(this, () -> loaded = true);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Drops the loaded ad; a test ad caches no media to release. */
    public void destroy() {
        loaded = false;
    }

    /** Whether a loaded ad was there to show; showing uses it up. */
    boolean takeForShow() {
        boolean wasLoaded = loaded;
        loaded = false;
        return wasLoaded;
    }
}
