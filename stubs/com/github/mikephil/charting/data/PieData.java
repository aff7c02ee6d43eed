/*
 * Stand-in for MPAndroidChart's PieData, which no registry reached here serves: holds one data set.
 */
package com.github.mikephil.charting.data;

public class PieData {

    final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }
}
