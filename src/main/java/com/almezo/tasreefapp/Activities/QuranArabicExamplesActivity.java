/*
 * Searches every verse text for a regex chosen from two intent values, ignoring matched strings
 * listed as exceptions. Each verse with at least one kept match becomes a QuranExamStruct holding
 * the text, the reference and the match offsets. Matching verses are listed in their array order.
 */
package com.almezo.tasreefapp.Activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.almezo.tasreefapp.Adapters.QuranArabicSearchAdapter;
import com.almezo.tasreefapp.Common.AppManager;
import com.almezo.tasreefapp.Models.QuranExamStruct;
import com.almezo.tasreefapp.R;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QuranArabicExamplesActivity extends AppCompatActivity {

    private ArrayList<String> exceptionList;
    private int tabPos,pos;
    private AppManager manager;
    private String regex;
    private RecyclerView itemRV;
    private QuranArabicSearchAdapter mAdapter;
    private ArrayList<QuranExamStruct> dataList;
    private Activity mAct=this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quran_arabic_examples);
        initViews();
    }

    private void initViews() {
        dataList=new ArrayList<>();
        manager=new AppManager(mAct);
        // The tab extra is read under a literal key, while the second position uses the AppManager
        // key. Both default to 0.
        tabPos=getIntent().getIntExtra("TAB_POSITION",0);
        pos=getIntent().getIntExtra(manager.POSITION,0);
        exceptionList=manager.getExceptionByType(pos,tabPos);
        regex=manager.getRegexType(tabPos,pos);

        itemRV=findViewById(R.id.itemRV);
        setAdapter();
    }

    private void setAdapter() {

        // QuranArabicText and SurahVerseSearchReference are read with the same index, so they must
        // be parallel arrays of equal length.
        for(int i=0;i<manager.app.QURAN.QuranArabicText.length;i++){
            QuranExamStruct itemStruct=new QuranExamStruct();
            ArrayList<Integer> startArray=new ArrayList<>();
            ArrayList<Integer> endArray=new ArrayList<>();

            Pattern pattern=Pattern.compile(regex);

            // Collect the positions of every match that is not in the exception list.
            Matcher matcher=pattern.matcher(manager.app.QURAN.QuranArabicText[i]);
            while (matcher.find()){
                String gotStr=matcher.group();
                // Exceptions are exact whole-match strings. The text and reference are set again
                // for each kept match, but the values stay the same within one verse.
                if(!exceptionList.contains(gotStr)){
                    itemStruct.setQuranStr(manager.app.QURAN.QuranArabicText[i]);
                    itemStruct.setRefStr(manager.app.QURAN_reference.SurahVerseSearchReference[i]);
                    // Matcher offsets are start-inclusive and end-exclusive. For example, a match
                    // of "ab" in "xab" records start 1 and end 3.
                    startArray.add(matcher.start());
                    endArray.add(matcher.end());
                }
            }

            // Verses whose matches were all exceptions, or that had no match, are left out of the
            // list.
            if(startArray.size()>0){
                itemStruct.setStartIndex(startArray);
                itemStruct.setEndIndex(endArray);
                dataList.add(itemStruct);
            }
        }

        mAdapter = new QuranArabicSearchAdapter(mAct,manager,dataList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mAct);
        itemRV.setLayoutManager(mLayoutManager);
        itemRV.setItemAnimator(new DefaultItemAnimator());
        itemRV.setAdapter(mAdapter);
    }
}
