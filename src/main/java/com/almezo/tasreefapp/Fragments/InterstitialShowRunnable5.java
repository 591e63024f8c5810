/*
 * Runnable that shows the StartTestFragment's loaded interstitial in its activity, or only logs
 * when none has loaded.
 */
package com.almezo.tasreefapp.Fragments;

import android.util.Log;

class InterstitialShowRunnable5 implements Runnable {
    final StartTestFragment fragment;

    InterstitialShowRunnable5(StartTestFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void run() {
        // Checks the fragment's field when run, not when built, so it sees the latest load.
        if (fragment.mInterstitialAd != null) {
            fragment.mInterstitialAd.show(fragment.getActivity());
        } else {
            // The interstitial wasn't loaded yet.
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }
}
