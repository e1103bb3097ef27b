// Stand-in for the Audience Network SDK, not the real one.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;

/** The colours that NativeAdView.render gives the call-to-action button. */
public class NativeAdViewAttributes {
    int buttonColor = Color.BLUE;
    int buttonBorderColor = Color.BLUE;
    int buttonTextColor = Color.WHITE;

    public NativeAdViewAttributes(Context context) {
    }

    public void setButtonColor(int buttonColor) {
        this.buttonColor = buttonColor;
    }

    public void setButtonBorderColor(int buttonBorderColor) {
        this.buttonBorderColor = buttonBorderColor;
    }

    public void setButtonTextColor(int buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }
}
