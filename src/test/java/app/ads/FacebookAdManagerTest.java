package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.xexon.battles8fortnite.R;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

import fbcallback.FbRewardCallback;

public class FacebookAdManagerTest extends AdManagerTestBase {
    private FacebookAdManager manager;

    @Before
    public void createManager() {
        manager = new FacebookAdManager(activity);
        manager.setRewardListener(new FbRewardCallback() {
            @Override public void onLoaded() { events.add("loaded"); }
            @Override public void onError(String message) { events.add(message); }
            @Override public void onCompleted() { events.add("completed"); }
            @Override public void onClosed() { events.add("closed"); }
        });
    }

    @Test
    public void creatingItInitializesAudienceNetwork() {
        assertTrue(AudienceNetworkAds.isInitialized(activity));
    }

    @Test
    public void loadBannerPutsTheBannerInAdView() {
        manager.loadBanner("banner");
        idle();
        ViewGroup adView = activity.findViewById(R.id.adView);
        assertEquals(1, adView.getChildCount());
        // adView is the manager's package-private banner field, reachable because the test shares
        // package app.ads.
        assertSame(manager.adView, adView.getChildAt(0));
        assertBannerShown(true);
    }

    @Test
    public void showInterstitialThenShowsTheAdAfterTheDialogAndReloads() {
        manager.loadInterstitial("interstitial", true);
        idle();
        assertInterstitialAfterDialog(next -> manager.showInterstitialThen(next, true),
                () -> manager.loadingDialog, () -> manager.interstitialAd.isAdLoaded());
    }

    @Test
    public void withoutALoadedInterstitialNavigationHappensAtOnce() {
        assertNavigationAtOnce(next -> manager.showInterstitialThen(next, false));
    }

    @Test
    public void loadNativeAdRendersOnlyTheLatestAdIntoANativeAdLayout() {
        manager.loadNativeAd("replaced", container, shimmer);
        // Both loads are still pending when the second starts; after idle() only the latest may be
        // rendered, as a single child.
        manager.loadNativeAd("native", container, shimmer);
        idle();
        assertEquals(1, container.getChildCount());
        ViewGroup layout = (NativeAdLayout) container.getChildAt(0);
        // The rendered ad's first child must take the height given by the native_ad_layout_size
        // dimension.
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.native_ad_layout_size),
                layout.getChildAt(0).getLayoutParams().height);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(View.GONE, shimmer.getVisibility());
        // A third load, after the first has rendered, must replace that ad rather than add one
        // beside it.
        manager.loadNativeAd("refresh", container, shimmer);
        idle();
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void rewardedVideoReportsLoadCompletionAndClose() {
        manager.loadRewardedVideo("rewarded");
        idle();
        manager.showRewardedVideo();
        // completed is this manager's counterpart of the AppLovin test's rewarded event.
        assertEquals(List.of("loaded", "completed", "closed"), events);
    }

    @Test
    public void failedLoadsKeepTheShimmerAndReportTheError() {
        manager.loadBanner("");
        manager.loadNativeAd("", container, shimmer);
        manager.loadRewardedVideo("");
        idle();
        manager.showRewardedVideo();
        assertBannerShown(false);
        assertEquals(View.GONE, container.getVisibility());
        // Unlike the AppLovin test, the shimmer stays visible here after a failed native load.
        assertEquals(View.VISIBLE, shimmer.getVisibility());
        assertEquals(List.of("Empty placement id"), events);
    }
}
