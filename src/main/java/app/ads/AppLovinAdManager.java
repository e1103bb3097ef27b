/*
 * Wraps the AppLovin MAX SDK for one activity and drives banner, interstitial, native and rewarded
 * ads through it. The constructor starts SDK initialization when it has not happened yet. Each
 * load method builds a new ad object, stores it in a public field, attaches a listener and starts
 * loading. Later calls to show, resize or destroy act on whatever instance that field holds at the
 * time. Banner and native loads switch a shimmer placeholder against the ad container, and
 * rewarded events go to rewardListener, which is read at event time and so may be set before or
 * after loading.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkUtils;
import com.xexon.battles8fortnite.R;

import dialogs.LoadingDialog;
import maxcallback.RewardCallback;

public class AppLovinAdManager {
    public final Activity activity;
    public MaxAdView bannerView;
    public MaxInterstitialAd interstitialAd;
    public MaxRewardedAd rewardedAd;
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd nativeAd;
    /**
     * Both stay null until loadBanner looks them up, and setBannerVisible and resizeBanner
     * dereference them without a check.
     */
    public RelativeLayout adContainer, shimmerContainer;
    /**
     * Read each time a rewarded event arrives; while it is null those events are dropped.
     */
    public RewardCallback rewardListener;
    /**
     * Holds a dialog only from showInterstitial until that dialog's closed callback runs, which
     * dismisses it and sets it back to null.
     */
    public LoadingDialog loadingDialog;

    public AppLovinAdManager(Activity activity) {
        this.activity = activity;
        AppLovinSdk sdk = AppLovinSdk.getInstance(activity);
        // The SDK instance is shared across the process, so a second manager skips initialization
        // once the first has completed it.
        if (!sdk.isInitialized()) {
            initializeSdk();
        }
    }

    public void loadBanner(String adUnitId) {
        // Both views come from the activity's current layout, so that layout must contain
        // R.id.adView and R.id.shimmerBanner before this is called.
        adContainer = activity.findViewById(R.id.adView);
        shimmerContainer = activity.findViewById(R.id.shimmerBanner);
        bannerView = new MaxAdView(adUnitId, activity);
        bannerView.setListener(new MaxAdViewAdListener() {
            // A loaded banner is moved into the container, while a failed load shows the shimmer
            // again and hides the container.
            @Override public void onAdLoaded(MaxAd maxAd) { resizeBanner(); }
            @Override public void onAdLoadFailed(String s, MaxError maxError) { setBannerVisible(false); }
            @Override public void onAdDisplayed(MaxAd maxAd) {}
            @Override public void onAdClicked(MaxAd maxAd) {}
            @Override public void onAdHidden(MaxAd maxAd) {}
            @Override public void onAdExpanded(MaxAd maxAd) {}
            @Override public void onAdCollapsed(MaxAd maxAd) {}
            @Override public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {}
        });
        bannerView.loadAd();
    }

    /**
     * Places the loaded banner in adContainer at the device's adaptive banner height; it does
     * nothing until loadBanner has created bannerView.
     */
    public final void resizeBanner() {
        if (bannerView != null) {
            // A View may have only one parent, so without this step addView below would throw when
            // the banner is attached a second time.
            if (bannerView.getParent() != null) {
                ((ViewGroup) bannerView.getParent()).removeView(bannerView);
            }
            setBannerVisible(true);
            adContainer.removeAllViews();

            int heightDp = MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight();
            // The adaptive height is in dp and the layout needs pixels; for example, 50 dp at a
            // screen density of 2.0 gives 100 px.
            int heightPx = AppLovinSdkUtils.dpToPx(activity.getApplicationContext(), heightDp);

            bannerView.setLayoutParams(new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, heightPx));
            bannerView.setExtraParameter("adaptive_banner", "true");
            adContainer.addView(bannerView);
            adContainer.invalidate();
        }
    }

    /**
     * Each call replaces interstitialAd. With reload true, hiding an ad starts loading the next
     * one so that a later show finds one ready; the listener reads the field when the ad is
     * hidden, so it reloads whichever instance the field holds then.
     */
    public void loadInterstitial(String adUnitId, boolean reload) {
        interstitialAd = new MaxInterstitialAd(adUnitId, activity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdHidden(MaxAd maxAd) {
                if (reload) interstitialAd.loadAd();
            }

            @Override
            public void onAdLoaded(MaxAd maxAd) {
            }

            // unhandled
            @Override public void onAdDisplayed(MaxAd maxAd) {}
            @Override public void onAdClicked(MaxAd maxAd) {}
            @Override public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {}

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
            }
        });
        interstitialAd.loadAd();
    }

    /**
     * When an interstitial is ready, navigation waits for the LoadingDialog's closed callback;
     * otherwise it happens at once. A null intent starts nothing, and finishOnClose decides
     * whether the activity finishes.
     */
    public void showInterstitial(Intent intent, boolean finishOnClose) {
        if (interstitialAd != null && interstitialAd.isReady()) {
            loadingDialog = new LoadingDialog(activity);
            loadingDialog.setAdClosedCallback(new LoadingDialog.AdClosedCallback() {
                @Override public void onAdClosed() {
                    // Inside the callback the order is fixed: dismiss and clear the dialog, start
                    // or finish per the arguments, then show the ad.
                    loadingDialog.dismiss();
                    loadingDialog = null;
                    launchOrFinish(intent, finishOnClose);
                    interstitialAd.showAd();
                }
            });

        } else {
            launchOrFinish(intent, finishOnClose);
        }
    }

    /**
     * Both steps are independent: with a null intent and finish true the activity only closes, and
     * with a null intent and finish false nothing happens.
     */
    public final void launchOrFinish(Intent intent, boolean finish) {
        if (intent != null) activity.startActivity(intent);
        if (finish) activity.finish();
    }

    public void loadNativeAd(String adUnitId, FrameLayout adContainer, RelativeLayout shimmer) {
        // The shimmer stands in for the ad until the load either succeeds or fails.
        shimmer.setVisibility(View.VISIBLE);
        adContainer.setVisibility(View.GONE);

        nativeAdLoader = new MaxNativeAdLoader(adUnitId, activity.getApplicationContext());
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd loadedAd) {
                // The previously loaded native ad is destroyed before the new one is kept, so the
                // manager holds at most one at a time.
                if (nativeAd != null) nativeAdLoader.destroy(nativeAd);
                nativeAd = loadedAd;
                // Rounded backgrounds are tried first; if that throws, a flat button colour and a
                // drawable are used, and if that also throws the view keeps its default look.
                try {
                    applyRoundedButtonBackground(maxNativeAdView.getCallToActionButton(), activity.getResources().getColor(R.color.color_gradient_1));
                    applyRoundedBackground(maxNativeAdView.getMainView(), Color.WHITE);
                } catch (Exception e) {
                    try {
                        maxNativeAdView.getCallToActionButton().setBackgroundColor(activity.getResources().getColor(R.color.color_gradient_1));
                        maxNativeAdView.getMainView().setBackgroundResource(R.drawable.costume_native_bg);
                    } catch (Exception ex) { }
                }

                // Only the right edge gets padding, 10 px, on the options view group.
                maxNativeAdView.getOptionsContentViewGroup().setPadding(0, 0, 10, 0);
                // Clearing first keeps repeated loads from stacking several ad views in the same
                // container.
                adContainer.removeAllViews();
                adContainer.addView(maxNativeAdView);
                shimmer.setVisibility(View.GONE);
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNativeAdLoadFailed(String s, MaxError maxError) {
                // On failure both views are hidden, so the native ad area collapses entirely.
                adContainer.setVisibility(View.GONE);
                shimmer.setVisibility(View.GONE);
            }

            // unhandled
            @Override public void onNativeAdClicked(MaxAd maxAd) {}
        });
        nativeAdLoader.loadAd();
    }

    public void loadRewardedAd(String adUnitId) {
        // The instance comes from the SDK keyed by ad unit id, and setting the listener replaces
        // any earlier one on it.
        rewardedAd = MaxRewardedAd.getInstance(adUnitId, activity);
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdHidden(MaxAd maxAd) {
                if (rewardListener != null) rewardListener.onClosed();
            }

            @Override
            public void onAdLoaded(MaxAd maxAd) {
                if (rewardListener != null) rewardListener.onLoaded();
            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                if (rewardListener != null) rewardListener.onLoadFailed(maxError.getMessage());
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                // A failed display starts a new load without telling rewardListener; the next
                // event it receives is onLoaded or onLoadFailed for that load.
                rewardedAd.loadAd();
            }

            @Override public void onAdDisplayed(MaxAd maxAd) {}
            @Override public void onAdClicked(MaxAd maxAd) {}
            @Override public void onRewardedVideoStarted(MaxAd maxAd) {}
            @Override public void onRewardedVideoCompleted(MaxAd maxAd) {}
            // The reward is reported separately from closing, so an ad closed without earning a
            // reward produces only onClosed.
            @Override public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
                if (rewardListener != null) rewardListener.onRewarded();
            }
        });
        rewardedAd.loadAd();
    }

    public final void applyRoundedBackground(View view, int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(color);
        // The eight values are x and y radii for the four corners, giving 25 px rounding on each
        // corner.
        shape.setCornerRadii(new float[] {25,25,25,25,25,25,25,25});
        view.setBackground(shape);
    }

    public final void applyRoundedButtonBackground(Button view, int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(color);
        shape.setCornerRadii(new float[] {25,25,25,25,25,25,25,25});
        view.setBackground(shape);
    }

    /**
     * The mediation provider is set before initialization starts; the completion callback is
     * empty, so no caller waits for it.
     */
    public final void initializeSdk() {
        AppLovinSdk.getInstance(activity.getApplicationContext()).setMediationProvider("max");
        AppLovinSdk.initializeSdk(activity.getApplicationContext(), new AppLovinSdk.SdkInitializationListener() {
            @Override public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) { }
        });
    }

    public void destroyBanner() {
        if (bannerView != null) bannerView.destroy();
    }

    /**
     * The shimmer and the container are always left in opposite visibility states.
     */
    public final void setBannerVisible(boolean show) {
        if (show) {
            shimmerContainer.setVisibility(View.GONE);
            adContainer.setVisibility(View.VISIBLE);
        } else {
            shimmerContainer.setVisibility(View.VISIBLE);
            adContainer.setVisibility(View.GONE);
        }
    }

    public void setRewardListener(RewardCallback listener) {
        this.rewardListener = listener;
    }

    /**
     * Does nothing when no rewarded ad is loaded or ready; callers learn of loads and rewards only
     * through rewardListener.
     */
    public void showRewardedAd() {
        if (rewardedAd != null && rewardedAd.isReady()) rewardedAd.showAd();
    }
}
