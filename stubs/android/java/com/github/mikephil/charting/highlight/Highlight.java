package com.github.mikephil.charting.highlight;

/**
 * Stand-in for MPAndroidChart's Highlight (com.github.mikephil.charting.highlight.Highlight, 2.x API),
 * which is not served: the highlighted x index of one data set.
 */
public class Highlight {
    private final int xIndex;
    /**
     * Has no getDataSetIndex here, unlike MPAndroidChart's Highlight.
     */
    private final int dataSetIndex;

    public Highlight(int xIndex, int dataSetIndex) {
        this.xIndex = xIndex;
        this.dataSetIndex = dataSetIndex;
    }

    public int getXIndex() {
        return xIndex;
    }
}
