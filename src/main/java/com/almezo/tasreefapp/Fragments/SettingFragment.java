/*
 * Lets the user pick one of two app languages with a pair of radio buttons, and shows a banner ad.
 * onCreateView inflates the layout. initFragment then finds the views and checks the button that
 * matches the stored DEFAULT_LANG_KEY preference, and setListener attaches the click handler.
 * Pressing done writes the choice back to that preference, applies it through AppManager.setLocale
 * and starts SplashActivity through AppManager.
 */
package com.almezo.tasreefapp.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.almezo.tasreefapp.Activities.SplashActivity;
import com.almezo.tasreefapp.Common.AppManager;
import com.almezo.tasreefapp.Common.PrefManager;
import com.almezo.tasreefapp.R;

public class SettingFragment extends Fragment implements View.OnClickListener{
    private AppManager manager;
    private Button doneBT;
    private RadioButton radioButton,radioButton2;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting,container,false);
        // initFragment must run before setListener, because setListener uses doneBT, which stays
        // null until initFragment looks it up.
        initFragment(view);
        setListener();
        return view;
    }
    private AdView adview;
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getView() returns the view that onCreateView just returned, so the ad view is looked up
        // in this fragment's own layout.
        adview = (AdView) getView().findViewById(R.id.settingsAdView);
        adview.setAdListener(mAdListener);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adview.loadAd(adRequest);
    }


    private void initFragment(View view) {
        manager = new AppManager(getActivity());
        doneBT = view.findViewById(R.id.doneBT);
        radioButton = view.findViewById(R.id.radioButton);
        radioButton2 = view.findViewById(R.id.radioButton2);

         // When the preference is absent the default is LANGUAGE_AR; any stored value other than
         // LANGUAGE_EN, including an unknown one, ends up selecting radioButton2.
         String defLang = PrefManager.getMyStringPref(getActivity(), "DEFAULT_LANG_KEY", AppManager.LANGUAGE_AR);
         if(defLang.equals(AppManager.LANGUAGE_EN)){
             radioButton.setChecked(true);
         }else{
             radioButton2.setChecked(true);
         }



    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void setListener() {
        doneBT.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if(v.equals(doneBT)){
            // radioButton maps to LANGUAGE_EN and every other state maps to LANGUAGE_AR, mirroring
            // how initFragment picks the checked button.
            if(radioButton.isChecked()){
            PrefManager.setMyStringPref(getActivity(),"DEFAULT_LANG_KEY",AppManager.LANGUAGE_EN);
            }else{
                PrefManager.setMyStringPref(getActivity(),"DEFAULT_LANG_KEY",AppManager.LANGUAGE_AR);
            }
            // The preference is written before setLocale runs and before SplashActivity is
            // relaunched, so code that reads DEFAULT_LANG_KEY afterwards sees the new choice.
            manager.setLocale(getActivity());
            manager.startActivity(SplashActivity.class,manager.START_ACTIVITY);

        }

    }

    /**
     * Each callback only calls the base AdListener method, so ad events change no state in this
     * fragment.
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
