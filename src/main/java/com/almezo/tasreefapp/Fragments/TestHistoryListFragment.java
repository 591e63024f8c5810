/*
 * Lists every stored TestStruct record in a vertical RecyclerView through TestHistoryAdapter, and
 * shows a banner ad. initFragment opens the default Realm and prepares the list and the
 * AppManager. setAdapter then queries all TestStruct rows, copies them into testList and wires up
 * the adapter. The Realm instance stays open for the fragment's lifetime and is closed, together
 * with the ad view, in onDestroy.
 */
package com.almezo.tasreefapp.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.almezo.tasreefapp.Adapters.TestHistoryAdapter;
import com.almezo.tasreefapp.Common.AppManager;
import com.almezo.tasreefapp.Models.TestStruct;
import com.almezo.tasreefapp.MyApplication;
import com.almezo.tasreefapp.R;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

public class TestHistoryListFragment extends Fragment implements View.OnClickListener {

    private AppManager appManager;
    /**
     * Opened in initFragment and closed in onDestroy; the TestStruct objects shown by the adapter
     * are read through this instance, so it must stay open while the list is on screen.
     */
    private Realm realm;
    private RecyclerView recyclerView;
    private TestHistoryAdapter mAdapter;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.root_list_fargment_view,container,false);
        initFragment(view);
        return view;
    }
    private AdView adview;
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adview = (AdView) getView().findViewById(R.id.root_list_fragment_AdView);
        adview.setAdListener(mAdListener);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adview.loadAd(adRequest);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroy() {
        // The null checks cover an onDestroy that runs when initFragment or onViewCreated never
        // ran, which would leave realm or adview unset.
        if (realm != null && !realm.isClosed())
            realm.close();
        if (adview != null)
            adview.destroy();
        super.onDestroy();
    }

    private void initFragment(View view) {
        realm = Realm.getDefaultInstance();
        testList = new RealmList<>();
        appManager = new AppManager(getActivity());
        // Sets the application object on the AppManager, and TestHistoryAdapter receives that
        // AppManager.
        appManager.app = (MyApplication) getActivity().getApplication();
        recyclerView = view.findViewById(R.id.recyclerView);
        setAdapter();
    }
    private RealmList<TestStruct> testList;
    private void setAdapter() {
       // findAll returns every TestStruct row; when there are none, the adapter is still created,
       // with an empty testList.
       RealmResults<TestStruct> testTempList = realm.where(TestStruct.class).findAll();
       if(testTempList != null && testTempList.size() > 0){
           // The rows are copied into testList only once, so records saved later do not appear
           // until the fragment is created again.
           testList.addAll(testTempList);
       }

        mAdapter = new TestHistoryAdapter(getActivity(),appManager,testList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);

    }

    /**
     * Each callback only calls the base AdListener method.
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
