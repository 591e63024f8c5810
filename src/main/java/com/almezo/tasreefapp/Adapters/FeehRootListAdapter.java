/*
 * Lists the roots returned by getFeehRootsByAbwaab for one position and opens a detail screen when
 * a row is tapped. The constructor fetches the list once. Each bound row stores its index in the
 * row layout's id, and the click handler reads that id back to build a bundle holding both the
 * adapter's position and the row index. Which detail activity opens depends on the application's
 * verbType at the moment of the click.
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

import com.almezo.tasreefapp.Activities.MazeedFeehRootDetailActivity;
import com.almezo.tasreefapp.Activities.RootDetailActivity;
import com.almezo.tasreefapp.Common.AppManager;
import com.almezo.tasreefapp.R;

import java.util.ArrayList;

public class FeehRootListAdapter extends RecyclerView.Adapter<FeehRootListAdapter.MyViewHolder> {

    private Activity mActivity;
    /**
     * The position given at construction picks the root list and is sent as BAAP_POS with every
     * click.
     */
    private int pos;
    private ArrayList<String> rootList;
    private AppManager appManager;
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView arabicNameTV;
        public LinearLayout parentItemLL;

        public MyViewHolder(View view) {
            super(view);
            arabicNameTV = view.findViewById(R.id.arabicNameTV);
            parentItemLL = view.findViewById(R.id.parentItemLL);
        }
    }


    public FeehRootListAdapter(Activity activity,final AppManager appManager,int pos) {
        this.mActivity = activity;
        this.pos = pos;
        rootList = appManager.app.rootList.getFeehRootsByAbwaab(pos);
        this.appManager = appManager;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listing_name_item_view, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        String root = rootList.get(position);
        holder.arabicNameTV.setText(root);
        holder.arabicNameTV.setTypeface(appManager.app.getArabicFontType());
        // Storing the adapter position as the view id lets the listener recover which row was
        // tapped, so it must be set on each bind.
        holder.parentItemLL.setId(position);
        holder.parentItemLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // This local pos shadows the field, which is why the field is read below through
                // FeehRootListAdapter.this.
                int pos = v.getId();
                bundle.putInt(appManager.BAAP_POS, FeehRootListAdapter.this.pos);
                bundle.putInt(appManager.ROOT_POS, pos);
                // A verbType of 0 opens RootDetailActivity; any other value opens
                // MazeedFeehRootDetailActivity.
                if(appManager.app.verbType==0)
                    appManager.startActivityWithDataBundle(RootDetailActivity.class,bundle,appManager.START_ACTIVITY);
                else
                    appManager.startActivityWithDataBundle(MazeedFeehRootDetailActivity.class,bundle,appManager.START_ACTIVITY);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rootList.size();
    }
}
