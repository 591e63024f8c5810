/*
 * Lists rows produced by AbwaabRootAdapter in a vertical RecyclerView, with a banner ad.
 * initFragment builds an AppManager for the activity, points its app field at the MyApplication
 * instance and hands it to the adapter. This happens during onCreateView. onViewCreated then finds
 * the AdView in the same inflated layout and requests an ad.
 */
package com.almezo.tasreefapp.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.almezo.tasreefapp.Adapters.AbwaabRootAdapter;
import com.almezo.tasreefapp.Common.AppManager;
import com.almezo.tasreefapp.MyApplication;
import com.almezo.tasreefapp.R;

public class RootListFragment extends Fragment implements View.OnClickListener {
    private RecyclerView recyclerView;
    private AbwaabRootAdapter mAdapter;
    private AppManager appManager;
    private AdView adview;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.root_list_fargment_view, container, false);
        initFragment(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getView() is the view returned from onCreateView, so the AdView id must exist in
        // root_list_fargment_view.
        adview = (AdView) getView().findViewById(R.id.root_list_fragment_AdView);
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
        mAdapter = new AbwaabRootAdapter(getActivity(), appManager);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        // A RecyclerView lays out nothing until it has a layout manager; the linear one stacks
        // rows vertically.
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {

    }
}
