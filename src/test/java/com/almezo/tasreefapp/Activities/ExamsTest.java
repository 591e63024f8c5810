/*
 * Drives each test screen through Robolectric, from the start screen's name check to the saved
 * result. The helpers open a drawer row and pick a dialog button, read text views, and check a
 * saved TestStruct for full marks and ten linked answer rows. The verb, translation, mazeed feeh
 * and noun tests answer all ten questions from the activity's answerStr. Two tests set or change
 * the expected answer to check how combined keys and a wrong baab are marked.
 */
package com.almezo.tasreefapp.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.almezo.tasreefapp.Models.TestDetailStruct;
import com.almezo.tasreefapp.Models.TestStruct;
import com.almezo.tasreefapp.MyApplication;
import com.almezo.tasreefapp.R;
import com.almezo.tasreefapp.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import io.realm.Realm;

/** Jobs 8 to 11: the verb form, translation, mazeed feeh and noun tests, and how answers are marked. */
@RunWith(RobolectricTestRunner.class)
public class ExamsTest {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    /**
     * Radio groups for the number, gender and person sections, in the order the answer keys list
     * them.
     */
    private static final int[] THREE_SECTIONS = {R.id.oneSectionRG, R.id.twoSectionRG, R.id.threeSectionRG};

    private View startFragment(MainActivity main, int row, int button) {
        TestSupport.clickDrawerRow(main, row);
        TestSupport.clickInDialog(button);
        return TestSupport.shownFragment(main).getView();
    }

