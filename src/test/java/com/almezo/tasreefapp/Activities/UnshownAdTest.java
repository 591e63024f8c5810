/*
 * Drives the test-start button and each test screen to its end while every interstitial ad loads
 * but then fails to show. It checks that each flow still reaches its detail screen. The shadow
 * replaces InterstitialAd.load so the load callback gets an ad whose show reports failure through
 * the FullScreenContentCallback set on it. finish answers ten questions and then follows the
 * started detail activity. start builds a test screen with a name and a type extra.
 */
package com.almezo.tasreefapp.Activities;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.almezo.tasreefapp.R;
import com.almezo.tasreefapp.TestSupport;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Jobs 8, 9 and 11 when an interstitial loads but cannot be shown: the test starts, and is saved at its end. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = UnshownAdTest.ShadowUnshowableInterstitial.class, instrumentedPackages = "com.google.android.gms.ads")
public class UnshownAdTest {
    /** Every load gives an interstitial that reports, when shown, that it cannot show. */
    @Implements(InterstitialAd.class)
    public static class ShadowUnshowableInterstitial {
        /**
         * Replaces the static load, so no request leaves the test; onAdLoaded is called
         * synchronously, before load returns.
         */
        @Implementation
        protected static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
            callback.onAdLoaded(new InterstitialAd() {
                private FullScreenContentCallback contentCallback;

                @Override
                public void show(Activity activity) {
                    // Reports failure through the stored callback, so the app code must call
                    // setFullScreenContentCallback before show; with no callback set this call
                    // would throw NullPointerException.
                    contentCallback.onAdFailedToShowFullScreenContent(new AdError(0, "cannot show"));
                }

                @Override
                public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                    contentCallback = callback;
                }
            });
        }
    }

    /** Answers ten questions with the given options and follows the detail screen that opens. */
    private static void finish(Activity test, Class<? extends Activity> detail, int... optionIds) {
        // Each of the ten rounds clicks every given option and then done; the detail screen is
        // expected only after the tenth round.
        for (int q = 0; q < 10; q++) {
            for (int id : optionIds) test.findViewById(id).performClick();
            test.findViewById(R.id.doneTV).performClick();
        }
        // follow takes the next activity the test screen started and expects it to be the given
        // detail class.
        TestSupport.follow(test, detail);
    }

    private static <T extends Activity> T start(Class<T> test, int type) {
        // Every screen gets the same name extra; the type value differs per screen, as passed by
        // the callers below.
        return Robolectric.buildActivity(test, new Intent().putExtra("NAME", "Ali").putExtra("type", type)).setup().get();
    }

    @Test
    public void testStartsFromItsButtonAndEachTestIsSavedAtItsEnd() {
        MainActivity main = TestSupport.startMain();
        TestSupport.clickDrawerRow(main, 2);
        TestSupport.clickInDialog(R.id.bt1);
        View start = TestSupport.shownFragment(main).getView();
        ((EditText) start.findViewById(R.id.testNameET)).setText("Ali");
        start.findViewById(R.id.maziBT).performClick();
        // The start button still opens TestActivity although the interstitial reports it cannot be
        // shown.
        TestSupport.follow(main, TestActivity.class);

        // One option id per section; all three are clicked on every question.
        int[] threeSections = {R.id.one1, R.id.two1, R.id.three1};
        finish(start(TestActivity.class, 1), TestDetailActivity.class, threeSections);
        finish(start(TestAmarActivity.class, 5), TestDetailActivity.class, threeSections);
        finish(start(TestIsamActivity.class, 0), TestDetailActivity.class, threeSections);
        // The translation test clicks a single option per question and ends on its own detail
        // activity, not TestDetailActivity.
        finish(start(TranslationTestActivity.class, 10), TranslationTestDetailActivity.class, R.id.one1);
        TestActivityMuzaray muzaray = start(TestActivityMuzaray.class, 2);
        // The question number is shown without its answer.
        assertEquals("سوال نمبر 1", ((TextView) muzaray.findViewById(R.id.detailTV)).getText().toString());
        // The muzaray screen is finished only after its first question label has been checked.
        finish(muzaray, TestDetailActivity.class, threeSections);
    }
}
