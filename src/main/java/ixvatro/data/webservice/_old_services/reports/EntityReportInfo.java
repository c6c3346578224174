package ixvatro.data.webservice._old_services.reports;

/**
 * Marks a source of the reports of a single tracker (trips, stops, idles, usage hours, report card).
 */
public interface EntityReportInfo {
}
