/*
 * Runs a ten-question quiz on verb forms and saves the result to Realm. Each question takes a
 * random root from a pool of roots, builds its full list of forms through muzaraGeneral, shows one
 * form at a random index, and asks the user to pick one button in each of three groups. The three
 * picks are joined with "|" and compared with the heading stored for that index. Answered roots
 * and indices are removed from their pools so none repeats. After the tenth answer the test is
 * saved with one detail record per question, either after an interstitial ad is closed or at once
 * if no ad is loaded, and TestDetailActivity is opened.
 */
package com.almezo.tasreefapp.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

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

/**
 * This class contain test functions: the flow of logic is as follow:
 * There are 10 question and in every question a form of a root is shown. to select answers 3 sections are given.
 * section 1 is wahid, tasnea, jamma
 * section 2 is muzakar munas
 * section 3 is Gaib hazir Mutkalim.
 * <p>
 * YOU have to select the options and answer. when done it will save into realm.
 */
public class TestActivityMuzaray extends AppCompatActivity implements View.OnClickListener {
    Activity mActivity = this;
    RadioGroup oneSectionRG, twoSectionRG, threeSectionRG;
    TextRoundCornerProgressBar progressBar;
    RadioButton one1, one2, one3, one4;
    RadioButton two1, two2, two3;
    RadioButton three1, three2, three3;
    TextView questionTV, detailTV, doneTV;

    /**
     * Comes from the launching intent's "NAME" extra and is stored as the saved test's name.
     */
    String testNameStr;
    /**
     * Grows by one graded entry per answered question and is read only when the test is saved, by
     * which point it holds ten entries.
     */
    ArrayList<TestDetailStruct> testDetailList;
    /**
     * The two pools are fresh copies of the app's shared lists, so removing used entries never
     * touches the originals; rootList is replaced on each question with the forms of the current
     * root.
     */
    ArrayList<String> tempQuestionList, tempOptionList, rootList;

    /**
     * An empty string means nothing is chosen yet in that section; loadQuestion resets all three,
     * and onClick will not grade while any of them is empty.
     */
    String section1Ans, section2Ans, section3Ans;
    /**
     * The two indices remember the picks made by loadQuestion so onClick can remove exactly those
     * pool entries; questionNo counts shown questions and is raised before display, so the first
     * question reads as number 1.
     */
    int currentRootIndex, currentOptionIndex, questionNo = 0;
    Realm realm;
    /**
     * questionStr is the form on screen and answerStr the expected three-part answer; both are
     * copied into the detail record when the question is graded.
     */
    String questionStr, answerStr;

    AppManager manager;
    private AdView adview;
    /**
     * Stays null until a load succeeds and is set back to null when a load fails; testEnd relies
     * on this to choose between showing the ad and saving at once.
     */
    private InterstitialAd mInterstitialAd;

// loads the banner ad and an instance of interestial ad.
    public void getInterstitialAd() {
        // One request serves both the banner load and the interstitial load.
        final AdRequest adRequest = new AdRequest.Builder().build();

        adview.loadAd(adRequest);

        InterstitialAd.load(this, getResources().getString(R.string.interstitial_full_screen), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                Log.e("none", "onAdLoaded");
                // This callback decides what happens after the ad, because the test is saved only
                // once the ad is gone.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        // An ad that cannot show goes on as if it had been closed.
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        // Reloads the banner and asks for a fresh interstitial before saving;
                        // mInterstitialAd changes only when that new ad actually arrives.
                        getInterstitialAd();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {

                                // The value from getRealmID becomes the test's id, and the details
                                // take the ids after it: if it returns 50, the ten details get 51
                                // to 60, and each points back to 50 through its test id.
                                long currentID = manager.getRealmID();
                                TestStruct struct = new TestStruct();
                                struct.setId(currentID);
                                struct.setNameStr(testNameStr);
                                struct.setDateStr(manager.getCurrentDateStr());

                                int obtainMarks = 0;
                                for (int i = 0; i < testDetailList.size(); i++) {
                                    currentID++;
                                    TestDetailStruct tempStruct = testDetailList.get(i);
                                    tempStruct.setId(currentID);
                                    tempStruct.setTestID(struct.getId());

                                    // One mark per correct detail, with the total equal to the
                                    // number of details, so seven right answers are saved as 7 out
                                    // of 10.
                                    if (tempStruct.isCorrect())
                                        obtainMarks++;
                                    realm.copyToRealmOrUpdate(tempStruct);
                                }
                                struct.setObtainMarks(obtainMarks);
                                struct.setTotalMarks(testDetailList.size());
                                realm.copyToRealmOrUpdate(struct);

                                // The new test's id is handed to TestDetailActivity under the key
                                // "ID".
                                Bundle bundle = new Bundle();
                                bundle.putLong("ID", struct.getId());
                                manager.startActivityWithDataBundle(TestDetailActivity.class
                                        , bundle, 0);
                            }
                        });
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("none", loadAdError.getMessage());
                // With the field null, testEnd skips the ad and saves the test directly.
                mInterstitialAd = null;
            }
        });
    }

    /**
     * Each override only calls the base AdListener, so banner events change nothing here.
     */
    private final AdListener mAdListener = new AdListener() {
        @Override
        public void onAdFailedToLoad(LoadAdError i) {
            super.onAdFailedToLoad(i);
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
        }
    };

