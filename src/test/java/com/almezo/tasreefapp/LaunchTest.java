/*
 * Checks the launch from SplashActivity to MainActivity and the drawer's navigation and back
 * handling. Splash logs an APP_OPEN event, stores a time preference and applies the Arabic locale.
 * Only after 3000 ms of main-looper time does it start MainActivity and finish itself, and leaving
 * during that wait starts nothing. Each of the nine drawer rows is mapped to its fragment; rows 1
 * and 2 open a dialog whose two buttons choose between two fragments. Back returns to the
 * dashboard, and a second back finishes the activity.
 */
package com.almezo.tasreefapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.ExpandableListView;

import com.almezo.tasreefapp.Activities.MainActivity;
import com.almezo.tasreefapp.Activities.SplashActivity;
import com.almezo.tasreefapp.Fragments.AboutUsFragment;
import com.almezo.tasreefapp.Fragments.ContactUsFragment;
import com.almezo.tasreefapp.Fragments.DashboardFragment;
import com.almezo.tasreefapp.Fragments.PrivacyPolicyFragment;
import com.almezo.tasreefapp.Fragments.RootListFragment;
import com.almezo.tasreefapp.Fragments.RootListFragmentVerbMazeedFeeh;
import com.almezo.tasreefapp.Fragments.RootListNounFragment;
import com.almezo.tasreefapp.Fragments.SettingFragment;
import com.almezo.tasreefapp.Fragments.StartAdvanceTestFragment;
import com.almezo.tasreefapp.Fragments.StartTestFragment;
import com.almezo.tasreefapp.Fragments.TestHistoryListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Locale;

/** Jobs 1 and 2: the launch, and the drawer with its back behaviour. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void splashLogsOpenSavesSessionAppliesLocaleThenOpensMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Only the prefix of the first FirebaseAnalytics entry is checked, since the rest of the
        // message varies.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.startsWith("APP_OPEN OPEN_"));
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("app_pref", Context.MODE_PRIVATE).contains("time"));
        assertEquals("ar", Locale.getDefault().getLanguage());
        // At 2900 ms nothing has started; the next 100 ms reach 3000 ms, so the splash delay lies
        // in that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        MainActivity main = TestSupport.follow(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        // Nine drawer groups, matching the nine entries of the screens table in the drawer test.
        assertEquals(9, ((ExpandableListView) main.findViewById(R.id.expandableLV)).getExpandableListAdapter().getGroupCount());
        assertTrue(TestSupport.shownFragment(main) instanceof DashboardFragment);
    }

    @Test
    public void splashLeftDuringTheWaitOpensNothing() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Back followed by tearing the activity down during the wait must cancel the pending
        // start; after 3000 ms nothing has been started.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void drawerRowsOpenTheirScreensAndBackReturnsToDashboardThenExits() {
        MainActivity main = TestSupport.startMain();
        // A null entry marks a row that opens a choice dialog instead of a fragment; those rows
        // are checked after the loop.
        Class<?>[] screens = {DashboardFragment.class, null, null, RootListNounFragment.class, TestHistoryListFragment.class,
                ContactUsFragment.class, AboutUsFragment.class, PrivacyPolicyFragment.class, SettingFragment.class};
        for (int row = 0; row < screens.length; row++) {
            if (screens[row] != null) {
                TestSupport.clickDrawerRow(main, row);
                assertEquals(screens[row], TestSupport.shownFragment(main).getClass());
            }
        }
        TestSupport.clickDrawerRow(main, 1);
        // In row 1's dialog, bt2 picks the mazeed feeh verb list and bt1 the plain root list; in
        // row 2's, bt1 starts the test and bt2 the advanced test.
        TestSupport.clickInDialog(R.id.bt2);
        assertEquals(RootListFragmentVerbMazeedFeeh.class, TestSupport.shownFragment(main).getClass());
        TestSupport.clickDrawerRow(main, 1);
        TestSupport.clickInDialog(R.id.bt1);
        assertEquals(RootListFragment.class, TestSupport.shownFragment(main).getClass());
        TestSupport.clickDrawerRow(main, 2);
        TestSupport.clickInDialog(R.id.bt1);
        assertEquals(StartTestFragment.class, TestSupport.shownFragment(main).getClass());
        TestSupport.clickDrawerRow(main, 2);
        TestSupport.clickInDialog(R.id.bt2);
        assertEquals(StartAdvanceTestFragment.class, TestSupport.shownFragment(main).getClass());
        // The dialog is closed once a choice is made.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        main.onBackPressed();
        // Lets the fragment transaction started by back run before the shown fragment is checked.
        TestSupport.idle();
        assertEquals(DashboardFragment.class, TestSupport.shownFragment(main).getClass());
        // The first back does not finish the activity, because the shown screen was not the
        // dashboard.
        assertFalse(main.isFinishing());
        main.onBackPressed();
        // Back from the dashboard finishes MainActivity.
        assertTrue(main.isFinishing());
    }
}
