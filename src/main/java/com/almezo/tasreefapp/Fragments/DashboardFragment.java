/*
 * Shows the home screen's three buttons and routes their taps. onCreateView inflates the layout,
 * and initFragment registers this fragment as the click listener of all three buttons and applies
 * the app font. The Quran examples button swaps in QuranExamplesFragment through the host
 * activity. The noun test and projects buttons start their activities through AppManager.
 */
package com.almezo.tasreefapp.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.almezo.tasreefapp.Activities.MainActivity;
import com.almezo.tasreefapp.Activities.MyAppsActivity;
import com.almezo.tasreefapp.Activities.TestIsamActivity;
import com.almezo.tasreefapp.Common.AppManager;
import com.almezo.tasreefapp.R;

/**
 * MainActivity's home screen: opens the Quran examples, the noun test and the other projects.
 */
public class DashboardFragment extends Fragment implements View.OnClickListener {
    private Button quranExamplesBT;
    private Button isamTestBT;
    private Button myAppsBT;
    private AppManager appManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dashboard_fragment_view, container, false);
        initFragment(view);
        return view;
    }

    private void initFragment(View view) {
        // Built from the host activity during onCreateView, while the fragment is attached.
        appManager = new AppManager(getActivity());
        quranExamplesBT = view.findViewById(R.id.quranExamplesBT);
        isamTestBT = view.findViewById(R.id.isamTestBT);
        myAppsBT = view.findViewById(R.id.myAppsBT);
        quranExamplesBT.setOnClickListener(this);
        isamTestBT.setOnClickListener(this);
        myAppsBT.setOnClickListener(this);
        appManager.fontType.setFontType(view);
    }

    @Override
    public void onClick(View v) {
        // The cast expects MainActivity as the host; any other host throws ClassCastException.
        if (v.equals(quranExamplesBT)) {
            ((MainActivity) getActivity()).switchFragment(new QuranExamplesFragment(), QuranExamplesFragment.class.getSimpleName());
        } else if (v.equals(isamTestBT)) {
            appManager.startActivity(TestIsamActivity.class, appManager.START_ACTIVITY);
        } else if (v.equals(myAppsBT)) {
            appManager.startActivity(MyAppsActivity.class, appManager.START_ACTIVITY);
        }
    }
}
