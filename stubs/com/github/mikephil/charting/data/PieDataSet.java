/*
 * Stand-in for MPAndroidChart's PieDataSet, which no registry reached here serves: the entries and
 * the colours they are drawn in.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet {

    final List<PieEntry> entries;
    int[] colors = {0xFF808080};

    /**
     * The label is dropped here; the real set keeps it.
     */
    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    public int getColor(int index) {
        return colors[index % colors.length];
    }
}
