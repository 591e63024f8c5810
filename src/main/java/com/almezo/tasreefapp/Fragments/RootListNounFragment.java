/*
 * Shows the rows of RootListNounAdapter in a four-column grid, with a banner ad. onCreateView
 * inflates root_list_noun_fragment and calls initFragment. initFragment builds an AppManager whose
 * app field is the activity's MyApplication and passes it to the adapter. onViewCreated then finds
 * the AdView in the same layout and requests an ad.
 */
package com.almezo.tasreefapp.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.almezo.tasreefapp.Adapters.RootListNounAdapter;
import com.almezo.tasreefapp.Common.AppManager;
import com.almezo.tasreefapp.MyApplication;
import com.almezo.tasreefapp.R;

public class RootListNounFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "RootListNounFragment";
    private RecyclerView recyclerView;
    private RootListNounAdapter mAdapter;
    private AppManager appManager;
    private AdView adview;
    InterstitialAd mInterstitialAd;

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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.root_list_noun_fragment, container, false);
        initFragment(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getView() returns the noun layout inflated in onCreateView, so this id must exist in
        // root_list_noun_fragment.
        adview = (AdView) getView().findViewById(R.id.root_list_noun_AdView);
        adview.setAdListener(mAdListener);
        AdRequest adRequest = new AdRequest.Builder().build();
        adview.loadAd(adRequest);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initFragment(View view) {
        appManager = new AppManager(getActivity());
        // app is assigned before setAdapter runs, so the adapter receives a manager whose
        // application reference is already set.
        appManager.app = ((MyApplication) getActivity().getApplication());
        recyclerView = view.findViewById(R.id.recyclerView);
        setAdapter();
    }

    private void setAdapter() {
        mAdapter = new RootListNounAdapter(getActivity(), appManager);
        // Items fill rows of 4 from the start; for example, 10 items give two full rows and a
        // third row holding 2.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {

    }
}
