/*
 * Lists saved tests with their name, date and a count starting at 1, all in the Urdu font. A click
 * reads the row's position from the view id, looks up that test and passes its id as the long "ID"
 * to a detail screen chosen by type. Type 0 opens TestDetailActivity, 5 opens
 * TranslationTestDetailActivity and any other value opens AdvanceTestDetailActivity.
 */
package com.almezo.tasreefapp.Adapters;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.almezo.tasreefapp.Activities.AdvanceTestDetailActivity;
import com.almezo.tasreefapp.Activities.TestDetailActivity;
import com.almezo.tasreefapp.Activities.TranslationTestDetailActivity;
import com.almezo.tasreefapp.Common.AppManager;
import com.almezo.tasreefapp.Models.TestStruct;
import com.almezo.tasreefapp.R;

import io.realm.RealmList;

public class TestHistoryAdapter extends RecyclerView.Adapter<TestHistoryAdapter.MyViewHolder> {
    private RealmList<TestStruct> testList;
    private Activity mActivity;
    private AppManager appManager;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView testNameTV;
        public TextView testDateTV;
        public TextView countTV;
        public LinearLayout parentItemLL;


        public MyViewHolder(View view) {
            super(view);
            testNameTV = view.findViewById(R.id.testNameTV);
            testDateTV = view.findViewById(R.id.testDateTV);
            countTV = view.findViewById(R.id.countTV);
            parentItemLL = view.findViewById(R.id.parentItemLL);
        }
    }

    public TestHistoryAdapter(Activity activity, AppManager appManager, RealmList<TestStruct> resultList) {
        this.mActivity = activity;
        this.testList = resultList;
        this.appManager = appManager;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.test_history_item_view, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        TestStruct struct = testList.get(position);
        holder.testNameTV.setText(struct.getNameStr());
        holder.testDateTV.setText(struct.getDateStr());
        // The count is for display only: position 0 shows 1.
        holder.countTV.setText(String.valueOf(position + 1));

        holder.countTV.setTypeface(appManager.app.getUrduFontType());
        holder.testNameTV.setTypeface(appManager.app.getUrduFontType());
        holder.testDateTV.setTypeface(appManager.app.getUrduFontType());

        // The position as view id lets the listener find the row without capturing it; each bind
        // rewrites it.
        holder.parentItemLL.setId(position);
        holder.parentItemLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                int pos = v.getId();
                // The test is fetched again from the list at click time, so the id sent reflects
                // the list's contents then, not at bind.
                TestStruct struct = testList.get(pos);
                // The receiving activity has to read the same "ID" key as a long.
                b.putLong("ID", struct.getId());
                // For example type 3 falls through to the last branch and opens
                // AdvanceTestDetailActivity.
                if (struct.getType() == 0) {
                    appManager.startActivityWithDataBundle(TestDetailActivity.class, b, appManager.START_ACTIVITY);
                } else if (struct.getType() == 5) {
                    // Translation Test
                    appManager.startActivityWithDataBundle(TranslationTestDetailActivity.class, b, appManager.START_ACTIVITY);
                } else {
                    // Advanced tests
                    appManager.startActivityWithDataBundle(AdvanceTestDetailActivity.class, b, appManager.START_ACTIVITY);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return testList.size();
    }
}