    /**
     * Expects a perfect run: 10 of 10 marks and ten TestDetailStruct rows whose testID is the
     * saved test's id.
     */
    private void assertSaved(TestStruct saved, String name, int type) {
        assertEquals(name, saved.getNameStr());
        assertEquals(type, saved.getType());
        assertEquals(10, saved.getObtainMarks());
        assertEquals(10, saved.getTotalMarks());
        assertEquals(10, Realm.getDefaultInstance().where(TestDetailStruct.class).equalTo("testID", saved.getId()).findAll().size());
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void verbTestNeedsANameWarnsOfUnansweredSectionsAndSavesTenRightAnswers() {
        MainActivity main = TestSupport.startMain();
        // Drawer row 2 with bt1 opens the verb test start screen; bt2 on the same dialog opens the
        // mazeed feeh one.
        View start = startFragment(main, 2, R.id.bt1);
        start.findViewById(R.id.maziBT).performClick();
        // A blank name shows this alert and starts no activity.
        assertEquals("Please enter name of your test", TestSupport.latestAlertMessage());
        assertNull(shadowOf(main).getNextStartedActivity());

        ((EditText) start.findViewById(R.id.testNameET)).setText("Ali");
        start.findViewById(R.id.maziBT).performClick();
        TestActivity test = TestSupport.follow(main, TestActivity.class);
        // The mazi test hides the fourth person choice, three4, which the muzara test shows.
        assertEquals(View.GONE, test.findViewById(R.id.three4).getVisibility());
        test.findViewById(R.id.doneTV).performClick();
        // With nothing chosen, the warning is for the first section.
        assertEquals(app.getString(R.string.advance_test_section_ek_hidayat), TestSupport.latestAlertMessage());
        test.findViewById(R.id.one1).performClick();
        test.findViewById(R.id.two1).performClick();
        test.findViewById(R.id.doneTV).performClick();
        // Sections one and two are chosen, so the warning moves to section three, the first empty
        // one.
        assertEquals(app.getString(R.string.advance_test_section_teen_hidayat), TestSupport.latestAlertMessage());
        for (int q = 0; q < 10; q++) {
            // Mazi heading 7 (and its equal rows 4 and 10) is marked against one combined key.
            String key = test.answerStr.equals(app.commonClass.rootHeadingList.get(7))
                    ? app.getString(R.string.tasniaMuzakarMonasHazir) : test.answerStr;
            // Answers with the current expected key, so every question is right.
            TestSupport.answer(test, key, THREE_SECTIONS);
            test.findViewById(R.id.doneTV).performClick();
        }
        TestDetailActivity detail = TestSupport.follow(test, TestDetailActivity.class);
        // The saved name is the typed name, a space and the mazi maroof label.
        String name = "Ali " + app.getString(R.string.mazi_maroof);
        assertEquals("10/10", text(detail, R.id.marksTV));
        assertEquals(name, text(detail, R.id.nameTV));
        View firstAnswer = TestSupport.row(detail.findViewById(R.id.recyclerView), 0);
        assertEquals(app.getString(R.string.drust), ((TextView) firstAnswer.findViewById(R.id.statusTV)).getText().toString());
        // Type 0 is the verb test type that ExamRecordTest maps to TestDetailActivity.
        assertSaved(Realm.getDefaultInstance().where(TestStruct.class).findFirst(), name, 0);
    }

    @Test
    public void verbTestMarksTheCombinedKeysOfMuzaraAndMaziHeadings() {
        ArrayList<String> headings = app.commonClass.rootHeadingList;
        // Built directly with type 2, the muzara test, so no start screen or name is needed.
        TestActivity muzara = Robolectric.buildActivity(TestActivity.class, new Intent().putExtra("type", 2)).setup().get();
        assertEquals(View.VISIBLE, muzara.findViewById(R.id.three4).getVisibility());
        // answerStr is overwritten after the random question loads, so each tap is marked against
        // the heading set here.
        muzara.answerStr = headings.get(3);
        // Answering heading 3 as written is marked wrong, because the stored expected answer is
        // the combined key, as checked below.
        TestSupport.answer(muzara, headings.get(3), THREE_SECTIONS);
        muzara.findViewById(R.id.doneTV).performClick();
        muzara.answerStr = headings.get(6);
        // Heading 6 maps to the same combined key, so answering with that key is right.
        TestSupport.answer(muzara, app.getString(R.string.wahidMuzakarMonasGhaibHazir), THREE_SECTIONS);
        muzara.findViewById(R.id.doneTV).performClick();
        muzara.answerStr = headings.get(0);
        // Heading 0 has no combined key and is marked against itself.
        TestSupport.answer(muzara, headings.get(0), THREE_SECTIONS);
        muzara.findViewById(R.id.doneTV).performClick();
        assertEquals(app.getString(R.string.wahidMuzakarMonasGhaibHazir), muzara.testDetailList.get(0).getAnswerStr());
        assertFalse(muzara.testDetailList.get(0).isCorrect());
        assertTrue(muzara.testDetailList.get(1).isCorrect());
        assertTrue(muzara.testDetailList.get(2).isCorrect());

        // Type 1, the mazi test.
        TestActivity mazi = Robolectric.buildActivity(TestActivity.class, new Intent().putExtra("type", 1)).setup().get();
        mazi.answerStr = headings.get(4);
        // Heading 4 has the same text as heading 7, so the combined key is right and is stored as
        // the expected answer.
        TestSupport.answer(mazi, app.getString(R.string.tasniaMuzakarMonasHazir), THREE_SECTIONS);
        mazi.findViewById(R.id.doneTV).performClick();
        mazi.answerStr = headings.get(3);
        // The muzara mapping does not apply in mazi: heading 6 given for heading 3 is wrong.
        TestSupport.answer(mazi, headings.get(6), THREE_SECTIONS);
        mazi.findViewById(R.id.doneTV).performClick();
        assertTrue(mazi.testDetailList.get(0).isCorrect());
        assertEquals(app.getString(R.string.tasniaMuzakarMonasHazir), mazi.testDetailList.get(0).getAnswerStr());
        assertFalse(mazi.testDetailList.get(1).isCorrect());
    }

    @Test
    public void translationTestAlternatesDirectionsAndSavesAsTypeFive() {
        MainActivity main = TestSupport.startMain();
        View start = startFragment(main, 2, R.id.bt1);
        ((EditText) start.findViewById(R.id.testNameET)).setText("Ali");
        start.findViewById(R.id.translationBT).performClick();
        TranslationTestActivity test = TestSupport.follow(main, TranslationTestActivity.class);
        // Done with no option chosen brings up the warning for the only section.
        test.findViewById(R.id.doneTV).performClick();
        assertEquals(app.getString(R.string.advance_test_section_ek_hidayat), TestSupport.latestAlertMessage());
        for (int q = 0; q < 10; q++) {
            // Picks the radio button whose text equals the expected answer.
            for (RadioButton option : test.radioList) {
                if (option.getText().toString().equals(test.answerStr)) {
                    option.performClick();
                    break;
                }
            }
            test.findViewById(R.id.doneTV).performClick();
            // Records 0 to 8 must each differ from the next in isArabic, so the direction
            // alternates.
            if (q > 0 && q < 9) {
                assertNotEquals(test.testDetailList.get(q - 1).isArabic(), test.testDetailList.get(q).isArabic());
            }
        }
        TranslationTestDetailActivity detail = TestSupport.follow(test, TranslationTestDetailActivity.class);
        assertEquals("10/10", text(detail, R.id.marksTV));
        // Translation tests save as type 5, with the tarjama label after the name.
        assertSaved(Realm.getDefaultInstance().where(TestStruct.class).findFirst(), "Ali " + app.getString(R.string.tarjama), 5);
    }

    @Test
    public void mazeedFeehTestAsksFiveSectionsAndSavesForTheAdvanceDetailScreen() {
        MainActivity main = TestSupport.startMain();
        // bt2 opens the mazeed feeh start screen, whose start button is startBT.
        View start = startFragment(main, 2, R.id.bt2);
        start.findViewById(R.id.startBT).performClick();
        assertEquals("Please enter name of your test", TestSupport.latestAlertMessage());
        assertNull(shadowOf(main).getNextStartedActivity());
        ((EditText) start.findViewById(R.id.testNameET)).setText("Ali");
        start.findViewById(R.id.startBT).performClick();
        AdvanceVerbTestActivity test = TestSupport.follow(main, AdvanceVerbTestActivity.class);
        int[] sections = {R.id.oneSectionRG, R.id.twoSectionRG, R.id.threeSectionRG, R.id.fourSectionRG, R.id.fiveSectionRG};
        // The key splits into five parts: three from the heading, then the baab and the kind.
        String[] key = test.answerStr.split("\\|");
        assertEquals(5, key.length);
        assertTrue(Arrays.asList(app.commonClass.abwaabNamesMazeedFeeh).contains(key[3]));
        assertTrue(app.headingList.contains(key[4]));
        // Only the first three sections are answered, so the warning is for section four.
        TestSupport.answer(test, key[0] + "|" + key[1] + "|" + key[2], sections);
        test.findViewById(R.id.doneTV).performClick();
        assertEquals(app.getString(R.string.advance_test_section_char_hidayat), TestSupport.latestAlertMessage());
        for (int q = 0; q < 10; q++) {
            // The full key answers all five sections.
            TestSupport.answer(test, test.answerStr, sections);
            test.findViewById(R.id.doneTV).performClick();
        }
        AdvanceTestDetailActivity detail = TestSupport.follow(test, AdvanceTestDetailActivity.class);
        assertEquals("10/10", text(detail, R.id.marksTV));
        assertSaved(Realm.getDefaultInstance().where(TestStruct.class).findFirst(), "Ali ثلاثی مزید فیہ ", AdvanceVerbTestActivity.ADVANCE_TEST_TYPE);
    }

    @Test
    public void mazeedFeehAnswerWithAnotherBaabIsMarkedWrongInThatSectionOnly() {
        // Built without the NAME extra; only one question is answered, so testEnd is never
        // reached.
        AdvanceVerbTestActivity test = Robolectric.buildActivity(AdvanceVerbTestActivity.class).setup().get();
        String[] key = test.answerStr.split("\\|");
        String[] abwaab = app.commonClass.abwaabNamesMazeedFeeh;
        // Takes the next baab in the list, wrapping round: with eight names, index 7 gives index
        // 0.
        String otherBaab = abwaab[(Arrays.asList(abwaab).indexOf(key[3]) + 1) % abwaab.length];
        // Every section except the fourth matches the key.
        TestSupport.answer(test, key[0] + "|" + key[1] + "|" + key[2] + "|" + otherBaab + "|" + key[4],
                R.id.oneSectionRG, R.id.twoSectionRG, R.id.threeSectionRG, R.id.fourSectionRG, R.id.fiveSectionRG);
        test.findViewById(R.id.doneTV).performClick();
        TestDetailStruct marked = test.testDetailList.get(0);
        assertFalse(marked.isCorrect());
        // The answer is shown through the detail adapter in a new RecyclerView, without saving it.
        io.realm.RealmList<TestDetailStruct> list = new io.realm.RealmList<>();
        list.add(marked);
        RecyclerView view = new RecyclerView(test);
        view.setLayoutManager(new LinearLayoutManager(test));
        view.setAdapter(new com.almezo.tasreefapp.Adapters.AdvanceTestDetailListAdapter(test, null, list));
        View row = TestSupport.row(view, 0);
        // Marks are per section: ticks for sections three and five, a cross for the wrong baab in
        // section four.
        assertEquals(View.VISIBLE, row.findViewById(R.id.baabLL).getVisibility());
        assertEquals(shadowOf(((ImageView) row.findViewById(R.id.sec3StatusTV)).getDrawable()).getCreatedFromResId(), R.drawable.tick_green);
        assertEquals(shadowOf(((ImageView) row.findViewById(R.id.sec4StatusTV)).getDrawable()).getCreatedFromResId(), R.drawable.cross);
        assertEquals(shadowOf(((ImageView) row.findViewById(R.id.sec5StatusTV)).getDrawable()).getCreatedFromResId(), R.drawable.tick_green);

        // A stored answer whose last section is empty still shows all five sections.
        TestDetailStruct blank = new TestDetailStruct();
        blank.setQuestionStr(marked.getQuestionStr());
        blank.setAnswerStr(marked.getAnswerStr());
        // String.split drops trailing empty strings, so splitting this on | gives four parts, not
        // five.
        blank.setGivenAnswerStr(key[0] + "|" + key[1] + "|" + key[2] + "|" + key[3] + "|");
        list.add(blank);
        View blankRow = TestSupport.row(view, 1);
        assertEquals(shadowOf(((ImageView) blankRow.findViewById(R.id.sec5StatusTV)).getDrawable()).getCreatedFromResId(), R.drawable.cross);
    }

    @Test
    public void nounTestFromDashboardSavesTenRightAnswers() {
        MainActivity main = TestSupport.startMain();
        // The noun test starts straight from the dashboard button, with no name screen.
        TestSupport.shownFragment(main).getView().findViewById(R.id.isamTestBT).performClick();
        TestIsamActivity test = TestSupport.follow(main, TestIsamActivity.class);
        for (int q = 0; q < 10; q++) {
            // The expected key is answerStr followed by the fail or mafool label, chosen by
            // isFeil.
            String key = test.answerStr + "|" + app.getString(test.isFeil ? R.string.fail : R.string.mafool);
            TestSupport.answer(test, key, THREE_SECTIONS);
            test.findViewById(R.id.doneTV).performClick();
        }
        TestDetailActivity detail = TestSupport.follow(test, TestDetailActivity.class);
        assertEquals("10/10", text(detail, R.id.marksTV));
        // Saved under the imtehanIsm name with type 0, so it opens TestDetailActivity like the
        // verb test.
        assertSaved(Realm.getDefaultInstance().where(TestStruct.class).findFirst(), app.getString(R.string.imtehanIsm), 0);
    }
}
