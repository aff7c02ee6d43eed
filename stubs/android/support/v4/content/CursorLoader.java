/*
 * Stand-in for the support library's CursorLoader (android.support.v4.content): queries the
 * ContentResolver in the background each time it starts, and owns the cursors it delivers: the
 * previous one is closed when a new one is delivered, and the last one when the loader is reset.
 */
package android.support.v4.content;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class CursorLoader extends Loader<Cursor> {

    private final Uri uri;
    private final String[] projection, selectionArgs;
    private final String selection, sortOrder;
    private Cursor delivered;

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

    /**
     * Reloads on every start; the real loader redelivers its cursor and reloads only when changed.
     */
    @Override
    protected void onStartLoading() {
        forceLoad();
    }

    @Override
    public void deliverResult(Cursor data) {
        if (isReset()) {
            onCanceled(data);
            return;
        }
        Cursor old = delivered;
        delivered = data;
        super.deliverResult(data);
        if (old != null && old != data) {
            old.close();
        }
    }

    @Override
    public void onCanceled(Cursor data) {
        if (data != null) {
            data.close();
        }
    }

    @Override
    protected void onReset() {
        if (delivered != null) {
            delivered.close();
            delivered = null;
        }
    }
}
