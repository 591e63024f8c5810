/*
 * Shows a list of headings, each with a nested list of example verses that is shown or hidden by
 * tapping the heading. The examples for a row come from the given JSON object, whose keys are row
 * positions written as strings ("0", "1", ...); each key holds a JSON array handed to
 * QuranExampleDetailAdapter. The nested list is rebuilt on every bind. The holder is stored in the
 * row's tag so the click handler can reach its RecyclerView.
 */
package com.almezo.tasreefapp.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.almezo.tasreefapp.Common.AppManager;
import com.almezo.tasreefapp.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuranDetailListAdapter extends RecyclerView.Adapter<QuranDetailListAdapter.MyViewHolder> {

    private Activity mActivity;
    private AppManager appManager;
    private ArrayList<String> fourteenList;
    /**
     * Maps each row position, as a string, to that row's array of example objects.
     */
    private JSONObject jsonObject;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView nameTV;
        public RecyclerView recyclerView;
        public LinearLayout parentItemLL;

        public MyViewHolder(View view) {
            super(view);
            recyclerView = view.findViewById(R.id.recyclerView);
            nameTV = view.findViewById(R.id.nameTV);
            parentItemLL = view.findViewById(R.id.parentItemLL);
        }
    }


    public QuranDetailListAdapter(Activity activity,final AppManager appManager,ArrayList<String> fourteenList,JSONObject jsonObject) {
        this.mActivity = activity;
        this.appManager = appManager;
        this.fourteenList = fourteenList;
        this.jsonObject = jsonObject;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.abwaab_list_fragment, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        String abwaabName = fourteenList.get(position);
        holder.nameTV.setText(abwaabName);
        holder.nameTV.setTypeface(appManager.app.getUrduFontType());
        try {
            // QuranExampleDetailAdapter's constructor declares JSONException, so setAdapter
            // declares it too and the exception is caught and printed here.
            setAdapter(holder,position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The tag lets the listener find this row's nested RecyclerView when the heading is
        // tapped.
        holder.parentItemLL.setTag(holder);
        holder.parentItemLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the nested example list
                MyViewHolder holder = (MyViewHolder) v.getTag();
                if(holder.recyclerView.getVisibility() == View.VISIBLE)
                {
                    holder.recyclerView.setVisibility(View.GONE);
                }
                else
                {
                    holder.recyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return fourteenList.size();
    }

    private void setAdapter(MyViewHolder holder,int position)throws JSONException {
        // optJSONArray gives null when no key matches, e.g. row 5 with no "5" key in the object.
        JSONArray jsonArray = jsonObject.optJSONArray(String.valueOf(position));
        // Each bind gives the nested list a new layout manager, animator and adapter, replacing
        // the ones from this holder's previous bind.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        holder.recyclerView.setLayoutManager(mLayoutManager);
        holder.recyclerView.setItemAnimator(new DefaultItemAnimator());
        RecyclerView.Adapter mAdapter = new QuranExampleDetailAdapter(mActivity,appManager,jsonArray);
        holder.recyclerView.setAdapter(mAdapter);
    }
}
