/*
 * Wraps the Audience Network SDK for one activity and drives banner, interstitial, native and
 * rewarded video ads through it. The constructor initializes the SDK with the application context
 * when it has not been initialized. Each load method creates a new ad object in a public field and
 * passes its listener through the load config. Show and destroy calls act on whatever those fields
 * hold at that moment. Banner and native loads switch a shimmer placeholder against the ad
 * container, and rewarded events go to rewardListener, which is read when each event arrives.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.xexon.battles8fortnite.R;

import dialogs.LoadingDialog;
import fbcallback.FbRewardCallback;

public class FacebookAdManager {
    public final Activity activity;
    public AdView adView;
    public InterstitialAd interstitialAd;
    public RewardedVideoAd rewardedVideoAd;
    public NativeAd nativeAd;
    public RelativeLayout adContainer, shimmerContainer;
    public FbRewardCallback rewardListener;
    public LoadingDialog loadingDialog;

    public FacebookAdManager(Activity activity) {
        this.activity = activity;
        // Initialization is checked against the application context, so it runs once per process
        // however many managers are created.
        if (!AudienceNetworkAds.isInitialized(activity.getApplicationContext())) {
            AudienceNetworkAds.initialize(activity.getApplicationContext());
        }
    }

    public void loadBanner(String placementId) {
        // The layout must contain R.id.adView and R.id.shimmerBanner, and both fields stay null
        // until this runs.
        adContainer = activity.findViewById(R.id.adView);
        shimmerContainer = activity.findViewById(R.id.shimmerBanner);

        // The banner has a fixed 50 dp height, so no size calculation is needed when it is
        // attached.
        adView = new AdView(activity.getApplicationContext(), placementId, AdSize.BANNER_HEIGHT_50);
        AdListener listener = new AdListener() {
            @Override public void onError(Ad ad, AdError adError) { setBannerVisible(false); }
            @Override public void onAdLoaded(Ad ad) { attachBannerView(); }
            @Override public void onAdClicked(Ad ad) {}
            @Override public void onLoggingImpression(Ad ad) {}
        };
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());
    }

    /**
     * Moves the loaded banner into adContainer, detaching it first because a View may have only
     * one parent. Any exception is caught and ignored, leaving the container as it was when the
     * exception was thrown.
     */
    public final void attachBannerView() {
        try {
            if (adView == null) return;
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            setBannerVisible(true);
            adContainer.removeAllViews();
            adContainer.addView(adView);
            adContainer.invalidate();
        } catch (Exception ignored) { }
    }

    /**
     * Each call replaces interstitialAd. With reload true, dismissing an ad starts loading the
     * next one, using whatever instance the field holds at that time.
     */
    public void loadInterstitial(String placementId, boolean reload) {
        interstitialAd = new InterstitialAd(activity.getApplicationContext(), placementId);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override public void onInterstitialDismissed(Ad ad) {
                if (reload) interstitialAd.loadAd();
            }

            @Override public void onError(Ad ad, AdError adError) {
            }

            @Override public void onAdLoaded(Ad ad) {
            }

            @Override public void onInterstitialDisplayed(Ad ad) {}
            @Override public void onAdClicked(Ad ad) {}
            @Override public void onLoggingImpression(Ad ad) {}
        }).build());
    }

    /**
     * When an interstitial is loaded, navigation and display wait for the LoadingDialog's closed
     * callback; otherwise the intent and finish flag are applied immediately.
     */
    public void showInterstitialThen(Intent intent, boolean finishOnDismiss) {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            loadingDialog = new LoadingDialog(activity);
            loadingDialog.setAdClosedCallback(() -> showLoadedInterstitial(intent, finishOnDismiss));
        } else {
            launchOrFinish(intent, finishOnDismiss);
        }
    }

    /**
     * Expects loadingDialog to be set, which holds because only the callback registered in
     * showInterstitialThen calls it. The dialog is cleared and navigation happens before the ad is
     * shown.
     */
    private void showLoadedInterstitial(Intent intent, boolean finish) {
        loadingDialog.dismiss();
        loadingDialog = null;
        launchOrFinish(intent, finish);
        interstitialAd.show();
    }

    public final void launchOrFinish(Intent intent, boolean finish) {
        if (intent != null) activity.startActivity(intent);
        if (finish) activity.finish();
    }

    public void loadNativeAd(String adUnitId, FrameLayout adContainer, RelativeLayout shimmer) {
        shimmer.setVisibility(View.VISIBLE);
        adContainer.setVisibility(View.GONE);

        // Each call destroys and replaces nativeAd, which the callback below checks against.
        if (nativeAd != null) nativeAd.destroy();
        nativeAd = new NativeAd(activity.getApplicationContext(), adUnitId);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Callbacks from a replaced ad are ignored; for example, after two quick calls
                // loading A and then B, A's onAdLoaded sees nativeAd == B and returns.
                if (nativeAd == null || nativeAd != ad) return;
                // Unregistering releases any view the same ad was bound to before it is rendered
                // again.
                nativeAd.unregisterView();
                NativeAdViewAttributes attrs = new NativeAdViewAttributes(activity.getApplicationContext());
                // The template button gets the app colour, no border and white text; if setting
                // these throws, the defaults stay.
                try {
                    attrs.setButtonColor(activity.getResources().getColor(R.color.color_gradient_1));
                    attrs.setButtonBorderColor(Color.TRANSPARENT);
                    attrs.setButtonTextColor(Color.WHITE);
                } catch (Exception ignored) { }

                shimmer.setVisibility(View.GONE);
                adContainer.setVisibility(View.VISIBLE);

                NativeAdLayout adLayout = new NativeAdLayout(activity.getApplicationContext());
                // The layout replaces any earlier one in the container before the ad view is
                // rendered into it.
                adContainer.removeAllViews();
                adContainer.addView(adLayout);

                // The ad view is rendered from the built-in native template using the attributes
                // above.
                View adView = NativeAdView.render(activity.getApplicationContext(), nativeAd, attrs);
                try {
                    // A rounded white background is tried first, with the drawable resource used
                    // if that throws.
                    applyRoundedBackground(adView, activity.getResources().getColor(R.color.white));
                } catch (Exception e) {
                    adView.setBackgroundResource(R.drawable.costume_native_bg);
                }

                // The height comes from a dimension resource already converted to pixels.
                int height = activity.getApplicationContext().getResources()
                        .getDimensionPixelSize(R.dimen.native_ad_layout_size);
                adLayout.addView(adView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, height));
            }

            // A load error does nothing, so the shimmer stays visible and the container stays
            // hidden.
            @Override public void onError(Ad ad, AdError adError) { }
            @Override public void onMediaDownloaded(Ad ad) { }
            @Override public void onAdClicked(Ad ad) { }
            @Override public void onLoggingImpression(Ad ad) { }
        }).withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).build());
    }

    /**
     * Each call creates a new rewarded video and forwards its load, error, completion and close
     * events to rewardListener, skipping any event that arrives while it is null.
     */
    public void loadRewardedVideo(String adUnitId) {
        rewardedVideoAd = new RewardedVideoAd(activity.getApplicationContext(), adUnitId);
        rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig().withAdListener(
                new RewardedVideoAdListener() {
                    @Override public void onError(Ad ad, AdError adError) {
                        if (rewardListener != null)
                            rewardListener.onError(adError.getErrorMessage());
                    }
                    @Override public void onRewardedVideoCompleted() {
                        if (rewardListener != null) rewardListener.onCompleted();
                    }
                    @Override public void onRewardedVideoClosed() {
                        if (rewardListener != null) rewardListener.onClosed();
                    }
                    @Override public void onAdLoaded(Ad ad) {
                        if (rewardListener != null) rewardListener.onLoaded();
                    }
                    @Override public void onAdClicked(Ad ad) { }
                    @Override public void onLoggingImpression(Ad ad) { }
                }
        ).build());
    }

    public final void applyRoundedBackground(View view, int color) {
        GradientDrawable design = new GradientDrawable();
        design.setShape(GradientDrawable.RECTANGLE);
        design.setColor(color);
        // Eight radii give x and y rounding of 25 px on each of the four corners.
        design.setCornerRadii(new float[] {25, 25, 25, 25, 25, 25, 25, 25});
        view.setBackground(design);
    }

    public void destroyBanner() {
        if (adView != null) adView.destroy();
    }

    /**
     * The shimmer and the container always end up in opposite visibility states.
     */
    public final void setBannerVisible(boolean visible) {
        if (visible) {
            shimmerContainer.setVisibility(View.GONE);
            adContainer.setVisibility(View.VISIBLE);
        } else {
            shimmerContainer.setVisibility(View.VISIBLE);
            adContainer.setVisibility(View.GONE);
        }
    }

    public void setRewardListener(FbRewardCallback callback) {
        this.rewardListener = callback;
    }

    /**
     * Does nothing unless a rewarded video has finished loading, and the caller is told nothing
     * when no video is shown.
     */
    public void showRewardedVideo() {
        if (rewardedVideoAd != null && rewardedVideoAd.isAdLoaded()) {
            rewardedVideoAd.show();
        }
    }
}
