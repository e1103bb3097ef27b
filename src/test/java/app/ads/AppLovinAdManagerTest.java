package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;
import com.xexon.battles8fortnite.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

import maxcallback.RewardCallback;

public class AppLovinAdManagerTest extends AdManagerTestBase {
    private AppLovinAdManager manager;

    @Before
    public void createManager() {
        manager = new AppLovinAdManager(activity);
        manager.setRewardListener(new RewardCallback() {
            @Override public void onLoaded() { events.add("loaded"); }
            @Override public void onLoadFailed(String message) { events.add(message); }
            @Override public void onRewarded() { events.add("rewarded"); }
            @Override public void onClosed() { events.add("closed"); }
        });
    }

    @Test
    public void creatingItInitializesTheSdk() {
        assertTrue(AppLovinSdk.getInstance(activity).isInitialized());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void loadBannerLeavesOneBannerInAdViewAtTheAdaptiveHeight() {
        manager.loadBanner("banner");
        // A second load of the same unit must not stack banners: adView still holds one child, the
        // manager's current bannerView.
        manager.loadBanner("banner");
        idle();
        ViewGroup adView = activity.findViewById(R.id.adView);
        assertEquals(1, adView.getChildCount());
        assertSame(manager.bannerView, adView.getChildAt(0));
        assertEquals(100, manager.bannerView.getLayoutParams().height);
        assertBannerShown(true);
    }

    @Test
    public void showInterstitialShowsTheAdAfterTheDialogAndReloads() {
        manager.loadInterstitial("interstitial", true);
        idle();
        assertInterstitialAfterDialog(next -> manager.showInterstitial(next, true),
                () -> manager.loadingDialog, () -> manager.interstitialAd.isReady());
    }

    @Test
    public void withoutAReadyInterstitialNavigationHappensAtOnce() {
        assertNavigationAtOnce(next -> manager.showInterstitial(next, false));
        // With a null intent and true, nothing is started, yet the activity still finishes.
        manager.launchOrFinish(null, true);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loadNativeAdShowsTheAdAndASecondLoadReplacesIt() {
        manager.loadNativeAd("native", container, shimmer);
        idle();
        View first = container.getChildAt(0);
        manager.loadNativeAd("native", container, shimmer);
        idle();
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof MaxNativeAdView);
        // A different MaxNativeAdView shows that the second load replaced the first view rather
        // than keeping it.
        assertNotSame(first, container.getChildAt(0));
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(View.GONE, shimmer.getVisibility());
    }

    @Test
    public void rewardedAdReportsLoadRewardAndClose() {
        manager.loadRewardedAd("rewarded");
        idle();
        manager.showRewardedAd();
        assertEquals(List.of("loaded", "rewarded", "closed"), events);
    }

    @Test
    public void failedLoadsShowNoAdAndReportTheError() {
        manager.loadBanner("");
        manager.loadNativeAd("", container, shimmer);
        manager.loadRewardedAd("");
        idle();
        manager.showRewardedAd();
        assertBannerShown(false);
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(View.GONE, shimmer.getVisibility());
        assertEquals(List.of("Empty ad unit id"), events);
    }
}
