/*
 * Shows search results as verse text, with matched ranges colored red, and a reference line below
 * each verse. Each QuranExamStruct carries the verse, its reference and two parallel lists of
 * start and end character offsets. Rows have no click handling, so binding is the only work done
 * per item.
 */
package com.almezo.tasreefapp.Adapters;

import android.app.Activity;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.almezo.tasreefapp.Common.AppManager;
import com.almezo.tasreefapp.Models.QuranExamStruct;
import com.almezo.tasreefapp.R;

import java.util.ArrayList;

public class QuranArabicSearchAdapter extends RecyclerView.Adapter<QuranArabicSearchAdapter.MyViewHolder> {

    private Activity mAct;
    private ArrayList<QuranExamStruct> dataList;
    private AppManager appManager;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView quranTV,ayyatDetailTV;
        public LinearLayout parentItemLL,detailParentLL;

        public MyViewHolder(View view) {
            super(view);
            quranTV = view.findViewById(R.id.quranTV);
            ayyatDetailTV = view.findViewById(R.id.ayyatDetailTV);
            parentItemLL = view.findViewById(R.id.parentItemLL);
            detailParentLL = view.findViewById(R.id.parentItemLL);
        }
    }


    public QuranArabicSearchAdapter(Activity activity,final AppManager appManager,ArrayList<QuranExamStruct> dataList) {
        this.mAct = activity;
        this.dataList = dataList;
        this.appManager = appManager;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listing_detail_item_view, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        QuranExamStruct quranExamStruct = dataList.get(position);
        String quranStr = quranExamStruct.getQuranStr();
        String refStr = quranExamStruct.getRefStr();
        // Set visible on every bind so a reused holder always shows its detail area.
        holder.detailParentLL.setVisibility(View.VISIBLE);
        holder.ayyatDetailTV.setText(String.valueOf(refStr));
        // Highlight every matched range in red
        SpannableString spannableString = new SpannableString(quranStr);
        // The start and end lists are paired by index, and the loop counts only the start list, so
        // the end list needs at least as many entries. Offsets are character positions and the end
        // is exclusive: start 0 and end 4 colors the first four characters.
        for(int i=0; i<quranExamStruct.getStartIndex().size(); i++){
            int startIndex = quranExamStruct.getStartIndex().get(i);
            int endIndex = quranExamStruct.getEndIndex().get(i);

            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mAct, R.color.red)), startIndex, endIndex, 0);}
        holder.quranTV.setText(spannableString);
        // The application's Arabic typeface is reapplied on each bind.
        holder.quranTV.setTypeface(appManager.app.getArabicFontType());

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
