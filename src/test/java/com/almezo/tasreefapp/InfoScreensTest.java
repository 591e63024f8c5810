/*
 * Exercises the contact, about, privacy policy, settings and other-apps screens reached from
 * MainActivity, checking their views and the intents they start. open clicks a drawer row and
 * returns the shown fragment's root view. The row numbers tie each test to the drawer order: 5
 * contact, 6 about, 7 policy, 8 settings. Started intents are read back one at a time with
 * getNextStartedActivity. The settings test also checks the stored language under DEFAULT_LANG_KEY
 * and the default Locale.
 */
package com.almezo.tasreefapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.almezo.tasreefapp.Activities.MainActivity;
import com.almezo.tasreefapp.Activities.MyAppsActivity;
import com.almezo.tasreefapp.Activities.SplashActivity;
import com.almezo.tasreefapp.Common.PrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/** Jobs 14 to 18: contact us, about us, privacy policy, settings and other apps. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    /**
     * The Robolectric application, cast to reach its font and app lists.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    /**
     * Returns the root view of whichever fragment the row shows; the callers then look up children
     * by id.
     */
    private View open(MainActivity main, int row) {
        TestSupport.clickDrawerRow(main, row);
        return TestSupport.shownFragment(main).getView();
    }

    @Test
    public void contactUsRejectsAnEmptyMessageAndSendsOneThroughAnEmailChooser() {
        MainActivity main = TestSupport.startMain();
        View contact = open(main, 5);
        EditText message = contact.findViewById(R.id.messageET);
        // Sending with an empty message sets an error on the field and starts no activity.
        contact.findViewById(R.id.sendBT).performClick();
        assertNotNull(message.getError());
        assertNull(shadowOf(main).getNextStartedActivity());
        message.setText("Salam");
        contact.findViewById(R.id.sendBT).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // The email intent is wrapped in a chooser, and the message text sits in the inner
        // intent's EXTRA_TEXT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Salam", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aboutUsShowsItsTextInTheUrduFont() {
        View about = open(TestSupport.startMain(), 6);
        TextView title = about.findViewById(R.id.titleTV);
        assertEquals(app.getString(R.string.about_us_txt), title.getText().toString());
        // Both the title and the detail text must use the app's Urdu typeface.
        assertEquals(app.getUrduFontType(), title.getTypeface());
        assertEquals(app.getUrduFontType(), ((TextView) about.findViewById(R.id.detailTV)).getTypeface());
    }

    @Test
    public void privacyPolicyLinkOpensThePolicyUrl() {
        MainActivity main = TestSupport.startMain();
        View policy = open(main, 7);
        // Only the policy text being non-empty is checked, not its content.
        assertTrue(((TextView) policy.findViewById(R.id.policyTV)).getText().length() > 0);
        policy.findViewById(R.id.policyLinkTV).performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The link opens a VIEW intent whose data is the URL from string resources.
        assertEquals(app.getString(R.string.privacy_url), view.getDataString());
    }

    @Test
    public void chosenLanguageIsStoredAppliedAndCheckedOnTheNextVisit() {
        MainActivity main = TestSupport.startMain();
        View settings = open(main, 8);
        // With no stored choice, the second button is checked; the lines below tie it to AR and
        // the first button to EN.
        assertTrue(((RadioButton) settings.findViewById(R.id.radioButton2)).isChecked());
        settings.findViewById(R.id.radioButton).performClick();
        settings.findViewById(R.id.doneBT).performClick();
        // The fallback passed here is AR, not the expected EN, so the assertion passes only if the
        // choice was actually written.
        assertEquals("EN", PrefManager.getMyStringPref(main, "DEFAULT_LANG_KEY", "AR"));
        assertEquals("en", Locale.getDefault().getLanguage());
        // Applying a language restarts the app from SplashActivity.
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Reopening the row reads the stored choice back into the radio group.
        View again = open(main, 8);
        assertTrue(((RadioButton) again.findViewById(R.id.radioButton)).isChecked());

        again.findViewById(R.id.radioButton2).performClick();
        again.findViewById(R.id.doneBT).performClick();
        // Here the fallback is EN, so AR must have been stored by the second done click.
        assertEquals("AR", PrefManager.getMyStringPref(main, "DEFAULT_LANG_KEY", "EN"));
        assertTrue(((RadioButton) open(main, 8).findViewById(R.id.radioButton2)).isChecked());
    }

    @Test
    public void otherAppsSwitchCategoriesHighlightTheChosenOneAndOpenARow() {
        MainActivity main = TestSupport.startMain();
        TestSupport.shownFragment(main).getView().findViewById(R.id.myAppsBT).performClick();
        MyAppsActivity apps = TestSupport.follow(main, MyAppsActivity.class);
        // The dark colour marks an unselected category button and white marks the selected one.
        int dark = ContextCompat.getColor(app, R.color.drawerDarkColor);
        RecyclerView list = apps.findViewById(R.id.recyclerView);
        int white = ContextCompat.getColor(app, R.color.white);
        // On opening, the first category is selected and the list shows myOtherProjectList.
        assertEquals(white, ((TextView) apps.findViewById(R.id.rAnddBT)).getCurrentTextColor());
        assertEquals(app.myOtherProjectList.size(), list.getAdapter().getItemCount());
        apps.findViewById(R.id.mobileAppsBT).performClick();
        assertEquals(white, ((TextView) apps.findViewById(R.id.mobileAppsBT)).getCurrentTextColor());
        assertEquals(dark, ((TextView) apps.findViewById(R.id.rAnddBT)).getCurrentTextColor());
        // Switching categories swaps both the highlight and the adapter's data to myAppsList.
        assertEquals(app.myAppsList.size(), list.getAdapter().getItemCount());
        // The row chosen has icon -1, and it still binds its title and opens its URL below.
        assertEquals(-1, app.myAppsList.get(1).getIcon());
        // TestSupport.row returns the bound view at position 1 of the RecyclerView.
        View row = TestSupport.row(list, 1);
        assertEquals(app.myAppsList.get(1).getName(), ((TextView) row.findViewById(R.id.appTitleTV)).getText().toString());
        row.performClick();
        Intent view = shadowOf(apps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(app.myAppsList.get(1).getUrl(), view.getDataString());
    }
}
