/*
 * Turns a server reply into a success flag plus optional status and error details by reading three
 * independent keys: responseType, statusCode with message, and an error object with message.
 * RestClient builds one from every parsed body and from its own ERROR replies. Callers then check
 * isSuccess or isError and take the payload from the data key as either an object or an array.
 */
package ixvatro.data.webservice._old_services.communication;

import ixvatro.data.webservice._old_services.util.SimpleResultResponse;
import ixvatro.data.webservice._old_services.util.UserMessageException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RestResponse {

    private static final String RESPONSE_TYPE_SUCCESS = "Success";

    private static final String RESPONSE_TYPE_OK = "OK";
    private static final String RESPONSE_TYPE_INVALID_LOGIN = "INVALID_LOGIN";
    private static final String RESPONSE_TYPE_INSUFFICIENT_PERMISSION = "INSUFFICIENT_PERMISSION";
    private static final String RESPONSE_TYPE_ERROR = "ERROR";

    private static final String KEY_RESPONSE_TYPE = "responseType";
    private static final String KEY_DATA = "data";
    private static final String KEY_ERROR = "error";
    private static final String KEY_MESSAGE = "message";

    /**
     * Starts as false, so a reply with neither a recognised responseType nor a recognised
     * statusCode counts as an error.
     */
    private boolean success = false;
    private String errorMessage = null;
    private JSONObject jsonValue = null;
    private String statusCode = null;
    private String statusCodeMessage = null;

    public RestResponse(JSONObject jsonObject) {
        this.jsonValue = jsonObject;

        if (jsonObject != null) {
            if (!jsonValue.isNull(KEY_RESPONSE_TYPE)) {
                try {
                    if (RESPONSE_TYPE_SUCCESS.equals(jsonValue.getString(KEY_RESPONSE_TYPE))) {
                        success = true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Checked after responseType, so a statusCode overrides it: responseType Success
            // together with statusCode ERROR ends as a failure. An unrecognised statusCode leaves
            // success as it was.
            if (!jsonValue.isNull("statusCode")) {
                try {
                    String statCode = jsonValue.getString("statusCode");

                    if (RESPONSE_TYPE_OK.equals(statCode)) {
                        this.success = true;
                    } else if (RESPONSE_TYPE_INVALID_LOGIN.equals(statCode)) {
                        this.success = false;
                        // The code is stored before message is read, so when message is missing
                        // getString throws, statusCode stays set and statusCodeMessage remains
                        // null.
                        this.statusCode = statCode;
                        this.statusCodeMessage = jsonValue.getString(KEY_MESSAGE);
                    } else if (RESPONSE_TYPE_INSUFFICIENT_PERMISSION.equals(statCode)) {
                        this.success = false;
                        this.statusCode = statCode;
                        this.statusCodeMessage = jsonValue.getString(KEY_MESSAGE);
                    } else if (RESPONSE_TYPE_ERROR.equals(statCode)) {
                        this.success = false;
                        this.statusCode = statCode;
                        this.statusCodeMessage = jsonValue.getString(KEY_MESSAGE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Only an error key that holds an object is read; a string there makes getJSONObject
            // throw, which is printed and leaves errorMessage null.
            if (!jsonValue.isNull(KEY_ERROR)) {
                try {
                    JSONObject errorStuff = jsonValue.getJSONObject(KEY_ERROR);

                    if (!errorStuff.isNull(KEY_MESSAGE)) {
                        this.errorMessage = errorStuff.getString(KEY_MESSAGE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * This constructor leaves jsonValue null, so getDataJsonValue and getJsonArray must not be
     * called on responses built this way.
     */
    public RestResponse(boolean success, String msg) {
        this.success = success;
        this.errorMessage = msg;
    }

    public String getStatusCodeMessage() {
        return statusCodeMessage;
    }

    public void setStatusCodeMessage(String statusCodeMessage) {
        this.statusCodeMessage = statusCodeMessage;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isError() {
        return !success;
    }

    public JSONObject getJsonValue() {
        return jsonValue;
    }

    /**
     * optJSONObject returns null when data is absent or is not an object, so for any one reply at
     * most one of this method and getJsonArray returns a value.
     */
    public JSONObject getDataJsonValue() {
        return jsonValue.optJSONObject(KEY_DATA);
    }

    public JSONArray getJsonArray() {
        return jsonValue.optJSONArray(KEY_DATA);
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public SimpleResultResponse asSimpleResultResponse() throws UserMessageException {
        try {
            JSONObject dataObj = getDataJsonValue();

            if (dataObj == null) {
                throw new UserMessageException("No data returned from server.");
            }

            // Missing fields fall back to false and an empty string; for example, data
            // {"succeeded":true,"message":"Saved"} yields a SimpleResultResponse of true and
            // Saved.
            boolean succeeded = dataObj.optBoolean("succeeded");
            String message = dataObj.optString("message");

            SimpleResultResponse result = new SimpleResultResponse(succeeded, message);
            return result;
        } catch (Exception e) {
            throw new UserMessageException("Unable to read data returned by the server.", e);
        }


    }
}
