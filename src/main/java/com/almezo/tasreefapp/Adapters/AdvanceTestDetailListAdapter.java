/*
 * Shows the results of a test, one row per TestDetailStruct in a RealmList. Each row shows the
 * question and a 1-based number, then splits the given answer and the answer key into parts and
 * compares them part by part, marking each with a tick or cross image. Rows have three parts, or
 * five when the given answer has more than three, and the extra two are shown or hidden to match.
 * A final label shows the item's own isCorrect flag in green or red.
 */
package com.almezo.tasreefapp.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.almezo.tasreefapp.Common.AppManager;
import com.almezo.tasreefapp.Models.TestDetailStruct;
import com.almezo.tasreefapp.R;

import io.realm.RealmList;

public class AdvanceTestDetailListAdapter  extends   RecyclerView.Adapter<AdvanceTestDetailListAdapter.MyViewHolder>{
    /**
     * Read directly on each bind and for the item count; the adapter keeps no copy.
     */
    private RealmList<TestDetailStruct> detailList;
    private Activity mActivity;
    private AppManager appManager;

    public AdvanceTestDetailListAdapter(Activity mActivity, AppManager appManager, RealmList<TestDetailStruct> detailList) {
        this.mActivity = mActivity;
        this.detailList = detailList;
        this.appManager = appManager;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView statusTV;
        public LinearLayout nooLL, baabLL;
        public TextView sec1GivenAnsTV, sec1AnsTV, sec2GivenAnsTV, sec2AnsTV, sec3GivenAnsTV, sec3AnsTV,
        sec4GivenAnsTV, sec4AnsTV, sec5GivenAnsTV, sec5AnsTV, questionTV, questionNoTV;
        public ImageView sec1StatusTV, sec2StatusTV, sec3StatusTV, sec4StatusTV, sec5StatusTV;

        public MyViewHolder(View view) {
            super(view);
            questionTV = view.findViewById(R.id.questionTV);
            questionNoTV = view.findViewById(R.id.questionNoTV);
            sec1GivenAnsTV = view.findViewById(R.id.sec1GivenAnsTV);
            sec2GivenAnsTV = view.findViewById(R.id.sec2GivenAnsTV);
            sec3GivenAnsTV = view.findViewById(R.id.sec3GivenAnsTV);
            sec4GivenAnsTV = view.findViewById(R.id.sec4GivenAnsTV);
            sec5GivenAnsTV = view.findViewById(R.id.sec5GivenAnsTV);

            sec1StatusTV = view.findViewById(R.id.sec1StatusTV);
            sec2StatusTV = view.findViewById(R.id.sec2StatusTV);
            sec3StatusTV = view.findViewById(R.id.sec3StatusTV);
            sec4StatusTV = view.findViewById(R.id.sec4StatusTV);
            sec5StatusTV = view.findViewById(R.id.sec5StatusTV);

            sec1AnsTV = view.findViewById(R.id.sec1AnsTV);
            sec2AnsTV = view.findViewById(R.id.sec2AnsTV);
            sec3AnsTV = view.findViewById(R.id.sec3AnsTV);
            sec4AnsTV = view.findViewById(R.id.sec4AnsTV);
            sec5AnsTV = view.findViewById(R.id.sec5AnsTV);

            statusTV = view.findViewById(R.id.statusTV);

            baabLL =  view.findViewById(R.id.baabLL);
            nooLL = view.findViewById(R.id.nooLL);
        }
    }

