/*
 * Checks that launching MainActivity ends with its AppLovin banner filled and shown.
 */
package com.xexon.battles8fortnite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsWithItsBannerInAdView() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The banner load answers in a posted task, so the looper must idle before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup adView = activity.findViewById(R.id.adView);
        assertEquals(1, adView.getChildCount());
        // A MaxAdView child shows that the banner came through AppLovinAdManager, the manager
        // MainActivity creates.
        assertTrue(adView.getChildAt(0) instanceof MaxAdView);
        assertEquals(View.VISIBLE, adView.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.shimmerBanner).getVisibility());
    }
}
