/*
 * Runs a ten-question quiz on mazeed feeh conjugations and stores the result in Realm.
 * initActivity opens the Realm instance, binds the five radio groups and builds the answer table
 * that matches their buttons, then calls loadQuestion. loadQuestion picks a random baab, root,
 * kind and table row, shows the generated form and keeps a five-part expected key. Each tap on
 * doneTV checks that every section has a choice and records the joined answer against that key. It
 * then loads the next question or, after the tenth, calls testEnd, which writes the test and its
 * answers in one transaction and opens the detail screen; onDestroy closes the Realm instance.
 */
package com.almezo.tasreefapp.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.almezo.tasreefapp.Common.AppManager;
import com.almezo.tasreefapp.Models.TestDetailStruct;
import com.almezo.tasreefapp.Models.TestStruct;
import com.almezo.tasreefapp.R;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Random;

/**
 * The mazeed feeh test: ten questions, each one form of a random root of a random mazeed feeh
 * baab in one of the five kinds of MazeedFeehRootDetailActivity. The answer has five sections:
 * number, gender and person as in TestActivity, then the baab and the kind.
 */
public class AdvanceVerbTestActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Saved as the test's type, so the exam record opens AdvanceTestDetailActivity (0 and 5 open
     * the other detail screens).
     */
    public static final int ADVANCE_TEST_TYPE = 1;
    /**
     * Index of the amar kind, both in buildGardaan and in manager.app.headingList; loadQuestion
     * uses it to switch to the amar headings and allowed rows.
     */
    private static final int AMAR = 4;

    Activity mActivity = this;
    AppManager manager;
    Realm realm;
    /**
     * Set by each loadQuestion call and read by onClick: the shown form and its five-part expected
     * key.
     */
    String testNameStr, questionStr, answerStr;
    /**
     * Number of the question on screen; loadQuestion raises it before showing the question, so the
     * first shows as 1 and onClick ends the test when it reaches 10.
     */
    int questionNo = 0;
    TextView questionTV, detailTV, doneTV;
    TextRoundCornerProgressBar progressBar;
    /**
     * Answered questions in order, kept in memory until testEnd gives them ids and writes them.
     */
    ArrayList<TestDetailStruct> testDetailList;
    /**
     * Kept in the same section order as sectionButtonIds, sectionAnswers and sectionWarnings,
     * which onClick reads with one counter.
     */
    RadioGroup[] sectionRGs;
    /**
     * Per section, the radio buttons in layout order and the answer each one stores.
     */
    final int[][] sectionButtonIds = {
            {R.id.one1, R.id.one2, R.id.one3, R.id.one4},
            {R.id.two1, R.id.two2, R.id.two3},
            {R.id.three1, R.id.three2, R.id.three3, R.id.three4},
            {R.id.four1, R.id.four2, R.id.four3, R.id.four4, R.id.four5, R.id.four6, R.id.four7, R.id.four8},
            {R.id.five1, R.id.five2, R.id.five3, R.id.five4, R.id.five5}};
    /**
     * Filled in initActivity because getString and manager need the created activity.
     * sectionAnswers[s][b] is the text stored for button b of section s, so each row must keep the
     * order and length of its row in sectionButtonIds.
     */
    String[][] sectionAnswers;
    /**
     * Message for a section with no choice; onClick warns only about the first such section.
     */
    final int[] sectionWarnings = {R.string.advance_test_section_ek_hidayat, R.string.advance_test_section_do_hidayat,
            R.string.advance_test_section_teen_hidayat, R.string.advance_test_section_char_hidayat,
            R.string.advance_test_section_panch_hidayat};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance_verb_test);
        initActivity();
    }

    /**
     * loadQuestion runs only after manager and the views are set, since it reads manager and
     * writes detailTV and questionTV.
     */
    private void initActivity() {
        realm = Realm.getDefaultInstance();
        manager = new AppManager(mActivity);
        testDetailList = new ArrayList<>();
        // Null when the intent has no NAME extra; it is saved unchanged as the test's name.
        testNameStr = getIntent().getStringExtra("NAME");

        progressBar = findViewById(R.id.progress_horizontal);
        questionTV = findViewById(R.id.questionTV);
        detailTV = findViewById(R.id.detailTV);
        doneTV = findViewById(R.id.doneTV);
        doneTV.setOnClickListener(this);
        sectionRGs = new RadioGroup[]{findViewById(R.id.oneSectionRG), findViewById(R.id.twoSectionRG),
                findViewById(R.id.threeSectionRG), findViewById(R.id.fourSectionRG), findViewById(R.id.fiveSectionRG)};
        sectionAnswers = new String[][]{
                {getString(R.string.wahid), getString(R.string.tasnea), getString(R.string.jamma), getString(R.string.tasneeaWaJamma)},
                {getString(R.string.muzakar), getString(R.string.monass), getString(R.string.muzakarWaMunas)},
                {getString(R.string.gaib), getString(R.string.hazir), getString(R.string.mutakalim), getString(R.string.hazir_gaib)},
                manager.app.commonClass.abwaabNamesMazeedFeeh,
                manager.app.headingList.toArray(new String[0])};
        loadQuestion();
        manager.fontType.setFontType(findViewById(android.R.id.content));
    }

    /**
     * Builds the table of one kind (0 mazi maroof, 1 muzara maroof, 2 mazi majhool, 3 muzara
     * majhool, 4 amar) for the baab and root, as MazeedFeehRootDetailActivity builds it.
     */
    private ArrayList<String> buildGardaan(int kind, String baabStr, String rootStr) {
        if (kind == 0) {
            return manager.app.commonClass.maziGeneral.returnMaziGardaan(manager.app.commonClass.maziGeneral.MaziMaroofSahihGardaanStarter(baabStr, rootStr));
        } else if (kind == 1) {
            // Both muzara maroof branches start from the mazi maroof sahih table. The tafeel and
            // afaal baab names, matched as exact strings, get their own builders.
            String sahihStr = manager.app.commonClass.muzaraGeneral.GetMaziMaroofSahihGardaan(baabStr, rootStr);
            if (getString(R.string.tafeel).equals(baabStr)) {
                return manager.app.commonClass.muzaraGeneral.returnTafeelMaroofMuzaraGardaan(sahihStr);
            } else if (getString(R.string.afaal).equals(baabStr)) {
                return manager.app.commonClass.muzaraGeneral.returnAfaalMaroofMuzaraGardaan(sahihStr);
            }
            return manager.app.commonClass.muzaraGeneral.returnMuzaraGardaan(sahihStr);
        } else if (kind == 2) {
            return manager.app.commonClass.maziGeneral.returnMaziGardaan(manager.app.commonClass.maziGeneral.MaziMajhoolSahihGardaanStarter(baabStr, rootStr));
        } else if (kind == 3) {
            return manager.app.commonClass.muzaraGeneral.returnMuzaraMajhoolGardaan(manager.app.commonClass.muzaraGeneral.GetMaziMajhoolSahihGardaan(baabStr, rootStr));
        }
        // Any kind other than 0 to 3 gets the amar table.
        return manager.app.commonClass.amarGeneral.returnAmarGardaan(manager.app.commonClass.amarGeneral.GetAmarSahihGardaanStarter(baabStr, rootStr));
    }

    public void loadQuestion() {
        String[] abwaab = manager.app.commonClass.abwaabNamesMazeedFeeh;
        // The result lies in 0 to limit-1, so with eight names baabIndex is 0 to 7. The root list
        // for that index must not be empty, since nextInt(0) throws IllegalArgumentException.
        int baabIndex = getRandomIndex(abwaab.length);
        ArrayList<String> roots = manager.app.rootList.getFeehRootsByAbwaab(baabIndex);
        String rootStr = roots.get(getRandomIndex(roots.size()));
        // The kind is drawn over headingList's size, so that list must follow the kind order of
        // buildGardaan; its texts also become the fifth answer section.
        int kind = getRandomIndex(manager.app.headingList.size());
        ArrayList<String> headings = kind == AMAR ? manager.app.commonClass.rootAmarHeadingList : manager.app.commonClass.rootHeadingList;
        // The amar table has its own headings and allowed rows. Row indexes are stored as strings,
        // so a non-numeric entry throws NumberFormatException.
        ArrayList<String> indexList = kind == AMAR ? manager.app.qIndexAmarList : manager.app.qIndexList;
        int index = Integer.parseInt(indexList.get(getRandomIndex(indexList.size())));
        // One index picks both the form and its heading, so each table and its heading list must
        // line up row by row.
        questionStr = buildGardaan(kind, abwaab[baabIndex], rootStr).get(index);
        answerStr = headings.get(index);
        // The same combined keys as TestActivity: muzara headings 3 and 6, and mazi heading 7.
        boolean isMuzara = kind == 1 || kind == 3;
        ArrayList<String> rootHeadingList = manager.app.commonClass.rootHeadingList;
        if (isMuzara && (answerStr.equals(rootHeadingList.get(3)) || answerStr.equals(rootHeadingList.get(6)))) {
            answerStr = getString(R.string.wahidMuzakarMonasGhaibHazir);
        } else if (!isMuzara && answerStr.equals(rootHeadingList.get(7))) {
            answerStr = getString(R.string.tasniaMuzakarMonasHazir);
        }
        // The heading text already holds the first three parts, so the key has five |-separated
        // parts, for example first|second|third|baab|kind. onClick joins the chosen answers in the
        // same way.
        answerStr = answerStr + "|" + abwaab[baabIndex] + "|" + manager.app.headingList.get(kind);
        // Pre-increment: the first question is shown as number 1.
        detailTV.setText(String.valueOf(getString(R.string.sawal_number) + ++questionNo) + ": ");
        questionTV.setText(String.valueOf(questionStr));
    }

    public int getRandomIndex(int limit) {
        // A new Random per call; the result lies in 0 to limit-1.
        return new Random().nextInt(limit);
    }

    @Override
    protected void onDestroy() {
        // The check skips close when the instance was never opened or is already closed.
        if (realm != null && !realm.isClosed())
            realm.close();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.equals(doneTV)) {
            String[] given = new String[sectionRGs.length];
            for (int s = 0; s < sectionRGs.length; s++) {
                int checked = -1;
                for (int b = 0; b < sectionButtonIds[s].length; b++) {
                    // getCheckedRadioButtonId returns -1 when nothing is checked, which matches no
                    // id, so checked stays -1.
                    if (sectionButtonIds[s][b] == sectionRGs[s].getCheckedRadioButtonId()) checked = b;
                }
                // Stops at the first empty section without recording or clearing, so the choices
                // already made stay for the next tap. For example, choices in sections one to
                // three only bring up the warning for section four.
                if (checked < 0) {
                    manager.showDialog(getString(R.string.intebah), getString(sectionWarnings[s]), getString(R.string.theek_hai), null);
                    return;
                }
                given[s] = sectionAnswers[s][checked];
            }
            // The parts are joined in section order, so the answer is correct only when all five
            // equal the key exactly; one wrong baab marks the whole question wrong.
            String userAnswer = TextUtils.join("|", given);
            TestDetailStruct testDetailStruct = new TestDetailStruct();
            testDetailStruct.setAnswerStr(answerStr);
            testDetailStruct.setGivenAnswerStr(userAnswer);
            testDetailStruct.setQuestionStr(questionStr);
            testDetailStruct.setCorrect(userAnswer.equals(answerStr));
            testDetailList.add(testDetailStruct);
            // Cleared before the next question so no choice carries over.
            for (RadioGroup radioGroup : sectionRGs) radioGroup.clearCheck();
            // questionNo is the number of the question just answered; after the tenth the test
            // ends instead of loading another.
            if (questionNo == 10) {
                testEnd();
            } else {
                // Shows the share for the question about to load, e.g. 20% after question 1 is
                // answered.
                progressBar.setProgress((questionNo + 1) * 10);
                progressBar.setProgressText(((questionNo + 1) * 10) + "%");
                loadQuestion();
            }
        }
    }

    private void testEnd() {
        // Saving the test row and its answers and starting the detail screen all happen inside
        // this one transaction.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The test takes this id and its answers take the next ones in order, e.g. 50 for
                // the test and 51 to 60 for ten answers.
                long realmID = manager.getRealmID();
                TestStruct testStruct = new TestStruct();
                testStruct.setId(realmID);
                testStruct.setNameStr(testNameStr);
                testStruct.setDateStr(manager.getCurrentDateStr());
                testStruct.setType(ADVANCE_TEST_TYPE);
                int marks = 0;
                for (int i = 0; i < testDetailList.size(); i++) {
                    realmID++;
                    TestDetailStruct struct = testDetailList.get(i);
                    struct.setId(realmID);
                    // Links each answer to its test; ExamsTest finds a test's answers by this
                    // testID.
                    struct.setTestID(testStruct.getId());
                    if (struct.isCorrect()) {
                        marks++;
                    }
                    realm.copyToRealmOrUpdate(struct);
                }
                // Marks count the correct answers; the total is the number recorded, 10 after a
                // full run.
                testStruct.setObtainMarks(marks);
                testStruct.setTotalMarks(testDetailList.size());
                realm.copyToRealmOrUpdate(testStruct);

                Bundle bundle = new Bundle();
                bundle.putLong("ID", testStruct.getId());
                // The new test's id goes in as ID so the detail screen can load it.
                manager.startActivityWithDataBundle(AdvanceTestDetailActivity.class, bundle, manager.START_ACTIVITY);
            }
        });
    }
}
