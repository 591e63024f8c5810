/*
 * Opens the practice screens through the drawer or by intent and checks the generated tables,
 * translations and Quran examples against known forms. form reads one sub-row's answer text from a
 * screen's recyclerView. openRoot walks drawer row 1, its dialog, a baab row and that baab's root
 * grid. rootDetail builds RootDetailActivity from baab and root positions. The tests switch tabs
 * and read the first forms again, rebind rows to check their child count, and follow the
 * activities each tap starts.
 */
package com.almezo.tasreefapp.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.almezo.tasreefapp.MyApplication;
import com.almezo.tasreefapp.R;
import com.almezo.tasreefapp.TestSupport;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Jobs 3 to 7: the verb and noun practice tables, translations and Quran examples of a form. */
@RunWith(RobolectricTestRunner.class)
public class PracticeTest {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    /** The answer text of sub-row sub of table row tableRow. */
    static String form(Activity screen, int tableRow, int sub) {
        // sub picks one child of the table row; each child holds an answerTV.
        ViewGroup row = (ViewGroup) TestSupport.row(screen.findViewById(R.id.recyclerView), tableRow);
        return ((TextView) row.getChildAt(sub).findViewById(R.id.answerTV)).getText().toString();
    }

    /** Opens a baab of the drawer's verb practice list and taps the given root in its grid. */
    private <T extends Activity> T openRoot(int dialogButton, int baab, String root, Class<T> screen) {
        MainActivity main = TestSupport.startMain();
        TestSupport.clickDrawerRow(main, 1);
        TestSupport.clickInDialog(dialogButton);
        RecyclerView abwaab = TestSupport.shownFragment(main).getView().findViewById(R.id.recyclerView);
        // bt1 lists six abwaab and bt2 lists eight.
        assertEquals(dialogButton == R.id.bt1 ? 6 : 8, abwaab.getAdapter().getItemCount());
        View baabRow = TestSupport.row(abwaab, baab);
        RecyclerView grid = baabRow.findViewById(R.id.recyclerView);
        // A baab's root grid stays hidden until its parentItemLL is tapped.
        assertEquals(View.GONE, grid.getVisibility());
        baabRow.findViewById(R.id.parentItemLL).performClick();
        assertEquals(View.VISIBLE, grid.getVisibility());
        // The grid position is the root's index in the list for that dialog, so the grid and the
        // list must share their order.
        List<String> roots = dialogButton == R.id.bt1 ? app.rootList.getRootsByAbwaab(baab) : app.rootList.getFeehRootsByAbwaab(baab);
        TestSupport.row(grid, roots.indexOf(root)).performClick();
        return TestSupport.follow(main, screen);
    }

    private RootDetailActivity rootDetail(int baab, int root) {
        // BAAP_POS is the baab index and ROOT_POS is the root's index within that baab.
        Intent intent = new Intent().putExtra("BAAP_POS", baab).putExtra("ROOT_POS", root);
        return Robolectric.buildActivity(RootDetailActivity.class, intent).setup().get();
    }

    @Test
    public void thulathiMujarradRootShowsNineTabsOfTablesForItsBaab() {
        RootDetailActivity detail = openRoot(R.id.bt1, 0, "جلس", RootDetailActivity.class);
        TabLayout tabs = detail.findViewById(R.id.tabs);
        assertEquals(9, tabs.getTabCount());
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("جَلَسَ", form(detail, 0, 0));
        assertEquals("جَلَسْنَا", form(detail, 2, 1));
        tabs.getTabAt(1).select();
        assertEquals("یَجْلِسُ", form(detail, 0, 0));
        tabs.getTabAt(4).select();
        assertEquals("اِجْلِسْ", form(detail, 0, 0));
    }

