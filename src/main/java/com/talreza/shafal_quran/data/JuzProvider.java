/*
 * Answers queries for the target table only, reading through the database helper. The first query
 * calls createDataBase and then openDataBase on the helper, and later queries reuse that open
 * database. query is synchronized, so two early queries cannot both run that setup. Every write
 * method returns null or zero.
 */
package com.talreza.shafal_quran.data;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

/**
 * Serves the target table of the bundled database, copied once from the assets on first query.
 */
public class JuzProvider extends ContentProvider {

    private QuranDBHelper dbHelper;
    /**
     * Set after the first query even if createDataBase failed, so setup runs at most once per
     * provider.
     */
    private boolean opened;

    @Override
    public boolean onCreate() {
        dbHelper = new QuranDBHelper(getContext());
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection,
                                     String[] selectionArgs, String sortOrder) {
        // Only the exact target URI matches, so a URI with an id or any other path segment is
        // rejected.
        if (!JuzContract.TargetEntry.CONTENT_URI.equals(uri)) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        if (!opened) {
            try {
                dbHelper.createDataBase();
            } catch (IOException e) {
                // A failed create is only logged, and openDataBase still runs.
                Log.e("JuzProvider", e.getMessage());
            }
            dbHelper.openDataBase();
            opened = true;
        }
        // A null projection selects every column; otherwise the names are joined, so {"_id",
        // "name"} gives "_id, name". Selection, arguments and sort order are not used.
        String columns = projection == null ? "*" : TextUtils.join(", ", projection);
        return dbHelper.QueryData("SELECT " + columns + " FROM " + JuzContract.TargetEntry.TABLE_NAME);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
