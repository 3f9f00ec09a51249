/*
 * Serialized by RegisterInfoCache with Gson, so each field name is a JSON key. Renaming a field
 * leaves its stored value unread. Fields without setters are assigned directly, as the test does
 * with registerToken.
 */
package app.register.core.model;

/**
 * The registration state kept as JSON in the app's preferences.
 */
public class RegisterCache {
    public String registerToken;
    public String purchaseToken;
    public String keyToken;
    public String fullName;
    public String pin;
    public String deviceId;
    public String environment;
    public String seller;
    public String level;
    /**
     * Defaults to false, which is also what the empty cache from RegisterInfoCache reports before
     * anything is saved.
     */
    public boolean activated;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public void setSeller(String seller) {
        this.seller = seller;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }
}
