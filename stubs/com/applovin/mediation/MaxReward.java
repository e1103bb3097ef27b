// Stand-in for the AppLovin MAX SDK, not the real one.
package com.applovin.mediation;

/** What a watched rewarded ad grants; app.ads reads none of it. */
public class MaxReward {
}
