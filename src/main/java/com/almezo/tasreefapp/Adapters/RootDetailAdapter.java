/*
 * Shows a list where each item expands into as many question/answer sub-rows as its headingList
 * has entries, all inflated into one LinearLayout per holder. Sub-rows are rebuilt on every bind.
 * A running count across items gives each sub-row a flat index over the whole list. On tabs 0 and
 * 1 each sub-row is clickable and opens QuranArabicExamplesActivity with that flat index and the
 * tab. showAnimDialog is separate from binding: it shows a dialog that animates a prefix and a
 * verb apart, then shows them as one word.
 */
package com.almezo.tasreefapp.Adapters;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.almezo.tasreefapp.Activities.QuranArabicExamplesActivity;
import com.almezo.tasreefapp.Common.AppManager;
import com.almezo.tasreefapp.Models.RootDetailStruct;
import com.almezo.tasreefapp.R;

import java.util.ArrayList;

public class RootDetailAdapter extends RecyclerView.Adapter<RootDetailAdapter.MyViewHolder> {
    private ArrayList<RootDetailStruct> list;
    private Activity mActivity;
    private AppManager appManager;
    /**
     * Taken from the activity and used only for sub-rows; the holders themselves are inflated from
     * the parent's context.
     */
    private LayoutInflater inflater;
    /**
     * Counts the sub-rows of the items before the one being bound, then each of its sub-rows. Each
     * clickable sub-row takes the current value as its view id.
     */
    private int mPos=0;
    /**
     * Only 0 and 1 make sub-rows clickable; the value is also sent with each click as
     * TAB_POSITION.
     */
    private int tabIndex;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout parentItemLL;

        public MyViewHolder(View view) {
            super(view);
            parentItemLL = view.findViewById(R.id.parentItemLL);
        }
    }

    public RootDetailAdapter(Activity activity, AppManager appManager, ArrayList<RootDetailStruct> dataList, int tabIndex) {
        this.mActivity=activity;
        this.list=dataList;
        this.appManager=appManager;
        this.tabIndex=tabIndex;
        this.mPos=0;
        inflater = (LayoutInflater) mActivity
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.root_detail_adapter_view, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final RootDetailStruct struct = list.get(position);
        // A recycled holder drops the sub-rows of the item it showed before.
        holder.parentItemLL.removeAllViews();
        // RecyclerView binds positions in any order, so the start index is recomputed from scratch
        // instead of carried over from the previous bind.
        mPos=0;
        // Sums the heading counts of all earlier items: if the two items before have sizes 3 and
        // 2, the item at position 2 starts at 5. Each bind walks over all earlier items to get
        // this.
        for (int p = 0; p < position; p++) mPos += list.get(p).headingList.size();
        for (int i = 0; i < struct.headingList.size(); i++) {
            final String ques=struct.headingList.get(i);
            // answerList needs at least as many entries as headingList, or get throws
            // IndexOutOfBoundsException.
            final String ans=struct.answerList.get(i);
            // With a null root, the layout params of the sub-row layout's root are not applied;
            // addView below gives it the container's default ones.
            View  view = inflater.inflate(R.layout.root_sub_adapter_view, null);
            TextView questionTV =  view.findViewById(R.id.questionTV);
            TextView answerTV =  view.findViewById(R.id.answerTV);
            LinearLayout viewLL=view.findViewById(R.id.viewLL);
            questionTV.setText(String.valueOf(ques));
            answerTV.setText(String.valueOf(ans));

            questionTV.setTypeface(appManager.app.getUrduFontType());
            answerTV.setTypeface(appManager.app.getArabicFontType());

            // On other tabs the freshly inflated sub-row keeps its layout's default visibility and
            // gets no listener.
            if(tabIndex==0 || tabIndex==1){
                viewLL.setVisibility(View.VISIBLE);
                // The running index identifies the clicked example
                viewLL.setId(mPos);
                viewLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle b = new Bundle();
                        // The id was set from mPos at inflation. A first item with three
                        // headings gives ids 0, 1, 2 and the next item starts at 3.
                        b.putInt(appManager.POSITION, v.getId());
                        b.putInt("TAB_POSITION", tabIndex);
                        appManager.startActivityWithDataBundle(QuranArabicExamplesActivity.class, b, appManager.START_ACTIVITY);
                    }
                });
            }
            // Advances for every sub-row, clickable or not, so ids stay in step with the flat
            // index on every tab.
            mPos++;
            holder.parentItemLL.addView(view);
        }



    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Builds a new cancelable dialog without a title on each call; the two halves animate
     * separately and are then replaced by the joined word.
     */
    public void showAnimDialog(String verbStr, String prefixStr) {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.anim_dialog_view);
        TextView wordTV = dialog.findViewById(R.id.wordTV);
        final TextView word1TV = dialog.findViewById(R.id.word1TV);
        final TextView word2TV = dialog.findViewById(R.id.word2TV);
        TextView titleTV = dialog.findViewById(R.id.titleTV);
        // The joined word is verbStr followed by prefixStr, as plain string concatenation.
        wordTV.setText(verbStr+prefixStr);
        word1TV.setText(prefixStr);
        word2TV.setText(verbStr);
        titleTV.setText(String.valueOf(mActivity.getString(R.string.imtehan)));
        final Animation myFadeInAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.move);
        final Animation myFadeInAnimation1 = AnimationUtils.loadAnimation(mActivity, R.anim.move1);

        word1TV.setTypeface(appManager.app.getArabicFontType());
        word2TV.setTypeface(appManager.app.getArabicFontType());
        wordTV.setTypeface(appManager.app.getArabicFontType());

        word1TV.startAnimation(myFadeInAnimation);
        word2TV.startAnimation(myFadeInAnimation1);



        // Only the end of the first animation triggers the swap; the end of myFadeInAnimation1 is
        // not listened to.
        myFadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}
            @Override
            public void onAnimationEnd(Animation arg0) {
                word1TV.setVisibility(View.GONE);
                word2TV.setVisibility(View.GONE);
                wordTV.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

        dialog.show();
    }


}
