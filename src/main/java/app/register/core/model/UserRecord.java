package app.register.core.model;

import io.realm.RealmModel;

/**
 * The activated account: the register token and the Android ID it was saved for.
 */
public class UserRecord implements RealmModel {
    public String token;
    public String deviceId;

    public UserRecord(String token, String deviceId) {
        this.token = token;
        this.deviceId = deviceId;
    }

    public String getToken() {
        return token;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
