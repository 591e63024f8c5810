/*
 * Shows the results of a translation test, one row per question. The answer key and the given
 * answer are shown as whole strings, not split into sections. The right/wrong label comes from the
 * stored isCorrect flag. isArabic swaps fonts and sizes between the question and the two answer
 * views, so each side uses the Arabic or the Urdu font.
 */
package com.almezo.tasreefapp.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.almezo.tasreefapp.Common.AppManager;
import com.almezo.tasreefapp.Models.TestDetailStruct;
import com.almezo.tasreefapp.R;

import io.realm.RealmList;

public class TranslationTestDetailListAdapter extends RecyclerView.Adapter<TranslationTestDetailListAdapter.MyViewHolder> {
    private RealmList<TestDetailStruct> detailList;
    private Activity mActivity;
    private AppManager appManager;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView questionTV;
        public TextView questionNoTV;
        public TextView sec1AnsTV;

        public TextView sec1GivenAnsTV;

        public TextView statusTV;


        public MyViewHolder(View itemView) {
            super(itemView);
            questionTV =  itemView.findViewById(R.id.questionTV);
            questionNoTV =  itemView.findViewById(R.id.questionNoTV);
            sec1GivenAnsTV =  itemView.findViewById(R.id.sec1GivenAnsTV);

            sec1AnsTV =  itemView.findViewById(R.id.sec1AnsTV);

            statusTV =  itemView.findViewById(R.id.statusTV);
        }
    }

    public TranslationTestDetailListAdapter(Activity activity, AppManager appManager, RealmList<TestDetailStruct> resultList) {
        this.mActivity  = activity;
        this.detailList = resultList;
        this.appManager  = appManager;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.translation_adapter_view, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        TestDetailStruct struct=detailList.get(position);
        int number=position+1;
        // Numbered from 1, so position 0 shows " : 1".
        holder.questionNoTV.setText(String.valueOf(" : "+number));
        holder.questionTV.setText(struct.getQuestionStr());
        String answer=struct.getGivenAnswerStr().toString();
        String sol=struct.getAnswerStr().toString();


        // Here sec1AnsTV shows the answer key and sec1GivenAnsTV the given answer.
        holder.sec1AnsTV.setText(String.valueOf(sol));


        holder.sec1GivenAnsTV.setText(String.valueOf(answer));




        // Text and background are both reset on each bind, so recycled rows carry no stale status.
        if(struct.isCorrect()){
            holder.statusTV.setText(mActivity.getResources().getString(R.string.drust));
            holder.statusTV.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.green));
        }else{
            holder.statusTV.setText(mActivity.getResources().getString(R.string.ghalat));
            holder.statusTV.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.red));
        }

        // When isArabic is false, the question is set in the Arabic font at 28 and both answers in
        // the Urdu font at 20; when true, the pairs are reversed. Both branches set all three
        // views, since a recycled holder would otherwise keep the previous row's style.
        if (!struct.isArabic()){
            holder.questionTV.setTypeface(appManager.app.getArabicFontType());
            holder.sec1AnsTV.setTypeface(appManager.app.getUrduFontType());
            holder.sec1GivenAnsTV.setTypeface(appManager.app.getUrduFontType());
            // setTextSize with a bare float uses scaled pixels (sp).
            holder.questionTV.setTextSize(28f);
            holder.sec1AnsTV.setTextSize(20f);
            holder.sec1GivenAnsTV.setTextSize(20f);
        }else{
            holder.questionTV.setTypeface(appManager.app.getUrduFontType());
            holder.sec1AnsTV.setTypeface(appManager.app.getArabicFontType());
            holder.sec1GivenAnsTV.setTypeface(appManager.app.getArabicFontType());
            holder.questionTV.setTextSize(20f);
            holder.sec1AnsTV.setTextSize(28f);
            holder.sec1GivenAnsTV.setTextSize(28f);
        }









    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }
}
