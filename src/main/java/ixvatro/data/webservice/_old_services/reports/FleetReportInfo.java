package ixvatro.data.webservice._old_services.reports;

/**
 * Marks a source of the fleet-wide reports (totals and daily values by group and by tracker).
 */
public interface FleetReportInfo {
}
