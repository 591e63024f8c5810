/*
 * Runs a ten-question quiz. Each question takes a random root from rootSahih, builds either the
 * ismUlFaiil or the ismUlMafool conjugation list for it, and shows the entry at an index drawn
 * from the qIndexIsamList pool; the user answers in three radio-button sections. A click on doneTV
 * requires all three sections, records a TestDetailStruct comparing "s1|s2|s3" with the expected
 * answer, then loads the next question or calls testEnd after the tenth. testEnd shows a loaded
 * interstitial, whose dismiss callback saves the results, or saves at once when none is loaded.
 * Saving writes one TestStruct and one row per answer into the Realm that initActivity opened and
 * onDestroy closes, then opens TestDetailActivity with the new ID.
 */
package com.almezo.tasreefapp.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.almezo.tasreefapp.Common.AppManager;
import com.almezo.tasreefapp.Models.TestDetailStruct;
import com.almezo.tasreefapp.Models.TestStruct;
import com.almezo.tasreefapp.R;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

public class TestIsamActivity extends AppCompatActivity implements View.OnClickListener{
    Activity mActivity = this;
    AppManager manager;

    TextView doneTV;
    TextRoundCornerProgressBar progressBar;
    RadioGroup oneSectionRG,twoSectionRG,threeSectionRG;
    RadioButton one1,one2,one3,one4,two1,two2,two3,three1,three2,three3;
    TextView questionTV,detailTV;

    /**
     * Holds the conjugation list for the current question and is replaced on every loadQuestion
     * call.
     */
    ArrayList<String> rootList;
    String questionStr,answerStr;
    /**
     * Records which conjugation branch loadQuestion took, and onClick uses it to append the
     * expected third part of the answer.
     */
    boolean isFeil;

    /**
     * An empty string means the section is still unanswered; loadQuestion resets all three to
     * empty.
     */
    String section1Ans,section2Ans,section3Ans;
    int type;
    /**
     * Incremented inside loadQuestion, so it equals the number of the question on screen: 1 after
     * the first load and 10 while the last is shown.
     */
    int questionNo = 0;
    /**
     * tempQuestionList is rebuilt from rootSahih on every question, while tempOptionList is a pool
     * of index strings that shrinks by one per answer and is refilled when it becomes empty.
     */
    ArrayList<String> tempQuestionList,tempOptionList;

    /**
     * Holds unmanaged answer records until testEnd or the ad dismiss callback copies them into
     * Realm.
     */
    ArrayList<TestDetailStruct> testDetailList;
    Realm realm;

    /**
     * Positions of the current picks in tempQuestionList and tempOptionList, used by onClick to
     * remove them once the question is answered.
     */
    int currentRootIndex, currentOptionIndex;

