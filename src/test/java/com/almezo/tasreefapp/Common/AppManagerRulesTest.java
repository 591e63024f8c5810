/*
 * Checks how AppManager picks a regex and an exception list by tab and index, and what those
 * regexes accept. getRegexType and getExceptionByType return the very list element: from the past
 * lists for ZARABA, and from the present lists for 1 and KARAMA. The pattern tests show a match
 * needs a space on both sides of the word, may include attached prefix and suffix letters, and
 * depends on which character is used as a vowel mark.
 */
package com.almezo.tasreefapp.Common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** AppManager's choice of pattern and exception list, and what a pattern matches. */
public class AppManagerRulesTest {
    private final AppManager manager = new AppManager();

    @Test
    public void tabZeroChoosesPastListsAndEveryOtherValuePresentLists() {
        // assertSame requires the same String object from the list, not merely an equal one.
        assertSame(manager.pastRegexList.get(5), manager.getRegexType(AppManager.ZARABA, 5));
        assertSame(manager.presentRegexList.get(5), manager.getRegexType(1, 5));
        assertSame(manager.pastException.get(1), manager.getExceptionByType(AppManager.ZARABA, 1));
        assertSame(manager.presentException.get(1), manager.getExceptionByType(AppManager.KARAMA, 1));
        // Both lists hold fourteen patterns, one per table position, so index 13 is the last valid
        // one.
        assertEquals(14, manager.pastRegexList.size());
        assertEquals(14, manager.presentRegexList.size());
    }

    @Test
    public void aPatternMatchesOnlyASpacedWordWithItsPrefixesAndSuffixes() {
        Pattern past = Pattern.compile(manager.getRegexType(AppManager.ZARABA, 0));
        assertTrue(past.matcher("ٱلَّذِی خَلَقَ ").find());
        // Without a leading space, as here, or a trailing space, as on the next line, the word is
        // not found.
        assertFalse(past.matcher("خَلَقَ ").find());
        assertFalse(past.matcher(" خَلَقَ").find());
        Matcher prefixed = past.matcher("وَ فَخَلَقَکَ ذَٰلِکَ");
        assertTrue(prefixed.find());
        // The match includes both surrounding spaces and the attached letters before and after the
        // word.
        assertEquals(" فَخَلَقَکَ ", prefixed.group());
        Pattern present = Pattern.compile(manager.getRegexType(1, 0));
        assertTrue(present.matcher(" یَعۡلَمُ ").find());
        // This differs from the previous string only in the mark over the third letter; only the
        // form written with ۡ matches.
        assertFalse(present.matcher(" یَعْلَمُ ").find());
        assertTrue(Pattern.compile(manager.getRegexType(AppManager.ZARABA, 13)).matcher(" خَلَقۡنَا ").find());
    }
}
