/*
 * Robolectric test that opens the Quran examples screen from the fragment MainActivity shows
 * first, picks the fourth of six baab rows, and follows the detail activity that the click starts.
 * It checks eight tabs and fourteen sections, then builds nested rows through TestSupport.row. The
 * first verse of section 2 must mark its word with a red ForegroundColorSpan and show its sura and
 * aya line, and section 1 must have an empty verse list.
 */
package com.almezo.tasreefapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.almezo.tasreefapp.Activities.MainActivity;
import com.almezo.tasreefapp.Activities.QuranExamplesDetailActivity;
import com.almezo.tasreefapp.Fragments.QuranExamplesFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 13: the Quran examples of a baab, from the bundled JSON, the word in red. */
@RunWith(RobolectricTestRunner.class)
public class QuranExamplesTest {
    @Test
    public void baabShowsEightTabsOfFourteenSectionsWithTheWordInRed() {
        MainActivity main = TestSupport.startMain();
        // The click only queues the change of fragment, so idle() runs that queued work before the
        // container is read again.
        TestSupport.shownFragment(main).getView().findViewById(R.id.quranExamplesBT).performClick();
        TestSupport.idle();
        QuranExamplesFragment fragment = (QuranExamplesFragment) TestSupport.shownFragment(main);
        RecyclerView abwaab = fragment.getView().findViewById(R.id.recyclerView);
        assertEquals(6, abwaab.getAdapter().getItemCount());
        TestSupport.row(abwaab, 3).performClick();
        // follow asserts that the row click started QuranExamplesDetailActivity and builds it with
        // that same intent.
        QuranExamplesDetailActivity detail = TestSupport.follow(main, QuranExamplesDetailActivity.class);
        assertEquals(8, ((TabLayout) detail.findViewById(R.id.tabs)).getTabCount());
        RecyclerView sections = detail.findViewById(R.id.recyclerView);
        assertEquals(14, sections.getAdapter().getItemCount());

        // Samia, tab 0, section 2 (jama muzakar ghaib): past_samia.json lists three verses with عَمِلُواْ.
        View section = TestSupport.row(sections, 2);
        // The section row is created and bound off-screen, so its inner adapter is filled without
        // any layout pass.
        RecyclerView verses = section.findViewById(R.id.recyclerView);
        assertEquals(3, verses.getAdapter().getItemCount());
        View verse = TestSupport.row(verses, 0);
        Spanned text = (Spanned) ((TextView) verse.findViewById(R.id.arabicNameTV)).getText();
        ForegroundColorSpan red = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        // 0xFFFF0000 is opaque red in ARGB; taking [0] relies on the red span being the first
        // ForegroundColorSpan in the text.
        assertEquals(0xFFFF0000, red.getForegroundColor());
        assertEquals("عَمِلُواْ", text.subSequence(text.getSpanStart(red), text.getSpanEnd(red)).toString());
        assertEquals("سورۃ التین، آیت 6", ((TextView) verse.findViewById(R.id.detailTV)).getText().toString());
        assertTrue(TestSupport.row(sections, 1).findViewById(R.id.recyclerView) instanceof RecyclerView);
        // A section with no verses still gets a RecyclerView, with zero items rather than no list.
        assertEquals(0, ((RecyclerView) TestSupport.row(sections, 1).findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
