/*
 * Gson fills data and its nested safety list by field name; either stays null when the reply lacks
 * that key.
 */
package ixvatro.data.webservice._old_services.models.reports;

import java.util.List;

/**
 * Reply of reports/getSafetyReportForVehicle parsed by Gson: the trips under data.safety.
 */
public class SafetyReportModel {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        List<Safety> safety;

        public List<Safety> getSafety() {
            return safety;
        }
    }
}
