/*
 * Describes one graph tab: its title, line colour, callout style and x/y points.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.model;

import java.io.Serializable;

import ixvatro.presentation.activities.logged_in_tabs.reports.CalloutMarker;

public class ReportTab implements Serializable {
    public String title;
    public int graphLineColor;
    public CalloutMarker.CalloutType calloutType;

    public float[] lineGraph_yVals;
    public String[] lineGraph_xVals;

    /**
     * The arrays are stored by reference, so later changes to them by the caller show in the tab.
     */
    public ReportTab(String title, String[] xVals, float[] yVals, int graphLineColor, CalloutMarker.CalloutType calloutType) {
        lineGraph_xVals = xVals;
        lineGraph_yVals = yVals;
        this.title = title;
        this.graphLineColor = graphLineColor;
        this.calloutType = calloutType;
    }
}
