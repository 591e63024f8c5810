/*
 * Shows a vertical list whose rows come from QuranExampleAdapter, fed by an AppManager tied to the
 * hosting activity. onCreateView inflates the shared root_list_fargment_view layout. initFragment
 * then builds the manager and the adapter and attaches them to the RecyclerView before the view is
 * returned. No ad is loaded on this screen.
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

import com.almezo.tasreefapp.Adapters.QuranExampleAdapter;
import com.almezo.tasreefapp.Common.AppManager;
import com.almezo.tasreefapp.MyApplication;
import com.almezo.tasreefapp.R;

import org.json.JSONObject;

public class QuranExamplesFragment extends Fragment implements View.OnClickListener {
    private RecyclerView recyclerView;
    private QuranExampleAdapter mAdapter;
    private AppManager appManager;
    private JSONObject jsonOBJ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.root_list_fargment_view, container, false);
        initFragment(view);
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initFragment(View view) {
        appManager = new AppManager(getActivity());
        // app is set to the activity's MyApplication before the manager reaches the adapter, so
        // the adapter can read application data through it.
        appManager.app = ((MyApplication) getActivity().getApplication());
        recyclerView = view.findViewById(R.id.recyclerView);
        setAdapter();
    }

    private void setAdapter() {
        mAdapter = new QuranExampleAdapter(getActivity(), appManager);
        // LinearLayoutManager defaults to a vertical single-column list; a RecyclerView shows no
        // rows without a layout manager.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }

    private void parserJson() {
    }

    @Override
    public void onClick(View v) {

    }
}
