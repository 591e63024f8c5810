/*
 * Collects a test name from the user, then opens AdvanceVerbTestActivity with that name, and loads
 * a banner ad and an interstitial ad. initFragment finds the views, registers the fragment as the
 * start button's click listener and applies the Urdu font from appManager.app. onViewCreated
 * starts both ad loads with one shared AdRequest. On click, an empty name shows a validation
 * dialog; otherwise the name is stored in appManager.testNameStr and is also passed in a Bundle
 * under the key NAME.
 */
package com.almezo.tasreefapp.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.almezo.tasreefapp.Activities.AdvanceVerbTestActivity;
import com.almezo.tasreefapp.Common.AppManager;
import com.almezo.tasreefapp.R;

public class StartAdvanceTestFragment extends Fragment implements View.OnClickListener {

    private EditText testNameET;
    private TextView intr0TV,detailTV;
    private Button startBT;
    private AppManager appManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.advance_test_fragment_view,container,false);
        initFragment(view);
        return view;
    }
    private AdView adview;
    /**
     * Holds the loaded interstitial: the load callback sets it on success and resets it to null on
     * failure, so null means no ad is ready.
     */
    private InterstitialAd mInterstitialAd;
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adview = (AdView) getView().findViewById(R.id.advance_test_AdView);
        adview.setAdListener(mAdListener);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adview.loadAd(adRequest);


        // The load runs asynchronously, so mInterstitialAd stays null until onAdLoaded fires.
        InterstitialAd.load(getContext(),
                "YOUR_INTERSTITIAL_AD_UNIT_ID",
                adRequest,
                new InterstitialAdLoadCallback(){
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });


    }

    private void initFragment(View view) {
        appManager = new AppManager(getActivity());
        testNameET = view.findViewById(R.id.testNameET);
        intr0TV = view.findViewById(R.id.intr0TV);
        detailTV = view.findViewById(R.id.detailTV);
        startBT = view.findViewById(R.id.startBT);
        startBT.setOnClickListener(this);
        setFont();

    }

    private void setFont() {
        // All four views get the same typeface from appManager.app.getUrduFontType(), so
        // initFragment must create appManager before calling this.
        startBT.setTypeface(appManager.app.getUrduFontType());
        testNameET.setTypeface(appManager.app.getUrduFontType());
        intr0TV.setTypeface(appManager.app.getUrduFontType());
        detailTV.setTypeface(appManager.app.getUrduFontType());
    }

    @Override
    public void onClick(View v) {
        // The text is read before checking which view was clicked; only an exactly empty string
        // fails validation, so a name made only of spaces is accepted.
        String nameStr = testNameET.getText().toString();
        if(v.equals(startBT)){
            if(nameStr.equals("")){
            appManager.showDialog("Validation Error!","Please enter name of your test","OK",null);
            }else{
                    // Two names are built here: appManager.testNameStr appends the
                    // talashiMazeedFia string resource, while the Bundle value appends a fixed
                    // literal suffix. For the input Quiz, both values start with Quiz but each
                    // ends with its own suffix.
                    appManager.testNameStr = nameStr + getString(R.string.talashiMazeedFia);
                    Bundle bundle = new Bundle();
                    bundle.putString("NAME",nameStr+" ثلاثی مزید فیہ ");
                    appManager.startActivityWithDataBundle(AdvanceVerbTestActivity.class,bundle,appManager.START_ACTIVITY);

            }
        }
    }




    /**
     * Each callback only calls the base AdListener method and adds no behavior of its own.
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
}
