/*
 * Static helpers let Robolectric tests drive the app: they start MainActivity, click drawer rows
 * and dialog buttons, read the latest alert, follow started activities and build RecyclerView
 * rows. Each step that can post work to the main looper ends with idle(), so the next assertion
 * sees its result. follow consumes the shadow's record of started intents one at a time, so its
 * calls must match the order in which activities were started.
 */
package com.almezo.tasreefapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.almezo.tasreefapp.Activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Drives the app as a user does: drawer rows, dialogs, started activities and list rows. */
public final class TestSupport {
    private TestSupport() {
    }

    public static void idle() {
        // Runs the tasks queued on the main looper so far; without this, posted work such as
        // fragment commits stays pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static MainActivity startMain() {
        // setup() takes the activity through create, start, post-create, resume and visible before
        // it is returned.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    public static void clickDrawerRow(MainActivity main, int row) {
        ExpandableListView list = main.findViewById(R.id.expandableLV);
        // The row view is built through the adapter only to hand to performItemClick; position and
        // id are both row, so listeners reading either see the same number.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        idle();
    }

    public static Fragment shownFragment(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.containerView);
    }

    /** Clicks a button of the latest plain dialog (the drawer's choice dialogs). */
    public static void clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        idle();
    }

    public static String latestAlertMessage() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // Gives null when no AlertDialog has been shown, so callers can assert that none appeared.
        return alert == null ? null : shadowOf(alert).getMessage().toString();
    }

    /** Asserts that the activity started the expected one, and starts it with the same intent. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent it returns, so a second follow looks at the
        // next start, or fails when there is none.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return next;
    }

    /** Creates and binds the row at position through the list's own adapter. */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // A new holder is made on each call and never attached to the list, so its views come only
        // from the adapter's own binding; any view type works.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Clicks, in each section, the radio button whose label is that part of the key. */
    public static void answer(Activity test, String key, int... sectionIds) {
        // For example, key "a|b" with two ids clicks label a in the first section and b in the
        // second. More parts than ids throws ArrayIndexOutOfBoundsException, and extra ids are
        // ignored.
        String[] parts = key.split("\\|");
        for (int s = 0; s < parts.length; s++) {
            clickLabel(test.findViewById(sectionIds[s]), parts[s]);
        }
    }

    private static void clickLabel(View section, String label) {
        ViewGroup group = (ViewGroup) section;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Only direct children are searched, and a hidden button with the same label is
            // skipped, so the first visible match wins.
            if (child instanceof RadioButton && ((TextView) child).getText().toString().equals(label)
                    && child.getVisibility() == View.VISIBLE) {
                child.performClick();
                return;
            }
        }
        throw new AssertionError("no option " + label);
    }
}
