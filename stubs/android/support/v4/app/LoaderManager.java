/*
 * Stand-in for the support library's LoaderManager (android.support.v4.app): only its
 * LoaderCallbacks, which hand the framework LoaderManager's calls on to the support-typed methods.
 */
package android.support.v4.app;

import android.os.Bundle;
import android.support.v4.content.Loader;

public abstract class LoaderManager {

    /**
     * The real support callbacks do not extend the framework interface.
     */
    public interface LoaderCallbacks<D> extends android.app.LoaderManager.LoaderCallbacks<D> {

        @Override
        Loader<D> onCreateLoader(int id, Bundle args);

        void onLoadFinished(Loader<D> loader, D data);

        void onLoaderReset(Loader<D> loader);

        @Override
        default void onLoadFinished(android.content.Loader<D> loader, D data) {
            onLoadFinished((Loader<D>) loader, data);
        }

        @Override
        default void onLoaderReset(android.content.Loader<D> loader) {
            onLoaderReset((Loader<D>) loader);
        }
    }
}
