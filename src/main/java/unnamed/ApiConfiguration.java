package unnamed;

/**
 * The app and device identity the messenger signs in with.
 */
public class ApiConfiguration {

    private final String appTitle;
    private final int appId;
    private final String appKey;
    private final String deviceTitle;
    private final String deviceId;

    public ApiConfiguration(String appTitle, int appId, String appKey, String deviceTitle, String deviceId) {
        this.appTitle = appTitle;
        this.appId = appId;
        this.appKey = appKey;
        this.deviceTitle = deviceTitle;
        this.deviceId = deviceId;
    }

    public String getAppTitle() {
        return appTitle;
    }

    public int getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getDeviceTitle() {
        return deviceTitle;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
