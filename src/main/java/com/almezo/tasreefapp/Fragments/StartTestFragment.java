/*
 * Screen where the user types a test name and picks one of ten test kinds by button; each kind
 * starts a test activity with a bundle holding a display name and a numeric type. An empty name
 * shows a validation dialog instead. When an interstitial has loaded, a click only stores the
 * chosen type and shows the ad, and the ad's dismissal callback later starts the matching activity
 * and requests a fresh ad; with no ad loaded the click starts the activity at once. onCreateView
 * binds views and listeners, then onViewCreated loads the banner and first interstitial.
 */
package com.almezo.tasreefapp.Fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.almezo.tasreefapp.Activities.TestActivity;
import com.almezo.tasreefapp.Activities.TestAmarActivity;
import com.almezo.tasreefapp.Activities.TranslationTestActivity;
import com.almezo.tasreefapp.Common.AppManager;
import com.almezo.tasreefapp.R;

/**
 * The fragment is its own click listener, so the single onClick below handles all ten test buttons
 * and tells them apart by identity.
 */
public class StartTestFragment extends Fragment implements View.OnClickListener {

    private Button maziBT;
    private EditText testNameET;
    private Button muzarayBT;
    private Button maziMajhoolBt;
    private Button muzarayMajhoolBT;
    private TextView intr0TV;
    private TextView detailTV;
    private Button amarBt;
    /**
     * Built in initFragment from the host activity; it supplies the dialog, the activity launcher,
     * the font source and the shared testNameStr that each launch path sets to the chosen button's
     * label.
     */
    private AppManager appManager;
    private Button muzarayMajzoomBT;
    private Button muzarayMansoobBT;
    private Button muzarayMansoobMajhoolBT;
    private Button muzarayMajzoomMajhoolBT;
    private Button translationBT;
    /**
     * Banner view found in onViewCreated; it must be set before getInterstitialAd runs, because
     * that method loads it first.
     */
    AdView adview;
    /**
     * Loaded interstitial, or null before the first load, after a failed load and once an ad has
     * been dismissed; onClick uses its nullness to choose between showing the ad and starting the
     * test directly. Package-private, so other classes in this package can read it.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Test kind from 1 to 10 chosen by the last click that showed an ad, read back in the
     * dismissal callback; at its default of 0 no branch there matches and nothing starts.
     */
    private int type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.start_test_fragment_view, container, false);
        // Binding happens before the view is returned, so every button field is set and wired
        // before any click can arrive.
        initFragment(view);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getView() is the view just returned from onCreateView, so the banner is found in this
        // fragment's own layout.
        adview = getView().findViewById(R.id.start_test_fragment_AdView);
        // The banner and the first interstitial are requested in getInterstitialAd.
        adview.setAdListener(mAdListener);
        getInterstitialAd();

    }


    /**
     * Banner listener whose overrides only call the base methods, so banner events change no state
     * here.
     */
    private final AdListener mAdListener = new AdListener() {
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
        }
    };

    /**
     * One AdRequest serves both the banner and the interstitial. This runs from onViewCreated and
     * again from each dismissal, so every dismissed interstitial also reloads the banner. The
     * interstitial arrives later through the callback, so clicks made before it lands take the
     * direct, ad-free path.
     */
    public void getInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adview.loadAd(adRequest);
        // The ad unit ID comes from the string resource interstitial_full_screen; getContext() and
        // getResources() need the fragment to be attached when this runs.
        InterstitialAd.load(getContext(), getResources().getString(R.string.interstitial_full_screen), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                Log.e("none", "onAdLoaded");
                // The callback is set on each new ad before it can be shown, so every shown ad
                // leads back to the dismissal handler below.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        // An ad that cannot show goes on as if it had been closed.
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        // The shown ad cannot show again, so it is dropped and the next one
                        // requested straight away; a later click shows it once it arrives.
                        mInterstitialAd = null;
                        getInterstitialAd();
                        // type was stored by onClick just before show; each branch repeats that
                        // click's direct path, re-reading testNameET now instead of reusing the
                        // click-time string. Example: name "Quiz" and button label "B" give NAME
                        // "Quiz B" and testNameStr "B".
                        if (type == 1) {
                            appManager.testNameStr = maziBT.getText().toString();
                            Bundle bundle = new Bundle();
                            bundle.putString("NAME", testNameET.getText().toString() + " " + maziBT.getText().toString());
                            bundle.putInt("type", 1);
                            appManager.startActivityWithDataBundle(TestActivity.class, bundle, appManager.START_ACTIVITY);
                        } else if (type == 2) {
                            appManager.testNameStr = muzarayBT.getText().toString();
                            Bundle bundle = new Bundle();
                            bundle.putString("NAME", testNameET.getText().toString() + " " + muzarayBT.getText().toString());
                            bundle.putInt("type", 2);
                            appManager.startActivityWithDataBundle(TestActivity.class, bundle, appManager.START_ACTIVITY);
                        } else if (type == 3) {
                            appManager.testNameStr = maziMajhoolBt.getText().toString();
                            Bundle bundle = new Bundle();
                            bundle.putString("NAME", testNameET.getText().toString() + " " + maziMajhoolBt.getText().toString());
                            bundle.putInt("type", 3);
                            appManager.startActivityWithDataBundle(TestActivity.class, bundle, appManager.START_ACTIVITY);
                        } else if (type == 4) {
                            appManager.testNameStr = muzarayMajhoolBT.getText().toString();
                            Bundle bundle = new Bundle();
                            bundle.putString("NAME", testNameET.getText().toString() + " " + muzarayMajhoolBT.getText().toString());
                            bundle.putInt("type", 4);
                            appManager.startActivityWithDataBundle(TestActivity.class, bundle, appManager.START_ACTIVITY);
                        } else if (type == 5) {
                            appManager.testNameStr = amarBt.getText().toString();
                            Bundle bundle = new Bundle();
                            bundle.putString("NAME", testNameET.getText().toString() + " " + amarBt.getText().toString());
                            bundle.putInt("type", 5);
                            // Type 5 is the only kind that opens TestAmarActivity.
                            appManager.startActivityWithDataBundle(TestAmarActivity.class, bundle, appManager.START_ACTIVITY);
                        } else if (type == 6) {
                            appManager.testNameStr = muzarayMansoobBT.getText().toString();
                            Bundle bundle = new Bundle();
                            bundle.putString("NAME", testNameET.getText().toString() + " " + muzarayMansoobBT.getText().toString());
                            bundle.putInt("type", 6);
                            appManager.startActivityWithDataBundle(TestActivity.class, bundle, appManager.START_ACTIVITY);
                        } else if (type == 7) {
                            appManager.testNameStr = muzarayMajzoomBT.getText().toString();
                            Bundle bundle = new Bundle();
                            bundle.putString("NAME", testNameET.getText().toString() + " " + muzarayMajzoomBT.getText().toString());
                            bundle.putInt("type", 7);
                            appManager.startActivityWithDataBundle(TestActivity.class, bundle, appManager.START_ACTIVITY);
                        } else if (type == 8) {
                            appManager.testNameStr = muzarayMansoobMajhoolBT.getText().toString();
                            Bundle bundle = new Bundle();
                            bundle.putString("NAME", testNameET.getText().toString() + " " + muzarayMansoobMajhoolBT.getText().toString());
                            bundle.putInt("type", 8);
                            appManager.startActivityWithDataBundle(TestActivity.class, bundle, appManager.START_ACTIVITY);
                        } else if (type == 9) {
                            appManager.testNameStr = muzarayMajzoomMajhoolBT.getText().toString();
                            Bundle bundle = new Bundle();
                            bundle.putString("NAME", testNameET.getText().toString() + " " + muzarayMajzoomMajhoolBT.getText().toString());
                            bundle.putInt("type", 9);
                            appManager.startActivityWithDataBundle(TestActivity.class, bundle, appManager.START_ACTIVITY);
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        } else if (type == 10) {
                            appManager.testNameStr = translationBT.getText().toString();
                            Bundle bundle = new Bundle();
                            bundle.putString("NAME", testNameET.getText().toString() + " " + translationBT.getText().toString());
                            bundle.putInt("type", 10);
                            // Type 10 opens TranslationTestActivity; every other type except 5
                            // opens TestActivity.
                            appManager.startActivityWithDataBundle(TranslationTestActivity.class, bundle, appManager.START_ACTIVITY);
                        }
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }

                });

            }

            // Clearing the field sends later clicks down the direct path; no new request is made
            // here, so they stay on it until another load succeeds.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("none", loadAdError.getMessage());
                mInterstitialAd = null;
            }
        });
    }

    /**
     * Creates the AppManager with the host activity, looks up every view from the inflated layout
     * and registers this fragment as listener on the ten test buttons. It must run before setFont
     * and before any click, since both dereference these fields.
     */
    private void initFragment(View view) {
        appManager = new AppManager(getActivity());
        maziBT = view.findViewById(R.id.maziBT);
        testNameET = view.findViewById(R.id.testNameET);
        muzarayBT = view.findViewById(R.id.muzarayBT);
        maziMajhoolBt = view.findViewById(R.id.maziMajhoolBT);
        muzarayMajhoolBT = view.findViewById(R.id.muzarayMajhoolBT);
        muzarayMansoobBT = view.findViewById(R.id.muzarayMansoobBT);
        muzarayMajzoomBT = view.findViewById(R.id.muzarayMazjoomBT);
        amarBt = view.findViewById(R.id.amarBT);
        muzarayMansoobMajhoolBT = view.findViewById(R.id.muzarayMansoobMajhoolBT);
        muzarayMajzoomMajhoolBT = view.findViewById(R.id.muzarayMazjoomMajhoolBT);
        translationBT = view.findViewById(R.id.translationBT);
        intr0TV = view.findViewById(R.id.intr0TV);
        detailTV = view.findViewById(R.id.detailTV);


        // Only the ten test buttons get the listener; the text field and text views take no clicks
        // here.
        maziBT.setOnClickListener(this);
        muzarayBT.setOnClickListener(this);
        maziMajhoolBt.setOnClickListener(this);
        muzarayMajhoolBT.setOnClickListener(this);
        amarBt.setOnClickListener(this);
        muzarayMansoobBT.setOnClickListener(this);
        muzarayMajzoomBT.setOnClickListener(this);
        muzarayMansoobMajhoolBT.setOnClickListener(this);
        muzarayMajzoomMajhoolBT.setOnClickListener(this);
        translationBT.setOnClickListener(this);


        // Runs last because it dereferences the views found above.
        setFont();
    }

    /**
     * Fetches the typeface from appManager.app once per view and applies it to the name field,
     * both text views and the buttons listed.
     */
    private void setFont() {
        maziBT.setTypeface(appManager.app.getUrduFontType());
        testNameET.setTypeface(appManager.app.getUrduFontType());
        muzarayBT.setTypeface(appManager.app.getUrduFontType());
        maziMajhoolBt.setTypeface(appManager.app.getUrduFontType());
        muzarayMajhoolBT.setTypeface(appManager.app.getUrduFontType());
        intr0TV.setTypeface(appManager.app.getUrduFontType());
        detailTV.setTypeface(appManager.app.getUrduFontType());
        amarBt.setTypeface(appManager.app.getUrduFontType());
        muzarayMansoobBT.setTypeface(appManager.app.getUrduFontType());
        muzarayMajzoomBT.setTypeface(appManager.app.getUrduFontType());
        muzarayMansoobMajhoolBT.setTypeface(appManager.app.getUrduFontType());
        muzarayMajzoomMajhoolBT.setTypeface(appManager.app.getUrduFontType());

    }

    /**
     * Dispatches by comparing v with each button via equals, so a view that matches none does
     * nothing. Each branch checks the name, then either shows the ad or starts the test at once.
     */
    @Override
    public void onClick(View v) {
        // Read once per click; the check below is exact equality with the empty string, so a name
        // of only spaces is accepted.
        String testName = testNameET.getText().toString();

        if (v.equals(maziBT)) {
            // An empty name stops here with a dialog; neither the ad nor the test starts, and type
            // is left unchanged.
            if (testName.equals("")) {
                appManager.showDialog("Validation Error!", "Please enter name of your test", "OK", null);
            } else {

                // type must be set before show, since the dismissal callback reads it to decide
                // which test to start; the activity starts only after the ad closes or fails to
                // show.
                if (mInterstitialAd != null) {
                    type = 1;
                    mInterstitialAd.show(getActivity());
                } else {
                    // No ad ready, so the test starts now. testNameStr gets only the button label,
                    // while NAME joins the typed name and label with one space, e.g. name "Quiz"
                    // and label "B" give "Quiz B".
                    appManager.testNameStr = maziBT.getText().toString();
                    Bundle bundle = new Bundle();
                    bundle.putString("NAME", testName + " " + maziBT.getText().toString());
                    bundle.putInt("type", 1);
                    appManager.startActivityWithDataBundle(TestActivity.class, bundle, appManager.START_ACTIVITY);
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        } else if (v.equals(muzarayBT)) {
            // Same steps as the first branch, with type 2 and the muzarayBT label.
            if (testName.equals("")) {
                appManager.showDialog("Validation Error!", "Please enter name of your test", "OK", null);
            } else {

                if (mInterstitialAd != null) {
                    type = 2;
                    mInterstitialAd.show(getActivity());
                } else {
                    appManager.testNameStr = muzarayBT.getText().toString();
                    Bundle bundle = new Bundle();
                    bundle.putString("NAME", testName + " " + muzarayBT.getText().toString());
                    bundle.putInt("type", 2);
                    appManager.startActivityWithDataBundle(TestActivity.class, bundle, appManager.START_ACTIVITY);
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        } else if (v.equals(maziMajhoolBt)) {
            // Same steps with type 3 and the maziMajhoolBt label, opening TestActivity.
            if (testName.equals("")) {
                appManager.showDialog("Validation Error!", "Please enter name of your test", "OK", null);
            } else {

                if (mInterstitialAd != null) {
                    type = 3;
                    mInterstitialAd.show(getActivity());
                } else {
                    appManager.testNameStr = maziMajhoolBt.getText().toString();
                    Bundle bundle = new Bundle();
                    bundle.putString("NAME", testName + " " + maziMajhoolBt.getText().toString());
                    bundle.putInt("type", 3);
                    appManager.startActivityWithDataBundle(TestActivity.class, bundle, appManager.START_ACTIVITY);
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        } else if (v.equals(muzarayMajhoolBT)) {
            // Same steps with type 4 and the muzarayMajhoolBT label.
            if (testName.equals("")) {
                appManager.showDialog("Validation Error!", "Please enter name of your test", "OK", null);
            } else {

                if (mInterstitialAd != null) {
                    type = 4;
                    mInterstitialAd.show(getActivity());
                } else {
                    appManager.testNameStr = muzarayMajhoolBT.getText().toString();
                    Bundle bundle = new Bundle();
                    bundle.putString("NAME", testName + " " + muzarayMajhoolBT.getText().toString());
                    bundle.putInt("type", 4);
                    appManager.startActivityWithDataBundle(TestActivity.class, bundle, appManager.START_ACTIVITY);
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        } else if (v.equals(amarBt)) {
            // Type 5 with the amarBt label; both its paths open TestAmarActivity rather than
            // TestActivity.
            if (testName.equals("")) {
                appManager.showDialog("Validation Error!", "Please enter name of your test", "OK", null);
            } else {

                if (mInterstitialAd != null) {
                    type = 5;
                    mInterstitialAd.show(getActivity());
                } else {
                    appManager.testNameStr = amarBt.getText().toString();
                    Bundle bundle = new Bundle();
                    bundle.putString("NAME", testName + " " + amarBt.getText().toString());
                    bundle.putInt("type", 5);
                    appManager.startActivityWithDataBundle(TestAmarActivity.class, bundle, appManager.START_ACTIVITY);
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        } else if (v.equals(muzarayMansoobBT)) {
            // Same steps with type 6 and the muzarayMansoobBT label.
            if (testName.equals("")) {
                appManager.showDialog("Validation Error!", "Please enter name of your test", "OK", null);
            } else {

                if (mInterstitialAd != null) {
                    type = 6;
                    mInterstitialAd.show(getActivity());
                } else {
                    appManager.testNameStr = muzarayMansoobBT.getText().toString();
                    Bundle bundle = new Bundle();
                    bundle.putString("NAME", testName + " " + muzarayMansoobBT.getText().toString());
                    bundle.putInt("type", 6);
                    appManager.startActivityWithDataBundle(TestActivity.class, bundle, appManager.START_ACTIVITY);
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        } else if (v.equals(muzarayMajzoomBT)) {
            // Same steps with type 7 and the muzarayMajzoomBT label.
            if (testName.equals("")) {
                appManager.showDialog("Validation Error!", "Please enter name of your test", "OK", null);
            } else {

                if (mInterstitialAd != null) {
                    type = 7;
                    mInterstitialAd.show(getActivity());
                } else {
                    appManager.testNameStr = muzarayMajzoomBT.getText().toString();
                    Bundle bundle = new Bundle();
                    bundle.putString("NAME", testName + " " + muzarayMajzoomBT.getText().toString());
                    bundle.putInt("type", 7);
                    appManager.startActivityWithDataBundle(TestActivity.class, bundle, appManager.START_ACTIVITY);
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        } else if (v.equals(muzarayMansoobMajhoolBT)) {
            // Same steps with type 8 and the muzarayMansoobMajhoolBT label.
            if (testName.equals("")) {
                appManager.showDialog("Validation Error!", "Please enter name of your test", "OK", null);
            } else {

                if (mInterstitialAd != null) {
                    type = 8;
                    mInterstitialAd.show(getActivity());
                } else {
                    appManager.testNameStr = muzarayMansoobMajhoolBT.getText().toString();
                    Bundle bundle = new Bundle();
                    bundle.putString("NAME", testName + " " + muzarayMansoobMajhoolBT.getText().toString());
                    bundle.putInt("type", 8);
                    appManager.startActivityWithDataBundle(TestActivity.class, bundle, appManager.START_ACTIVITY);
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        } else if (v.equals(muzarayMajzoomMajhoolBT)) {
            // Same steps with type 9 and the muzarayMajzoomMajhoolBT label.
            if (testName.equals("")) {
                appManager.showDialog("Validation Error!", "Please enter name of your test", "OK", null);
            } else {

                if (mInterstitialAd != null) {
                    type = 9;
                    mInterstitialAd.show(getActivity());
                } else {
                    appManager.testNameStr = muzarayMajzoomMajhoolBT.getText().toString();
                    Bundle bundle = new Bundle();
                    bundle.putString("NAME", testName + " " + muzarayMajzoomMajhoolBT.getText().toString());
                    bundle.putInt("type", 9);
                    appManager.startActivityWithDataBundle(TestActivity.class, bundle, appManager.START_ACTIVITY);
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        } else if (v.equals(translationBT)) {
            // Type 10 with the translationBT label; both its paths open TranslationTestActivity.
            if (testName.equals("")) {
                appManager.showDialog("Validation Error!", "Please enter name of your test", "OK", null);
            } else {

                if (mInterstitialAd != null) {
                    type = 10;
                    mInterstitialAd.show(getActivity());
                } else {
                    appManager.testNameStr = translationBT.getText().toString();
                    Bundle bundle = new Bundle();
                    bundle.putString("NAME", testName + " " + translationBT.getText().toString());
                    bundle.putInt("type", 10);
                    appManager.startActivityWithDataBundle(TranslationTestActivity.class, bundle, appManager.START_ACTIVITY);
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        }
    }



}
