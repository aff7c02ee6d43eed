/*
 * Opens the tips screen through MainActivity's menu and checks the list's six groups and their tip
 * counts. It then taps one tip and checks that DetailTipsActivity is started with that tip's
 * group, name, text and position. Finally it launches the detail screen from the same intent and
 * checks that it shows those values.
 */
package com.talreza.shafal_quran.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.talreza.shafal_quran.DetailTipsActivity;
import com.talreza.shafal_quran.MainActivity;
import com.talreza.shafal_quran.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TipsFragmentTest {

    private MainActivity activity;
    private ExpandableListView list;

    /**
     * Each test starts with the tips list showing: set up, idle so the menu exists, pick tips,
     * then idle again so the fragment transaction is committed.
     */
    @Before
    public void openTips() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.onOptionsItemSelected(shadowOf(activity).getOptionsMenu().findItem(R.string.category_tips));
        shadowOf(Looper.getMainLooper()).idle();
        list = activity.findViewById(R.id.expandableList);
    }

    @Test
    public void listsSixGroupsWithTheirTips() {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // Six groups holding 19, 30, 4, 7, 7 and 9 tips, 76 in all.
        int[] counts = {19, 30, 4, 7, 7, 9};
        assertEquals(counts.length, adapter.getGroupCount());
        for (int group = 0; group < counts.length; group++) {
            assertEquals(counts[group], adapter.getChildrenCount(group));
        }

        // With no group expanded, the list's second row is the header of group 1.
        TextView header = (TextView) list.getChildAt(1);
        assertEquals(activity.getString(R.string.parent2), header.getText().toString());
    }

    @Test
    public void tappedTipOpensItsDetail() {
        // Expanding group 1 puts its children right after its header. getFlatListPosition maps
        // (group 1, child 2) to row 4: header 0, header 1, then children 0, 1 and 2 at rows 2 to
        // 4.
        list.expandGroup(1);
        shadowOf(Looper.getMainLooper()).idle();
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 2));
        // getChildAt counts only the rows on screen, so the first visible position is subtracted
        // from the flat position.
        TextView tip = (TextView) list.getChildAt(flat - list.getFirstVisiblePosition());
        assertEquals(activity.getString(R.string.child23), tip.getText().toString());
        list.performItemClick(tip, flat, list.getItemIdAtPosition(flat));

        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailTipsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(activity.getString(R.string.parent2), detail.getStringExtra("parent"));
        assertEquals(activity.getString(R.string.child23), detail.getStringExtra("name"));
        assertEquals(activity.getString(R.string.third23), detail.getStringExtra("alamat"));
        // The child's position within its group is also passed, as an int extra.
        assertEquals(2, detail.getIntExtra("childPosition", -1));

        // Launching the detail screen from the very intent that was started checks that it reads
        // those same extras back.
        DetailTipsActivity shown = Robolectric.buildActivity(DetailTipsActivity.class, detail).setup().get();
        assertEquals(activity.getString(R.string.parent2), shown.getTitle().toString());
        assertEquals(activity.getString(R.string.child23),
                ((TextView) shown.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(activity.getString(R.string.third23),
                ((TextView) shown.findViewById(R.id.tv_alamat)).getText().toString());
    }
}
