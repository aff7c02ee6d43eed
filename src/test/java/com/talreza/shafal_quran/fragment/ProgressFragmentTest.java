/*
 * Checks that the progress screen's two labels count the targets marked done, both after launch
 * and after the activity is recreated, against a database edited directly beforehand.
 */
package com.talreza.shafal_quran.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.TextView;

import com.talreza.shafal_quran.MainActivity;
import com.talreza.shafal_quran.R;
import com.talreza.shafal_quran.data.QuranDBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ProgressFragmentTest {

    @Test
    public void labelsCountTheTargetsMarkedDone() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        new QuranDBHelper(context).createDataBase();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                context.getDatabasePath("quran.sqlite").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Marks 90 of the 1800 targets as done: 90/1800 gives 5.0%, and at 60 targets per juz
        // 90/60 gives 1.5 of 30 juz, which are the two labels asserted below.
        db.execSQL("UPDATE target SET yes = 1 WHERE _id <= 90");
        db.close();

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertLabels(controller.get());

        // A rotation hands the retained loader's cursor to the new fragment.
        assertLabels(controller.recreate().get());
    }

    /**
     * The loader queries off the main thread, so this polls up to 100 times, 50 ms apart, for
     * about 5 seconds in all. Each pass idles the main looper so a delivered cursor reaches the
     * labels, and polling stops as soon as the percent label has text.
     */
    private static void assertLabels(Activity activity) throws InterruptedException {
        TextView persen = activity.findViewById(R.id.tv_persen);
        TextView progres = activity.findViewById(R.id.tv_progress);
        for (int i = 0; i < 100 && persen.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("Pencapaian : 5.0%", persen.getText().toString());
        assertEquals("Pencapaian : 1.5/30.0 Juz", progres.getText().toString());
    }
}