//    initalizer of activity
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        // initActivity must run first: it opens Realm, creates the manager and shows the first
        // question, all of which the later callbacks use.
        initActivity();

        // The banner view must be found before getInterstitialAd runs, because that method loads
        // the banner too.
        adview = findViewById(R.id.test_activity_AdView);
        adview.setAdListener(mAdListener);
        getInterstitialAd();
    }

    //    initalize Object
    private void initActivity() {
        realm = Realm.getDefaultInstance();
        testDetailList = new ArrayList<>();
        tempQuestionList = new ArrayList<>();
        tempOptionList = new ArrayList<>();
        manager = new AppManager(TestActivityMuzaray.this);

        rootList = new ArrayList<>();
        // The option entries are numbers stored as strings; each one, once parsed, indexes both
        // the form list and the heading list.
        tempOptionList.addAll(manager.app.qIndexList);
        tempQuestionList.addAll(new ArrayList<>(Arrays.asList(manager.app.rootList.BaabNasararootSahih)));

        testNameStr = getIntent().getStringExtra("NAME");

//        textround progress bar code.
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

        // Every button in a section unchecks its siblings and checks itself directly, and records
        // the text that becomes that section's part of the joined answer.
        one1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                section1Ans = getString(R.string.wahid);
                one2.setChecked(false);
                one3.setChecked(false);
                one4.setChecked(false);
                one1.setChecked(true);
            }
        });

        one2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                section1Ans = getString(R.string.tasnea);
                one2.setChecked(true);
                one3.setChecked(false);
                one4.setChecked(false);
                one1.setChecked(false);
            }
        });

        one3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                section1Ans = getString(R.string.jamma);
                one2.setChecked(false);
                one3.setChecked(true);
                one4.setChecked(false);
                one1.setChecked(false);
            }
        });

        one4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                section1Ans = getString(R.string.tasneeaWaJamma);
                one2.setChecked(false);
                one3.setChecked(false);
                one4.setChecked(true);
                one1.setChecked(false);
            }
        });

        two1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                section2Ans = getString(R.string.muzakar);
                two1.setChecked(true);
                two2.setChecked(false);
                two3.setChecked(false);
            }
        });

        two2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                section2Ans = getString(R.string.monass);
                two1.setChecked(false);
                two2.setChecked(true);
                two3.setChecked(false);

            }
        });

        two3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                section2Ans = getString(R.string.muzakarWaMunas);
                two1.setChecked(false);
                two2.setChecked(false);
                two3.setChecked(true);

            }
        });

        three1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                section3Ans = getString(R.string.gaib);
                three1.setChecked(true);
                three2.setChecked(false);
                three3.setChecked(false);
            }
        });
        three2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                section3Ans = getString(R.string.hazir);
                three1.setChecked(false);
                three2.setChecked(true);
                three3.setChecked(false);
            }
        });

        three3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                section3Ans = getString(R.string.mutakalim);
                three1.setChecked(false);
                three2.setChecked(false);
                three3.setChecked(true);
            }
        });

//        load first question
        loadQuestion();
    }

    public void loadQuestion() {

        // Clearing the picks forces the user to choose in all three sections again for the new
        // question.
        section1Ans = "";
        section2Ans = "";
        section3Ans = "";

//        generate random int
        currentRootIndex = getRandomIndex(tempQuestionList.size());

//        get the root from array at that index
        String question = tempQuestionList.get(currentRootIndex);

//        function of muzaraGeneral that will return the gardaan of the root
        String muzaySentencesStr = manager.app.commonClass.muzaraGeneral.GetMaziMaroofSahihGardaan(question, question);

//        separate the gardaan into array list of forms.
        rootList = manager.app.commonClass.muzaraGeneral.returnMuzaraGardaan(muzaySentencesStr);

//        again generate random number by calling above function. this time passing tempOptionlist size.
        currentOptionIndex = getRandomIndex(tempOptionList.size());

//        get the form at the chosen option index.
        questionStr = rootList.get(Integer.parseInt(tempOptionList.get(currentOptionIndex)));

//        the heading of that form is the expected answer.
        answerStr = manager.app.commonClass.rootHeadingList.get(Integer.parseInt(tempOptionList.get(currentOptionIndex)));

//        again show question no and set question name.
        detailTV.setText(String.valueOf("سوال نمبر " + (++questionNo)));
        // questionNo was raised on the line before, so the label and the count stay in step.
        questionTV.setText(String.valueOf(questionStr));
    }

