/*
 * Shows project entries, each with a name, an Arabic name and an optional icon, and opens the
 * project's URL when a row is tapped. The list passed to the constructor is held as the same
 * reference, so the item count follows its current size. The row index is kept in the row layout's
 * id and read back in the click handler to find the entry that was tapped.
 */
package com.almezo.tasreefapp.Adapters;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.almezo.tasreefapp.Common.AppManager;
import com.almezo.tasreefapp.Models.MyProjectStruct;
import com.almezo.tasreefapp.R;

import java.util.ArrayList;

public class MyAppsAdapter extends RecyclerView.Adapter<MyAppsAdapter.MyViewHolder> {
    private Activity mActivity;
    private ArrayList<MyProjectStruct> projectList;
    private AppManager appManager;
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView appTitleTV,appDetailTV;
        public ImageView appIconIV;
        public LinearLayout parentLL;

        public MyViewHolder(View view) {
            super(view);
            appTitleTV = view.findViewById(R.id.appTitleTV);
            appDetailTV = view.findViewById(R.id.appDetailTV);
            appIconIV =view.findViewById(R.id.appIconIV);
            parentLL = view.findViewById(R.id.parentLL);
        }
    }


    public MyAppsAdapter(Activity activity, final AppManager appManager, ArrayList<MyProjectStruct> projectList) {
        this.mActivity = activity;
        this.projectList = projectList;
        this.appManager = appManager;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_project_adapter_view, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        MyProjectStruct myProjectStruct = projectList.get(position);
        holder.appTitleTV.setText(myProjectStruct.getName());
        holder.appDetailTV.setText(myProjectStruct.getArabicName());
        // An icon value of -1 means the project has no icon, so the image view is cleared.
        if(myProjectStruct.getIcon()!=-1)
            holder.appIconIV.setImageResource(myProjectStruct.getIcon());
        else
            holder.appIconIV.setImageDrawable(null);
        // The click handler looks the entry up by this id rather than by the bind-time position,
        // so the id must be refreshed on every bind of a reused holder.
        holder.parentLL.setId(position);
        holder.parentLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyProjectStruct myProjectStruct = projectList.get(v.getId());
                String url = myProjectStruct.getUrl();
                // An ACTION_VIEW intent with the URL as its data lets the system pick an app able
                // to show it, such as a browser.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                // FLAG_ACTIVITY_NEW_TASK starts the target activity in its own task.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mActivity.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return projectList.size();
    }
}
