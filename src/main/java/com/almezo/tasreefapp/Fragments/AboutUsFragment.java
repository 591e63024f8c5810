/*
 * Shows an informational screen whose title and detail text use the application's Urdu typeface,
 * with a banner ad. onCreateView inflates the layout and applies the fonts through initFragment
 * before returning the view. onViewCreated runs once that view exists, finds the AdView and starts
 * the load. onDestroy releases the ad.
 */
package com.almezo.tasreefapp.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.almezo.tasreefapp.Common.AppManager;
import com.almezo.tasreefapp.R;

public class AboutUsFragment extends Fragment {
    private AdView adView;
    TextView titleTV, detailTV;
    String detailStr;
    AppManager manager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.about_us_fragment_view, container, false);
        initFragment(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getView() returns the view just produced by onCreateView, so it is non-null at this
        // point.
        adView = (AdView) getView().findViewById(R.id.aboutUsAdView);
        adView.setAdListener(mAdListener);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private void initFragment(View view) {
        manager = new AppManager(getActivity());
        titleTV = view.findViewById(R.id.titleTV);
        detailTV = view.findViewById(R.id.detailTV);
        // manager.app is the application object exposed by AppManager; these two labels get their
        // font directly rather than through FontType.
        titleTV.setTypeface(manager.app.getUrduFontType());
        detailTV.setTypeface(manager.app.getUrduFontType());
    }

    @Override
    public void onDestroy() {
        // adView is only assigned in onViewCreated, so the check covers a fragment destroyed
        // before its view was created.
        if (adView != null)
            adView.destroy();
        super.onDestroy();
    }

    /**
     * Each callback only defers to the base AdListener, so ad events cause no extra behaviour
     * here.
     */
    private final AdListener mAdListener = new AdListener() {
        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            super.onAdFailedToLoad(adError);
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
