/*
 * Shows a privacy policy in the application's Urdu typeface, with a tappable link and a banner ad.
 * initFragment styles the title and policy text and makes this fragment the link's click listener.
 * onClick reads the address from the string resource privacy_url and opens it with an ACTION_VIEW
 * intent. The ad is loaded in onViewCreated and destroyed in onDestroy.
 */
package com.almezo.tasreefapp.Fragments;

import android.content.Intent;
import android.net.Uri;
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

public class PrivacyPolicyFragment extends Fragment implements View.OnClickListener {
    private AdView adview;

    TextView titleTV, policyTV, policyLinkTV;
    AppManager manager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.privacy_policy, container, false);
        initFragment(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getView() returns the view inflated in onCreateView, which exists by the time
        // onViewCreated runs.
        adview = (AdView) getView().findViewById(R.id.privacyPolicyAdView);
        adview.setAdListener(mAdListener);
        AdRequest adRequest = new AdRequest.Builder().build();
        adview.loadAd(adRequest);
    }

    private void initFragment(View view) {
        manager = new AppManager(getActivity());
        titleTV = view.findViewById(R.id.titleTV);
        policyTV = view.findViewById(R.id.policyTV);
        policyLinkTV = view.findViewById(R.id.policyLinkTV);

        titleTV.setTypeface(manager.app.getUrduFontType());
        policyTV.setTypeface(manager.app.getUrduFontType());
        // The link view keeps its layout font; only its click is wired to onClick.
        policyLinkTV.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        // adview is set only in onViewCreated, so the null check covers destruction before the
        // view was built.
        if (adview != null)
            adview.destroy();
        super.onDestroy();
    }

    /**
     * Callbacks only defer to the base AdListener, so ad events cause no extra behaviour here.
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

    @Override
    public void onClick(View v) {
        // Uri.parse accepts any string, so privacy_url must hold a full URL with a scheme for a
        // browser to match the intent.
        if (v.equals(policyLinkTV)) {
            String url = getString(R.string.privacy_url);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        }
    }
}
