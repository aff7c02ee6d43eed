/*
 * Stand-in for the support library's CursorLoader (android.support.v4.content): queries the
 * ContentResolver in the background each time it starts.
 */
package android.support.v4.content;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class CursorLoader extends Loader<Cursor> {

    private final Uri uri;
    private final String[] projection, selectionArgs;
    private final String selection, sortOrder;

    public CursorLoader(Context context, Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        super(context);
        this.uri = uri;
        this.projection = projection;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
        this.sortOrder = sortOrder;
    }

    @Override
    public Cursor loadInBackground() {
        Cursor cursor = getContext().getContentResolver()
                .query(uri, projection, selection, selectionArgs, sortOrder);
        if (cursor != null) {
            cursor.getCount();
        }
        return cursor;
    }

    @Override
    protected void onStartLoading() {
        forceLoad();
    }
}
