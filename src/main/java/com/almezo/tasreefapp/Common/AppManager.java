/*
 * Helper bound to a single Activity: it starts and finishes screens with slide animations, shows
 * toasts and dialogs, formats second-based timestamps and applies a saved language. The
 * one-argument constructor stores the activity, registers it with the application object, hides
 * the soft keyboard and builds a FontType, and every navigation, toast and dialog method then
 * works through that stored activity. Two pattern tables and two exception word tables are built
 * as instance fields when the object is created, separately from the activity. getRegexType and
 * getExceptionByType pick the past or present table by whether `which` equals ZARABA, then index
 * it by `part`.
 */
package com.almezo.tasreefapp.Common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.almezo.tasreefapp.Activities.MainActivity;
import com.almezo.tasreefapp.Common.FontType.FontType;
import com.almezo.tasreefapp.Fragments.RootListFragment;
import com.almezo.tasreefapp.Fragments.RootListFragmentVerbMazeedFeeh;
import com.almezo.tasreefapp.Fragments.StartAdvanceTestFragment;
import com.almezo.tasreefapp.Fragments.StartTestFragment;
import com.almezo.tasreefapp.MyApplication;
import com.almezo.tasreefapp.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Each instance builds its own copy of the pattern and exception tables, so every new AppManager
 * repeats that work even when only navigation helpers are needed.
 */
public class AppManager {

    /**
     * Codes 0 to 3 select how startActivity and startActivityWithDataBundle launch the target; any
     * other value, FINISH_CURRENT_ACTIVITY (4) included, makes both methods do nothing.
     */
    public final int START_ACTIVITY = 0;
    public final int START_ACTIVITY_WITH_FINISH = 1;
    public final int START_ACTIVITY_WITH_CLEAR_BACK_STACK = 2;
    public final int START_ACTIVITY_WITH_TOP = 3;
    public final int FINISH_CURRENT_ACTIVITY = 4;
    /**
     * Assigned only by the one-argument constructor; after the no-argument constructor it stays
     * null, and every method that uses it would throw NullPointerException.
     */
    private Activity mActivity;
    public FontType fontType;
    public MyApplication app;
    public final int APPS = 1;
    public final int WEB = 2;
    public final int OTHER = 3;
    /**
     * Built once per instance with the default locale at that moment, so a later setLocale call
     * does not change the day and month names this field prints.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("E,dd MMM yyyy hh:mm a");
    public static final String LANGUAGE_AR = "AR";
    public static final String LANGUAGE_EN = "EN";
    public final String POSITION = "Pos";
    public final String BAAP_POS = "BAAP_POS";
    public final String ROOT_POS = "ROOT_POS";
    /**
     * getRegexType and getExceptionByType test only for ZARABA (0); every other one of these codes
     * falls through to the present tables.
     */
    public static final int ZARABA = 0;
    public static final int NASARA = 1;
    public static final int FAATHA = 2;
    public static final int SAMAHA = 3;
    public static final int HASABA = 4;
    public static final int KARAMA = 5;


    /*ROOT TYPE*/
    public static final int IFFAAL = 0;
    public static final int TAFEIL = 1;
    public static final int MUFAALA = 2;
    public static final int TAFAHUL = 3;
    public static final int TAFAAUL = 4;
    public static final int IFTIAAL = 5;
    public static final int INFIAL = 6;
    public static final int ISTIFALL = 7;


    /**
     * The cast needs the application object to be MyApplication, or a ClassCastException is thrown
     * before anything else is set up. Registering the activity with the application before
     * building FontType lets other code reach the current screen through the application as soon
     * as this helper exists.
     */
    public AppManager(Activity mActivity) {
        this.mActivity = mActivity;
        app = (MyApplication) mActivity.getApplication();
        app.setActivity(mActivity);
        hideKeyboard(mActivity);
        fontType = new FontType(mActivity);
    }


