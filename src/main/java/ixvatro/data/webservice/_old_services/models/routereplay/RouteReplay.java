/*
 * Holds the Gson-parsed route reply; data stays null if the reply lacks it.
 */
package ixvatro.data.webservice._old_services.models.routereplay;

/**
 * Reply of map/getRoutes parsed by Gson: the route of one tracker under data.
 */
public class RouteReplay {
    Data data;

    public Data getData() {
        return data;
    }
}
