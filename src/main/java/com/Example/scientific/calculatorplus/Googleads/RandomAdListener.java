/*
 * showCounterInterstitialAd runs this as the caller's next step on every path.
 */
package com.Example.scientific.calculatorplus.Googleads;

/**
 * The caller's action, run once the ad is done or when no ad is shown.
 */
public interface RandomAdListener {
    void onClick();
}
