package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's LineDataSet (com.github.mikephil.charting.data.LineDataSet, 2.x API),
 * which is not served: the entries of one line of a chart, its label and its color.
 */
public class LineDataSet {
    private final List<Entry> yVals;
    /**
     * Kept but never read here, since no legend is drawn.
     */
    private final String label;
    private int color = 0xFF8CEAFF;

    public LineDataSet(List<Entry> yVals, String label) {
        this.yVals = yVals;
        this.label = label;
    }

    public List<Entry> getYVals() {
        return yVals;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
