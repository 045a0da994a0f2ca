/*
 * Declares one no-argument callback, onRewarded, with no return value.
 */
package com.galvevio.kharch.ads.sdk.format;

public interface RewardListener {
    void onRewarded();
}
