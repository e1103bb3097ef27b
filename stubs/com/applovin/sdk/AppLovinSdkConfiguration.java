// Stand-in for the AppLovin MAX SDK, not the real one.
package com.applovin.sdk;

/** What initialization hands back; app.ads reads none of it. */
public class AppLovinSdkConfiguration {
}
