/*
 * Checks that MainActivity starts on the progress screen and that the tips menu item swaps it for
 * the tips list.
 */
package com.talreza.shafal_quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensOnProgressAndMenuSwitchesToTips() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Right after setup, the progress screen must already set the title and show its chart.
        assertEquals("Progres Hafalan", activity.getTitle().toString());
        assertNotNull(activity.findViewById(R.id.chart1));

        // Runs pending main-thread work, so the menu and any committed fragment transaction are in
        // place before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        Menu menu = shadowOf(activity).getOptionsMenu();
        assertEquals("Progres Hafalan", menu.findItem(R.string.category_progress).getTitle().toString());
        activity.onOptionsItemSelected(menu.findItem(R.string.category_tips));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Tips Menghafal", activity.getTitle().toString());
        assertNotNull(activity.findViewById(R.id.expandableList));
        // With chart1 gone, the tips fragment has replaced the progress one instead of being added
        // beside it.
        assertNull(activity.findViewById(R.id.chart1));
    }
}
