/*
 * Checks the helper's copy of quran.sqlite from the assets and the juz and target lists it reads
 * back, plus what getJuz gives before any database is opened.
 */
package com.talreza.shafal_quran.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.talreza.shafal_quran.model.Juz;
import com.talreza.shafal_quran.model.Target;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class QuranDBHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void copiesTheAssetOnceAndReadsItsTables() throws Exception {
        // The database is copied first and then one row is edited directly. If a later
        // createDataBase copied the asset again, the edit would be lost, so reading "diubah" back
        // shows that the existing file is kept.
        new QuranDBHelper(context).CheckAndCopyDatabase();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                context.getDatabasePath("quran.sqlite").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        db.execSQL("UPDATE target SET name = 'diubah' WHERE _id = 1");
        db.close();

        QuranDBHelper helper = new QuranDBHelper(context);
        helper.createDataBase();
        helper.openDataBase();

        ArrayList<Juz> juz = helper.getJuz();
        // The asset holds 30 juz and 1800 targets, 60 per juz. Index 60 is therefore the 61st
        // target, the first of juz 2, and it is not yet marked done.
        assertEquals(30, juz.size());
        assertEquals("Juz 30", juz.get(29).getName());
        assertNotNull(juz.get(0).getImage());

        ArrayList<Target> target = helper.getTarget();
        assertEquals(1800, target.size());
        assertEquals("diubah", target.get(0).getName());
        assertEquals(61, target.get(60).getId_target());
        assertEquals(2, target.get(60).getJuz());
        assertEquals(0, target.get(60).getYes());
        helper.close();
    }

    @Test
    public void getJuzBeforeOpenDataBaseGivesThePreviousList() {
        // juz is static and shared by all helpers, so it is cleared first. A new helper that was
        // never opened then returns that static value as it is.
        QuranDBHelper.juz = null;
        assertNull(new QuranDBHelper(context).getJuz());
    }
}