//    randomly generate int from 0 (inclusive) to max (exclusive).
    public int getRandomIndex(int max) {

        int min = 0;
        // With min at 0 this reduces to nextInt(max) and gives 0 to max - 1; a pool of 7 yields 0
        // to 6.
        return new Random().nextInt((max - min) + min) + min;
    }

    @Override
    protected void onDestroy() {
        // Closes the Realm instance that initActivity opened.
        if (realm != null && !realm.isClosed())
            realm.close();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.equals(doneTV)) {
            // The sections are checked in order and a dialog names only the first empty one;
            // nothing is graded or removed until all three are chosen.
            if (section1Ans.equals("")) {
                manager.showDialog(getString(R.string.intebah), getString(R.string.advance_test_section_ek_hidayat), getString(R.string.theek_hai), null);
            } else if (section2Ans.equals("")) {
                manager.showDialog(getString(R.string.intebah), getString(R.string.advance_test_section_do_hidayat), getString(R.string.theek_hai), null);
            } else if (section3Ans.equals("")) {
                manager.showDialog(getString(R.string.intebah), getString(R.string.advance_test_section_teen_hidayat), getString(R.string.theek_hai), null);
            } else {
                // Picking wahid, muzakar and gaib gives those three strings joined as
                // "wahid|muzakar|gaib". This is graded by exact equality with answerStr, so the
                // heading entries must use the same texts in the same order and separator.
                String currentAround = section1Ans + "|" + section2Ans + "|" + section3Ans;
                // Removing the used root and option keeps them from repeating later in the same
                // test. loadQuestion runs ten times with nine removals before the last run. That
                // call passes tempOptionList.size() and tempQuestionList.size(), so both lists
                // need at least 10 entries at the start, or nextInt gets zero and throws.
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

                /**
                 * here a detail of each test is add into array for database.
                 */
                TestDetailStruct detailStruct = new TestDetailStruct();
                detailStruct.setAnswerStr(answerStr);
                detailStruct.setGivenAnswerStr(currentAround);
                detailStruct.setQuestionStr(questionStr);

                if (currentAround.equals(answerStr)) {
                    detailStruct.setCorrect(true);
                } else {
                    detailStruct.setCorrect(false);
                }
                testDetailList.add(detailStruct);

                // questionNo equals the number of questions shown, so the tenth graded answer ends
                // the test and no new question is loaded.
                if (questionNo == 10) {
                    testEnd();
                } else {
                    progressBar.setTextPositionPriority(0);
                    progressBar.setTextProgressColor(getResources().getColor(R.color.white));
                    // The bar reflects the question about to load: after answering question 3 it
                    // is set to 40 and reads "40%".
                    progressBar.setProgress((questionNo + 1) * 10);
                    progressBar.setProgressText(((questionNo + 1) * 10) + "%");

                    loadQuestion();
                }
            }
        }
    }



    //    shows the interstitial ad, or saves the test right away if no ad is loaded.
    private void testEnd() {
        // When an ad is loaded, saving waits for its dismissal callback, which also covers an ad
        // that fails to show.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(TestActivityMuzaray.this);
        } else {
            // This makes the same records as the dismissal path: the test id from getRealmID, the
            // next ids for the details, and marks counted from their correct flags.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {

                    long currentID = manager.getRealmID();
                    TestStruct struct = new TestStruct();
                    struct.setId(currentID);
                    struct.setNameStr(testNameStr);
                    struct.setDateStr(manager.getCurrentDateStr());

                    int obtainMarks = 0;
                    for (int i = 0; i < testDetailList.size(); i++) {
                        currentID++;
                        TestDetailStruct tempStruct = testDetailList.get(i);
                        tempStruct.setId(currentID);
                        tempStruct.setTestID(struct.getId());

                        if (tempStruct.isCorrect())
                            obtainMarks++;
                        realm.copyToRealmOrUpdate(tempStruct);
                    }
                    struct.setObtainMarks(obtainMarks);
                    struct.setTotalMarks(testDetailList.size());
                    realm.copyToRealmOrUpdate(struct);

                    Bundle bundle = new Bundle();
                    bundle.putLong("ID", struct.getId());
                    manager.startActivityWithDataBundle(TestDetailActivity.class
                            , bundle, 0);
                }
            });
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }
}
