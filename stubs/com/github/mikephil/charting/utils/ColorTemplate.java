/*
 * Stand-in for MPAndroidChart's ColorTemplate, which no registry reached here serves: one colour
 * set of its own.
 */
package com.github.mikephil.charting.utils;

public class ColorTemplate {

    /**
     * Four colours of its own; the library's set has five other ones.
     */
    public static final int[] LIBERTY_COLORS = {0xFF2E7D32, 0xFFC62828, 0xFF1565C0, 0xFFF9A825};
}