    @Override
    public AdvanceTestDetailListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.advance_test_detail_adapter_view, parent, false);

        return new AdvanceTestDetailListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AdvanceTestDetailListAdapter.MyViewHolder holder, int position) {
        TestDetailStruct item = detailList.get(position);
        // Position 0 is shown as " : 1", position 4 as " : 5".
        holder.questionNoTV.setText(String.valueOf(" : "+ (position+1)));
        holder.questionTV.setText(item.getQuestionStr());
        // Both strings are converted with toString(), so a null answer string from the item would
        // throw here.
        String givenStr = item.getGivenAnswerStr().toString();
        String ansStr = item.getAnswerStr().toString();
        // The given answer and the key are split on a literal '|', with the escape needed because
        // split takes a regex. "a|b|c" gives three sections and "a|b|c|d|e" gives five. The
        // limit -1 keeps trailing empty sections, so "a|b|c|d|" still gives five.
        String[] givenAnsArr = givenStr.split("\\|", -1);
        String[] ansArr = ansStr.split("\\|", -1);
        // The sec*AnsTV views receive the given answer's parts. Indexes 0 to 2 are read
        // unconditionally, so an answer string with fewer than three parts throws
        // ArrayIndexOutOfBoundsException.
        holder.sec1AnsTV.setText(String.valueOf(givenAnsArr[0]));
        holder.sec2AnsTV.setText(String.valueOf(givenAnsArr[1]));
        holder.sec3AnsTV.setText(String.valueOf(givenAnsArr[2]));
        // Sections 4 and 5 only exist for five-part answers
        if(givenAnsArr.length > 3) {
            holder.sec4AnsTV.setText(String.valueOf(givenAnsArr[3]));
            holder.sec5AnsTV.setText(String.valueOf(givenAnsArr[4]));
        }

        // The sec*GivenAnsTV views receive the answer key's parts. The key must have at least as
        // many parts as the given answer, since the length checks test only givenAnsArr.
        holder.sec1GivenAnsTV.setText(String.valueOf(ansArr[0]));
        holder.sec2GivenAnsTV.setText(String.valueOf(ansArr[1]));
        holder.sec3GivenAnsTV.setText(String.valueOf(ansArr[2]));
        if(givenAnsArr.length > 3) {
            holder.sec4GivenAnsTV.setText(String.valueOf(ansArr[3]));
            holder.sec5GivenAnsTV.setText(String.valueOf(ansArr[4]));
        }

        // Parts are compared with exact, case-sensitive equals. For example, given "a|b|c" against
        // key "a|x|c" shows tick, cross, tick.
        if (givenAnsArr[0].equals(ansArr[0])) {
            holder.sec1StatusTV.setImageResource(R.drawable.tick_green);
        } else {
            holder.sec1StatusTV.setImageResource(R.drawable.cross);
        }
        if (givenAnsArr[1].equals(ansArr[1])) {
            holder.sec2StatusTV.setImageResource(R.drawable.tick_green);
        } else {
            holder.sec2StatusTV.setImageResource(R.drawable.cross);
        }
        if (givenAnsArr[2].equals(ansArr[2])) {
            holder.sec3StatusTV.setImageResource(R.drawable.tick_green);
        } else {
            holder.sec3StatusTV.setImageResource(R.drawable.cross);
        }
        // Both branches set the visibility of baabLL and nooLL, because a recycled holder may come
        // from a row with a different number of parts.
        if(givenAnsArr.length > 3) {
            holder.baabLL.setVisibility(View.VISIBLE);
            holder.nooLL.setVisibility(View.VISIBLE);
            if(givenAnsArr[3].equals(ansArr[3])) {
                holder.sec4StatusTV.setImageResource(R.drawable.tick_green);
            } else {
                holder.sec4StatusTV.setImageResource(R.drawable.cross);
            }
            if(givenAnsArr[4].equals(ansArr[4])) {
                holder.sec5StatusTV.setImageResource(R.drawable.tick_green);
            } else {
                holder.sec5StatusTV.setImageResource(R.drawable.cross);
            }
        } else {
            holder.baabLL.setVisibility(View.GONE);
            holder.nooLL.setVisibility(View.GONE);
        }

        // The label follows the stored isCorrect flag, not the per-part ticks. Text and colour are
        // set in both branches so a recycled row never keeps the previous item's status.
        if(item.isCorrect()){
            holder.statusTV.setText(mActivity.getResources().getString(R.string.drust));
            holder.statusTV.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.green));
        } else {
            holder.statusTV.setText(mActivity.getResources().getString(R.string.ghalat));
            holder.statusTV.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.red));
        }
    }

    /**
     * One row per entry in detailList.
     */
    @Override
    public int getItemCount() {
        return detailList.size();
    }

}
