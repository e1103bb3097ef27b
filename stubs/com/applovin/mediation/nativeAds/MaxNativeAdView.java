// Stand-in for the AppLovin MAX SDK, not the real one.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;

/** A placeholder native ad: an options corner, a title naming the ad unit id and a button. */
public class MaxNativeAdView extends FrameLayout {
    private final LinearLayout mainView;
    private final Button callToActionButton;
    private final FrameLayout optionsContentViewGroup;

    /**
     * Unlike the SDK, whose view takes its layout from a template or binder, this one always
     * builds the same three views.
     */
    public MaxNativeAdView(MaxAd ad, Context context) {
        super(context);
        optionsContentViewGroup = new FrameLayout(context);
        TextView title = new TextView(context);
        title.setText("Test ad: " + ad.getAdUnitId());
        title.setTextColor(Color.BLACK);
        callToActionButton = new Button(context);
        callToActionButton.setText("Install");
        callToActionButton.setTextColor(Color.WHITE);
        mainView = new LinearLayout(context);
        mainView.setOrientation(LinearLayout.VERTICAL);
        mainView.addView(optionsContentViewGroup);
        mainView.addView(title);
        mainView.addView(callToActionButton);
        addView(mainView);
    }

    public LinearLayout getMainView() {
        return mainView;
    }

    public Button getCallToActionButton() {
        return callToActionButton;
    }

    public ViewGroup getOptionsContentViewGroup() {
        return optionsContentViewGroup;
    }
}
