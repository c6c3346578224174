/*
 * Write-only holder: the constructor sets uuid, the emailed code and the new password, and Gson
 * writes those fields as they stand.
 */
package ixvatro.data.webservice.unauthorized.save_new_password;

/**
 * Request body setting a new password with the emailed code, with the same keys
 * UserService.saveNewPassword sends.
 */
public class SaveNewPasswordBody {
    String uuid;
    String code;
    String password;

    public SaveNewPasswordBody(String uuid, String code, String password) {
        this.uuid = uuid;
        this.code = code;
        this.password = password;
    }
}
