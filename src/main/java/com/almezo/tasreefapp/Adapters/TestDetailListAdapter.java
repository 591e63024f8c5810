/*
 * Shows the results of one test from a RealmList, one row per question. The given answer and the
 * answer key are both split on '|' into three sections. Each pair of sections is compared by exact
 * string equality to pick a tick or cross image. The overall right/wrong label comes from the
 * stored isCorrect flag, not from the section checks, so it is set independently of the three
 * images.
 */
package com.almezo.tasreefapp.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.almezo.tasreefapp.Common.AppManager;
import com.almezo.tasreefapp.Models.TestDetailStruct;
import com.almezo.tasreefapp.R;

import io.realm.RealmList;

public class TestDetailListAdapter extends RecyclerView.Adapter<TestDetailListAdapter.MyViewHolder> {
    /**
     * Held as passed to the constructor; the item count follows its size.
     */
    private RealmList<TestDetailStruct> detailList;
    private Activity mActivity;
    private AppManager appManager;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView questionTV;
        public TextView questionNoTV;
        public TextView sec1AnsTV;
        public TextView sec2AnsTV;
        public TextView sec3AnsTV;
        public TextView sec1GivenAnsTV;
        public TextView sec2GivenAnsTV;
        public TextView sec3GivenAnsTV;
        public TextView statusTV;
        public ImageView sec1StatusTV;
        public ImageView sec2StatusTV;
        public ImageView sec3StatusTV;

        public MyViewHolder(View itemView) {
            super(itemView);
            questionTV =  itemView.findViewById(R.id.questionTV);
            questionNoTV =  itemView.findViewById(R.id.questionNoTV);
            sec1GivenAnsTV =  itemView.findViewById(R.id.sec1GivenAnsTV);
            sec2GivenAnsTV =  itemView.findViewById(R.id.sec2GivenAnsTV);
            sec3GivenAnsTV =  itemView.findViewById(R.id.sec3GivenAnsTV);
            sec1StatusTV =  itemView.findViewById(R.id.sec1StatusTV);
            sec2StatusTV =  itemView.findViewById(R.id.sec2StatusTV);
            sec3StatusTV =  itemView.findViewById(R.id.sec3StatusTV);
            sec1AnsTV =  itemView.findViewById(R.id.sec1AnsTV);
            sec2AnsTV =  itemView.findViewById(R.id.sec2AnsTV);
            sec3AnsTV =  itemView.findViewById(R.id.sec3AnsTV);
            statusTV =  itemView.findViewById(R.id.statusTV);
        }
    }

    public TestDetailListAdapter(Activity activity, AppManager appManager, RealmList<TestDetailStruct> resultList) {
        this.mActivity  = activity;
        this.detailList = resultList;
        this.appManager  = appManager;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.test_detail_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        TestDetailStruct struct=detailList.get(position);
        // Rows are numbered from 1, so position 2 shows " : 3".
        int number=position+1;
        holder.questionNoTV.setText(String.valueOf(" : "+number));
        holder.questionTV.setText(struct.getQuestionStr());
        String answer=struct.getGivenAnswerStr().toString();
        String sol=struct.getAnswerStr().toString();
        // Answers hold three sections separated by '|'
        String answerAry[]=answer.split("\\|");
        // The bar is escaped because split takes a regex, where a bare | matches the empty string.
        // Each string needs at least three parts: split drops trailing empty strings, so "a|b|"
        // yields two elements and index 2 throws.
        String solAry[]=sol.split("\\|");


        // These upper views show the given-answer sections; the GivenAns views below show the
        // answer-key sections.
        holder.sec1AnsTV.setText(String.valueOf(answerAry[0]));
        holder.sec2AnsTV.setText(String.valueOf(answerAry[1]));
        holder.sec3AnsTV.setText(String.valueOf(answerAry[2]));


        holder.sec1GivenAnsTV.setText(String.valueOf(solAry[0]));
        holder.sec2GivenAnsTV.setText(String.valueOf(solAry[1]));
        holder.sec3GivenAnsTV.setText(String.valueOf(solAry[2]));


        // equals is case-sensitive and does not trim, so "ab " against "ab" shows a cross.
        if(answerAry[0].equals(solAry[0])){
            holder.sec1StatusTV.setImageResource(R.drawable.tick_green);
        }else{
            holder.sec1StatusTV.setImageResource(R.drawable.cross);
        }
        if(answerAry[1].equals(solAry[1])){
            holder.sec2StatusTV.setImageResource(R.drawable.tick_green);
        }else{
            holder.sec2StatusTV.setImageResource(R.drawable.cross);
        }
        if(answerAry[2].equals(solAry[2])){
            holder.sec3StatusTV.setImageResource(R.drawable.tick_green);
        }else{
            holder.sec3StatusTV.setImageResource(R.drawable.cross);
        }

        // Text and background are set in both branches so a recycled holder never keeps the
        // previous row's label or colour.
        if(struct.isCorrect()){
            holder.statusTV.setText(mActivity.getResources().getString(R.string.drust));
            holder.statusTV.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.green));
        }else{
            holder.statusTV.setText(mActivity.getResources().getString(R.string.ghalat));
            holder.statusTV.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.red));
        }



    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }
}
