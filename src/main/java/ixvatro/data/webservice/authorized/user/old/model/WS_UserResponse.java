/*
 * Top-level reply of the user-data POST: a response type string and the user data payload. Its
 * toString embeds the payload's toString, so printing a response also prints the payload's
 * company, fleets and flags.
 */
package ixvatro.data.webservice.authorized.user.old.model;

public class WS_UserResponse {
    String responseType;
    WS_UserData data;

    public String getResponseType() {
        return responseType;
    }

    public void setResponseType(String responseType) {
        this.responseType = responseType;
    }

    public WS_UserData getData() {
        return this.data;
    }

    public void setData(WS_UserData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "WS_UserResponse{" +
                "responseType='" + responseType + '\'' +
                ", data=" + data +
                '}';
    }
}
