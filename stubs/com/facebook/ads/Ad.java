// Stand-in for the Audience Network SDK, not the real one.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public interface Ad {
    String getPlacementId();

    default LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    class LoadConfigBuilder {
        private AdListener listener;

        public LoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        /** A test ad has no media to cache. */
        public LoadConfigBuilder withMediaCacheFlag(NativeAdBase.MediaCacheFlag flag) {
            return this;
        }

        public LoadAdConfig build() {
            return new LoadAdConfig(listener);
        }
    }

    class LoadAdConfig {
        final AdListener listener;

        LoadAdConfig(AdListener listener) {
            this.listener = listener;
        }

        /**
         * Answers a load of the ad later on the main looper, as the SDK does: an empty placement
         * id fails, any other is filled with a test ad, which onFilled sets up before onAdLoaded.
         */
        void load(Ad ad, Runnable onFilled) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (TextUtils.isEmpty(ad.getPlacementId())) {
                    listener.onError(ad, new AdError("Empty placement id"));
                } else {
                    onFilled.run();
                    listener.onAdLoaded(ad);
                }
            });
        }
    }
}
