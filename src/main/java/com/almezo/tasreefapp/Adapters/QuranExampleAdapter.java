/*
 * Lists the names in the application's abwaabNames array and opens QuranExamplesDetailActivity for
 * the one tapped. Each row's index is stored in the row layout's id and passed on as BAAP_POS, so
 * the detail screen receives the index into that same array.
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

import com.almezo.tasreefapp.Activities.QuranExamplesDetailActivity;
import com.almezo.tasreefapp.Common.AppManager;
import com.almezo.tasreefapp.R;

public class QuranExampleAdapter extends RecyclerView.Adapter<QuranExampleAdapter.MyViewHolder> {

    private Activity mActivity;
    private AppManager appManager;
    private String[] abwaabList;
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView nameTV;
        public LinearLayout parentItemLL;

        public MyViewHolder(View view) {
            super(view);
            nameTV = view.findViewById(R.id.nameTV);
            parentItemLL = view.findViewById(R.id.parentItemLL);
        }
    }


    public QuranExampleAdapter(Activity activity,final AppManager appManager) {
        this.mActivity = activity;
        this.appManager = appManager;
        // The array is read once here, and its length fixes the item count.
        abwaabList = appManager.app.commonClass.abwaabNames;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.quran_abwaab_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        String abwaabName = abwaabList[position];
        holder.nameTV.setText(abwaabName);
        holder.nameTV.setTypeface(appManager.app.getUrduFontType());
        holder.parentItemLL.setTag(holder);
        // The click handler reads the row index back from this id.
        holder.parentItemLL.setId(position);
        holder.parentItemLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                Bundle bundle = new Bundle();
                // BAAP_POS carries the tapped index, e.g. tapping the third row sends 2.
                bundle.putInt(appManager.BAAP_POS,id);
                appManager.startActivityWithDataBundle(QuranExamplesDetailActivity.class,bundle,appManager.START_ACTIVITY);
            }
        });
    }

    @Override
    public int getItemCount() {
        return abwaabList.length;
    }


}
