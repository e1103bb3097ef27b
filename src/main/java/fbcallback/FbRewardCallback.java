package fbcallback;

/** Receives FacebookAdManager's rewarded video events; the app hands it in. */
public interface FbRewardCallback {
    void onLoaded();

    /**
     * Gets the error's message, for example "Empty placement id" in tests.
     */
    void onError(String message);

    void onCompleted();

    void onClosed();
}