    /**
     * Leaves mActivity, app and fontType null, so only the field tables, getRealmID,
     * getDateFromTimestamp, getCurrentDateStr, getRegexType and getExceptionByType are usable on
     * such an instance.
     */
    public AppManager() {
    }

    /**
     * overridePendingTransition runs right after startActivity so the slide-left animation
     * replaces the system transition for this launch. In mode 1 finish() follows the launch, so
     * the current screen leaves the back stack and Back from the new screen skips it.
     */
    public void startActivity(Class activityClass, int which) {
        if (which == START_ACTIVITY) {
            mActivity.startActivity(new Intent(mActivity, activityClass));
            mActivity.overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        } else if (which == START_ACTIVITY_WITH_FINISH) {
            mActivity.startActivity(new Intent(mActivity, activityClass));
            mActivity.overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
            mActivity.finish();
        } else if (which == START_ACTIVITY_WITH_CLEAR_BACK_STACK) {
            // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK, so
            // the new activity becomes the root of a fresh task and all earlier screens are
            // removed.
            mActivity.startActivity(new Intent(mActivity, activityClass).addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            mActivity.overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        } else if (which == START_ACTIVITY_WITH_TOP) {
            // CLEAR_TOP reuses an existing instance of the target already on the stack and closes
            // the screens above it; if none exists, a new one is started on top as usual.
            mActivity.startActivity(new Intent(mActivity, activityClass).addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP));
            mActivity.overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        }
    }

    /**
     * Same four modes as startActivity, with the bundle's entries copied into the Intent's extras
     * before the flags are added, so the target can read them from its launch Intent.
     */
    public void startActivityWithDataBundle(Class activityClass, Bundle bundle, int which) {
        if (which == START_ACTIVITY) {
            mActivity.startActivity(new Intent(mActivity, activityClass).putExtras(bundle));
            mActivity.overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        } else if (which == START_ACTIVITY_WITH_FINISH) {
            mActivity.startActivity(new Intent(mActivity, activityClass).putExtras(bundle));
            mActivity.overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
            mActivity.finish();
        } else if (which == START_ACTIVITY_WITH_CLEAR_BACK_STACK) {
            mActivity.startActivity(new Intent(mActivity, activityClass).putExtras(bundle).addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            mActivity.overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        } else if (which == START_ACTIVITY_WITH_TOP) {
            mActivity.startActivity(new Intent(mActivity, activityClass).putExtras(bundle).addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP));
            mActivity.overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        }
    }

    /**
     * Whole seconds since the epoch, with the milliseconds cut off: 1,700,000,000,987 ms gives
     * 1,700,000,000. Two calls in the same second return the same value, so it does not guarantee
     * distinct ids.
     */
    public long getRealmID() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Uses the right-hand slide animations, the reverse of those used when starting screens, so
     * leaving a screen moves the other way.
     */
    public void finishActivity() {
        mActivity.finish();
        mActivity.overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    public void makeToast(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only sets the window's soft-input mode; it keeps the keyboard from opening on its own but
     * does not close one that is already showing.
     */
    public void hideKeyboard(Activity act) {
        act.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * The dialog can be cancelled by Back or by tapping outside, and then the callback is never
     * called. Only the positive button reports a status, always 1.
     */
    public void showDialog(String title, String message, String positiveButtonText,
                           final OnStatusCallBack callBack) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(true);

        builder.setPositiveButton(
                positiveButtonText,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The callback runs before the dialog is cancelled, and a null callback
                        // simply skips the report.
                        if (callBack != null) callBack.onStatusFetched(1);
                        dialog.cancel();
                    }
                });

        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * `s` is in seconds, matching getRealmID, and is multiplied by 1000 for Calendar: s = 90 gives
     * 90,000 ms. The caller's format is used, not the dateFormat field.
     */
    public String getDateFromTimestamp(DateFormat dateFormat, long s) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(s * 1000);
        return dateFormat.format(cal.getTime());
    }

