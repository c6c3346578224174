package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's LineData (com.github.mikephil.charting.data.LineData, 2.x API), which is
 * not served: the x-axis labels of a line chart with its data set.
 */
public class LineData {
    private final String[] xVals;
    /**
     * Holds exactly one data set, unlike MPAndroidChart's LineData, which keeps a list.
     */
    private final LineDataSet dataSet;

    public LineData(String[] xVals, LineDataSet dataSet) {
        this.xVals = xVals;
        this.dataSet = dataSet;
    }

    public String[] getXVals() {
        return xVals;
    }

    public LineDataSet getDataSet() {
        return dataSet;
    }
}
