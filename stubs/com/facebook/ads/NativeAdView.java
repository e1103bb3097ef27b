// Stand-in for the Audience Network SDK, not the real one.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NativeAdView {
    /** A placeholder: a headline naming the placement id and a button in the attributes' colours. */
    public static View render(Context context, NativeAd nativeAd, NativeAdViewAttributes attributes) {
        TextView headline = new TextView(context);
        // The SDK shows the ad's own title; this shows its placement id.
        headline.setText("Test ad: " + nativeAd.getPlacementId());
        headline.setTextColor(Color.BLACK);
        GradientDrawable buttonBackground = new GradientDrawable();
        buttonBackground.setColor(attributes.buttonColor);
        buttonBackground.setStroke(2, attributes.buttonBorderColor);
        Button callToAction = new Button(context);
        callToAction.setText("Install");
        callToAction.setTextColor(attributes.buttonTextColor);
        callToAction.setBackground(buttonBackground);
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.addView(headline);
        view.addView(callToAction);
        return view;
    }
}
