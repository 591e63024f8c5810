/*
 * Runs a ten-question conjugation quiz: each round picks a random baab and root, builds one
 * conjugation table chosen by the integer "type" extra, and shows one random form from it as the
 * question, while the heading at the same position becomes the expected answer. The user picks one
 * option in each of three radio sections, and the doneTV click joins them with "|", scores the
 * result against the expected answer and stores a TestDetailStruct for the question. After the
 * tenth answer, testEnd either shows a preloaded interstitial, whose dismissal callback saves the
 * results, or saves them at once. Both save paths write a TestStruct and its details to the Realm
 * opened in initActivity, log an analytics event and open TestDetailActivity with the test id.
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

public class TestActivity extends AppCompatActivity implements View.OnClickListener {

    Activity mActivity = this;

    /**
     * Counts the questions shown so far. loadQuestion pre-increments it, so the first question is
     * labelled 1, and onClick ends the test once it reaches 10.
     */
    int questionNo = 0;
    TextView questionTV, detailTV;
    RadioButton one1, one2, one3, one4, two1, two2, two3, three1, three2, three3, three4;
    TextRoundCornerProgressBar progressBar;
    RadioGroup oneSectionRG, twoSectionRG, threeSectionRG;
    TextView doneTV;
    /**
     * The form shown and its expected answer for the current question. onClick may replace
     * answerStr with a combined answer string before scoring.
     */
    String questionStr, answerStr;
    /**
     * Positions picked by loadQuestion in tempQuestionList and tempOptionList, kept so that
     * onClick can remove the entries that were used.
     */
    int currentRootIndex, currentOptionIndex;
    AppManager manager;
    String baapStr;
    ArrayList<String> rootList;
    ArrayList<String> tempQuestionList;
    /**
     * Starts as a copy of manager.app.qIndexList. Each answered question removes its index, so no
     * index repeats within one test. The list therefore needs at least ten entries, or the tenth
     * pick calls getRandomIndex(0).
     */
    ArrayList<String> tempOptionList;
    /**
     * Answered questions in the order they were asked. The save transaction numbers and scores
     * them.
     */
    ArrayList<TestDetailStruct> testDetailList;
    /**
     * Label of the option chosen in each section. It is an empty string until a choice is made,
     * and loadQuestion resets all three for each question.
     */
    String section1Ans, section2Ans, section3Ans;
    String testNameStr;
    Realm realm;
    /**
     * Test kind read from the "type" intent extra, with a default of 1. It selects which
     * conjugation table loadQuestion builds.
     */
    int type;
    /**
     * True for types 2, 4, 6, 7, 8 and 9. It makes three4 visible and switches the scoring rules
     * in onClick.
     */
    boolean isMuzara;
    /**
     * Null until a load succeeds, and set back to null when a load fails. While it is null,
     * testEnd saves without showing an ad.
     */
    private InterstitialAd mInterstitialAd;
    private AdView adview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        // Must run before the ad setup. It creates realm and the lists that the ad callbacks and
        // onClick use, and its loadQuestion call shows the first question.
        initActivity();
        adview = findViewById(R.id.test_activity_AdView);
        // The listener is attached before getInterstitialAd starts the banner load.
        // getInterstitialAd loads both the banner and the interstitial.
        adview.setAdListener(mAdListener);
        getInterstitialAd();

    }

    /**
     * Each callback only calls the default AdListener behaviour, so banner events do not affect
     * the quiz.
     */
    private final AdListener mAdListener = new AdListener() {
        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            super.onAdFailedToLoad(adError);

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
     * Builds one AdRequest and uses it for both the banner and the interstitial. It is called in
     * onCreate and again after each dismissal, so every dismissal also reloads the banner.
     */
    public void getInterstitialAd() {

        AdRequest adRequest = new AdRequest.Builder().build();

        adview.loadAd(adRequest);

        // Loading is asynchronous, so mInterstitialAd may still be null when testEnd runs. In that
        // case testEnd saves directly instead.
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_full_screen), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                Log.e("none", "onAdLoaded");
                // The save-and-navigate step lives in this callback, so with an ad loaded the
                // results are written only after the ad is dismissed or fails to show.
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
                        // Starts the next ad load first. The save below does not wait for it.
                        getInterstitialAd();
                        // Same save as the no-ad branch of testEnd. The test takes the id from
                        // manager.getRealmID() and the details take the following ids. For
                        // example, a base of 100 with ten answers gives test 100 and details 101
                        // to 110, each linked to test 100.
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {

                                long realmID = manager.getRealmID();

                                TestStruct testStruct = new TestStruct();
                                testStruct.setId(realmID);
                                testStruct.setNameStr(testNameStr);
                                testStruct.setDateStr(manager.getCurrentDateStr());
                                int marks = 0;
                                for (int i = 0; i < testDetailList.size(); i++) {
                                    realmID++;
                                    TestDetailStruct struct = testDetailList.get(i);
                                    struct.setId(realmID);
                                    struct.setTestID(testStruct.getId());
                                    if (struct.isCorrect()) {
                                        marks++;
                                    }
                                    // Realm's copyToRealmOrUpdate inserts the object or replaces
                                    // the stored one that has the same primary key.
                                    realm.copyToRealmOrUpdate(struct);
                                }

                                testStruct.setObtainMarks(marks);
                                // Total marks equals the number of answered questions, which is 10
                                // when the test ends through onClick.
                                testStruct.setTotalMarks(testDetailList.size());
                                realm.copyToRealmOrUpdate(testStruct);

                                Bundle params = new Bundle();
                                // The parameter key joins "TEST_" with manager.testNameStr, and
                                // the value is this test's name.
                                params.putString("TEST_" + manager.testNameStr, testNameStr);
                                manager.app.mFirebaseAnalytics.logEvent("TEST", params);

                                Bundle bundle = new Bundle();
                                bundle.putLong("ID", testStruct.getId());
                                // Opens the result screen with the saved test id, from inside the
                                // transaction body.
                                manager.startActivityWithDataBundle(TestDetailActivity.class, bundle, manager.START_ACTIVITY);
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
                // Clearing the reference makes testEnd take its direct save path.
                mInterstitialAd = null;
            }
        });
    }

    private void initActivity() {

        // Opened here and closed in onDestroy. Both save paths run their transaction on this
        // instance.
        realm = Realm.getDefaultInstance();
        testDetailList = new ArrayList<>();
        tempQuestionList = new ArrayList<>();
        tempOptionList = new ArrayList<>();
        manager = new AppManager(mActivity);
        rootList = new ArrayList<>();
        tempOptionList.addAll(manager.app.qIndexList);
        testNameStr = getIntent().getStringExtra("NAME");
        // Defaults to 1 when the extra is absent.
        type = getIntent().getIntExtra("type", 1);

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
        three4 = findViewById(R.id.three4);

        questionTV = findViewById(R.id.questionTV);
        detailTV = findViewById(R.id.detailTV);


        doneTV = findViewById(R.id.doneTV);
        doneTV.setOnClickListener(this);
        // Each section-one button stores its label in section1Ans, checks itself and unchecks the
        // other three, so the section shows exactly one choice. The buttons in sections two and
        // three follow the same pattern.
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
                three4.setChecked(false);
            }
        });
        three2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                section3Ans = getString(R.string.hazir);
                three1.setChecked(false);
                three2.setChecked(true);
                three3.setChecked(false);
                three4.setChecked(false);
            }
        });
        three3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                section3Ans = getString(R.string.mutakalim);
                three1.setChecked(false);
                three2.setChecked(false);
                three3.setChecked(true);
                three4.setChecked(false);
            }
        });
        three4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                section3Ans = getString(R.string.hazir_gaib);
                three1.setChecked(false);
                three2.setChecked(false);
                three3.setChecked(false);
                three4.setChecked(true);
            }
        });

        // Only these types make the fourth third-section option visible here and turn on the
        // combined-answer scoring in onClick.
        if (type == 2 || type == 4 || type == 6 || type == 7 || type == 8 || type == 9) {
            three4.setVisibility(View.VISIBLE);
            isMuzara = true;
        }
        // Runs before any click can be handled. It sets the section answers to empty strings, so
        // the equals checks in onClick never see null.
        loadQuestion();
        applyFont();
    }


    /**
     * Uses the Arabic typeface for the question text and the Urdu typeface for the option labels
     * and the question-number line.
     */
    private void applyFont() {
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
        three4.setTypeface(manager.app.getUrduFontType());
        detailTV.setTypeface(manager.app.getUrduFontType());
    }

    /**
     * Prepares one question. It resets the section answers, picks a random baab name, fills
     * tempQuestionList with that baab's roots and picks one root. It then builds the conjugation
     * table for type and reads one random position from it.
     */
    public void loadQuestion() {

        section1Ans = "";
        section2Ans = "";
        section3Ans = "";
        tempQuestionList.clear();
        // The baab is matched by a case-insensitive comparison with six string resources. A name
        // that matches none leaves tempQuestionList empty, and the getRandomIndex(0) call below
        // then throws.
        baapStr = manager.app.commonClass.abwaabNames[getRandomIndex(manager.app.commonClass.abwaabNames.length)];
        if (baapStr.equalsIgnoreCase(getString(R.string.zarb))) {
            tempQuestionList.addAll(new ArrayList<>(Arrays.asList(manager.app.rootList.BaabZarabarootSahih)));
        } else if (baapStr.equalsIgnoreCase(getString(R.string.nasar))) {
            tempQuestionList.addAll(new ArrayList<>(Arrays.asList(manager.app.rootList.BaabNasararootSahih)));
        } else if (baapStr.equalsIgnoreCase(getString(R.string.fateh))) {
            tempQuestionList.addAll(new ArrayList<>(Arrays.asList(manager.app.rootList.BaabFataharootSahih)));
        } else if (baapStr.equalsIgnoreCase(getString(R.string.samaa))) {
            tempQuestionList.addAll(new ArrayList<>(Arrays.asList(manager.app.rootList.BaabSamiarootSahih)));
        } else if (baapStr.equalsIgnoreCase(getString(R.string.hassb))) {
            tempQuestionList.addAll(new ArrayList<>(Arrays.asList(manager.app.rootList.BaabHasibarootSahih)));
        } else if (baapStr.equalsIgnoreCase(getString(R.string.karam))) {
            tempQuestionList.addAll(new ArrayList<>(Arrays.asList(manager.app.rootList.BaabKarumarootSahih)));
        }

        currentRootIndex = getRandomIndex(tempQuestionList.size());
        String questionRoot = tempQuestionList.get(currentRootIndex);
        // Each type pairs a table builder with the parser that splits its output into rootList.
        // For a type outside 1 to 9 no branch runs, and rootList keeps its previous contents.
        if (type == 1) {

            String gardaan = manager.app.commonClass.maziGeneral.MaziMaroofSahihGardaanStarter(baapStr, questionRoot);
            rootList = manager.app.commonClass.maziGeneral.returnMaziGardaan(gardaan);

        } else if (type == 2) {

            String gardaan = manager.app.commonClass.muzaraGeneral.GetMaziMaroofSahihGardaan(baapStr, questionRoot);
            rootList = manager.app.commonClass.muzaraGeneral.returnMuzaraGardaan(gardaan);

        } else if (type == 3) {

            String gardaan = manager.app.commonClass.maziGeneral.MaziMajhoolSahihGardaanStarter(baapStr, questionRoot);
            rootList = manager.app.commonClass.maziGeneral.returnMaziGardaan(gardaan);

        } else if (type == 4) {

            String gardaan = manager.app.commonClass.muzaraGeneral.GetMaziMajhoolSahihGardaan(baapStr, questionRoot);
            rootList = manager.app.commonClass.muzaraGeneral.returnMuzaraMajhoolGardaan(gardaan);

        } else if (type == 5) {

            String gardaan = manager.app.commonClass.amarGeneral.GetAmarSahihGardaanStarter(baapStr, questionRoot);
            rootList = manager.app.commonClass.amarGeneral.returnAmarGardaan(gardaan);

        } else if (type == 6) {

            String gardaan = manager.app.commonClass.muzaraGeneral.GetMaziMaroofNawasibGardaanStarter(baapStr, questionRoot);
            rootList = manager.app.commonClass.muzaraGeneral.returnMuzaraNawasibGardaan(gardaan);

        } else if (type == 7) {

            String gardaan = manager.app.commonClass.muzaraGeneral.GetMaziMaroofMajzoomGardaanStarter(baapStr, questionRoot);
            rootList = manager.app.commonClass.muzaraGeneral.returnMuzaraJazimGardaan(gardaan);

        } else if (type == 8) {

            String gardaan = manager.app.commonClass.muzaraGeneral.GetMuzaraMajhoolNawasibGardaanStarter(baapStr, questionRoot);
            rootList = manager.app.commonClass.muzaraGeneral.returnMuzaraNawasibMajhoolGardaan(gardaan);

        } else if (type == 9) {

            String gardaan = manager.app.commonClass.muzaraGeneral.GetMuzaraMajzoomMajhoolGardaanStarter(baapStr, questionRoot);
            rootList = manager.app.commonClass.muzaraGeneral.returnMuzaraJazimMajhoolGardaan(gardaan);
        }

        // The same parsed index selects both the shown form in rootList and the expected answer in
        // rootHeadingList, so the two lists must line up position by position. For example, an
        // entry "3" shows rootList.get(3) and expects rootHeadingList.get(3).
        currentOptionIndex = getRandomIndex(tempOptionList.size());
        int index = Integer.parseInt(tempOptionList.get(currentOptionIndex));
        questionStr = rootList.get(index);
        answerStr = manager.app.commonClass.rootHeadingList.get(index);
        // The pre-increment moves questionNo from 0 to 1 for the first label.
        detailTV.setText(String.valueOf(getString(R.string.sawal_number) + ++questionNo) + ": ");
        questionTV.setText(String.valueOf(questionStr));
    }

    /**
     * Returns a uniform value from 0 to limit - 1 using Random.nextInt; for example, a limit of 6
     * gives 0 to 5. nextInt throws IllegalArgumentException when limit is zero or negative, so
     * callers must pass the size of a non-empty list.
     */
    public int getRandomIndex(int limit) {

        int minIndex = 0;
        int maxIndex = limit;
        int randomIndex = new Random().nextInt((maxIndex - minIndex) + 0) + minIndex;
        return randomIndex;
    }

    @Override
    protected void onDestroy() {

        // Pairs with Realm.getDefaultInstance in initActivity.
        if (realm != null && !realm.isClosed())
            realm.close();

        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.equals(doneTV)) {

            // Sections are checked in the order one, two, three. Only the first empty section is
            // reported, each with its own instruction message.
            if (section1Ans.equals("")) {
                manager.showDialog(getString(R.string.intebah), getString(R.string.advance_test_section_ek_hidayat), getString(R.string.theek_hai), null);
            } else if (section2Ans.equals("")) {
                manager.showDialog(getString(R.string.intebah), getString(R.string.advance_test_section_do_hidayat), getString(R.string.theek_hai), null);
            } else if (section3Ans.equals("")) {
                manager.showDialog(getString(R.string.intebah), getString(R.string.advance_test_section_teen_hidayat), getString(R.string.theek_hai), null);
            } else {

                // Answers are joined as section1|section2|section3. Scoring is exact string
                // equality, so a heading can only match if it uses this same form and order.
                String userAnswer = section1Ans + "|" + section2Ans + "|" + section3Ans;
                tempQuestionList.remove(currentRootIndex);
                // Removing the used option index keeps it from being drawn again in this test.
                tempOptionList.remove(currentOptionIndex);
                // Unchecks every option so the next question starts with nothing selected,
                // matching the empty answers that loadQuestion sets.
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
                three4.setChecked(false);

                TestDetailStruct testDetailStruct = new TestDetailStruct();
                testDetailStruct.setAnswerStr(answerStr);
                testDetailStruct.setGivenAnswerStr(userAnswer);
                testDetailStruct.setQuestionStr(questionStr);
                // For the muzara types, headings 3 and 6 are both scored against one combined
                // answer string. That string also replaces the stored expected answer.
                if ((isMuzara && answerStr.equals(manager.app.commonClass.rootHeadingList.get(3))) || (isMuzara && answerStr.equals(manager.app.commonClass.rootHeadingList.get(6)))) {
                    testDetailStruct.setAnswerStr(getString(R.string.wahidMuzakarMonasGhaibHazir));
                    if(userAnswer.equals(getString(R.string.wahidMuzakarMonasGhaibHazir))){
                        testDetailStruct.setCorrect(true);
                    }else{
                        testDetailStruct.setCorrect(false);
                    }
                } else {
                    // For the other types, heading 7 is replaced by a combined answer string
                    // before the equality check below.
                    if(!isMuzara && answerStr.equals(manager.app.commonClass.rootHeadingList.get(7))){
                        answerStr = getString(R.string.tasniaMuzakarMonasHazir);
                        testDetailStruct.setAnswerStr(answerStr);
                    }
                    if (userAnswer.equals(answerStr)) {
                        testDetailStruct.setCorrect(true);
                    } else {
                        testDetailStruct.setCorrect(false);
                    }
                }
                testDetailList.add(testDetailStruct);
                // questionNo was last increased by loadQuestion, so answering the tenth question
                // ends the test without loading another one.
                if (questionNo == 10) {
                    testEnd();
                } else {
                    // The bar shows the upcoming question as a percentage. After question 3 is
                    // answered it reads 40% while question 4 loads.
                    progressBar.setTextPositionPriority(0);
                    progressBar.setTextProgressColor(getResources().getColor(R.color.white));
                    progressBar.setProgress((questionNo + 1) * 10);
                    progressBar.setProgressText(((questionNo + 1) * 10) + "%");

                    loadQuestion();
                }
            }
        }
    }


    /**
     * Finishes the test. If an interstitial is loaded it is shown, and its dismissal callback does
     * the save. Otherwise the same save runs here at once.
     */
    private void testEnd() {

        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {

                    // Uses the same id numbering as the dismissal callback: the test takes the
                    // base id and each detail takes the next id in list order.
                    long realmID = manager.getRealmID();

                    TestStruct testStruct = new TestStruct();
                    testStruct.setId(realmID);
                    testStruct.setNameStr(testNameStr);
                    testStruct.setDateStr(manager.getCurrentDateStr());
                    int marks = 0;
                    for (int i = 0; i < testDetailList.size(); i++) {
                        realmID++;
                        TestDetailStruct struct = testDetailList.get(i);
                        struct.setId(realmID);
                        struct.setTestID(testStruct.getId());
                        if (struct.isCorrect()) {
                            marks++;
                        }
                        realm.copyToRealmOrUpdate(struct);
                    }

                    testStruct.setObtainMarks(marks);
                    testStruct.setTotalMarks(testDetailList.size());
                    realm.copyToRealmOrUpdate(testStruct);

                    Bundle params = new Bundle();
                    params.putString("TEST_" + manager.testNameStr, testNameStr);
                    manager.app.mFirebaseAnalytics.logEvent("TEST", params);

                    Bundle bundle = new Bundle();
                    bundle.putLong("ID", testStruct.getId());
                    manager.startActivityWithDataBundle(TestDetailActivity.class, bundle, manager.START_ACTIVITY);
                }
            });
        }
    }
}
