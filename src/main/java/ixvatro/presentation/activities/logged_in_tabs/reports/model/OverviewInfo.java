/*
 * Plain holder for a report's summary heading, total and line-graph points.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.model;

public class OverviewInfo {
    public String reportTitle;
    public String totalUnits;
    public String unitTypeName;
    public float[] lineGraph_yVals;
    public String[] lineGraph_xVals;
}
