/*
 * Shows a list of RootDetailStruct groups, one RecyclerView row per group. Each row is filled with
 * one sub-row per heading, pairing the answerList text with either the urduList or the englishList
 * text. The choice between those two is made once, by tabPos, at construction. Sub-rows are
 * rebuilt on every bind rather than reused. showAnimDialog is independent of the list: it opens a
 * dialog that animates two text parts and then shows them joined. Both use fonts from
 * appManager.app.
 */
package com.almezo.tasreefapp.Adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.almezo.tasreefapp.Common.AppManager;
import com.almezo.tasreefapp.Models.RootDetailStruct;
import com.almezo.tasreefapp.R;

import java.util.ArrayList;

public class UrduDetailAdapter extends RecyclerView.Adapter<UrduDetailAdapter.MyViewHolder> {

    private ArrayList<RootDetailStruct> list = new ArrayList<>();
    private Activity mActivity;
    private LayoutInflater inflater;
    private AppManager appManager;
    /**
     * 0 selects the urdu text, 18sp size and urdu font for the answer column; any other value
     * selects the english text.
     */
    private int tabPos = 0;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout parentItemLL;

        public MyViewHolder(View view) {
            super(view);
            parentItemLL = view.findViewById(R.id.parentItemLL);
        }
    }


    public UrduDetailAdapter(Activity mActivity, AppManager appManager, ArrayList<RootDetailStruct> list, int tabPos) {
        this.mActivity = mActivity;
        this.list = list;
        this.appManager = appManager;
        this.tabPos = tabPos;
        // This activity-based inflater builds the inner sub-rows in onBindViewHolder, while
        // onCreateViewHolder inflates the outer row from the parent's context.
        inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public UrduDetailAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.root_detail_adapter_view, parent, false);
        return new UrduDetailAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final UrduDetailAdapter.MyViewHolder holder, final int position) {
        // The group's lists are read by position, so they must stay in step with each other.
        RootDetailStruct aya = list.get(position);
        // A recycled holder drops the rows of the item it showed before.
        holder.parentItemLL.removeAllViews();



        // The loop is bounded by headingList, but the headings themselves are never shown;
        // urduList, englishList and answerList must each hold at least headingList.size() entries
        // or get throws IndexOutOfBoundsException, a shape
        // CommonClass.returnGardaanFinalListWithUrdu produces with 6, 6 and then 2 entries per
        // group.
        for (int i = 0; i < aya.headingList.size(); i++) {
            String urdu = aya.urduList.get(i);
            String englsh = aya.englishList.get(i);
            String arabic = aya.answerList.get(i);
            // Inflated with no parent, so the row root's layout_ attributes are not applied and
            // addView gives it the container's default layout params.
            View view1 = inflater.inflate(R.layout.translation_detail_adapter_view, null);
            TextView questionTV = view1.findViewById(R.id.questionTV);
            TextView answerTV = view1.findViewById(R.id.answerTV);


            // String.valueOf turns a null entry into the text "null" rather than throwing.
            questionTV.setText(String.valueOf(arabic));
            questionTV.setTypeface(appManager.app.getArabicFontType());


            if(tabPos == 0){
                answerTV.setText(String.valueOf(urdu));
                // setTextSize with one argument is in sp, so urdu answers are 18sp and english
                // ones 16sp.
                answerTV.setTextSize(18);
                answerTV.setTypeface(appManager.app.getUrduFontType());

            }else{

                // This branch sets no typeface, so the answer keeps the font from its layout.
                answerTV.setText(String.valueOf(englsh));
                answerTV.setTextSize(16);

                answerTV.setGravity(Gravity.CENTER_VERTICAL);


            }


            holder.parentItemLL.addView(view1);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Creates and shows a new dialog on each call; wordTV gets the concatenation word1 + word2,
     * while the part views are filled crosswise: word1TV shows word2 and word2TV shows word1.
     */
    public void showAnimDialog(String word1, String word2) {

        final Dialog dialog = new Dialog(mActivity);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setCancelable(true);

        dialog.setContentView(R.layout.anim_dialog_view);

        final TextView wordTV = dialog.findViewById(R.id.wordTV);

        final TextView word1TV = dialog.findViewById(R.id.word1TV);

        final TextView word2TV = dialog.findViewById(R.id.word2TV);

        final TextView titleTV = dialog.findViewById(R.id.titleTV);


        wordTV.setText(word1 + word2);
        word1TV.setText(word2);
        word2TV.setText(word1);
        titleTV.setText(R.string.imtehan);


        // One animation resource for each part view, both loaded against the activity.
        final Animation myAnim = AnimationUtils.loadAnimation(mActivity, R.anim.move);
        final Animation myAnim1 = AnimationUtils.loadAnimation(mActivity, R.anim.move1);

        word1TV.setTypeface(appManager.app.getArabicFontType());
        word2TV.setTypeface(appManager.app.getArabicFontType());
        wordTV.setTypeface(appManager.app.getArabicFontType());


        // Only myAnim gets a listener below, so the switch to the joined word follows word1TV's
        // animation alone, whatever myAnim1's length.
        word1TV.startAnimation(myAnim);
        word2TV.startAnimation(myAnim1);

        // Once the parts have moved together, show the joined word instead
        myAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Both parts are removed from layout, not just hidden, so wordTV can take their
                // place.
                word1TV.setVisibility(View.GONE);
                word2TV.setVisibility(View.GONE);
                wordTV.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        dialog.show();
    }
}
