/*
 * Builds an expandable list of the group names held in commonClass.abwaabNamesMazeedFeeh, one row
 * per name, shown in the Urdu typeface. Each row contains its own nested RecyclerView in a
 * four-column grid, filled by a FeehRootListAdapter for that row's position. Tapping a row shows
 * or hides its nested grid.
 */
package com.almezo.tasreefapp.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.almezo.tasreefapp.Common.AppManager;
import com.almezo.tasreefapp.R;

public class AbwaabMazeedFeehRootAdapter extends   RecyclerView.Adapter<AbwaabMazeedFeehRootAdapter.MyViewHolder>  {

    /**
     * Taken from commonClass when the adapter is constructed; getItemCount uses its length, so it
     * must be non-null.
     */
    private String[] abwaabMazeedFeehList;
    private Activity mActivity;
    private AppManager appManager;


    public AbwaabMazeedFeehRootAdapter(Activity mActivity, AppManager appManager) {
        this.mActivity = mActivity;
        this.appManager = appManager;

        abwaabMazeedFeehList = appManager.app.commonClass.abwaabNamesMazeedFeeh;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;
        public TextView nameTV;
        public LinearLayout parentItemLL;
        public MyViewHolder(View view) {
            super(view);
            recyclerView = view.findViewById(R.id.recyclerView);
            nameTV = view.findViewById(R.id.nameTV);
            parentItemLL = view.findViewById(R.id.parentItemLL);
        }
    }

    @Override
    public AbwaabMazeedFeehRootAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.abwaab_mazeedfeeh_list_fragment, parent, false);

        return new AbwaabMazeedFeehRootAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AbwaabMazeedFeehRootAdapter.MyViewHolder holder, int position) {
        // The adapter position indexes the array directly, so row 0 shows the first name.
        String abwaab= abwaabMazeedFeehList[position];
        holder.nameTV.setText(abwaab);
        holder.nameTV.setTypeface(appManager.app.getUrduFontType());
        // The nested adapter is rebuilt on every bind, so a recycled holder gets the grid for its
        // new position rather than keeping the grid of the row it showed before.
        setAdapter(holder, position);
        // Storing the holder as the row's tag lets the click listener retrieve the holder from the
        // clicked view.
        holder.parentItemLL.setTag(holder);
        holder.parentItemLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AbwaabMazeedFeehRootAdapter.MyViewHolder holder = (AbwaabMazeedFeehRootAdapter.MyViewHolder)v.getTag();
                // Toggles only the nested grid: VISIBLE becomes GONE, and anything else becomes
                // VISIBLE.
                if (holder.recyclerView.getVisibility() == View.VISIBLE){
                    holder.recyclerView.setVisibility(View.GONE);
                }else{
                    holder.recyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return abwaabMazeedFeehList.length;
    }
    /**
     * Four columns per grid row; positionInRoot tells FeehRootListAdapter which group's entries to
     * build.
     */
    private void setAdapter(AbwaabMazeedFeehRootAdapter.MyViewHolder holder, int positionInRoot){
        RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 4);
        holder.recyclerView.setLayoutManager(gridLayoutManager);
        holder.recyclerView.setItemAnimator(new DefaultItemAnimator());
        holder.recyclerView.setAdapter(new FeehRootListAdapter(mActivity, appManager, positionInRoot));
    }

}
