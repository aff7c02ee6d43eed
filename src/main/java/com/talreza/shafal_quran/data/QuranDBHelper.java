/*
 * Copies a prebuilt SQLite file from the app assets into the app's databases folder when no
 * openable copy is there, then reads the juz and target tables from that copy. Callers run
 * CheckAndCopyDatabase or createDataBase first so the file exists, then openDataBase to set myDB,
 * which every query method uses, and close at the end. onCreate and onUpgrade are empty because
 * the schema arrives with the asset file, not from SQL run by the helper.
 */
package com.talreza.shafal_quran.data;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.talreza.shafal_quran.model.Juz;
import com.talreza.shafal_quran.model.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class QuranDBHelper extends SQLiteOpenHelper {

    /**
     * Static, so all helper instances share the lists last built by getJuz and getTarget, and each
     * call replaces them.
     */
    static ArrayList<Juz> juz;
    static ArrayList<Target> target;

    private static final String DB_NAME = "quran.sqlite";
    private static final int DB_VERSION = 1;
    /**
     * The app's databases folder, as the context gives it.
     */
    private final String DB_PATH;
    /**
     * Opened by openDataBase, outside the helper's own database handling; it stays null until
     * then.
     */
    private SQLiteDatabase myDB;
    Context context;

    public QuranDBHelper(Context context){
        super(context, DB_NAME, null, DB_VERSION);

        this.context = context;
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    @Override
    public synchronized void close() {
        // myDB is separate from the database getReadableDatabase opened, so it is closed here and
        // super.close then releases the helper's own one.
        if(myDB != null)
            myDB.close();

        super.close();
    }

    public void openDataBase() throws SQLException {
        myDB = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READWRITE);
    }

    public void copyDataBase() throws IOException {
        String outputFileName = DB_PATH + DB_NAME;
        // Any failure here, missing asset included, is caught and logged below, so callers
        // never see the declared IOException; the blank or partial file is removed so that the
        // next start copies again.
        try (InputStream myInput = this.context.getAssets().open(DB_NAME);
             OutputStream myOutput = new FileOutputStream(outputFileName)) {
            byte[] buffer = new byte[1024];
            int length;

            // read returns -1 at end of stream, so the loop copies in 1024-byte chunks until then;
            // a 2500-byte asset takes writes of 1024, 1024 and 452.
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }

            myOutput.flush();
        }
        catch (Exception e){
            Log.e("user42 - copyDatabase",e.getMessage());
            new File(outputFileName).delete();
        }
    }

    public void createDataBase() throws IOException {
        boolean dbExist = this.checkDataBase();

        if (!dbExist) {
            // Makes the helper create the databases folder and a file at the target path, so the
            // FileOutputStream in copyDataBase has a folder to write into; the copy then
            // overwrites that file.
            this.getReadableDatabase();

            try {
                this.copyDataBase();
            } catch (IOException e) {
                Log.e("user42 - create",e.getMessage());
            }
        }
    }

    private boolean checkDataBase()
    {
        SQLiteDatabase tempDB = null;

        try {
            // Opening is the existence test: a missing or unreadable file throws SQLiteException,
            // which leaves tempDB null and makes the result false.
            tempDB = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READWRITE);
        }
        catch (SQLiteException e){
            Log.e("user42 - check",e.getMessage());
        }

        if(tempDB != null)
            tempDB.close();

        return tempDB != null;
    }

    /**
     * Same steps as createDataBase, except that it logs when the file is already present and drops
     * any exception from the copy without a log.
     */
    public void CheckAndCopyDatabase(){

        boolean dbExist = checkDataBase();

        if(dbExist){
            Log.d("TAG", "Database sudah ada");
        }
        else {
            this.getReadableDatabase();
            try {
                this.copyDataBase();
            } catch (IOException e) {

            }

        }
    }

    public Cursor QueryData(String query){
        // Runs caller-built SQL with no bind arguments; the caller owns the returned cursor and
        // must close it.
        return myDB.rawQuery(query,null);
    }

    public ArrayList<Juz> getJuz() {
        try {

            // Columns are read by position, so the table must keep id, name and image as its first
            // three columns in that order.
            Cursor c1 = myDB.rawQuery("SELECT * FROM juz", null);

            juz = new ArrayList<Juz>();
            while (c1.moveToNext()) {
                Juz m = new Juz();
                m.setId(c1.getLong(0));
                m.setName(c1.getString(1));
                m.setImage(c1.getBlob(2));
                juz.add(m);
            }
            c1.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the query throws before the list is replaced, the previous static list is returned,
        // or null on first use; a failure midway returns the rows read so far.
        return juz;
    }

    public ArrayList<Target> getTarget() {
        try {

            Cursor c1 = myDB.rawQuery("SELECT * FROM target", null);

            target = new ArrayList<Target>();
            while (c1.moveToNext()) {
                Target m = new Target();
                // Positions 0 to 5 must follow the target table's column order: id, juz, day,
                // name, surah, yes.
                m.setId_target(c1.getLong(0));
                m.setJuz(c1.getInt(1));
                m.setDay(c1.getString(2));
                m.setName(c1.getString(3));
                m.setSurah(c1.getString(4));
                m.setYes(c1.getInt(5));
                target.add(m);
            }
            c1.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return target;
    }

}
