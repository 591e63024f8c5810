/*
 * Runs a ten-question translation quiz in which each question shows one conjugated form of a root.
 * Questions alternate between showing the Arabic form with Urdu choices and showing the Urdu form
 * with Arabic choices, and the learner picks from fourteen radio buttons. onCreate registers a
 * Firebase listener for ad settings, sets up the views and the first question through initActivity
 * and loadQuestion, then loads a banner and an interstitial ad. Each press of doneTV records a
 * TestDetailStruct and loads the next question until ten are answered. testEnd then either shows
 * the interstitial, whose dismissal saves the results, or saves at once; saving writes the test
 * and its details to Realm and opens TranslationTestDetailActivity with the new test id.
 */
package com.almezo.tasreefapp.Activities;

import android.app.Activity;
import android.graphics.Typeface;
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
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.almezo.tasreefapp.Common.AppManager;
import com.almezo.tasreefapp.Models.AdsHandling;
import com.almezo.tasreefapp.Models.RootDetailStruct;
import com.almezo.tasreefapp.Models.TestDetailStruct;
import com.almezo.tasreefapp.Models.TestStruct;
import com.almezo.tasreefapp.R;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

public class TranslationTestActivity extends AppCompatActivity implements View.OnClickListener {
    TextView detailTV, questionTV, doneTV;
    RadioGroup oneSectionRG;
    /**
     * Fourteen options laid out as three groups at radioList indexes 0–5, 6–11 and 12–13, matching
     * rootList entries 0, 1 and 2.
     */
    RadioButton one1, one2, one3, one4, one5, one6, one7, one8, one9, one10, one11, one12, one13, one14;
    ArrayList<RadioButton> radioList;
    TextRoundCornerProgressBar progressBar;
    AppManager manager;
    int type;
    String testNameStr;
    Realm realm;
    Activity mActivity = this;
    ArrayList<TestDetailStruct> testDetailList;
    /**
     * Text of the checked option; an empty string means nothing is chosen, and onClick then
     * refuses to record an answer.
     */
    String section1Ans;
    ArrayList<String> tempQuestionList;
    /**
     * Count of questions loaded so far; loadQuestion pre-increments it, so it equals the number
     * shown on screen.
     */
    int questionNo = 0;
    String baapStr;
    String[] tarjamaDetailList;
    /**
     * Positions drawn in loadQuestion, kept so onClick can remove the same entries from
     * tempQuestionList and tempOptionList.
     */
    int currentRootIndex, currentOptionIndex;
    String questionStr, answerStr;
    /**
     * Direction the next loadQuestion will use: true asks with the answerList form. Each load
     * flips it.
     */
    boolean isArabic = true;
    /**
     * Working copy of the app's question indexes; the drawn entry is removed once answered, so it
     * is not drawn again in this activity.
     */
    ArrayList<String> tempOptionList;
    /**
     * Groups of forms for the current root, each holding answerList and urduList entries at
     * matching positions.
     */
    ArrayList<RootDetailStruct> rootList;
    AdsHandling ads;
    private static final String TAG = AdvanceVerbTestActivity.class.getSimpleName();
    FirebaseDatabase mDatabase;
    DatabaseReference mDbRef;
    ValueEventListener adsListener;
    private InterstitialAd mInterstitialAd;
    private AdView adview;

    /**
     * The reference is taken at construction, so mDbRef is ready before onCreate registers the
     * listener.
     */
    public TranslationTestActivity() {
        mDatabase = FirebaseDatabase.getInstance();
        mDbRef = mDatabase.getReference("Interstitial Ads");
    }

