/*
 * Checks, under Robolectric, that choosing the first button in row 2's dialog logs an ad refusal
 * at once and a reCAPTCHA failure only after main-looper time passes. It also checks that ad flags
 * uploaded from MainActivity reach TranslationTestActivity. The logged helper scans ShadowLog for
 * an exact message under one tag. TestSupport starts MainActivity and clicks drawer rows and
 * dialog buttons.
 */
package com.almezo.tasreefapp.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.almezo.tasreefapp.R;
import com.almezo.tasreefapp.TestSupport;
import com.google.android.gms.common.api.CommonStatusCodes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** Jobs 19 and 20: ads, the reCAPTCHA check, and the ad settings store. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    /**
     * Returns true only when some entry under the tag equals the whole message; a prefix or
     * substring match does not count.
     */
    private static boolean logged(String tag, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(message)) return true;
        }
        return false;
    }

    @Test
    public void adsAreAskedForAndRefusedAndTheRefusedRecaptchaIsLogged() {
        MainActivity main = TestSupport.startMain();
        TestSupport.clickDrawerRow(main, 2);
        TestSupport.clickInDialog(R.id.bt1);
        assertTrue(logged("none", "No ad config: ads are not served on this device"));
        // Nothing is logged under this tag yet, which shows that the reCAPTCHA result does not
        // arrive in the same call as the click.
        assertTrue(ShadowLog.getLogsForTag("TAG").isEmpty());
        // Four seconds of simulated main-looper time let the pending reCAPTCHA result run, so its
        // failure is logged after this point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(logged("TAG", "Error message: " + CommonStatusCodes.getStatusCodeString(CommonStatusCodes.API_NOT_CONNECTED)));
    }

    @Test
    public void adFlagsWrittenByMainAreReadBackByTheTranslationTest() {
        TranslationTestActivity before = Robolectric.buildActivity(TranslationTestActivity.class, new Intent().putExtra("type", 10)).setup().get();
        // Before MainActivity uploads the ad data, the translation test holds no ads object at
        // all.
        assertNull(before.ads);
        TestSupport.startMain().uploadAddDataToFirebase();
        // The activity built before the upload now has its ads filled in, so the write reaches a
        // screen that is already running, not only ones started later.
        assertTrue(before.ads.adOneIsShowing);
        TranslationTestActivity after = Robolectric.buildActivity(TranslationTestActivity.class, new Intent().putExtra("type", 10)).setup().get();
        assertTrue(after.ads.adFiveIsShowing);
        // A fresh activity reads back each stored value, including defaultTime 2 and a false flag
        // for ad six.
        assertEquals(2, after.ads.defaultTime);
        assertEquals(false, after.ads.adSixIsShowing);
    }
}
