/*
 * Lists roots obtained by passing -1 to getRootsByAbwaab instead of a group index, each shown in
 * the Arabic font. A click opens NounPractiseDetailActivity with only the row position as
 * ROOT_POS, so the bundle carries no group index.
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

import com.almezo.tasreefapp.Activities.NounPractiseDetailActivity;
import com.almezo.tasreefapp.Common.AppManager;
import com.almezo.tasreefapp.R;

import java.util.ArrayList;

public class RootListNounAdapter extends RecyclerView.Adapter<RootListNounAdapter.MyViewHolder> {
    private ArrayList<String> rootList;
    private Activity mActivity;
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

    public RootListNounAdapter(Activity activity, AppManager appManager) {
        this.mActivity  = activity;
        // Fetched once at construction; the item count and rows are read from this list.
        rootList = appManager.app.rootList.getRootsByAbwaab(-1);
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

        // Stores the position as the view id, rewritten on each bind, so the click reads the
        // current row index back from v.
        holder.parentItemLL.setId(position);
        holder.parentItemLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                int pos = v.getId();
                // For row 4 the bundle holds ROOT_POS = 4 and nothing else.
                b.putInt(appManager.ROOT_POS, pos);
                appManager.startActivityWithDataBundle(NounPractiseDetailActivity.class, b, appManager.START_ACTIVITY);
            }
        });







    }

    @Override
    public int getItemCount() {
        return rootList.size();
    }
}