    /**
     * Banner callbacks that only hand off to AdListener's default behaviour.
     */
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translation_test);

        getFirebaseAdsData();
        initActivity();
        adview = findViewById(R.id.settingsAdView);

        adview.setAdListener(mAdListener);
        getInterstitialAd();
    }

    /**
     * Loads the banner and an interstitial with one shared request. A loaded interstitial is kept
     * in mInterstitialAd for testEnd, and a failed load clears it, so testEnd then saves without
     * showing an ad.
     */
    public void getInterstitialAd() {
        AdRequest request = new AdRequest.Builder().build();
        adview.loadAd(request);

        InterstitialAd.load(this, getResources().getString(R.string.interstitial_full_screen), request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.e("none", "onAdLoaded");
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
                        // Starts loading the next interstitial before the results are saved and
                        // the detail screen opens.
                        getInterstitialAd();
                        // The test takes its id from getRealmID and its details take the ids that
                        // follow. With id 50 and ten answers, the details get 51 to 60 and all
                        // carry testID 50.
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {

                                long id = manager.getRealmID();
                                TestStruct struct = new TestStruct();
                                struct.setId(id);
                                struct.setType(5);
                                struct.setNameStr(testNameStr);
                                struct.setDateStr(manager.getCurrentDateStr());

                                int obtain = 0;
                                for (int x = 0; x < testDetailList.size(); x++) {
                                    id += 1;
                                    TestDetailStruct detailStruct = testDetailList.get(x);
                                    detailStruct.setId(id);
                                    detailStruct.setTestID(struct.getId());
                                    if (detailStruct.isCorrect()) {
                                        obtain++;
                                    }
                                    realm.copyToRealmOrUpdate(detailStruct);
                                }
                                // Obtained marks count the correct details; the total is the
                                // number recorded, ten after a full run.
                                struct.setObtainMarks(obtain);
                                struct.setTotalMarks(testDetailList.size());
                                realm.copyToRealmOrUpdate(struct);

                                Bundle q11bundle = new Bundle();
                                q11bundle.putString("TEST_" + manager.testNameStr, testNameStr);
                                manager.app.mFirebaseAnalytics.logEvent("TEST", q11bundle);

                                Bundle bundle = new Bundle();
                                bundle.putLong("ID", struct.getId());
                                manager.startActivityWithDataBundle(TranslationTestDetailActivity.class, bundle, manager.START_ACTIVITY);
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
                Log.i("none", loadAdError.getMessage());
                mInterstitialAd = null;

            }
        });
    }

    /**
     * The listener object is stored so onDestroy can unregister it from mDbRef.
     */
    public void getFirebaseAdsData() {
        // addValueEventListener fires on every change of the node, so ads is replaced each time
        // until onDestroy removes the listener.
        adsListener = mDbRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                ads = dataSnapshot.getValue(AdsHandling.class);
                Log.d(TAG, "Is Ad 1" + ads.adOneIsShowing);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * The order matters for loadQuestion, which runs last: Realm, the lists, manager and
     * tempOptionList must exist and radioList must be filled before the first question loads.
     */
    private void initActivity() {
        realm = Realm.getDefaultInstance();

        radioList = new ArrayList<>();
        testDetailList = new ArrayList<>();
        tempQuestionList = new ArrayList<>();
        tempOptionList = new ArrayList<>();
        manager = new AppManager(mActivity);
        rootList = new ArrayList<>();

        // Fills the option pool once per activity; loadQuestion draws from it and onClick shrinks
        // it.
        tempOptionList.addAll(manager.app.qIndexList);

        testNameStr = getIntent().getStringExtra("NAME");
        // type defaults to 1 when the extra is absent; loadQuestion rebuilds rootList only when it
        // is 10.
        type = getIntent().getIntExtra("type", 1);

        oneSectionRG = findViewById(R.id.oneSectionRG);
        one1 = findViewById(R.id.one1);
        one2 = findViewById(R.id.one2);
        one3 = findViewById(R.id.one3);
        one4 = findViewById(R.id.one4);
        one5 = findViewById(R.id.one5);
        one6 = findViewById(R.id.one6);
        one7 = findViewById(R.id.one7);
        one8 = findViewById(R.id.one8);
        one9 = findViewById(R.id.one9);
        one10 = findViewById(R.id.one10);
        one11 = findViewById(R.id.one11);
        one12 = findViewById(R.id.one12);
        one13 = findViewById(R.id.one13);
        one14 = findViewById(R.id.one14);

        radioList.add(one1);
        radioList.add(one2);
        radioList.add(one3);
        radioList.add(one4);
        radioList.add(one5);
        radioList.add(one6);
        radioList.add(one7);
        radioList.add(one8);
        radioList.add(one9);
        radioList.add(one10);
        radioList.add(one11);
        radioList.add(one12);
        radioList.add(one13);
        radioList.add(one14);

        progressBar = findViewById(R.id.progress_horizontal);
        questionTV = findViewById(R.id.questionTV);
        detailTV = findViewById(R.id.detailTV);
        doneTV = findViewById(R.id.doneTV);
        doneTV.setOnClickListener(this);

        // Any change rescans every button and keeps the checked one's text. A cleared group checks
        // none, so section1Ans keeps its value until loadQuestion resets it.
        oneSectionRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                for (RadioButton rb : radioList) {
                    if (rb.isChecked()) {
                        section1Ans = rb.getText().toString();
                    }
                }
            }
        });
        loadQuestion();
    }

    /**
     * Sets the first typeface on every option and on detailTV.
     */
    private void applyFont(Typeface urduType, Typeface arabicType) {
        for (int x = 0; x < radioList.size(); x++) {
            radioList.get(x).setTypeface(urduType);
        }
        detailTV.setTypeface(urduType);
    }

    public void loadQuestion() {
        // Reset before the next question so an earlier selection cannot be submitted for it.
        section1Ans = "";
        tempQuestionList.clear();
        int index = getRandomIndex(manager.app.commonClass.abwaabNames.length);
        baapStr = manager.app.commonClass.abwaabNames[index];
        // The randomly picked baab is always replaced by nasar
        baapStr = getString(R.string.nasar);

        if (baapStr.equalsIgnoreCase(getString(R.string.zarb))) {
            tempQuestionList.addAll(new ArrayList(Arrays.asList(manager.app.rootList.BaabZarabarootSahih)));
        } else if (baapStr.equalsIgnoreCase(getString(R.string.nasar))) {
            tempQuestionList.addAll(new ArrayList(Arrays.asList(manager.app.rootList.UrduMeaningsTemp)));

        } else if (baapStr.equalsIgnoreCase(getString(R.string.fateh))) {
            tempQuestionList.addAll(new ArrayList(Arrays.asList(manager.app.rootList.BaabFataharootSahih)));
        } else if (baapStr.equalsIgnoreCase(getString(R.string.samaa))) {
            tempQuestionList.addAll(new ArrayList(Arrays.asList(manager.app.rootList.BaabSamiarootSahih)));
        } else if (baapStr.equalsIgnoreCase(getString(R.string.hassb))) {
            tempQuestionList.addAll(new ArrayList(Arrays.asList(manager.app.rootList.BaabHasibarootSahih)));
        } else if (baapStr.equalsIgnoreCase(getString(R.string.karam))) {
            tempQuestionList.addAll(new ArrayList(Arrays.asList(manager.app.rootList.BaabKarumarootSahih)));
        }
        // Passing size() gives an index from 0 to size() - 1. nextInt throws on a bound of zero,
        // so the list needs at least one entry.
        currentRootIndex = getRandomIndex(tempQuestionList.size());
        String root = tempQuestionList.get(currentRootIndex);
        // Only type 10 rebuilds rootList, from the root's mazi forms plus the Urdu and English
        // lists. The reads below index groups 0 to 2, so rootList must hold at least three.
        if (type == 10) {
            String mazi = manager.app.commonClass.maziGeneral.MaziMaroofSahihGardaanStarter(baapStr, root);
            ArrayList<String> urduparList = manager.app.commonClass.maziGeneral.returnMaziGardaan(mazi);
            tarjamaDetailList = manager.app.rootList.urduTarjamaHelper.get(root);
            ArrayList<String> urduList = manager.app.commonClass.maziGenreralUrdu.MaziGardaanCreatorUrdu(tarjamaDetailList[3], tarjamaDetailList[4]);
            ArrayList<String> englishlist = manager.app.commonClass.feilMaziGenreralEnglish.MaziGardaanCreatorEnglish(tarjamaDetailList[9]);
            rootList = manager.app.commonClass.returnGardaanFinalListWithUrdu(manager.app, urduparList, urduList, englishlist);
        }
        // Draws one remaining option and parses it as the form index i used to pick a group and
        // position below.
        currentOptionIndex = getRandomIndex(tempOptionList.size());
        int i = Integer.parseInt(tempOptionList.get(currentOptionIndex));
        // With the flag true, the question uses answerList text in the Arabic font at size 36 and
        // the options offer urduList text. The flag is flipped here so the next load takes the
        // other branch.
        if (isArabic) {
            detailTV.setTextSize(36);
            questionTV.setTextSize(36);

            questionTV.setTypeface(manager.app.getArabicFontType());
            isArabic = false;
            applyFont(manager.app.getUrduFontType(), manager.app.getArabicFontType());

            // i picks group and position: 0–5 read group 0 at i, 6–11 read group 1 at i − 6, and
            // 12–13 read group 2 at i − 12. For example, i = 8 reads group 1 at position 2. Above
            // 13, neither string changes.
            if (i <= 5) {
                questionStr = rootList.get(0).answerList.get(i);
                answerStr = rootList.get(0).urduList.get(i);
            } else if (i <= 11) {
                questionStr = rootList.get(1).answerList.get(i - 6);
                answerStr = rootList.get(1).urduList.get(i - 6);
            } else if (i <= 13) {
                questionStr = rootList.get(2).answerList.get(i - 12);
                answerStr = rootList.get(2).urduList.get(i - 12);
            }
            // Each group fills its own button range starting at 0, 6 and 12, so group sizes must
            // fit within six, six and two buttons.
            for (int x = 0; x < rootList.get(0).urduList.size(); x++) {
                String str = rootList.get(0).urduList.get(x);
                radioList.get(x).setText(String.valueOf(str));
            }
            for (int x = 0; x < rootList.get(1).urduList.size(); x++) {
                String str = rootList.get(1).urduList.get(x);
                radioList.get(x + 6).setText(String.valueOf(str));
            }
            for (int x = 0; x < rootList.get(2).urduList.size(); x++) {
                String str = rootList.get(2).urduList.get(x);
                radioList.get(x + 12).setText(String.valueOf(str));
            }

        } else {
            // The roles swap here: urduList text is asked, and answerList text is offered in the
            // Arabic font.
            detailTV.setTextSize(28);
            questionTV.setTextSize(22);

            questionTV.setTypeface(Typeface.DEFAULT);
            applyFont(manager.app.getArabicFontType(), manager.app.getUrduFontType());
            isArabic = true;

            if (i <= 5) {
                questionStr = rootList.get(0).urduList.get(i);
                answerStr = rootList.get(0).answerList.get(i);
            } else if (i <= 11) {
                questionStr = rootList.get(1).urduList.get(i - 6);
                answerStr = rootList.get(1).answerList.get(i - 6);
            } else if (i <= 13) {
                questionStr = rootList.get(2).urduList.get(i - 12);
                answerStr = rootList.get(2).answerList.get(i - 12);
            }
            for (int x = 0; x < rootList.get(0).answerList.size(); x++) {
                String str = rootList.get(0).answerList.get(x);
                radioList.get(x).setText(String.valueOf(str));
            }
            for (int x = 0; x < rootList.get(1).answerList.size(); x++) {
                String str = rootList.get(1).answerList.get(x);
                radioList.get(x + 6).setText(String.valueOf(str));
            }
            for (int x = 0; x < rootList.get(2).answerList.size(); x++) {
                String str = rootList.get(2).answerList.get(x);
                radioList.get(x + 12).setText(String.valueOf(str));
            }
        }
        // The pre-increment makes the first question show 1.
        detailTV.setText(String.valueOf(getString(R.string.sawal_number) + ((++questionNo) + ": ")));
        questionTV.setText(String.valueOf(questionStr));
    }

    /**
     * With min at 0 this is nextInt(max), giving 0 to max − 1; a new Random is created on every
     * call.
     */
    public int getRandomIndex(int max) {
        int min = 0;
        Random random = new Random();
        int value = random.nextInt(max + min) + min;
        return value;
    }

    @Override
    protected void onDestroy() {
        // Closing Realm and removing the listener here keeps ad updates from arriving after the
        // activity is gone.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        if (adsListener != null) {
            mDbRef.removeEventListener(adsListener);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.equals(doneTV)) {
            // With nothing chosen, only a warning dialog appears and the same question stays.
            if (section1Ans.equals("")) {
                manager.showDialog((getString(R.string.intebah)), getString(R.string.advance_test_section_ek_hidayat),
                        (getString(R.string.theek_hai)), null);
            } else {
                String str1 = section1Ans;

                // Drops the root and option positions that loadQuestion drew for this question.
                tempQuestionList.remove(currentRootIndex);
                tempOptionList.remove(currentOptionIndex);
                // The group is cleared before loadQuestion sets the new option texts.
                oneSectionRG.clearCheck();

                TestDetailStruct detailStruct = new TestDetailStruct();
                detailStruct.setAnswerStr(answerStr);
                detailStruct.setGivenAnswerStr(str1);
                detailStruct.setQuestionStr(questionStr);
                // loadQuestion has already flipped isArabic, so it is false when this question
                // showed the answerList form.
                detailStruct.setArabic(isArabic);
                // An answer is correct only when the chosen option's text exactly matches
                // answerStr.
                if (str1.equals(answerStr)) {
                    detailStruct.setCorrect(true);
                } else {
                    detailStruct.setCorrect(false);
                }
                testDetailList.add(detailStruct);

                // questionNo reaches 10 once the tenth question has been shown, so the tenth
                // answer ends the test.
                if (questionNo == 10) {
                    testEnd();
                } else {
                    progressBar.setTextPositionPriority(0);
                    progressBar.setTextProgressColor(getResources().getColor(R.color.white));
                    // Progress reflects the question about to load: after question 3 it reads 40%.
                    progressBar.setProgress((10 * (questionNo + 1)));
                    progressBar.setProgressText(String.valueOf((10 * (questionNo + 1)) + "%"));
                    loadQuestion();
                }
            }
        }
    }

    /**
     * With an interstitial loaded, the save waits until the ad is dismissed or fails to show.
     * Otherwise the same Realm save and navigation run immediately.
     */
    private void testEnd() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(TranslationTestActivity.this);
        } else {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {

                    long id = manager.getRealmID();
                    TestStruct struct = new TestStruct();
                    struct.setId(id);
                    struct.setType(5);
                    struct.setNameStr(testNameStr);
                    struct.setDateStr(manager.getCurrentDateStr());

                    int obtain = 0;
                    for (int x = 0; x < testDetailList.size(); x++) {
                        id += 1;
                        TestDetailStruct detailStruct = testDetailList.get(x);
                        detailStruct.setId(id);
                        detailStruct.setTestID(struct.getId());
                        if (detailStruct.isCorrect()) {
                            obtain++;
                        }
                        realm.copyToRealmOrUpdate(detailStruct);
                    }
                    struct.setObtainMarks(obtain);
                    struct.setTotalMarks(testDetailList.size());
                    realm.copyToRealmOrUpdate(struct);

                    Bundle q11bundle = new Bundle();
                    q11bundle.putString("TEST_" + manager.testNameStr, testNameStr);
                    manager.app.mFirebaseAnalytics.logEvent("TEST", q11bundle);

                    Bundle bundle = new Bundle();
                    bundle.putLong("ID", struct.getId());
                    manager.startActivityWithDataBundle(TranslationTestDetailActivity.class, bundle, manager.START_ACTIVITY);
                }
            });
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }
}
