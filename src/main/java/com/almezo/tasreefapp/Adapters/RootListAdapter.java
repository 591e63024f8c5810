/*
 * Lists the roots of one group, chosen at construction by passing pos to getRootsByAbwaab. Each
 * row shows the root in the Arabic font. A click opens RootDetailActivity with the group index as
 * BAAP_POS and the row's position as ROOT_POS.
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

import com.almezo.tasreefapp.Activities.RootDetailActivity;
import com.almezo.tasreefapp.Common.AppManager;
import com.almezo.tasreefapp.R;

import java.util.ArrayList;

public class RootListAdapter  extends RecyclerView.Adapter<RootListAdapter.MyViewHolder> {
    private ArrayList<String> rootList;
    private Activity mActivity;
    /**
     * Group index from the constructor; sent unchanged with every click.
     */
    private int pos=0;
    private AppManager appManager;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView arabicNameTV;
        public LinearLayout parentItemLL;

        public MyViewHolder(View view) {
            super(view);
            arabicNameTV =  view.findViewById(R.id.arabicNameTV);
            parentItemLL =  view.findViewById(R.id.parentItemLL);
        }
    }

    public RootListAdapter(Activity activity, AppManager appManager, int pos) {
        this.mActivity  = activity;
        this.pos = pos;
        // Fetched once here; the item count and every row come from this list.
        rootList = appManager.app.rootList.getRootsByAbwaab(pos);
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
        final String root = rootList.get(position);
        holder.arabicNameTV.setText(root);

        holder.arabicNameTV.setTypeface(appManager.app.getArabicFontType());

        // The position is kept as the view id so the listener can read it back from v; each bind
        // overwrites it for the recycled row.
        holder.parentItemLL.setId(position);
        holder.parentItemLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                // This local shadows the field, hence RootListAdapter.this.pos on the next line to
                // send the group index.
                int pos = v.getId();
                b.putInt(appManager.BAAP_POS, RootListAdapter.this.pos);
                b.putInt(appManager.ROOT_POS, pos);
                if (appManager.app.verbType == 0) {
                    appManager.startActivityWithDataBundle(RootDetailActivity.class, b, appManager.START_ACTIVITY);
                } else {
                    appManager.startActivityWithDataBundle(RootDetailActivity.class, b, appManager.START_ACTIVITY);
                }

            }
        });







    }

    @Override
    public int getItemCount() {
        return rootList.size();
    }
}
