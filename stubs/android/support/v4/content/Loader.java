/*
 * Stand-in for the support library's Loader (android.support.v4.content): a framework
 * AsyncTaskLoader, so the framework LoaderManager runs it and loads off the main thread.
 */
package android.support.v4.content;

import android.content.AsyncTaskLoader;
import android.content.Context;

/**
 * The real support Loader is no AsyncTaskLoader.
 */
public abstract class Loader<D> extends AsyncTaskLoader<D> {

    public Loader(Context context) {
        super(context);
    }
}
