/*
 * Has no getters; the constructor is the only way to set a field, and Gson writes each one under
 * its own name.
 */
package ixvatro.data.webservice.authorized.rma_devices;

/**
 * Shipping address for replacement devices, with the device and RMA type the server reported.
 */
public class RMA_SendDevicesToAddressBody {
    String deviceType;
    String name;
    String address1;
    String address2;
    String city;
    String state;
    String postalCode;
    String rmaType;

    /**
     * All eight arguments are Strings, so swapping two still compiles. A null argument is left out
     * of the JSON, because Gson skips null fields by default.
     */
    public RMA_SendDevicesToAddressBody(String deviceType, String name, String address1, String address2,
                                        String city, String state, String postalCode, String rmaType) {
        this.deviceType = deviceType;
        this.name = name;
        this.address1 = address1;
        this.address2 = address2;
        this.city = city;
        this.state = state;
        this.postalCode = postalCode;
        this.rmaType = rmaType;
    }
}
