/*
 * Pairs a report type with its summary, its expanded data, a theme colour and an expanded flag.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.model;

public class Report {
    public enum ReportType {
        Miles,
        Safety,
        Stops,
        Idling,
        Usage_Hours
    }

    public OverviewInfo overview;
    public ExpandedInfo expandedInfo;

    /**
     * The constructor writes the title and unit name into the given OverviewInfo, so overview must
     * not be null. It also changes the caller's object, for example Idling sets unitTypeName to
     * "Alerts" and reportTitle to "Idling".
     */
    public Report(ReportType type, OverviewInfo overview, ExpandedInfo expandedInfo, int themeColor) {
        this.type = type;
        this.overview = overview;
        this.expandedInfo = expandedInfo;
        this.themeColor = themeColor;

        switch (this.type) {
            case Miles:
                overview.unitTypeName = "Miles";
                overview.reportTitle = "Miles";
                break;
            case Stops:
                overview.unitTypeName = "Stops";
                overview.reportTitle = "Stops";
                break;
            case Idling:
                overview.unitTypeName = "Alerts";
                overview.reportTitle = "Idling";
                break;
            case Safety:
                overview.unitTypeName = "Grade";
                overview.reportTitle = "Safety";
                break;
            case Usage_Hours:
                overview.unitTypeName = "Hours";
                overview.reportTitle = "Usage Hours";
                break;
        }
    }

    public ReportType type;
    public int themeColor;

    /**
     * A boxed Boolean that starts false. toggleExpanded flips it in place.
     */
    public Boolean isExpanded = false;

    public void toggleExpanded() {
        isExpanded = !isExpanded;
    }
}
