/*
 * Runs a ten-question quiz in which each question shows one randomly chosen form from a generated
 * conjugation table and the user classifies it by picking one option in each of three radio
 * sections. loadQuestion picks a pattern, a root and a row index, and stores the shown form and
 * its expected answer; onClick checks that all three sections are answered, records a
 * TestDetailStruct, and either loads the next question or calls testEnd after the tenth. testEnd
 * shows a loaded interstitial ad, whose dismissal callback saves the test, or saves at once if no
 * ad is loaded. Saving writes the test and its ten details to Realm in one transaction and opens
 * TestDetailActivity with the new test's id.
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

public class TestAmarActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Passed to AppManager in initActivity; it is the same object as this.
     */
    Activity mActivity = this;
    TextRoundCornerProgressBar progressBar;
    AppManager manager;
    RadioGroup oneSectionRG,twoSectionRG,threeSectionRG;
    TextView questionTV, detailTV, doneTV;
    /**
     * section1Ans to section3Ans hold the texts of the options picked in each section, and the
     * empty string means that section is still unanswered; answerStr is the expected answer for
     * the current question.
     */
    String baapStr,answerStr,questionStr,section1Ans,section2Ans,section3Ans,testNameStr;
    /**
     * Positions of the current root in tempQuestionList and of the current option in
     * tempOptionList, kept so onClick can remove the entries used by the answered question.
     */
    int currentRootIndex,currentOptionIndex;
    RadioButton one1,one2,one3,one4,two1,two2,two3,three1,three2,three3;
    /**
     * tempOptionList is a working copy of manager.app.qIndexAmarList; entries are removed as
     * questions are answered and the copy is refilled when it runs out.
     */
    ArrayList<String> rootList,tempQuestionList,tempOptionList;
    /**
     * questionNo is the number of the question on screen, raised by loadQuestion; type picks which
     * conjugation generator builds the table.
     */
    int questionNo =0,type;
    Realm realm;
    /**
     * One entry per answered question, held in memory until the test is saved.
     */
    ArrayList<TestDetailStruct> testDetailList;
    private AdView adview;
    /**
     * Stays null until an interstitial finishes loading, and is set to null again if loading
     * fails; testEnd uses this to choose between showing the ad and saving directly.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_amar);

        initActivity();

        // adview must be bound before getInterstitialAd, because that method also loads the banner
        // into it.
        adview=findViewById(R.id.test_amar_AdView);
        adview.setAdListener(mAdListener);
        getInterstitialAd();
    }



    /**
     * Every override only calls the superclass, so the banner's events have no effect on the quiz.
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
        public void onAdOpened() {
            super.onAdOpened();
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
        }
    };

    /**
     * Builds one ad request and uses it both for the banner and for a new interstitial. Loading is
     * asynchronous, so mInterstitialAd may still be null when testEnd runs.
     */
    public void getInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adview.loadAd(adRequest);

        InterstitialAd.load(this,getResources().getString(R.string.interstitial_full_screen), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                Log.e("none", "onAdLoaded");
                // The test is saved from the dismissal callback, so when an ad is shown the
                // results are stored only after the user closes it.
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
                        // Starts loading the next interstitial and reloads the banner before the
                        // save below.
                        getInterstitialAd();
                        // Same save as in testEnd: executeTransaction runs the block synchronously
                        // in one write transaction, so the test and its details are stored
                        // together.
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // The test takes the id from manager.getRealmID() and its details
                                // take the following ids; for example, a base of 100 gives the
                                // test 100 and the ten details 101 to 110, each with testID 100.
                                long id = manager.getRealmID();
                                TestStruct testStruct = new TestStruct();
                                testStruct.setId(id);
                                testStruct.setNameStr(testNameStr);
                                testStruct.setDateStr(manager.getCurrentDateStr());
                                int obtainMarks = 0;
                                for (int i = 0; i < testDetailList.size(); i++) {
                                    id = id + 1;
                                    TestDetailStruct testDetailStruct = testDetailList.get(i);
                                    testDetailStruct.setId(id);
                                    testDetailStruct.setTestID(testStruct.getId());
                                    if (testDetailStruct.isCorrect()){
                                        obtainMarks++;
                                    }
                                    realm.copyToRealmOrUpdate(testDetailStruct);
                                }
                                testStruct.setObtainMarks(obtainMarks);
                                testStruct.setTotalMarks(testDetailList.size());
                                realm.copyToRealmOrUpdate(testStruct);

                                // TestDetailActivity receives the saved test's id under the key
                                // "ID".
                                Bundle b = new Bundle();
                                b.putLong("ID", testStruct.getId());
                                manager.startActivityWithDataBundle(TestDetailActivity.class, b, manager.START_ACTIVITY);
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
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Clearing the reference makes testEnd save without showing an ad.
                Log.i("none", loadAdError.getMessage());
                mInterstitialAd = null;
            }
        });
    }

    /**
     * Opens Realm, binds the views and click handlers, and then shows the first question.
     * loadQuestion needs the lists, manager, type and the text views to be set first.
     */
    private void initActivity(){

        // This Realm instance is used for the save at the end of the test and is closed in
        // onDestroy.
        realm = Realm.getDefaultInstance();
        testDetailList = new ArrayList<>();

        tempQuestionList = new ArrayList<>();
        tempOptionList = new ArrayList<>();
        manager = new AppManager(mActivity);
        rootList = new ArrayList<>();
        // Filled before the first loadQuestion, which draws a random entry from it.
        tempOptionList.addAll(manager.app.qIndexAmarList);
        // The name is stored as the saved test's name.
        testNameStr = getIntent().getStringExtra("NAME");
        // Defaults to 1 when the launching intent carries no "type" extra.
        type = getIntent().getIntExtra("type", 1);
        progressBar = findViewById(R.id.progress_horizontal);
        oneSectionRG = findViewById(R.id.oneSectionRG);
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

        // Each option button stores its string resource as the section's answer and checks itself
        // while unchecking the other buttons of the same section, so only the last tap in a
        // section counts.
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

        // Second section: the three buttons two1 to two3 fill section2Ans.
        two3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                section2Ans = getString(R.string.muzakarWaMunas);
                two1.setChecked(false);
                two2.setChecked(false);
                two3.setChecked(true);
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

        // Third section: the three buttons three1 to three3 fill section3Ans.
        three3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                section3Ans = getString(R.string.mutakalim);
                three3.setChecked(true);
                three1.setChecked(false);
                three2.setChecked(false);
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
                three2.setChecked(true);
                three1.setChecked(false);
                three3.setChecked(false);
            }
        });

        loadQuestion();
        applyFont();
    }

    /**
     * The question uses the Arabic typeface, while every option button and the question counter
     * use the Urdu one.
     */
    private void applyFont(){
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

    /**
     * Prepares the next question and must run after the previous answer was recorded. It resets
     * the three answers, rebuilds the root list for a random pattern, generates the full table for
     * a random root, and picks one row of it.
     */
    public void loadQuestion(){

        // Empty strings make onClick refuse to submit until all three sections are answered again
        // for this question.
        section1Ans = "";
        section2Ans = "";
        section3Ans = "";
        tempQuestionList.clear();
        // One pattern name is picked uniformly from abwaabNames, and the chain below loads that
        // pattern's roots.
        baapStr = manager.app.commonClass.abwaabNames[getRandomIndex(manager.app.commonClass.abwaabNames.length)];
        // Names are compared ignoring case; a name that matches none of the six branches leaves
        // tempQuestionList empty, and getRandomIndex(0) then throws.
        if (baapStr.equalsIgnoreCase(getString(R.string.zarb))){
            tempQuestionList.addAll(new ArrayList<>(Arrays.asList(manager.app.rootList.BaabZarabarootSahih)));
        }
        else if (baapStr.equalsIgnoreCase(getString(R.string.nasar))){
            tempQuestionList.addAll(new ArrayList<>(Arrays.asList(manager.app.rootList.BaabNasararootSahih)));
        }
        else if (baapStr.equalsIgnoreCase(getString(R.string.fateh))){
            tempQuestionList.addAll(new ArrayList<>(Arrays.asList(manager.app.rootList.BaabFataharootSahih)));
        }
        else if (baapStr.equalsIgnoreCase(getString(R.string.samaa))){
            tempQuestionList.addAll(new ArrayList<>(Arrays.asList(manager.app.rootList.BaabSamiarootSahih)));
        }
        else if (baapStr.equalsIgnoreCase(getString(R.string.hassb))){
            tempQuestionList.addAll(new ArrayList<>(Arrays.asList(manager.app.rootList.BaabHasibarootSahih)));
        }
        else if (baapStr.equalsIgnoreCase(getString(R.string.karam))){
            tempQuestionList.addAll(new ArrayList<>(Arrays.asList(manager.app.rootList.BaabKarumarootSahih)));
        }
        // Because tempQuestionList is cleared and refilled on every call, any root of the chosen
        // pattern can come up again.
        currentRootIndex = getRandomIndex(tempQuestionList.size());
        String rootStr = tempQuestionList.get(currentRootIndex);
        // type chooses the generator pair: the first call builds a table string from the pattern
        // and root, and the second splits it into the list of forms. A type outside 1 to 7 keeps
        // the previous rootList.
        if (type == 1) {
            String gardaanStr = manager.app.commonClass.maziGeneral.MaziMaroofSahihGardaanStarter(baapStr,rootStr);
            rootList = manager.app.commonClass.maziGeneral.returnMaziGardaan(gardaanStr);
        } else if (type == 2) {
            String gardaanStr = manager.app.commonClass.muzaraGeneral.GetMaziMaroofSahihGardaan(baapStr,rootStr);
            rootList = manager.app.commonClass.muzaraGeneral.returnMuzaraGardaan(gardaanStr);
        } else if (type == 3) {
            String gardaanStr = manager.app.commonClass.maziGeneral.MaziMajhoolSahihGardaanStarter(baapStr,rootStr);
            rootList = manager.app.commonClass.maziGeneral.returnMaziGardaan(gardaanStr);
        } else if (type == 4) {
            String gardaanStr = manager.app.commonClass.muzaraGeneral.GetMaziMajhoolSahihGardaan(baapStr,rootStr);
            rootList = manager.app.commonClass.muzaraGeneral.returnMuzaraMajhoolGardaan(gardaanStr);
        } else if (type == 5) {
            String gardaanStr = manager.app.commonClass.amarGeneral.GetAmarSahihGardaanStarter(baapStr,rootStr);
            rootList = manager.app.commonClass.amarGeneral.returnAmarGardaan(gardaanStr);
        } else if (type == 6) {
            String gardaanStr = manager.app.commonClass.muzaraGeneral.GetMaziMaroofNawasibGardaanStarter(baapStr,rootStr);
            rootList = manager.app.commonClass.muzaraGeneral.returnMuzaraNawasibGardaan(gardaanStr);
        } else if (type == 7) {
            String gardaanStr = manager.app.commonClass.muzaraGeneral.GetMaziMaroofMajzoomGardaanStarter(baapStr,rootStr);
            rootList = manager.app.commonClass.muzaraGeneral.returnMuzaraJazimGardaan(gardaanStr);
        }


        // The option entry is a numeric string naming a row of the table, so a parsed value of 5
        // shows rootList.get(5) as the question.
        currentOptionIndex = getRandomIndex(tempOptionList.size());
        int index = Integer.parseInt(tempOptionList.get(currentOptionIndex));
        // The same index reads the expected answer from rootAmarHeadingList, so both lists must
        // follow the same row order.
        questionStr = rootList.get(index);
        answerStr = manager.app.commonClass.rootAmarHeadingList.get(index);

        // The pre-increment makes the first question show 1 and the tenth show 10, the count
        // onClick checks to end the test.
        detailTV.setText(String.valueOf(getString(R.string.sawal_number) + ++questionNo + ": "));
        questionTV.setText(String.valueOf(questionStr));
    }

    /**
     * Returns a value from 0 to length - 1 from a new Random on each call; for a length of 0,
     * nextInt throws IllegalArgumentException.
     */
    public int getRandomIndex(int length){
        Random rn = new Random();
        int min = 0;
        int range = 0 + length;
        int randomNum = rn.nextInt(range) + min;
        return randomNum;
    }

    @Override
    protected void onDestroy() {
        // Realm instances must be closed on the thread that opened them, so the one from
        // initActivity is closed here once the activity ends.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Only the done button is handled here; the option buttons have their own listeners.
        if (v.equals(doneTV)){
            if (section1Ans.equals("")) {
                manager.showDialog(getString(R.string.intebah), getString(R.string.advance_test_section_ek_hidayat), getString(R.string.theek_hai), null);
            }
            else if (section2Ans.equals("")) {
                manager.showDialog(getString(R.string.intebah), getString(R.string.advance_test_section_do_hidayat), getString(R.string.theek_hai), null);
            }
            else if (section3Ans.equals("")) {
                manager.showDialog(getString(R.string.intebah), getString(R.string.advance_test_section_teen_hidayat), getString(R.string.theek_hai), null);
            }
            else {
                // For example, picks A, B and C give "A|B|C". It is compared to answerStr with
                // case-sensitive equals, so a correct answer needs answerStr in this same
                // pipe-separated form.
                String givenAnswerStr = section1Ans + "|" + section2Ans + "|" + section3Ans;
                // The removal affects only this question's root list, because loadQuestion clears
                // and rebuilds tempQuestionList.
                tempQuestionList.remove(currentRootIndex);
                // The used row index cannot be drawn again until tempOptionList has been emptied
                // and refilled.
                tempOptionList.remove(currentOptionIndex);

                // All buttons are unchecked so the next question starts with nothing selected,
                // matching the empty answers set by loadQuestion.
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

                TestDetailStruct testDetailStruct = new TestDetailStruct();
                testDetailStruct.setAnswerStr(answerStr);
                testDetailStruct.setGivenAnswerStr(givenAnswerStr);
                testDetailStruct.setQuestionStr(questionStr);

                if (givenAnswerStr.equals(answerStr)){
                    testDetailStruct.setCorrect(true);
                }
                else {
                    testDetailStruct.setCorrect(false);
                }

                testDetailList.add(testDetailStruct);

                // questionNo still holds the number of the question just answered, so the tenth
                // submission ends the test and no further question loads.
                if (questionNo == 10) {
                    testEnd();
                } else {
                    progressBar.setTextPositionPriority(0);
                    progressBar.setTextProgressColor(getResources().getColor(R.color.white));
                    // The bar shows the share reached at the next question; after answering
                    // question 3 it moves to 40% while question 4 loads.
                    progressBar.setProgress((questionNo + 1) * 10);
                    progressBar.setProgressText((((questionNo + 1) * 10)) + "%");

                    // Once every row index has been used, the full list is restored so
                    // loadQuestion can still draw one.
                    if (tempOptionList.size() == 0){
                        tempOptionList.addAll(manager.app.qIndexAmarList);
                    }
                    loadQuestion();
                }
            }
        }
    }

    /**
     * Shows the interstitial when one is loaded and leaves the save to its dismissal or failure
     * callback. Otherwise it saves immediately with the same transaction.
     */
    private void testEnd(){
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The same id scheme as the dismissal callback: the test takes the base id and
                    // each detail the next one in list order.
                    long id = manager.getRealmID();
                    TestStruct testStruct = new TestStruct();
                    testStruct.setId(id);
                    testStruct.setNameStr(testNameStr);
                    testStruct.setDateStr(manager.getCurrentDateStr());
                    int obtainMarks = 0;
                    for (int i = 0; i < testDetailList.size(); i++) {
                        id = id + 1;
                        TestDetailStruct testDetailStruct = testDetailList.get(i);
                        testDetailStruct.setId(id);
                        testDetailStruct.setTestID(testStruct.getId());
                        if (testDetailStruct.isCorrect()){
                            obtainMarks++;
                        }
                        realm.copyToRealmOrUpdate(testDetailStruct);
                    }
                    testStruct.setObtainMarks(obtainMarks);
                    testStruct.setTotalMarks(testDetailList.size());
                    realm.copyToRealmOrUpdate(testStruct);

                    Bundle b = new Bundle();
                    b.putLong("ID", testStruct.getId());
                    manager.startActivityWithDataBundle(TestDetailActivity.class, b, manager.START_ACTIVITY);
                }
            });
            // This is logged only after the results have been saved and TestDetailActivity has
            // been started.
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }
}
