/*
 * Gson fills the fields by name through the no-arg constructor and nothing here changes them
 * afterwards. The address, deviceType and rmaType here are the same kinds of values that
 * RMA_SendDevicesToAddressBody sends back.
 */
package ixvatro.data.webservice.authorized.rma_devices;

import java.io.Serializable;

/**
 * The devices a manager must have replaced and the shipping address on file. Serializable so it
 * can be passed to DeviceSunsettingActivity as an intent extra.
 */
public class DeviceSunsetResponse implements Serializable {
    /**
     * A boxed Integer, so a reply without a count leaves it null rather than 0.
     */
    Integer rmaDeviceCount;
    String name;
    String address1;
    String address2;
    String city;
    String state;
    String postalCode;
    String deviceType;
    String rmaType;

    public DeviceSunsetResponse() {
    }

    public Integer getRmaDeviceCount() {
        return rmaDeviceCount;
    }

    public String getName() {
        return name;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getRmaType() {
        return rmaType;
    }
}
