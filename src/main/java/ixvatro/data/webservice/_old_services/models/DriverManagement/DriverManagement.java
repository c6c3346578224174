/*
 * Two-level wrapper that mirrors the reply's nesting: getData().getAppDrivers() reaches the list,
 * and either step is null when its key is missing.
 */
package ixvatro.data.webservice._old_services.models.DriverManagement;

import java.util.List;

/**
 * Reply of dispatch/getDrivers parsed by Gson: the app drivers under data.appDrivers.
 */
public class DriverManagement {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        List<Drivers> appDrivers;

        public List<Drivers> getAppDrivers() {
            return appDrivers;
        }
    }
}