    String testNameStr;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_test_isam);

        initActivity();

        adview = findViewById(R.id.test_islamic_activity_AdView);
        adview.setAdListener(mAdListener);
        // getInterstitialAd also loads the banner, so the banner listener must be set before this
        // call.
        getInterstitialAd();


    }


    public void getInterstitialAd()
    {
        AdRequest adRequest = new AdRequest.Builder().build();
        adview.loadAd(adRequest);

        // The ad unit ID comes from a string resource, and the same request object also serves the
        // banner load above.
        InterstitialAd.load(TestIsamActivity.this, getResources().getString(R.string.interstitial_full_screen), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.e("none", "onAdLoaded");
                // The callback is attached to each newly loaded ad, because the dismiss handler
                // below is what saves the test when an ad was shown.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // Called when fullscreen content failed to show.
                        super.onAdFailedToShowFullScreenContent(adError);
                        // An ad that cannot show goes on as if it had been closed.
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        super.onAdShowedFullScreenContent();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {

                        super.onAdDismissedFullScreenContent();
                        // A new ad and banner load is requested before saving, so a later test in
                        // this activity can show another interstitial.
                        getInterstitialAd();
                        // The save steps in this transaction repeat those of testEnd's no-ad
                        // branch.
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // The test takes the value n from getRealmID and its details take
                                // n+1 upward; with n = 50 and ten answers, the test gets 50 and
                                // the details 51 to 60. copyToRealmOrUpdate needs a primary key
                                // and overwrites any existing row with an equal one.
                                long nextID = manager.getRealmID();
                                TestStruct testStruct = new TestStruct();
                                testStruct.setId(nextID);
                                testStruct.setNameStr(getString(R.string.imtehanIsm));
                                int score = 0;
                                testStruct.setDateStr(manager.getCurrentDateStr());
                                for (int a = 0; a < testDetailList.size(); a++) {
                                    nextID++;
                                    TestDetailStruct detailStruct = testDetailList.get(a);
                                    detailStruct.setId(nextID);
                                    detailStruct.setTestID(testStruct.getId());
                                    if (detailStruct.isCorrect()) {
                                        score++;
                                    }
                                    realm.copyToRealmOrUpdate(detailStruct);
                                }
                                testStruct.setObtainMarks(score);
                                // Total marks is the number of recorded answers, which is 10 after
                                // a full test.
                                testStruct.setTotalMarks(testDetailList.size());
                                realm.copyToRealmOrUpdate(testStruct);
                                Bundle bundle = new Bundle();
                                bundle.putLong("ID", testStruct.getId());
                                // TestDetailActivity reads the new test's ID from the "ID" extra.
                                manager.startActivityWithDataBundle(TestDetailActivity.class, bundle, manager.START_ACTIVITY);
                            }
                        });
                    }

                    @Override
                    public void onAdImpression() {
                        // Called when an impression is recorded for an ad.
                        super.onAdImpression();
                    }

                });
            }
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("none",loadAdError.getMessage());
                // With the reference cleared, testEnd takes its direct-save branch.
                mInterstitialAd = null;
            }
        });
    }

    private InterstitialAd mInterstitialAd;
    private AdView adview;
    private final AdListener mAdListener = new AdListener() {

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {

            super.onAdFailedToLoad(loadAdError);
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
        }


        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
        }
    };



    private void initActivity()
    {
        realm = Realm.getDefaultInstance();

        testDetailList = new ArrayList<>();
        tempQuestionList = new ArrayList<>();
        tempOptionList = new ArrayList<>();
        manager = new AppManager(mActivity);

        rootList = new ArrayList<>();
        // The pool holds index strings that loadQuestion parses into positions of the conjugation
        // and heading lists.
        tempOptionList.addAll(manager.app.qIndexIsamList);

        testNameStr = getIntent().getStringExtra("NAME");

        progressBar = findViewById(R.id.progress_horizontal);

        oneSectionRG = findViewById(R.id.oneSectionRG);
        twoSectionRG = findViewById(R.id.twoSectionRG);
        threeSectionRG = findViewById(R.id.threeSectionRG);

        one1 = findViewById(R.id.one1);
        one2 = findViewById(R.id.one2);
        one3 = findViewById(R.id.one3);
        one4 = findViewById(R.id.one4);

        two1 = findViewById(R.id.two1);
        two2 = findViewById(R.id.two2);
        two3 = findViewById(R.id.two3);

        three1 = findViewById(R.id.three1);
        three2 = findViewById(R.id.three2);
        three3 = findViewById(R.id.three3);

        questionTV = findViewById(R.id.questionTV);
        detailTV = findViewById(R.id.detailTV);
        doneTV = findViewById(R.id.doneTV);
        doneTV.setOnClickListener(this);

        // Each option's listener stores that option's string resource as its section's answer and
        // unchecks its siblings by hand. Section one has four options, and sections two and three
        // have three each.
        one1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                section1Ans = getString(R.string.wahid);
                one2.setChecked(false);
                one3.setChecked(false);
                one4.setChecked(false);
                one1.setChecked(true);
            }
        });
        one2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                section1Ans = getString(R.string.tasnea);
                one2.setChecked(true);
                one3.setChecked(false);
                one4.setChecked(false);
                one1.setChecked(false);
            }
        });
        one3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                section1Ans = getString(R.string.jamma);
                one2.setChecked(false);
                one3.setChecked(true);
                one4.setChecked(false);
                one1.setChecked(false);
            }
        });
        one4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                section1Ans = getString(R.string.tasneeaWaJamma);
                one2.setChecked(false);
                one3.setChecked(false);
                one4.setChecked(true);
                one1.setChecked(false);
            }
        });

        two1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                section2Ans = getString(R.string.muzakar);
                two1.setChecked(true);
                two2.setChecked(false);
                two3.setChecked(false);
            }
        });
        two2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                section2Ans = getString(R.string.monass);
                two1.setChecked(false);
                two2.setChecked(true);
                two3.setChecked(false);
            }
        });
        two3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                section2Ans = getString(R.string.muzakarWaMunas);
                two1.setChecked(false);
                two2.setChecked(false);
                two3.setChecked(true);
            }
        });

        three1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                section3Ans = getString(R.string.fail);
                three1.setChecked(true);
                three2.setChecked(false);
                three3.setChecked(false);
            }
        });
        three2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                section3Ans = getString(R.string.mafool);
                three1.setChecked(false);
                three2.setChecked(true);
                three3.setChecked(false);
            }
        });
        three3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                section3Ans = getString(R.string.mafool);
                three1.setChecked(false);
                three2.setChecked(false);
                three3.setChecked(true);
            }
        });

        // loadQuestion needs tempOptionList filled and questionTV and detailTV found, so it must
        // run after the steps above.
        loadQuestion();

        applyFont();
    }

    private void applyFont()
    {
        // The question uses the Arabic typeface, and the option and detail texts use the Urdu one.
        questionTV.setTypeface(manager.app.getArabicFontType());

        one1.setTypeface(manager.app.getUrduFontType());
        one2.setTypeface(manager.app.getUrduFontType());
        one3.setTypeface(manager.app.getUrduFontType());
        one4.setTypeface(manager.app.getUrduFontType());

        two1.setTypeface(manager.app.getUrduFontType());
        two2.setTypeface(manager.app.getUrduFontType());
        two3.setTypeface(manager.app.getUrduFontType());

        three1.setTypeface(manager.app.getUrduFontType());
        three2.setTypeface(manager.app.getUrduFontType());
        three3.setTypeface(manager.app.getUrduFontType());

        detailTV.setTypeface(manager.app.getUrduFontType());
    }

    public void loadQuestion()
    {
        // The answers are cleared for every new question, so onClick's empty-string checks force a
        // fresh choice in each section.
        section1Ans = "";
        section2Ans = "";
        section3Ans = "";

        tempQuestionList.clear();
        tempQuestionList.addAll(new ArrayList<String>(Arrays.asList(manager.app.rootList.rootSahih)));

        // getRandomIndex(size) returns 0 to size-1. rootSahih needs at least 1 entry, or
        // nextInt(0) throws. With 20 roots, the index is 0 to 19.
        currentRootIndex = getRandomIndex(tempQuestionList.size());
        // The list is rebuilt from the full rootSahih array on every call, so the same root can
        // come up again in later questions.
        String randomRoot = tempQuestionList.get(currentRootIndex);

        // Randomly pick the active (fa'il) or passive (maf'ool) participle conjugation
        int randomNum = getRandomIndex(2);
        // A draw of 0 selects the ismUlFaiil branch and a draw of 1 the ismUlMafool branch, each
        // with its own starter and list builder.
        if (randomNum == 0) {
            isFeil = true;
            String starter = manager.app.commonClass.ismUlFaiil.GetIsmUlFaelSahihGardaanStarter(randomRoot);
            rootList =  manager.app.commonClass.ismUlFaiil.returnIsmUlFaelSahihGardaan(starter);
        } else {
            isFeil = false;
            String starter = manager.app.commonClass.ismUlMafool.GetIsmUlMafoolSahihGardaanStarter(randomRoot);
            rootList = manager.app.commonClass.ismUlMafool.returnIsmUlMafoolSahihGardaan(starter);
        }

        // The string at the drawn pool position is parsed into an index for both rootList and
        // rootIsamHeadingList, so each list must be longer than every value in the pool. For a
        // pool ["0","3","7"] and position 1, found is 3, giving rootList.get(3) as the question
        // and heading 3 as the answer.
        currentOptionIndex = getRandomIndex(tempOptionList.size());
        int found = Integer.parseInt(tempOptionList.get(currentOptionIndex));

        questionStr = rootList.get(found);
        answerStr = manager.app.commonClass.rootIsamHeadingList.get(found);

        // The pre-increment makes the first displayed number 1.
        detailTV.setText(String.valueOf(getString(R.string.sawal_number)+(++questionNo))+": ");
        questionTV.setText(String.valueOf(questionStr));
    }

    /**
     * Because start is 0, the result is nextInt(end), a value from 0 to end-1, and end must be
     * positive; a new Random is created on every call.
     */
    public int getRandomIndex(int end)
    {
        int start = 0;
        Random rand = new Random();
        int randomNumber = rand.nextInt(end + start) + start;
        return  randomNumber;
    }

    @Override
    protected void onDestroy() {
        if(realm!=null && !realm.isClosed()){
            realm.close();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {

        // The sections are checked in order, and only the first empty one shows its warning;
        // nothing is recorded until all three are filled.
        if(view.equals(doneTV)) {

            if(section1Ans.equals("")){
                manager.showDialog(getString(R.string.intebah),getString(R.string.advance_test_section_ek_hidayat),getString(R.string.theek_hai),null);
            }else if(section2Ans.equals("")){
                manager.showDialog(getString(R.string.intebah),getString(R.string.advance_test_section_do_hidayat),getString(R.string.theek_hai),null);
            }else if(section3Ans.equals("")){
                manager.showDialog(getString(R.string.intebah),getString(R.string.advance_test_section_teen_hidayat),getString(R.string.theek_hai),null);
            }else {

                String givenAnswerStr = section1Ans+"|"+section2Ans+"|"+section3Ans;

                // The used root and pool entry are removed, so the same pool index is not drawn
                // again until the pool is refilled.
                tempQuestionList.remove(currentRootIndex);
                tempOptionList.remove(currentOptionIndex);

                one1.setChecked(false);
                one2.setChecked(false);
                one3.setChecked(false);
                one4.setChecked(false);

                two1.setChecked(false);
                two2.setChecked(false);
                two3.setChecked(false);

                three1.setChecked(false);
                three2.setChecked(false);
                three3.setChecked(false);

                // The expected answer gets a third part taken from isFeil, so it can equal
                // givenAnswerStr only if the heading entry supplies the first two parts joined by
                // "|". For example, heading "A|B" with isFeil true becomes "A|B|" followed by the
                // fail string.
                if(isFeil){
                    answerStr =answerStr+"|"+getString(R.string.fail);
                }else{
                    answerStr =answerStr+"|"+getString(R.string.mafool);
                }

                TestDetailStruct detailStruct = new TestDetailStruct();

                detailStruct.setAnswerStr(answerStr);
                detailStruct.setGivenAnswerStr(givenAnswerStr);
                detailStruct.setQuestionStr(questionStr);

                // An answer is marked correct only on an exact string match of all three parts.
                if(givenAnswerStr.equals(answerStr)){
                    detailStruct.setCorrect(true);
                }else {
                    detailStruct.setCorrect(false);
                }


                testDetailList.add(detailStruct);

                // Since questionNo was incremented when the question loaded, it equals 10 once the
                // tenth question has been answered.
                if (questionNo == 10){
                    testEnd();
                }else {
                    progressBar.setTextPositionPriority(0);
                    progressBar.setTextProgressColor(getResources().getColor(R.color.white));
                    // After answering question n the bar shows (n+1)*10, so after question 3 it
                    // reads 40%, matching question 4, which is about to load.
                    progressBar.setProgress((questionNo+1)*10);
                    progressBar.setProgressText((questionNo+1)*10+"%");

                    // Refilling the pool once it is empty lets a qIndexIsamList with fewer than
                    // ten entries still supply all ten questions.
                    if(tempOptionList.size()==0){
                        tempOptionList.addAll(manager.app.qIndexIsamList);
                    }
                    loadQuestion();
                }
            }

        }

    }

    private void testEnd()
    {
        // When an ad is shown, nothing is saved here; the dismiss callback attached in
        // getInterstitialAd saves and navigates.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            // executeTransaction runs synchronously on this thread, so the records are committed
            // before the log line below runs.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    long nextID = manager.getRealmID();
                    TestStruct testStruct = new TestStruct();

                    testStruct.setId(nextID);

                    testStruct.setNameStr(getString(R.string.imtehanIsm));
                    int score = 0;
                    testStruct.setDateStr(manager.getCurrentDateStr());

                    for (int a = 0; a < testDetailList.size(); a++) {
                        nextID++;
                        TestDetailStruct detailStruct = testDetailList.get(a);
                        detailStruct.setId(nextID);
                        detailStruct.setTestID(testStruct.getId());
                        if (detailStruct.isCorrect()) {
                            score++;
                        }
                        realm.copyToRealmOrUpdate(detailStruct);
                    }

                    testStruct.setObtainMarks(score);
                    testStruct.setTotalMarks(testDetailList.size());
                    realm.copyToRealmOrUpdate(testStruct);

                    Bundle bundle = new Bundle();
                    bundle.putLong("ID",testStruct.getId());
                    manager.startActivityWithDataBundle(TestDetailActivity.class,bundle,manager.START_ACTIVITY);


                }
            });
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }




}
