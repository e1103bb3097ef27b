package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

/**
 * Shown over the activity while an interstitial is about to be shown. It shows itself when
 * created and cannot be cancelled; whoever sets the callback dismisses it.
 */
public class LoadingDialog extends Dialog {
    /** How long the dialog stays up before the callback runs. */
    public static final long CLOSE_DELAY_MS = 1000;

    public interface AdClosedCallback {
        void onAdClosed();
    }

    public LoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        setCancelable(false);
        // It shows as soon as it is built, so every new instance puts up a dialog of its own.
        show();
    }

    /** Calls the callback on the main thread once CLOSE_DELAY_MS has passed. */
    public void setAdClosedCallback(AdClosedCallback callback) {
        // Each call posts another delayed run, and nothing cancels it. A null callback throws here
        // at once, because the method reference needs its receiver.
        new Handler(Looper.getMainLooper()).postDelayed(callback::onAdClosed, CLOSE_DELAY_MS);
    }
}
