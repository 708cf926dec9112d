/*
 * Holds static ad state (load flags, banner, interstitial and rewarded-ad objects) and declares
 * native callbacks for rewarded-ad events. Only onPause and onResume act here, toggling isResumed.
 */
package org.cocos2dx.cpp;

import m0.h_2;

public class AdsAdmob {

    static private boolean isInterstitialLoaded = false;
    /**
     * Static, so every instance shares it; onPause sets it false and onResume sets it true.
     */
    static private boolean isResumed = false;
    static private boolean isRewardedLoaded = false;

    static private h_2 banner = null;
    static private w0.a_2 adapterInterstitial = null;
    static private d1.b_2 mRewardedVideoAd = null;
    static private boolean isInitialized = false;

    private static native void onRewardedClosed();
    private static native void onRewardedOpened();
    private static native void onRewardedReward();
    private static native void onRewardedLoaded();
    private static native void onRewardedLoadedFailed();

    void onDestroy() {

    }

    void onPause() {
        isResumed = false;
    }

    public void onResume() {
        isResumed = true;
    }

}
