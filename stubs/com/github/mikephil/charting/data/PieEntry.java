/*
 * Stand-in for MPAndroidChart's PieEntry, which no registry reached here serves: one slice's value.
 */
package com.github.mikephil.charting.data;

public class PieEntry {

    final float value;

    /**
     * Drops the label, which the real entry keeps.
     */
    public PieEntry(float value, String label) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
