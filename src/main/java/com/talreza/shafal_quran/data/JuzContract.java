package com.talreza.shafal_quran.data;

import android.net.Uri;

/**
 * Names the content provider's authority and the tables it serves.
 */
public final class JuzContract {

    public static final String CONTENT_AUTHORITY = "com.talreza.shafal_quran";

    public static final class TargetEntry {
        public static final String TABLE_NAME = "target";
        public static final Uri CONTENT_URI =
                Uri.parse("content://" + CONTENT_AUTHORITY + "/" + TABLE_NAME);
    }
}
