package maxcallback;

/** Receives AppLovinAdManager's rewarded ad events; the app hands it in. */
public interface RewardCallback {
    void onLoaded();

    /**
     * Gets the error's message, for example "Empty ad unit id" in tests.
     */
    void onLoadFailed(String message);

    void onRewarded();

    void onClosed();
}