    /**
     * A new formatter is built on every call with the current default locale, so after setLocale
     * the day and month names follow the chosen language, unlike the dateFormat field.
     */
    public String getCurrentDateStr() {
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("E,dd MMM yyyy hh:mm a");
        return sdf.format(c);
    }

    /**
     * The dialog is attached to `context`, but the buttons call switchFragment on the stored
     * mActivity, which must be a MainActivity or the click throws ClassCastException.
     */
    public void showSubCatDialog(Activity context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.sub_cat_view);
        Button b1 = dialog.findViewById(R.id.bt1);
        Button b2 = dialog.findViewById(R.id.bt2);

        b1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // verbType is written on the shared application object before the fragment is
                // switched in, so code that reads it sees 0 for the first button and 1 for the
                // second.
                app.verbType = 0;
                ((MainActivity) mActivity).switchFragment(new RootListFragment(), RootListFragment.class.getSimpleName());

                // Dismissed after the fragment switch, so the dialog closes on each button path.
                dialog.dismiss();
            }
        });
        b2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                app.verbType = 1;
                ((MainActivity) mActivity).switchFragment(new RootListFragmentVerbMazeedFeeh(), RootListFragmentVerbMazeedFeeh.class.getSimpleName());
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Reuses the sub_cat_view layout and replaces its title and button labels at runtime, so that
     * layout must keep the bt1, bt2 and titleTV ids for both dialogs.
     */
    public void showTestTypeDialog(Activity context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.sub_cat_view);
        Button b1 = dialog.findViewById(R.id.bt1);
        Button b2 = dialog.findViewById(R.id.bt2);
        TextView titleTV = dialog.findViewById(R.id.titleTV);
        b1.setText(R.string.talashi_mujarrad);
        b2.setText(R.string.talashiMazeedFia);
        titleTV.setText(R.string.imtehan);
        b1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Sets the same verbType values as showSubCatDialog (0 for the first button, 1 for
                // the second) before opening the matching test fragment.
                app.verbType = 0;
                ((MainActivity) mActivity).switchFragment(new StartTestFragment(), StartTestFragment.class.getSimpleName());

                dialog.dismiss();
            }
        });
        b2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                app.verbType = 1;
                ((MainActivity) mActivity).switchFragment(new StartAdvanceTestFragment(), StartAdvanceTestFragment.class.getSimpleName());

                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /*BEGIN REGEX SECTION*/
    public String present_pp = " (\u0641\u064e|\u0644\u064e)?";
    /**
     * Each full pattern is built as a space, this optional prefix group, a body, an optional
     * suffix group and a closing space. A match therefore needs a space on both sides of the word,
     * so text searched with these patterns must be padded with spaces to match at its start or
     * end.
     */
    public String present_ps = "(\u06a9.|\u06a9\u064f\u0645\u06e1|\u06a9\u064f\u0645\u064e\u0627\u06e1|\u06a9\u064f\u0646.\u064e|\u06c1\u0657\u06e4\u06e4|\u06c1.|\u06c1\u0657\u06e4|\u06c1\u0657|\u06c1\u064f\u0645\u06e1|\u06c1\u064f\u0645\u064f|\u06c1\u064e\u0627|\u06c1\u064e\u0627\u06e4|\u0646..)? ";
    public String past_pp = " (\u0641\u064e|\u0644\u064e)?";
    public String past_ps = "(\u06a9.|\u06a9\u064f\u0645\u06e1|\u06a9\u064f\u0645\u064e\u0627\u06e1|\u06a9\u064f\u0646.\u064e|\u06c1\u0657\u06e4\u06e4|\u06c1.|\u06c1\u0657\u06e4|\u06c1\u0657|\u06c1\u064f\u0645\u06e1|\u06c1\u064f\u0645\u064f|\u06c1\u064e\u0627|\u06c1\u064e\u0627\u06e4|\u0646..)? ";
    /*END REGEX SECTION*/

    public ArrayList<String> presentRegexList = new ArrayList<String>() {
        {
            // Instance fields are initialised in source order, so present_pp and present_ps are
            // already set when this initializer runs; declaring the prefix or suffix fields below
            // the lists would concatenate "null" into every pattern. Each `.` in a body matches
            // any single character. The list holds 14 patterns, valid parts 0 to 13.
            add(present_pp + "\u06cc\u064e.\u06e1.[\u064e \u0650 \u064f].\u064f" + present_ps);
            add(present_pp + "\u06cc\u064e.\u06e1.[\u064e \u0650 \u064f].\u064e\u0627\u0646\u0650" + present_ps);
            add(present_pp + "\u06cc\u064e.\u06e1.[\u064e \u0650 \u064f].\u064f\u0648\u06e1\u0646\u064e" + present_ps);
            add(present_pp + "\u062a\u064e.\u06e1.[\u064e \u0650 \u064f].\u064f" + present_ps);
            add(present_pp + "\u062a\u064e.\u06e1.[\u064e \u0650 \u064f]..\u0627\u0646\u0650" + present_ps);
            add(present_pp + "\u06cc\u064e.\u06e1.\u064e.\u06e1\u0646\u064e" + present_ps);
            add(present_pp + "\u062a\u064e.\u06e1.[\u064e \u0650 \u064f].\u064f" + present_ps);
            add(present_pp + "\u062a\u064e.\u06e1.\u064e.\u064e\u0627\u0646\u0650" + present_ps);
            add(present_pp + "\u062a\u064e.\u06e1.[\u064e \u0650 ].\u064f\u0648\u06e1\u0646\u064e" + present_ps);
            add(present_pp + "\u062a\u064e.\u06e1.[\u064e \u0650 \u064f]..\u06cc\u06e1\u0646\u064e" + present_ps);
            add(present_pp + "\u062a\u064e.\u06e1.\u064e.\u064e\u0627\u0646" + present_ps);
            add(present_pp + "\u06cc\u064e.\u06e1.[\u064e \u0650 \u064f].\u06e1\u0646\u064e" + present_ps);
            add(present_pp + "\u0627\u064e.\u06e1.[\u064e \u0650 \u064f].\u064f" + present_ps);
            add(present_pp + "\u0646\u064e.\u06e1.[\u064e \u0650 \u064f].\u064f" + present_ps);
        }
    };
    /**
     * Built from past_pp and past_ps in the same way as the present list, with 14 patterns, so
     * getRegexType accepts parts 0 to 13 for either table.
     */
    public ArrayList<String> pastRegexList = new ArrayList<String>() {
        {
            add(past_pp + ".\u064e.[ \u064f \u0650 \u064e].\u064e" + past_ps);
            add(past_pp + ".\u064e.[ \u064f \u0650 \u064e].\u0627\u064e" + past_ps);
            add(past_pp + ".\u064e.[ \u064f \u0650 \u064e].\u064f\u0648\u06e1\u0627" + past_ps);
            add(past_pp + ".\u064e.[ \u064f \u0650 \u064e].\u064e\u062a\u06e1" + past_ps);
            add(past_pp + ".\u064e.[ \u064f \u0650 \u064e].\u064e\u062a\u064e\u0627" + past_ps);
            add(past_pp + ".\u064e.[ \u064f \u0650 \u064e].\u06e1\u0646\u064e" + past_ps);
            add(past_pp + ".\u064e.[ \u064f \u0650 \u064e].\u06e1\u062a\u064e" + past_ps);
            add(past_pp + ".\u064e.[ \u064f \u0650 \u064e].\u06e1\u062a\u064f\u0645\u064e\u0627" + past_ps);
            add(past_pp + ".\u064e.[ \u064f \u0650 \u064e].\u06e1\u062a\u064f\u0645" + past_ps);
            add(past_pp + ".\u064e.[ \u064f \u0650 \u064e].\u06e1\u062a\u0650" + past_ps);
            add(past_pp + ".\u064e.[ \u064f \u0650 \u064e].\u06e1\u062a\u064f\u0645\u064e\u0627" + past_ps);
            add(past_pp + ".\u064e.[ \u064f \u0650 \u064e].\u06e1\u062a\u064f\u0646\u064e\u0651" + past_ps);
            add(past_pp + ".\u064e.[ \u064f \u0650 \u064e].\u06e1\u062a\u064f" + past_ps);
            add(past_pp + ".\u064e.[ \u064f \u0650 \u064e].\u06e1\u0646\u064e\u0627" + past_ps);
        }
    };
    /**
     * Twelve inner lists, parts 0 to 11, in the order added; getExceptionByType returns one of
     * them directly. Several slots hold only the single entry "ABC".
     */
    public ArrayList<ArrayList<String>> pastException = new ArrayList<ArrayList<String>>() {
        {
            add(new ArrayList<String>() {
                {
                    add("\u06cc\u064e\u062f\u064e\u06a9\u064e");
                    add("\u06cc\u064e\u0630\u064e\u0631\u064e\u06a9\u064e");
                    add("\u06cc\u064e\u0644\u0650\u062c");
                    add("\u0645\u064e\u0627 \u0644\u064e\u06a9\u064f\u0645\u06e1");
                    add("\u0645\u064e\u0627 \u0644\u064e\u06c1\u064e\u0627");
                    add("\u0645\u064e\u0627 \u0644\u064e\u06c1\u064f\u0645\u06e1");
                    add("\u0645\u064e\u0627 \u0644\u064e\u06c1\u0657");
                    add("\u0645\u064e\u0639\u064e\u06a9\u064e");
                    add("\u0645\u064e\u0639\u0650\u06cc\u064e");
                    add("\u0645\u064e\u0644\u064e\u0627\u064e\u06c1\u0657");
                    // Some entries contain two spaces between words, so any comparison against
                    // these strings must match that spacing exactly.
                    add("\u0648\u064e  \u0627\u064e\u0646\u0651\u064e");
                    add("\u0648\u064e  \u062c\u064e\u0646\u064e\u0627");
                    add("\u0648\u064e  \u0644\u064e\u0646\u06e1");
                    add("\u0648\u064e  \u0644\u064e\u06a9\u064f\u0645\u06e1");
                    add("\u06cc\u064e\u0626\u0650\u0633\u064e");
                    add("\u0627\u064e\u062c\u0650\u062f\u064e");
                    add("\u0627\u064e\u062d\u064e\u062f\u064e\u0646\u064e\u0627");
                    add("\u0627\u064e\u062d\u064e\u062f\u064e\u06a9\u064f\u0645\u06e1");
                    add("\u0627\u064e\u062d\u064e\u062f\u064e\u06c1\u064f\u0645\u064f");
                    add("\u062a\u064e\u062c\u0650\u062f\u064e");
                    add("\u062a\u064e\u0636\u064e\u0639\u064e");
                    add("\u062a\u064e\u0639\u0650\u06cc\u064e\u06c1\u064e\u0627\u06e4");
                    add("\u062a\u064e\u0641\u064e\u062b\u064e\u06c1\u064f\u0645\u06e1");
                    add("\u062a\u064e\u0642\u064e\u0639\u064e");
                    add("\u0639\u064e\u0636\u064f\u062f\u064e\u06a9\u064e");
                    add("\u0641\u064e\u0628\u0650\u0645\u064e");
                    add("\u0641\u064e\u0644\u064e\u0627 \u062a\u064e\u06a9\u064f");
                    add("\u0641\u064e\u0644\u0650\u0645\u064e");
                    add("\u0641\u064e\u0645\u064e\u0627 \u0644\u064e\u06a9\u064f\u0645\u06e1");
                    add("\u0641\u064e\u0645\u064e\u0627 \u0644\u064e\u06c1\u0657");
                    add("\u0641\u064e\u0645\u0650\u0646\u064e");
                    add("\u0641\u064e\u06c1\u064f\u0648\u064e");
                    add("\u0641\u064e\u06c1\u0650\u06cc\u064e");
                    add("\u0644\u064e\u0627 \u062a\u064e\u06a9\u064f");
                    add("\u0644\u064e\u0627\u064e\u062c\u0650\u062f\u064e\u0646\u0651\u064e");
                    add("\u0644\u064e\u062a\u064e\u062c\u0650\u062f\u064e\u0646\u0651\u064e");
                    add("\u0644\u064e\u0645\u064e\u0639\u064e");
                    add("\u0644\u064e\u0645\u064e\u0639\u064e\u06a9\u064f\u0645\u06e1");
                    add("\u0644\u064e\u0645\u0650\u0646\u064e");
                    add("\u0644\u064e\u0646\u064e\u0627 \u0648\u064e");
                    add("\u0644\u064e\u06a9\u064e  \u0648\u064e");
                    add("\u0644\u064e\u06c1\u064e\u0627 \u0648\u064e");
                    add("\u0644\u064e\u06c1\u064f\u0648\u064e");
                    add("\u0644\u064e\u06c1\u0650\u06cc\u064e");
                    add("\u0645\u064e\u0627 \u0638\u064e\u0646\u0651\u064f");
                    add("\u0645\u064e\u0627 \u0644\u064e\u0646\u064e\u0627");
                    add("\u0645\u064e\u0627 \u0644\u064e\u06a9\u064e");
                }
            });
            add(new ArrayList<String>() {{
                add("ABC");
            }});
            add(new ArrayList<String>() {
                {
                    add("\u062a\u064e\u062c\u0650\u062f\u064f\u0648\u06e1\u0627");
                    add("\u0641\u064e\u0639\u064e\u0645\u064f\u0648\u06e1\u0627");
                    add("\u0641\u064e\u0642\u064e\u0639\u064f\u0648\u06e1\u0627");
                    add("\u0641\u064e\u06a9\u064f\u0644\u064f\u0648\u06e1\u0627");
                    add("\u0645\u064e\u0627 \u062a\u064f\u0648\u06e1\u0627");
                    add("\u06cc\u064e\u0626\u0650\u0633\u064f\u0648\u06e1\u0627");
                    add("\u06cc\u064e\u062c\u0650\u062f\u064f\u0648\u06e1\u0627");
                }
            });
            add(new ArrayList<String>() {
                {
                    add("\u0641\u064e\u0628\u064e\u062f\u064e\u062a\u06e1");
                    add("\u0641\u064e\u0642\u064e\u0633\u064e\u062a\u06e1");
                }
            });
            add(new ArrayList<String>() {{
                add("ABC");
            }});
            add(new ArrayList<String>() {
                {
                    add("\u06cc\u064e\u0644\u064f\u0648\u06e1\u0646\u064e\u06a9\u064f\u0645\u06e1");
                    add("\u06cc\u064e\u06a9\u064f\u0648\u06e1\u0646\u064e");
                    add("\u0641\u064e\u06cc\u064e\u06a9\u064f\u0648\u06e1\u0646\u064e");
                    add("\u0644\u064e\u0627\u064e\u06a9\u064f\u0648\u06e1\u0646\u064e\u0646\u0651\u064e");
                    add("\u0644\u064e\u062a\u064e\u06a9\u064f\u0648\u06e1\u0646\u064e\u0646\u0651\u064e");
                    add("\u0644\u064e\u062d\u064f\u0633\u06e1\u0646\u064e");
                    add("\u0644\u064e\u0646\u064e\u06a9\u064f\u0648\u06e1\u0646\u064e\u0646\u0651\u064e");
                    add("\u0646\u064e\u06a9\u064f\u0648\u06e1\u0646\u064e");
                    add("\u06cc\u064e\u0631\u064e\u0648\u06e1\u0646\u064e");
                    add("\u06cc\u064e\u0631\u064e\u0648\u06e1\u0646\u064e\u06c1\u064e\u0627");
                    add("\u06cc\u064e\u0631\u064e\u0648\u06e1\u0646\u064e\u06c1\u0657");
                    add("\u06cc\u064e\u0636\u064e\u0639\u06e1\u0646\u064e");
                    add("\u0627\u064e\u062a\u064e\u06cc\u06e1\u0646\u064e");
                    add("\u0627\u064e\u0637\u064e\u0639\u06e1\u0646\u064e\u06a9\u064f\u0645\u06e1");
                    add("\u0627\u064e\u0637\u0650\u0639\u06e1\u0646\u064e");
                    add("\u0627\u064e\u06a9\u064f\u0648\u06e1\u0646\u064e");
                    add("\u0628\u064e\u0646\u064f\u0648\u06e1\u0646\u064e");
                    add("\u0628\u064e\u0646\u0650\u06cc\u06e1\u0646\u064e");
                    add("\u062a\u064e\u0631\u064e\u0648\u06e1\u0646\u064e");
                    add("\u062a\u064e\u0631\u064e\u0648\u06e1\u0646\u064e\u06c1\u064e\u0627");
                    add("\u062a\u064e\u0631\u064e\u0648\u06e1\u0646\u064e\u06c1\u064f\u0645\u06e1");
                    add("\u0627\u064e\u0642\u0650\u0645\u06e1\u0646\u064e");
                    add("\u062a\u064e\u06a9\u064f\u0648\u06e1\u0646\u064e");
                    add("\u062a\u064e\u06a9\u064f\u0648\u06e1\u0646\u064e\u0646\u0651\u064e");
                    add("\u0631\u064e\u0627\u064e\u06cc\u06e1\u0646\u064e\u06c1\u0657\u06e4");
                    add("\u0641\u064e\u062a\u064e\u06a9\u064f\u0648\u06e1\u0646\u064e");
                    add("\u0641\u064e\u0646\u064e\u06a9\u064f\u0648\u06e1\u0646\u064e");
                }
            });
            add(new ArrayList<String>() {
                {
                    add("\u0621\u064e\u0627\u064e\u0646\u06e1\u062a\u064e");
                    add("\u062a\u064e\u0645\u064f\u0648\u06e1\u062a\u064e");
                    add("\u0644\u064e\u0627\u064e\u0646\u06e1\u062a\u064e");
                }
            });
            add(new ArrayList<String>() {{
                add("ABC");
            }});
            add(new ArrayList<String>() {{
                add("ABC");
            }});
            add(new ArrayList<String>() {{
                add("ABC");
            }});
            add(new ArrayList<String>() {
                {
                    add("\u0627\u064e\u0644\u064e\u0633\u06e1\u062a\u064f");
                    add("\u0627\u064e\u0645\u064f\u0648\u06e1\u062a\u064f");
                    add("\u0627\u064e\u0645\u0650\u0646\u06e1\u062a\u064f\u06a9\u064f\u0645\u06e1");
                    add("\u062a\u064e\u0644\u064e\u0648\u06e1\u062a\u064f\u06c1\u0657");
                    add("\u062a\u064e\u0645\u064f\u0648\u06e1\u062a\u064f");
                    add("\u062a\u064e\u0645\u064f\u0648\u06e1\u062a\u064f\u0646\u0651\u064e");
                    add("\u0644\u064e\u0628\u064e\u06cc\u06e1\u062a\u064f");
                    add("\u0644\u064e\u0635\u064e\u0648\u06e1\u062a\u064f");
                    add("\u0644\u064e\u0645\u064e\u0642\u06e1\u062a\u064f");
                    add("\u0646\u064e\u0645\u064f\u0648\u06e1\u062a\u064f");
                    add("\u06cc\u064e\u0645\u064f\u0648\u06e1\u062a\u064f");
                }
            });
            add(new ArrayList<String>() {
                {
                    add("\u0627\u064e\u0628\u064f\u0648\u06e1\u0646\u064e\u0627");
                    add("\u0627\u064e\u0628\u0650\u06cc\u06e1\u0646\u064e\u0627");
                    add("\u062a\u064e\u06a9\u064f\u0648\u06e1\u0646\u064e\u0627");
                    add("\u0630\u064e\u0631\u064f\u0648\u06e1\u0646\u064e\u0627");
                    add("\u0639\u064e\u0644\u064e\u06cc\u06e1\u0646\u064e\u0627");
                    add("\u0641\u064e\u062a\u064e\u06a9\u064f\u0648\u06e1\u0646\u064e\u0627");
                    add("\u0644\u064e\u062f\u064e\u06cc\u06e1\u0646\u064e\u0627");
                    add("\u06cc\u064e\u06a9\u064f\u0648\u06e1\u0646\u064e\u0627");
                }
            });

        }
    };
    /**
     * Also twelve inner lists, parts 0 to 11, so both exception tables allow fewer parts than the
     * 14 of the regex tables; a part of 12 or 13 works in getRegexType but throws
     * IndexOutOfBoundsException here.
     */
    public ArrayList<ArrayList<String>> presentException = new ArrayList<ArrayList<String>>() {
        {
            add(new ArrayList<String>() {
                {
                    add("\u06cc\u064e\u0631\u06e1\u0636\u064e\u06c1\u064f");
                }
            });
            add(new ArrayList<String>() {{
                add("ABC");
            }});
            add(new ArrayList<String>() {
                {
                    add("\u06cc\u064e\u0634\u06e1\u062a\u064e\u0631\u064f\u0648\u06e1\u0646\u064e");
                    add("\u06cc\u064e\u0634\u06e1\u062a\u064e\u06c1\u064f\u0648\u06e1\u0646\u064e");
                }
            });
            add(new ArrayList<String>() {{
                add("ABC");
            }});
            add(new ArrayList<String>() {{
                add("ABC");
            }});
            add(new ArrayList<String>() {{
                add("ABC");
            }});
            add(new ArrayList<String>() {{
                add("ABC");
            }});
            add(new ArrayList<String>() {{
                add("ABC");
            }});
            add(new ArrayList<String>() {{
                add("ABC");
            }});
            add(new ArrayList<String>() {{
                add("ABC");
            }});
            add(new ArrayList<String>() {{
                add("ABC");
            }});
            add(new ArrayList<String>() {{
                add("ABC");
            }});
        }
    };

    /**
     * which == ZARABA (0) selects pastException and any other value presentException; `part` must
     * be 0 to 11, or ArrayList.get throws IndexOutOfBoundsException. The caller gets the stored
     * list itself, so changes to it persist in this instance.
     */
    public ArrayList<String> getExceptionByType(int which, int part) {
        if (which == ZARABA) {
            return pastException.get(part);
        }
        return presentException.get(part);
    }

    /**
     * Same choice as getExceptionByType: which == 0 reads the past patterns, anything else the
     * present ones, with `part` from 0 to 13. For example which = 0, part = 2 returns the third
     * past pattern.
     */
    public String getRegexType(int which, int part) {
        if (which == ZARABA) {
            return pastRegexList.get(part);
        }
        return presentRegexList.get(part);
    }

    public String testNameStr;

    /**
     * The saved language code falls back to LANGUAGE_AR when the preference is missing; the Locale
     * constructor lowercases it, so "AR" becomes language "ar".
     */
    public void setLocale(Activity context) {
        String lang = PrefManager.getMyStringPref(context, "DEFAULT_LANG_KEY", LANGUAGE_AR);

        Locale myLocale = new Locale(lang);
        Resources res = context.getResources();
        // The configuration is copied so the resources' current object is not edited in place.
        // Locale.setDefault also changes formatting for code that uses the default locale, such as
        // getCurrentDateStr.
        Configuration conf = new Configuration(res.getConfiguration());
        Locale.setDefault(myLocale);
        conf.setLocale(myLocale);
        // Updates the resources of the given activity only; strings already set on views keep
        // their old text until they are set again.
        res.updateConfiguration(conf, res.getDisplayMetrics());

    }
}
