/*
 * Request body for the user-data POST, carrying push-client registration details and a flag that
 * asks for dispatch data. The constructor fills all six fields at once, and the setters allow
 * changes before the call is made.
 */
package ixvatro.data.webservice.authorized.user.old;

public class FetchUserDataBody {
    String pushClientPlatform;
    String pushClientApp;
    String pushClientRegistrationId;
    String pushClientPlatformDeviceId;
    String pushClientAppVersion;
    /**
     * The only snake_case field. Under Gson's default naming its key is sent exactly as
     * include_dispatch_data while the others go out in camelCase, so renaming it changes the
     * request.
     */
    Boolean include_dispatch_data;

    /**
     * The arguments map one to one onto the fields in declaration order. includeDispatchData lands
     * in the snake_case field and may be null; with default Gson settings a null field is left out
     * of the JSON entirely.
     */
    public FetchUserDataBody(
            String pushClientPlatform, String pushClientApp,
            String pushClientRegistrationId, String pushClientPlatformDeviceId,
            String pushClientAppVersion, Boolean includeDispatchData) {
        this.pushClientPlatform = pushClientPlatform;
        this.pushClientApp = pushClientApp;
        this.pushClientRegistrationId = pushClientRegistrationId;
        this.pushClientPlatformDeviceId = pushClientPlatformDeviceId;
        this.pushClientAppVersion = pushClientAppVersion;
        this.include_dispatch_data = includeDispatchData;
    }

    public String getPushClientPlatform() {
        return pushClientPlatform;
    }

    public void setPushClientPlatform(String pushClientPlatform) {
        this.pushClientPlatform = pushClientPlatform;
    }

    public String getPushClientApp() {
        return pushClientApp;
    }

    public void setPushClientApp(String pushClientApp) {
        this.pushClientApp = pushClientApp;
    }

    public String getPushClientRegistrationId() {
        return pushClientRegistrationId;
    }

    public void setPushClientRegistrationId(String pushClientRegistrationId) {
        this.pushClientRegistrationId = pushClientRegistrationId;
    }

    public String getPushClientPlatformDeviceId() {
        return pushClientPlatformDeviceId;
    }

    public void setPushClientPlatformDeviceId(String pushClientPlatformDeviceId) {
        this.pushClientPlatformDeviceId = pushClientPlatformDeviceId;
    }

    public String getPushClientAppVersion() {
        return pushClientAppVersion;
    }

    public void setPushClientAppVersion(String pushClientAppVersion) {
        this.pushClientAppVersion = pushClientAppVersion;
    }

    public Boolean getInclude_dispatch_data() {
        return include_dispatch_data;
    }

    public void setInclude_dispatch_data(Boolean include_dispatch_data) {
        this.include_dispatch_data = include_dispatch_data;
    }

    /**
     * Prints every field, the registration and device identifiers included, with strings in single
     * quotes and the boolean bare, for example include_dispatch_data=true.
     */
    @Override
    public String toString() {
        return "FetchUserDataBody{" +
                "pushClientPlatform='" + pushClientPlatform + '\'' +
                ", pushClientApp='" + pushClientApp + '\'' +
                ", pushClientRegistrationId='" + pushClientRegistrationId + '\'' +
                ", pushClientPlatformDeviceId='" + pushClientPlatformDeviceId + '\'' +
                ", pushClientAppVersion='" + pushClientAppVersion + '\'' +
                ", include_dispatch_data=" + include_dispatch_data +
                '}';
    }
}
