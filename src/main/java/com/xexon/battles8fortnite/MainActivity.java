package com.xexon.battles8fortnite;

import android.app.Activity;
import android.os.Bundle;

import app.ads.AppLovinAdManager;

/** The launcher: shows the layout and loads its banner through AppLovinAdManager. */
public class MainActivity extends Activity {
    /** A placeholder of the app's own, not a real ad unit id. */
    public static final String BANNER_AD_UNIT_ID = "placeholder-banner";

    private AppLovinAdManager adManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The manager is built anew on each creation, and onDestroy releases its banner, so these
        // two calls must stay paired.
        adManager = new AppLovinAdManager(this);
        adManager.loadBanner(BANNER_AD_UNIT_ID);
    }

    @Override
    protected void onDestroy() {
        adManager.destroyBanner();
        super.onDestroy();
    }
}
