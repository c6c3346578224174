/*
 * Holds only the responseType of the reply; it is null when the key is absent.
 */
package ixvatro.data.webservice._old_services.models.DriverManagement;

/**
 * Reply of dispatch/assignDriverToVehicle; responseType is "Success" when the assignment was made.
 */
public class VehicleAssignment {
    String responseType;

    public String getResponseType() {
        return responseType;
    }
}