    @Test
    public void translationOpensForRootsWithDataOnTabZeroOnly() {
        RootDetailActivity detail = rootDetail(0, 0);
        // On tab 0, for a root with translation data, the button opens UrduTarjamaDetailActivity
        // directly.
        detail.findViewById(R.id.urduDetailBT).performClick();
        UrduTarjamaDetailActivity tarjama = TestSupport.follow(detail, UrduTarjamaDetailActivity.class);
        TabLayout tabs = tarjama.findViewById(R.id.tabs);
        assertEquals("Urdu", tabs.getTabAt(0).getText().toString());
        assertEquals("English", tabs.getTabAt(1).getText().toString());
        assertEquals("وہ (ایک مرد) بیٹھا", form(tarjama, 0, 0));
        RecyclerView rows = tarjama.findViewById(R.id.recyclerView);
        RecyclerView.ViewHolder first = rows.findViewHolderForAdapterPosition(0);
        // Binding the first row again must leave six children, not add more.
        rows.getAdapter().bindViewHolder(first, 0);
        assertEquals(6, ((ViewGroup) first.itemView).getChildCount());
        tabs.getTabAt(1).select();
        assertEquals("He sat", form(tarjama, 0, 0));

        // A root with several meanings asks which one first.
        RootDetailActivity shahida = rootDetail(3, app.rootList.getRootsByAbwaab(3).indexOf("شہد"));
        shahida.findViewById(R.id.urduDetailBT).performClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        // A root with two meanings lists both; item 1 picks the second.
        assertEquals(2, chooser.getListView().getAdapter().getCount());
        shadowOf(chooser.getListView()).performItemClick(1);
        TestSupport.idle();
        assertEquals("اس (ایک مرد) نے گواہی دینا", form(TestSupport.follow(shahida, UrduTarjamaDetailActivity.class), 0, 0));

        // Another tab, or a root without data, gets the "in progress" dialog.
        RootDetailActivity noData = rootDetail(1, app.rootList.getRootsByAbwaab(1).indexOf("حرث"));
        noData.findViewById(R.id.urduDetailBT).performClick();
        // The in-progress alert starts nothing.
        assertEquals("Its in progeress...", TestSupport.latestAlertMessage());
        assertEquals(null, shadowOf(noData).getNextStartedActivity());
        // On tab 2 the first root, which has data, starts nothing either.
        detail.<TabLayout>findViewById(R.id.tabs).getTabAt(2).select();
        detail.findViewById(R.id.urduDetailBT).performClick();
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void conjugationRowListsQuranVersesMatchingItsPattern() {
        RootDetailActivity detail = rootDetail(0, 0);
        // The first row bound again, as after scrolling back to it, keeps its six forms and their ids.
        RecyclerView table = detail.findViewById(R.id.recyclerView);
        RecyclerView.ViewHolder holder = table.findViewHolderForAdapterPosition(0);
        table.getAdapter().bindViewHolder(holder, 0);
        ViewGroup firstRow = (ViewGroup) holder.itemView;
        assertEquals(6, firstRow.getChildCount());
        ((ViewGroup) firstRow.getChildAt(0)).getChildAt(2).performClick();
        // peek leaves the intent in place, so follow below still finds it; tapping child 2 of
        // sub-row 0 passes Pos 0.
        assertEquals(0, shadowOf(detail).peekNextStartedActivity().getIntExtra("Pos", -1));
        QuranArabicExamplesActivity examples = TestSupport.follow(detail, QuranArabicExamplesActivity.class);
        RecyclerView verses = examples.findViewById(R.id.itemRV);
        assertTrue(verses.getAdapter().getItemCount() > 0);
        View verse = TestSupport.row(verses, 0);
        Spanned text = (Spanned) ((TextView) verse.findViewById(R.id.quranTV)).getText();
        // The first coloured span is taken as the match.
        ForegroundColorSpan match = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        String word = text.subSequence(text.getSpanStart(match), text.getSpanEnd(match)).toString();
        // The span covers one word with a space on each side.
        assertTrue(word, word.matches(" \\S+ "));
        // Verse texts and references are parallel arrays, so the reference is read at the verse
        // text's index; an unknown text gives -1 and throws ArrayIndexOutOfBoundsException.
        int index = java.util.Arrays.asList(app.QURAN.QuranArabicText).indexOf(text.toString());
        assertEquals(app.QURAN_reference.SurahVerseSearchReference[index],
                ((TextView) verse.findViewById(R.id.ayyatDetailTV)).getText().toString());
    }

    @Test
    public void mazeedFeehRootShowsFiveTabsBuiltForItsBaab() {
        // bt2 with baab 1 opens the mazeed feeh root screen.
        MazeedFeehRootDetailActivity tafeel = openRoot(R.id.bt2, 1, "بدل", MazeedFeehRootDetailActivity.class);
        TabLayout tabs = tafeel.findViewById(R.id.tabs);
        // Mazeed feeh roots have five tabs, one for each kind the mazeed feeh test asks about.
        assertEquals(5, tabs.getTabCount());
        assertEquals("\u0628\u064e\u062f\u0651\u064e\u0644\u064e", form(tafeel, 0, 0)); // بَدَّلَ
        tabs.getTabAt(1).select();
        assertEquals("\u06cc\u064f\u0628\u064e\u062f\u0651\u0650\u0644\u064f", form(tafeel, 0, 0)); // یُبَدِّلُ

        // Baab 4, opened by intent, is checked on tab 1 as well.
        Intent tufail = new Intent().putExtra("BAAP_POS", 4).putExtra("ROOT_POS", app.rootList.getFeehRootsByAbwaab(4).indexOf("برك"));
        MazeedFeehRootDetailActivity tafaul = Robolectric.buildActivity(MazeedFeehRootDetailActivity.class, tufail).setup().get();
        tafaul.<TabLayout>findViewById(R.id.tabs).getTabAt(1).select();
        assertEquals("\u06cc\u064e\u062a\u064e\u0628\u064e\u0627\u0631\u064e\u0643\u064f", form(tafaul, 0, 0)); // یَتَبَارَكُ
    }

    @Test
    public void nounRootShowsFailAndMafoolTables() {
        MainActivity main = TestSupport.startMain();
        // Drawer row 3 lists the noun roots in the order of rootList's baab 6 roots.
        TestSupport.clickDrawerRow(main, 3);
        RecyclerView roots = TestSupport.shownFragment(main).getView().findViewById(R.id.recyclerView);
        TestSupport.row(roots, app.rootList.getRootsByAbwaab(6).indexOf("جعل")).performClick();
        NounPractiseDetailActivity noun = TestSupport.follow(main, NounPractiseDetailActivity.class);
        TabLayout tabs = noun.findViewById(R.id.tabs);
        // Two tabs: the fail table, then the mafool table.
        assertEquals(2, tabs.getTabCount());
        assertEquals("جَاعِلٌ", form(noun, 0, 0));
        tabs.getTabAt(1).select();
        assertEquals("مَجْعُوْلٌ", form(noun, 0, 0));
    }
}
