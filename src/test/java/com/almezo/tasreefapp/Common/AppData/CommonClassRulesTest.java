/*
 * Checks how CommonClass splits a fourteen-entry conjugation table into titled sections. The
 * general builders return three sections holding entries 0-5, 6-11 and 12-13, each with its own
 * heading list. The amar and noun builders return one section of six. forms builds entries such as
 * a0 to a13, so each section can be checked by position. A thirteen-entry table makes the split
 * throw IndexOutOfBoundsException.
 */
package com.almezo.tasreefapp.Common.AppData;

import static org.junit.Assert.assertEquals;

import com.almezo.tasreefapp.Models.RootDetailStruct;
import com.almezo.tasreefapp.MyApplication;
import com.almezo.tasreefapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** CommonClass's split of a table into titled sections. */
@RunWith(RobolectricTestRunner.class)
public class CommonClassRulesTest {
    /**
     * The Robolectric application, cast so the tests can reach its commonClass field and string
     * resources.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    private static ArrayList<String> forms(String prefix) {
        ArrayList<String> list = new ArrayList<>();
        // Entries are the prefix plus their index, so for example u6 to u11 must form the Urdu
        // part of the second section.
        for (int i = 0; i < 14; i++) list.add(prefix + i);
        return list;
    }

    @Test
    public void fourteenFormsSplitSixSixTwoUnderTheirTitles() {
        List<RootDetailStruct> sections = app.commonClass.returnGardaanFinalListWithUrdu(app, forms("a"), forms("u"), forms("e"));
        assertEquals(3, sections.size());
        assertEquals(app.commonClass.firstSixHeaderTitle, sections.get(0).headingList);
        assertEquals(forms("a").subList(0, 6), sections.get(0).answerList);
        assertEquals(app.commonClass.secondSixHeaderTitle, sections.get(1).headingList);
        assertEquals(forms("u").subList(6, 12), sections.get(1).urduList);
        assertEquals(app.commonClass.thirdHeaderTitle, sections.get(2).headingList);
        assertEquals(forms("e").subList(12, 14), sections.get(2).englishList);
        // The first heading is the resource string itself, so a reordered heading list fails here
        // even if the sections split correctly.
        assertEquals(app.getString(R.string.wahidMuzakarGhaib), sections.get(0).headingList.get(0));
        assertEquals(app.getString(R.string.tasniaJamaMuzakarMonasMutakalam), sections.get(2).headingList.get(1));
        // The single-list builder splits the same way: entries a12 and a13 form its third section.
        assertEquals(forms("a").subList(12, 14), app.commonClass.returnGardaanFinalList(app, forms("a")).get(2).answerList);
    }

    @Test
    public void amarAndNounTablesKeepOneSectionOfSix() {
        // One section comes back, holding entries 0 to 5 under the second-six headings; the rest
        // of the table is not returned.
        List<RootDetailStruct> amar = app.commonClass.returnGardaanAmmarFinalList(app, forms("a"));
        assertEquals(1, amar.size());
        assertEquals(app.commonClass.secondSixHeaderTitle, amar.get(0).headingList);
        assertEquals(forms("a").subList(0, 6), amar.get(0).answerList);
        List<RootDetailStruct> noun = app.commonClass.returnGardaanIsamFinalList(app, forms("n"));
        assertEquals(app.commonClass.firstSixHeaderIsamTitle, noun.get(0).headingList);
        assertEquals(forms("n").subList(0, 6), noun.get(0).answerList);
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void aTableShorterThanFourteenFormsIsRefused() {
        // Thirteen entries are one short of the last index the split reads, so the builder throws
        // instead of returning a shorter final section.
        app.commonClass.returnGardaanFinalList(app, new ArrayList<>(forms("a").subList(0, 13)));
    }
}
