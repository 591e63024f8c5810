/*
 * Builds an expandable list of the group names in commonClass.abwaabNames, one row per name, drawn
 * in the Urdu typeface. Each row holds a nested four-column grid RecyclerView, filled by a
 * RootListAdapter for that row's position. Tapping the row header toggles that grid's visibility.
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

public class AbwaabRootAdapter extends   RecyclerView.Adapter<AbwaabRootAdapter.MyViewHolder>  {

    /**
     * Read once in the constructor; its length is the row count, so it must be non-null.
     */
    private String[] abwaabList;
    private Activity mActivity;
    private AppManager appManager;


    public AbwaabRootAdapter(Activity mActivity, AppManager appManager) {
        this.mActivity = mActivity;
        this.appManager = appManager;

        abwaabList = appManager.app.commonClass.abwaabNames;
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
    public AbwaabRootAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.abwaab_list_fragment, parent, false);

        return new AbwaabRootAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AbwaabRootAdapter.MyViewHolder holder, int position) {
        String abwaab= abwaabList[position];
        holder.nameTV.setText(abwaab);
        holder.nameTV.setTypeface(appManager.app.getUrduFontType());
        // Rebinding always rebuilds the nested grid for the current position, so recycled holders
        // never show another row's entries.
        setAdapter(holder, position);
        // The holder is kept as the tag so the click handler can reach this row's nested grid from
        // the clicked view.
        holder.parentItemLL.setTag(holder);
        holder.parentItemLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AbwaabRootAdapter.MyViewHolder holder = (AbwaabRootAdapter.MyViewHolder)v.getTag();
                // A visible grid is hidden with GONE, freeing its space; a hidden grid is made
                // visible.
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
        return abwaabList.length;
    }
    /**
     * positionInRoot is passed on to RootListAdapter to pick the group's entries; the grid has
     * four columns.
     */
    private void setAdapter(AbwaabRootAdapter.MyViewHolder holder, int positionInRoot){
        RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 4);
        holder.recyclerView.setLayoutManager(gridLayoutManager);
        holder.recyclerView.setItemAnimator(new DefaultItemAnimator());
        holder.recyclerView.setAdapter(new RootListAdapter(mActivity, appManager, positionInRoot));
    }

}
