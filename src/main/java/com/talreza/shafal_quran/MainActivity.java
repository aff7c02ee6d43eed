/*
 * Hosts one screen at a time in the window's content area: progress on a fresh start, then
 * progress or tips as the user picks them from the options menu. Each switch replaces the fragment
 * already there, so only one screen is shown at a time.
 */
package com.talreza.shafal_quran;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.talreza.shafal_quran.fragment.ProgressFragment;
import com.talreza.shafal_quran.fragment.TipsFragment;

/**
 * Opens on the progress screen; the options menu switches between progress and tips.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start, because after a recreation the fragment manager restores the
        // fragment that was showing, and adding another here would put a second one on top.
        if (savedInstanceState == null) {
            show(ProgressFragment.newInstance());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The string resource id doubles as the item id and the title, and onOptionsItemSelected
        // compares against that same id.
        menu.add(Menu.NONE, R.string.category_progress, Menu.NONE, R.string.category_progress);
        menu.add(Menu.NONE, R.string.category_tips, Menu.NONE, R.string.category_tips);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.string.category_progress) {
            show(ProgressFragment.newInstance());
        } else if (item.getItemId() == R.string.category_tips) {
            show(TipsFragment.newInstance());
        } else {
            // Unknown items go to the superclass and its answer is passed on, while handled items
            // return true.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void show(Fragment fragment) {
        // replace removes any fragment in android.R.id.content before adding this one. commit is
        // asynchronous, so the new view appears only once the main thread runs the transaction.
        getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
