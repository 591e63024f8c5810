/*
 * Checks the exam record screen against three tests written straight to Realm, with types 0 and 5
 * and the advance type. After Realm.init is called again as a new start, it opens drawer row 4 and
 * checks each row's number and name. It then taps each row and follows to the detail screen that
 * the row's type selects. Last, it opens drawer row 0 and reads the record fragment's private
 * realm field to check that the instance was closed.
 */
package com.almezo.tasreefapp.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.almezo.tasreefapp.Fragments.TestHistoryListFragment;
import com.almezo.tasreefapp.Models.TestStruct;
import com.almezo.tasreefapp.R;
import com.almezo.tasreefapp.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;

/** Job 12: every saved test is listed, numbered, after a new start too; a row opens its type's detail screen. */
@RunWith(RobolectricTestRunner.class)
public class ExamRecordTest {
    @Test
    public void savedTestsAreListedAfterRestartAndOpenTheirDetailScreen() throws Exception {
        // Order matches screens below: type i should open screens[i].
        final int[] types = {0, 5, AdvanceVerbTestActivity.ADVANCE_TEST_TYPE};
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (int i = 0; i < types.length; i++) {
                    TestStruct test = new TestStruct();
                    // Ids 100 to 102; the count of 3 checked below holds only when no other tests
                    // are stored.
                    test.setId(100 + i);
                    test.setNameStr("test " + i);
                    test.setType(types[i]);
                    realm.copyToRealmOrUpdate(test);
                }
            }
        });
        // A new start of the app reads the saved tests back from its file.
        Realm.init(RuntimeEnvironment.getApplication());

        Class<?>[] screens = {TestDetailActivity.class, TranslationTestDetailActivity.class, AdvanceTestDetailActivity.class};
        MainActivity main = TestSupport.startMain();
        TestSupport.clickDrawerRow(main, 4);
        RecyclerView list = TestSupport.shownFragment(main).getView().findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        for (int i = 0; i < types.length; i++) {
            View row = TestSupport.row(list, i);
            // Row numbers start at 1, so the first row shows "1".
            assertEquals(String.valueOf(i + 1), ((TextView) row.findViewById(R.id.countTV)).getText().toString());
            assertEquals("test " + i, ((TextView) row.findViewById(R.id.testNameTV)).getText().toString());
            row.performClick();
            TestSupport.follow(main, screens[i].asSubclass(android.app.Activity.class));
        }
        // Leaving the record closes the Realm instance that it opened.
        TestHistoryListFragment record = (TestHistoryListFragment) TestSupport.shownFragment(main);
        // record is taken before this switch, because afterwards shownFragment returns the new
        // fragment.
        TestSupport.clickDrawerRow(main, 0);
        // The field is read by name, so renaming realm in TestHistoryListFragment breaks this
        // test.
        java.lang.reflect.Field realm = TestHistoryListFragment.class.getDeclaredField("realm");
        realm.setAccessible(true);
        assertTrue(((Realm) realm.get(record)).isClosed());
    }
}
