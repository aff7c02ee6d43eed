/*
 * Shows memorization progress as a two-slice pie chart and two text lines. onCreateView starts a
 * CursorLoader over the target content URI, and onLoadFinished counts the rows whose yes column is
 * 1. It then divides the target counts by 60 to get juz and splits a whole of 30 juz into done and
 * remaining. The chart is found through getView inside the callback, so this relies on the loader
 * delivering only after the view exists.
 */
package com.talreza.shafal_quran.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.talreza.shafal_quran.R;
import com.talreza.shafal_quran.data.JuzContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Shownya Progress
 */

public class ProgressFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>{

    /**
     * memorizedTargets counts targets marked done; remainingJuz is what remains of 30 juz.
     */
    private float memorizedTargets;
    private float remainingJuz;
    private float z;

    /**
     * Float, so the divisions in onLoadFinished use floating-point rather than integer math.
     */
    private float count;
    private float hasil;
    private float total;
    private float inPercent;
    private PieChart mChart;
    private TextView persen, progres;

    private static final int TARGET_LOADER = 0;


    public static ProgressFragment newInstance() {
        return new ProgressFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.activity_progress, container, false);

        getActivity().setTitle(R.string.category_progress);

        persen = rootView.findViewById(R.id.tv_persen);
        progres = rootView.findViewById(R.id.tv_progress);

        // Loader id 0 names this query; when the fragment is recreated, the LoaderManager reuses
        // the existing loader and delivers its cursor again instead of starting a new load.
        getLoaderManager().initLoader(TARGET_LOADER, null, this);

        return rootView;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Only _id and yes are fetched, because the figures depend just on the row count and the
        // yes flag.
        String[] projection = {
                "_id",
                "yes"};

        return new CursorLoader(getContext(),
                JuzContract.TargetEntry.CONTENT_URI,
                projection,
                null,
                null,
                null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        if(cursor != null){
            // Reset on each delivery, because the loader can deliver again when the data changes
            // and the tally must not carry over.
            memorizedTargets = 0;

            count = cursor.getCount();

            if (cursor.moveToFirst()){
                do{
                    int yesColumnIndex = cursor.getColumnIndexOrThrow("yes");
                    int yes = cursor.getInt(yesColumnIndex);
                    if (yes == 1){
                        memorizedTargets = memorizedTargets + 1;
                    }

                }while (cursor.moveToNext());
            }

            // For example, 120 rows with 30 marked give hasil 0.5, total 2, inPercent 25 and
            // remainingJuz 29.5.
            hasil = memorizedTargets/60;
            total = count/60;
            inPercent= memorizedTargets/count * 100;
            remainingJuz = 30 - hasil;

            float[]data = { hasil,remainingJuz };
            String[]dataName = { "Hafal","Belum Hafal" };

            // build one pie slice per value
            List<PieEntry>pieEntries = new ArrayList<>();
            // data and dataName are paired by index, so both arrays must keep the same length and
            // order.
            for( int i = 0; i < data.length; i++ ) {
                pieEntries.add(new PieEntry(data[i],dataName[i]));
                Log.d("PieChart", "Data : " + data[i] + " Name : " + dataName[i]);
            }

            PieDataSet dataSet = new PieDataSet(pieEntries,"");
            dataSet.setColors(ColorTemplate.LIBERTY_COLORS);

            PieData pieData = new PieData(dataSet);

            mChart = getView().findViewById(R.id.chart1);
            mChart.setData(pieData);
            mChart.animateY(1500);
            mChart.invalidate();

            persen.setText("Pencapaian : " +inPercent +"%");
            progres.setText("Pencapaian : " +hasil +"/" +total +" Juz");
        }
    }

    /**
     * No cursor is kept in a field, so there is nothing to release when the loader resets.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }
}
