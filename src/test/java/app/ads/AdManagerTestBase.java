package app.ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.xexon.battles8fortnite.MainActivity;
import com.xexon.battles8fortnite.R;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import dialogs.LoadingDialog;

/** What both managers' tests share: MainActivity, a native container and its shimmer. */
@RunWith(RobolectricTestRunner.class)
public abstract class AdManagerTestBase {
    MainActivity activity;
    FrameLayout container;
    RelativeLayout shimmer;
    /** The reward callback's events, in order; a load error adds its message. */
    final List<String> events = new ArrayList<>();

    @Before
    public void startActivity() {
        // setup() takes MainActivity through creation, so its own manager has already queued a
        // banner load.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The container and shimmer belong to no layout; the native tests pass them in and read
        // their state back.
        container = new FrameLayout(activity);
        shimmer = new RelativeLayout(activity);
    }

    /**
     * Stub loads and SDK answers are posted to the main looper, so tests must idle before they
     * check any result.
     */
    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    void assertBannerShown(boolean shown) {
        // The banner and its shimmer always swap: one visible means the other is gone.
        assertEquals(shown ? View.VISIBLE : View.GONE, activity.findViewById(R.id.adView).getVisibility());
        assertEquals(shown ? View.GONE : View.VISIBLE,
                activity.findViewById(R.id.shimmerBanner).getVisibility());
    }

    /**
     * show(intent, finish) with a ready ad: the dialog shows first, and its callback dismisses it,
     * starts the intent, finishes the activity and shows the ad, which then reloads.
     */
    void assertInterstitialAfterDialog(Consumer<Intent> show, Supplier<LoadingDialog> dialog,
            BooleanSupplier ready) {
        Intent next = new Intent(activity, MainActivity.class);
        show.accept(next);
        // This runs only the tasks that are already due, not the dialog's CLOSE_DELAY_MS callback,
        // so the dialog is still up.
        idle();
        LoadingDialog shown = dialog.get();
        assertTrue(shown.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(getMainLooper()).runOneTask(); // the dialog's delayed callback
        assertFalse(shown.isShowing());
        assertSame(next, shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
        // The reload has been asked for but not answered yet; the next idle answers it.
        assertFalse(ready.getAsBoolean());
        idle();
        assertTrue(ready.getAsBoolean());
    }

    /** show(intent, no finish) with no ready ad navigates at once, with no dialog. */
    void assertNavigationAtOnce(Consumer<Intent> show) {
        Intent next = new Intent(activity, MainActivity.class);
        show.accept(next);
        assertNull(ShadowDialog.getLatestDialog());
        assertSame(next, shadowOf(activity).getNextStartedActivity());
        // Without the finish flag, the current activity stays.
        assertFalse(activity.isFinishing());
    }
}
