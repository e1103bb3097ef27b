// Stand-in for the AppLovin MAX SDK, not the real one.
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.function.Consumer;

/** A test ad that names its ad unit id. */
public class MaxAd {
    private final String adUnitId;

    private MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Answers a load later on the main looper, as the SDK does: an empty ad unit id fails, any
     * other is filled with a test ad.
     */
    public static void load(String adUnitId, Consumer<MaxAd> onLoaded, Consumer<MaxError> onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) onFailed.accept(new MaxError("Empty ad unit id"));
            else onLoaded.accept(new MaxAd(adUnitId));
        });
    }
}
