/*
 * Message payload filled by Gson. Absent fields stay null, and validation defaults missing dates
 * to an open window.
 */
package ixvatro.presentation.activities.logged_in_tabs.map.MOTD.model;

public class MOTDdata {

    public Long popupMessageId;
    public Long startDate;
    public Long endDate;
    public String statusCode;
    public String body;
    public String targetUrl;
    public String buttonText;
    public String title;
    public AppliedFilters appliedFilters;
}
